/*
 * Binds the login screen's views in ButterKnife style. The constructor looks up each view by id
 * under a root view, checks it against the field's declared type and assigns it to the activity's
 * fields. unbind clears those fields again and can run only once per binding.
 */
package com.drasavel.crm.abker.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class LoginWithAccountActivity_ViewBinding implements Unbinder {
  private LoginWithAccountActivity target;

  public LoginWithAccountActivity_ViewBinding(LoginWithAccountActivity target) {
    // The window's decor view is used as the root, so the activity's layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginWithAccountActivity_ViewBinding(LoginWithAccountActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field when the id is missing or the
    // view has another type, so a layout without any of these ids cannot bind.
    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.etLoginPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_login_phone_number, "field 'etLoginPhoneNumber'", EditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.tvLoginForgetPassword = Utils.findRequiredViewAsType(source, R.id.tv_login_forget_password, "field 'tvLoginForgetPassword'", TextView.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.del_img = Utils.findRequiredViewAsType(source, R.id.del_img, "field 'del_img'", ImageView.class);
    target.tv_login_account = Utils.findRequiredViewAsType(source, R.id.tv_login_account, "field 'tv_login_account'", TextView.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    target.agreementCheckBox = Utils.findRequiredViewAsType(source, R.id.loginWithAccount_agreementCheckBox, "field 'agreementCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    LoginWithAccountActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means no later unbind can reach the activity. The local copy is
    // then used to null each bound field.
    this.target = null;

    target.commonPageBackButton = null;
    target.etLoginPhoneNumber = null;
    target.etLoginPassword = null;
    target.tvLogin = null;
    target.tvLoginForgetPassword = null;
    target.navTitleTextview = null;
    target.del_img = null;
    target.tv_login_account = null;
    target.tv_agreement = null;
    target.agreementCheckBox = null;
  }
}
