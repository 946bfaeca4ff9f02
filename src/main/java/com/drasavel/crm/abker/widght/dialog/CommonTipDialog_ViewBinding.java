/*
 * Attaches CommonTipDialog's title and content views. It also wires the root layout to
 * clickDialogLayout and the close view to clickCancelDialog through ButterKnife's debouncing click
 * listener, and unbind reverses all of this.
 */
package com.drasavel.crm.abker.widght.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class CommonTipDialog_ViewBinding implements Unbinder {
  private CommonTipDialog target;

  private View layoutView;
  private View closeView;

  /**
   * All four ids must exist in source, since each findRequiredView call throws when one is
   * missing; only the two clickable views are kept for unbind.
   */
  public CommonTipDialog_ViewBinding(final CommonTipDialog target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.dialogCommonTip_title, "field 'titleText'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.dialogCommonTip_content, "field 'contentText'", TextView.class);

    View layoutView;
    this.layoutView = layoutView = Utils.findRequiredView(source, R.id.dialogCommonTip_layout, "method 'clickDialogLayout'");
    layoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDialogLayout();
      }
    });

    View closeView;
    this.closeView = closeView = Utils.findRequiredView(source, R.id.dialogCommonTip_close, "method 'clickCancelDialog'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancelDialog();
      }
    });
  }

  /**
   * Throws on a second call; otherwise it clears the two view fields on the target and removes
   * both click listeners.
   */
  @Override
  public void unbind() {
    CommonTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.contentText = null;

    layoutView.setOnClickListener(null);
    layoutView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
