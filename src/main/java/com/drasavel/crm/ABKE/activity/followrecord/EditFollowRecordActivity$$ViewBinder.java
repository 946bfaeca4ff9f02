/*
 * Copies the screen's widgets into the activity's fields and later clears them. bind looks up each
 * required view by id in the source and casts it to the field's declared type. It then assigns the
 * result straight to the package-visible field on the target, which it can do because it sits in
 * the same package as the activity. unbind sets every one of the same seventeen fields back to
 * null, so the activity stops holding references to its views.
 */
package com.drasavel.crm.ABKE.activity.followrecord;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;

/**
 * Generic over T so the same binder can fill the fields of any subclass of the edit-record
 * activity.
 */
public class  EditFollowRecordActivity$$ViewBinder<T extends EditFollowRecordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls runs in the same order: findRequiredView finds the view or fails with the
   * quoted field description, and castView converts it to the field's type. The order of the
   * seventeen pairs does not matter, but every id must exist in the inflated layout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in error messages and names the target field that failed
    // to bind.
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.nav_save_button, "field 'navSaveButton'");
    target.navSaveButton = finder.castView(view, R.id.nav_save_button, "field 'navSaveButton'");
    view = finder.findRequiredView(source, R.id.tv_follow_obj, "field 'tvFollowObj'");
    target.tvFollowObj = finder.castView(view, R.id.tv_follow_obj, "field 'tvFollowObj'");
    view = finder.findRequiredView(source, R.id.rl_follow_obj, "field 'rlFollowObj'");
    target.rlFollowObj = finder.castView(view, R.id.rl_follow_obj, "field 'rlFollowObj'");
    view = finder.findRequiredView(source, R.id.tv_follow_way, "field 'tvFollowWay'");
    target.tvFollowWay = finder.castView(view, R.id.tv_follow_way, "field 'tvFollowWay'");
    view = finder.findRequiredView(source, R.id.rl_follow_way, "field 'rlFollowWay'");
    target.rlFollowWay = finder.castView(view, R.id.rl_follow_way, "field 'rlFollowWay'");
    view = finder.findRequiredView(source, R.id.tv_active_contact, "field 'tvActiveContact'");
    target.tvActiveContact = finder.castView(view, R.id.tv_active_contact, "field 'tvActiveContact'");
    view = finder.findRequiredView(source, R.id.rl_active_contact, "field 'rlActiveContact'");
    target.rlActiveContact = finder.castView(view, R.id.rl_active_contact, "field 'rlActiveContact'");
    view = finder.findRequiredView(source, R.id.tv_follow_time, "field 'tvFollowTime'");
    target.tvFollowTime = finder.castView(view, R.id.tv_follow_time, "field 'tvFollowTime'");
    view = finder.findRequiredView(source, R.id.rl_follow_time, "field 'rlFollowTime'");
    target.rlFollowTime = finder.castView(view, R.id.rl_follow_time, "field 'rlFollowTime'");
    view = finder.findRequiredView(source, R.id.et_follow_content, "field 'etFollowContent'");
    target.etFollowContent = finder.castView(view, R.id.et_follow_content, "field 'etFollowContent'");
    view = finder.findRequiredView(source, R.id.rl_follow_content, "field 'rlFollowContent'");
    target.rlFollowContent = finder.castView(view, R.id.rl_follow_content, "field 'rlFollowContent'");
    view = finder.findRequiredView(source, R.id.recycler_view_pic, "field 'recyclerViewPic'");
    target.recyclerViewPic = finder.castView(view, R.id.recycler_view_pic, "field 'recyclerViewPic'");
    view = finder.findRequiredView(source, R.id.rl_follow_pic, "field 'rlFollowPic'");
    target.rlFollowPic = finder.castView(view, R.id.rl_follow_pic, "field 'rlFollowPic'");
    view = finder.findRequiredView(source, R.id.et_follow_content_next, "field 'etFollowContentNext'");
    target.etFollowContentNext = finder.castView(view, R.id.et_follow_content_next, "field 'etFollowContentNext'");
    view = finder.findRequiredView(source, R.id.rl_follow_content_next, "field 'rlFollowContentNext'");
    target.rlFollowContentNext = finder.castView(view, R.id.rl_follow_content_next, "field 'rlFollowContentNext'");
  }

  /**
   * Clears exactly the seventeen fields that bind assigned, so after this call any use of those
   * fields in the activity would see null.
   */
  @Override
  public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.tvFollowObj = null;
    target.rlFollowObj = null;
    target.tvFollowWay = null;
    target.rlFollowWay = null;
    target.tvActiveContact = null;
    target.rlActiveContact = null;
    target.tvFollowTime = null;
    target.rlFollowTime = null;
    target.etFollowContent = null;
    target.rlFollowContent = null;
    target.recyclerViewPic = null;
    target.rlFollowPic = null;
    target.etFollowContentNext = null;
    target.rlFollowContentNext = null;
  }
}
