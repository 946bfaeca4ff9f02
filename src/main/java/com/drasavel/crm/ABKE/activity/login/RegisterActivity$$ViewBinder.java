/*
 * Generated ButterKnife binder for RegisterActivity. ButterKnife.bind(activity) finds this class
 * by name. Its bind method looks up six views in the activity's layout by resource id and casts
 * each one into the matching package-visible field, and unbind sets those same fields back to
 * null.
 */
package com.drasavel.crm.ABKE.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws if the id is absent, and the quoted field description goes
   * into the error message. castView then casts to the field's declared type, so a layout view of
   * another type also fails here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.et_register_phone_number, "field 'etRegisterPhoneNumber'");
    target.etRegisterPhoneNumber = finder.castView(view, R.id.et_register_phone_number, "field 'etRegisterPhoneNumber'");
    view = finder.findRequiredView(source, R.id.tv_register_get_verificate_code, "field 'tvRegisterGetVerificateCode'");
    target.tvRegisterGetVerificateCode = finder.castView(view, R.id.tv_register_get_verificate_code, "field 'tvRegisterGetVerificateCode'");
    view = finder.findRequiredView(source, R.id.et_register_verificate_code, "field 'etRegisterVerificateCode'");
    target.etRegisterVerificateCode = finder.castView(view, R.id.et_register_verificate_code, "field 'etRegisterVerificateCode'");
    view = finder.findRequiredView(source, R.id.rl_register_next, "field 'rlRegisterNext'");
    target.rlRegisterNext = finder.castView(view, R.id.rl_register_next, "field 'rlRegisterNext'");
  }

  /**
   * Clears every field that bind set, so the activity no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.etRegisterPhoneNumber = null;
    target.tvRegisterGetVerificateCode = null;
    target.etRegisterVerificateCode = null;
    target.rlRegisterNext = null;
  }
}
