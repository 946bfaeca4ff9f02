/*
 * Looks up each of the seventeen views that AddFollowRecordActivity declares with @Bind and stores
 * each one in the matching field of the target, and clears those same fields again on unbind.
 * ButterKnife.bind(this) in the activity's init reaches bind before any field is read, and
 * ButterKnife.unbind in onDestroy reaches unbind, after which every field is null. Each lookup
 * pairs findRequiredView, which fails when the id is absent from the source, with castView, which
 * converts the found view to the field's declared type.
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
 * The type parameter lets a subclass of AddFollowRecordActivity be bound through this same binder.
 * The activity's fields are package-visible, which is what lets them be assigned directly here.
 */
public class AddFollowRecordActivity$$ViewBinder<T extends AddFollowRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused to hold each found view until it is cast into its field.
    View view;
    // The quoted text is only the description used in the failure message when the id is missing
    // or the view has the wrong type.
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
    view = finder.findRequiredView(source, R.id.rl_follow_pic, "field 'rlFollowPic'");
    target.rlFollowPic = finder.castView(view, R.id.rl_follow_pic, "field 'rlFollowPic'");
    view = finder.findRequiredView(source, R.id.et_follow_content_next, "field 'etFollowContentNext'");
    target.etFollowContentNext = finder.castView(view, R.id.et_follow_content_next, "field 'etFollowContentNext'");
    view = finder.findRequiredView(source, R.id.rl_follow_content_next, "field 'rlFollowContentNext'");
    target.rlFollowContentNext = finder.castView(view, R.id.rl_follow_content_next, "field 'rlFollowContentNext'");
    // recyclerViewPic has to be bound at this point because initWidget gives it a layout manager
    // and adapter right after binding.
    view = finder.findRequiredView(source, R.id.recycler_view_pic, "field 'recyclerViewPic'");
    target.recyclerViewPic = finder.castView(view, R.id.recycler_view_pic, "field 'recyclerViewPic'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the activity's references to its views. Any handler that still runs
    // after unbind and touches one of them gets null.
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
    target.rlFollowPic = null;
    target.etFollowContentNext = null;
    target.rlFollowContentNext = null;
    target.recyclerViewPic = null;
  }
}
