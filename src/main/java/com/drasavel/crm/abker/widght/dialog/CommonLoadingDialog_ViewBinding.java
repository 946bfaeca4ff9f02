/*
 * Connects CommonLoadingDialog to its layout. The constructor fills the animation and text fields
 * by id and forwards debounced taps on the root layout to clickDialogLayout. unbind clears those
 * fields and detaches the listener, and it throws if called a second time.
 */
package com.drasavel.crm.abker.widght.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.drasavel.crm.abker.R;

public class CommonLoadingDialog_ViewBinding implements Unbinder {
  private CommonLoadingDialog target;

  /**
   * Kept so unbind can remove its click listener.
   */
  private View layoutView;

  public CommonLoadingDialog_ViewBinding(CommonLoadingDialog target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from source, naming the field in its message.
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.dialogLoading_animationView, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.loadingTx = Utils.findRequiredViewAsType(source, R.id.dialogLoading_loadingTx, "field 'loadingTx'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dialogLoading_layout, "method 'clickDialogLayout'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDialogLayout();
      }
    });
  }

  @Override
  public void unbind() {
    CommonLoadingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottieAnimationView = null;
    target.loadingTx = null;

    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
