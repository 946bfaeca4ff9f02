/*
 * Binds the single DrawerLayout of EmailMainActivity from the window's decor view and clears it
 * again on unbind, which may run only once.
 */
package com.drasavel.crm.abker.activity.email.newemail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class EmailMainActivity_ViewBinding implements Unbinder {
  private EmailMainActivity target;

  @UiThread
  public EmailMainActivity_ViewBinding(EmailMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailMainActivity_ViewBinding(EmailMainActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming drawerLayout if the id is missing or the view is not a
    // DrawerLayout.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.emailMain_drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailMainActivity target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
  }
}
