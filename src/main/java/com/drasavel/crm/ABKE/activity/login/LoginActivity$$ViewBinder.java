/*
 * Binds the seven views of the login layout into the matching fields of a LoginActivity and clears
 * them again. ButterKnife.bind(this) in LoginActivity.init leads to bind, and ButterKnife.unbind
 * in onDestroy leads to unbind. bind fetches each id from the source through the Finder, which
 * throws when a required view is absent, and then casts the view to the field's declared type.
 */
package com.drasavel.crm.ABKE.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only names the target field in the error raised when this id is
    // missing from the source.
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.et_login_phone_number, "field 'etLoginPhoneNumber'");
    target.etLoginPhoneNumber = finder.castView(view, R.id.et_login_phone_number, "field 'etLoginPhoneNumber'");
    view = finder.findRequiredView(source, R.id.et_login_password, "field 'etLoginPassword'");
    target.etLoginPassword = finder.castView(view, R.id.et_login_password, "field 'etLoginPassword'");
    view = finder.findRequiredView(source, R.id.rl_login, "field 'rlLogin'");
    target.rlLogin = finder.castView(view, R.id.rl_login, "field 'rlLogin'");
    view = finder.findRequiredView(source, R.id.tv_login_regist, "field 'tvLoginRegist'");
    target.tvLoginRegist = finder.castView(view, R.id.tv_login_regist, "field 'tvLoginRegist'");
    view = finder.findRequiredView(source, R.id.tv_login_forget_password, "field 'tvLoginForgetPassword'");
    target.tvLoginForgetPassword = finder.castView(view, R.id.tv_login_forget_password, "field 'tvLoginForgetPassword'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
  }

  /**
   * Nulls every field that bind set, so the activity keeps no view references once it is torn
   * down.
   */
  @Override
  public void unbind(T target) {
    target.commonPageBackButton = null;
    target.etLoginPhoneNumber = null;
    target.etLoginPassword = null;
    target.rlLogin = null;
    target.tvLoginRegist = null;
    target.tvLoginForgetPassword = null;
    target.navTitleTextview = null;
  }
}
