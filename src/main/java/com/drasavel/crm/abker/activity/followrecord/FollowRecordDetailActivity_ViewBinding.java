/*
 * Connects FollowRecordDetailActivity to its layout by looking up each annotated view ID and
 * storing the view in the matching field, then detaches them again. The one-argument constructor
 * searches the window's decor view, so every ID must exist somewhere in the inflated content.
 * findRequiredViewAsType fails with an exception naming the field if a view is missing or has the
 * wrong type. unbind sets each field and the target reference to null, and a second call throws
 * because the target is already gone. The activity reads the fields set here in onCreate, setEvent
 * and setFuDetail.
 */
package com.drasavel.crm.abker.activity.followrecord;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class FollowRecordDetailActivity_ViewBinding implements Unbinder {

  private FollowRecordDetailActivity target;

  public FollowRecordDetailActivity_ViewBinding(FollowRecordDetailActivity target) {
    // Uses the whole window as the search root, so this needs the content view to be set before
    // the binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public FollowRecordDetailActivity_ViewBinding(FollowRecordDetailActivity target, View source) {
    this.target = target;

    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.navEditButton = Utils.findRequiredViewAsType(source, R.id.nav_edit_button, "field 'navEditButton'", RelativeLayout.class);
    target.tvFollowObjDetail = Utils.findRequiredViewAsType(source, R.id.tv_follow_obj_detail, "field 'tvFollowObjDetail'", TextView.class);
    target.tvFollowWayDetail = Utils.findRequiredViewAsType(source, R.id.tv_follow_way_detail, "field 'tvFollowWayDetail'", TextView.class);
    target.tvActiveContactDetail = Utils.findRequiredViewAsType(source, R.id.tv_active_contact_detail, "field 'tvActiveContactDetail'", TextView.class);
    target.tvFollowTimeDetail = Utils.findRequiredViewAsType(source, R.id.tv_follow_time_detail, "field 'tvFollowTimeDetail'", TextView.class);
    target.tvFollowPersonDetail = Utils.findRequiredViewAsType(source, R.id.tv_follow_person_detail, "field 'tvFollowPersonDetail'", TextView.class);
    target.tvFollowContentDetail = Utils.findRequiredViewAsType(source, R.id.tv_follow_content_detail, "field 'tvFollowContentDetail'", TextView.class);
    target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recycler_view_pic, "field 'recyclerViewPic'", RecyclerView.class);
    target.tvFollowContentNextDetail = Utils.findRequiredViewAsType(source, R.id.tv_follow_content_next_detail, "field 'tvFollowContentNextDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowRecordDetailActivity target = this.target;
    // Guards against unbinding twice; target is cleared right after, so any later call fails this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
