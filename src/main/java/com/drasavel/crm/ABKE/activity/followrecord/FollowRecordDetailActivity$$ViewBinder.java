/*
 * Binds the eleven views of a FollowRecordDetailActivity by resource id and sets all of them to
 * null in unbind. These are the title bar's back and edit buttons and title, the detail text
 * fields, and the picture RecyclerView. Each lookup is required, and castView narrows the view
 * found to its field's type, with the field description passed along for messages.
 */
package com.drasavel.crm.ABKE.activity.followrecord;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class FollowRecordDetailActivity$$ViewBinder<T extends FollowRecordDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    // The edit button is looked up under nav_edit_button. The activity hides it at start but still
    // attaches a click listener to it, so this binding must succeed.
    view = finder.findRequiredView(source, R.id.nav_edit_button, "field 'navEditButton'");
    target.navEditButton = finder.castView(view, R.id.nav_edit_button, "field 'navEditButton'");
    view = finder.findRequiredView(source, R.id.tv_follow_obj_detail, "field 'tvFollowObjDetail'");
    target.tvFollowObjDetail = finder.castView(view, R.id.tv_follow_obj_detail, "field 'tvFollowObjDetail'");
    view = finder.findRequiredView(source, R.id.tv_follow_way_detail, "field 'tvFollowWayDetail'");
    target.tvFollowWayDetail = finder.castView(view, R.id.tv_follow_way_detail, "field 'tvFollowWayDetail'");
    view = finder.findRequiredView(source, R.id.tv_active_contact_detail, "field 'tvActiveContactDetail'");
    target.tvActiveContactDetail = finder.castView(view, R.id.tv_active_contact_detail, "field 'tvActiveContactDetail'");
    view = finder.findRequiredView(source, R.id.tv_follow_time_detail, "field 'tvFollowTimeDetail'");
    target.tvFollowTimeDetail = finder.castView(view, R.id.tv_follow_time_detail, "field 'tvFollowTimeDetail'");
    view = finder.findRequiredView(source, R.id.tv_follow_person_detail, "field 'tvFollowPersonDetail'");
    target.tvFollowPersonDetail = finder.castView(view, R.id.tv_follow_person_detail, "field 'tvFollowPersonDetail'");
    view = finder.findRequiredView(source, R.id.tv_follow_content_detail, "field 'tvFollowContentDetail'");
    target.tvFollowContentDetail = finder.castView(view, R.id.tv_follow_content_detail, "field 'tvFollowContentDetail'");
    // recyclerViewPic is the grid that the activity's ImagePickerAdapter fills with the record's
    // pictures.
    view = finder.findRequiredView(source, R.id.recycler_view_pic, "field 'recyclerViewPic'");
    target.recyclerViewPic = finder.castView(view, R.id.recycler_view_pic, "field 'recyclerViewPic'");
    view = finder.findRequiredView(source, R.id.tv_follow_content_next_detail, "field 'tvFollowContentNextDetail'");
    target.tvFollowContentNextDetail = finder.castView(view, R.id.tv_follow_content_next_detail, "field 'tvFollowContentNextDetail'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field releases the view references. Callbacks that fire after unbind would
    // find these fields null.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navEditButton = null;
    target.tvFollowObjDetail = null;
    target.tvFollowWayDetail = null;
    target.tvActiveContactDetail = null;
    target.tvFollowTimeDetail = null;
    target.tvFollowPersonDetail = null;
    target.tvFollowContentDetail = null;
    target.recyclerViewPic = null;
    target.tvFollowContentNextDetail = null;
  }
}
