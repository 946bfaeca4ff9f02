/*
 * Connects the six view fields of ForgetPassActivity to their views in the inflated layout and
 * clears them again. bind looks up each id through the Finder. A missing required view fails with
 * the quoted field name, and a found view is cast to the field's declared type. unbind sets the
 * same six fields to null so the activity stops holding its views. Ids and fields must stay in
 * step with the @Bind annotations in ForgetPassActivity.
 */
package com.drasavel.crm.ABKE.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class ForgetPassActivity$$ViewBinder<T extends ForgetPassActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for each lookup, and each castView call takes the view from
    // the lookup just before it.
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.et_forget_password_phone_number, "field 'etForgetPasswordPhoneNumber'");
    target.etForgetPasswordPhoneNumber = finder.castView(view, R.id.et_forget_password_phone_number, "field 'etForgetPasswordPhoneNumber'");
    view = finder.findRequiredView(source, R.id.tv_forget_password_get_verificate_code, "field 'tvForgetPasswordGetVerificateCode'");
    target.tvForgetPasswordGetVerificateCode = finder.castView(view, R.id.tv_forget_password_get_verificate_code, "field 'tvForgetPasswordGetVerificateCode'");
    view = finder.findRequiredView(source, R.id.et_forget_password_verificate_code, "field 'etForgetPasswordVerificateCode'");
    target.etForgetPasswordVerificateCode = finder.castView(view, R.id.et_forget_password_verificate_code, "field 'etForgetPasswordVerificateCode'");
    view = finder.findRequiredView(source, R.id.rl_forget_password_next, "field 'rlForgetPasswordNext'");
    target.rlForgetPasswordNext = finder.castView(view, R.id.rl_forget_password_next, "field 'rlForgetPasswordNext'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind sets; a field added there needs a matching null here.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.etForgetPasswordPhoneNumber = null;
    target.tvForgetPasswordGetVerificateCode = null;
    target.etForgetPasswordVerificateCode = null;
    target.rlForgetPasswordNext = null;
  }
}
