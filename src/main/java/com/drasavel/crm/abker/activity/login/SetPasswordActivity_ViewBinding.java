/*
 * Binds the set-password screen's views in ButterKnife style. The constructor finds each required
 * view by id under a root, checks its type and stores it in the activity's fields. unbind nulls
 * those same fields and rejects a second call.
 */
package com.drasavel.crm.abker.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // The window's decor view is used as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if its id is absent or has another view
    // type.
    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.etSetPasswordNewPassword = Utils.findRequiredViewAsType(source, R.id.et_set_password_new_password, "field 'etSetPasswordNewPassword'", EditText.class);
    target.etSetPasswordRepassword = Utils.findRequiredViewAsType(source, R.id.et_set_password_repassword, "field 'etSetPasswordRepassword'", EditText.class);
    target.rlSetPasswordLoginNow = Utils.findRequiredViewAsType(source, R.id.rl_set_password_login_now, "field 'rlSetPasswordLoginNow'", RelativeLayout.class);
    target.set_password_login_now = Utils.findRequiredViewAsType(source, R.id.set_password_login_now, "field 'set_password_login_now'", TextView.class);
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    // Once cleared, the binding cannot be reused, and calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.etSetPasswordNewPassword = null;
    target.etSetPasswordRepassword = null;
    target.rlSetPasswordLoginNow = null;
    target.set_password_login_now = null;
  }
}
