/*
 * Binds the three views of the login-or-register layout into the fields of a LoginRegisterActivity
 * through the Finder, which throws when an id is missing. unbind nulls the same three fields.
 */
package com.drasavel.crm.ABKE.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;

public class LoginRegisterActivity$$ViewBinder<T extends LoginRegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.profile_image, "field 'profileImage'");
    target.profileImage = finder.castView(view, R.id.profile_image, "field 'profileImage'");
    view = finder.findRequiredView(source, R.id.rl_login, "field 'rlLogin'");
    target.rlLogin = finder.castView(view, R.id.rl_login, "field 'rlLogin'");
    view = finder.findRequiredView(source, R.id.rl_regist, "field 'rlRegist'");
    target.rlRegist = finder.castView(view, R.id.rl_regist, "field 'rlRegist'");
  }

  @Override
  public void unbind(T target) {
    target.profileImage = null;
    target.rlLogin = null;
    target.rlRegist = null;
  }
}
