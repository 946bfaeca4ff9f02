/*
 * Generated ButterKnife binder for SetPasswordActivity. When the activity is bound it resolves the
 * five bound views by resource id, and on unbind it sets the same five fields to null.
 */
package com.drasavel.crm.ABKE.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class SetPasswordActivity$$ViewBinder<T extends SetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order. A missing id makes findRequiredView throw, and a view whose type
   * does not match its field makes castView throw, so binding stops at the first bad entry.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.et_set_password_new_password, "field 'etSetPasswordNewPassword'");
    target.etSetPasswordNewPassword = finder.castView(view, R.id.et_set_password_new_password, "field 'etSetPasswordNewPassword'");
    view = finder.findRequiredView(source, R.id.et_set_password_repassword, "field 'etSetPasswordRepassword'");
    target.etSetPasswordRepassword = finder.castView(view, R.id.et_set_password_repassword, "field 'etSetPasswordRepassword'");
    view = finder.findRequiredView(source, R.id.rl_set_password_login_now, "field 'rlSetPasswordLoginNow'");
    target.rlSetPasswordLoginNow = finder.castView(view, R.id.rl_set_password_login_now, "field 'rlSetPasswordLoginNow'");
  }

  /**
   * Mirrors bind by clearing each of the five fields.
   */
  @Override public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.etSetPasswordNewPassword = null;
    target.etSetPasswordRepassword = null;
    target.rlSetPasswordLoginNow = null;
  }
}
