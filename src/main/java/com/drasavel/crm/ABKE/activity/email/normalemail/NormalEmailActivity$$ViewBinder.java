/*
 * Binds the activity's eight view fields from its inflated layout and clears them again. bind
 * looks up each view by resource id in the source, casts it to the field's type and stores it on
 * the target. unbind sets the same eight fields back to null, so the activity no longer holds its
 * views.
 */
package com.drasavel.crm.ABKE.activity.email.normalemail;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;

/**
 * The type parameter lets the binder write the package-visible annotated fields of
 * NormalEmailActivity, or of a subclass, directly.
 */
public class NormalEmailActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.email.normalemail.NormalEmailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup is required, so a layout lacking any of these ids makes binding fail. The quoted
    // field name only serves the failure message.
    View view;
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.nav_receive_button, "field 'navReceiveButton'");
    target.navReceiveButton = finder.castView(view, R.id.nav_receive_button, "field 'navReceiveButton'");
    view = finder.findRequiredView(source, R.id.nav_write_button, "field 'navWriteButton'");
    target.navWriteButton = finder.castView(view, R.id.nav_write_button, "field 'navWriteButton'");
    view = finder.findRequiredView(source, R.id.tv_current_email, "field 'tvCurrentEmail'");
    target.tvCurrentEmail = finder.castView(view, R.id.tv_current_email, "field 'tvCurrentEmail'");
    view = finder.findRequiredView(source, R.id.iv_normal_email_right, "field 'ivNormalEmailRight'");
    target.ivNormalEmailRight = finder.castView(view, R.id.iv_normal_email_right, "field 'ivNormalEmailRight'");
    view = finder.findRequiredView(source, R.id.rl_current_email, "field 'rlCurrentEmail'");
    target.rlCurrentEmail = finder.castView(view, R.id.rl_current_email, "field 'rlCurrentEmail'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
  }

  @Override
  public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navReceiveButton = null;
    target.navWriteButton = null;
    target.tvCurrentEmail = null;
    target.ivNormalEmailRight = null;
    target.rlCurrentEmail = null;
    target.recycleView = null;
  }
}
