/*
 * Wires the furl button in DialogNewGift's layout to clickFurlBtn through a debouncing click
 * listener, and keeps that view so unbind can detach the listener. Calling unbind a second time
 * throws IllegalStateException because target is already null.
 */
package com.drasavel.crm.abker.widght.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class DialogNewGift_ViewBinding implements Unbinder {
  private DialogNewGift target;

  private View furlBtnView;

  public DialogNewGift_ViewBinding(final DialogNewGift target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialogNewGift_furlBtn, "method 'clickFurlBtn'");
    furlBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFurlBtn();
      }
    });
  }

  @Override
  public void unbind() {
    DialogNewGift target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    furlBtnView.setOnClickListener(null);
    furlBtnView = null;
  }
}
