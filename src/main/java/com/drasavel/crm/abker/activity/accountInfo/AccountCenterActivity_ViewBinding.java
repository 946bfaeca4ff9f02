/*
 * Connects AccountCenterActivity's annotated fields and its back-click handler to their views. The
 * constructor looks up each required view in the source view and attaches a debouncing listener to
 * the back image that calls clickBack. unbind undoes both steps. When only the activity is given,
 * its window's decor view serves as the source.
 */
package com.drasavel.crm.abker.activity.accountInfo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class AccountCenterActivity_ViewBinding implements Unbinder {
  private AccountCenterActivity target;

  private View view7f0a0d5b;

  public AccountCenterActivity_ViewBinding(AccountCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountCenterActivity_ViewBinding(final AccountCenterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of the wrong type, and the message
    // names the field or method that needed it.
    target.middleText = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'middleText'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.accountCenter_loadingLayout, "field 'loadingLayout'", FrameLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.accountCenter_scrollLayout, "field 'scrollLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'clickBack'");
    // The view is kept in a field so that unbind can later detach its click listener.
    view7f0a0d5b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    AccountCenterActivity target = this.target;
    // Calling unbind a second time throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are reset, so the check above catches any later call.
    this.target = null;

    target.middleText = null;
    target.loadingLayout = null;
    target.scrollLayout = null;

    view7f0a0d5b.setOnClickListener(null);
    view7f0a0d5b = null;
  }
}
