/*
 * Connects CommonTextDialog's @BindView fields and @OnClick methods to the views inside a dialog
 * layout, and unbind undoes the connection. The constructor looks up each view in source, casts it
 * and stores it on the target, and it also keeps the four clickable views here so unbind can
 * detach their listeners. Clicks reach clickSure, clickCancelDialog, clickMiddleBtn and
 * clickDialogLayout through ButterKnife's DebouncingOnClickListener, which drops rapid repeat
 * clicks.
 */
package com.drasavel.crm.abker.widght.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class CommonTextDialog_ViewBinding implements Unbinder {
  private CommonTextDialog target;

  private View rightTextView;
  private View leftTextView;
  private View middleTextView;
  private View layoutView;

  /**
   * findRequiredView and castView throw an IllegalStateException naming the field or method when
   * an id is missing or has the wrong view type, so source must contain all nine ids.
   */
  public CommonTextDialog_ViewBinding(final CommonTextDialog target, View source) {
    this.target = target;

    View rightTextView;
    target.rightText = Utils.castView(rightTextView = Utils.findRequiredView(source, R.id.dialogCommonText_rightText, "field 'rightText' and method 'clickSure'"), R.id.dialogCommonText_rightText, "field 'rightText'", TextView.class);
    this.rightTextView = rightTextView;
    rightTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSure();
      }
    });

    View leftTextView;
    target.leftText = Utils.castView(leftTextView = Utils.findRequiredView(source, R.id.dialogCommonText_leftText, "field 'leftText' and method 'clickCancelDialog'"), R.id.dialogCommonText_leftText, "field 'leftText'", TextView.class);
    this.leftTextView = leftTextView;
    leftTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancelDialog();
      }
    });

    target.titleText = Utils.findRequiredViewAsType(source, R.id.dialogCommonText_title, "field 'titleText'", TextView.class);

    View middleTextView;
    target.middleText = Utils.castView(middleTextView = Utils.findRequiredView(source, R.id.dialogCommonText_middleText, "field 'middleText' and method 'clickMiddleBtn'"), R.id.dialogCommonText_middleText, "field 'middleText'", TextView.class);
    this.middleTextView = middleTextView;
    middleTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMiddleBtn();
      }
    });

    target.contentText = Utils.findRequiredViewAsType(source, R.id.dialogCommonText_content, "field 'contentText'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.dialogCommonText_checkBox, "field 'checkBox'", CheckBox.class);
    target.btnLineView = Utils.findRequiredView(source, R.id.dialogCommonText_btnLine, "field 'btnLineView'");
    target.btnMiddleLineView = Utils.findRequiredView(source, R.id.dialogCommonText_btnMiddleLine, "field 'btnMiddleLineView'");

    View layoutView;
    // The root layout has no field on the target; it is only wired to clickDialogLayout.
    this.layoutView = layoutView = Utils.findRequiredView(source, R.id.dialogCommonText_layout, "method 'clickDialogLayout'");
    layoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDialogLayout();
      }
    });
  }

  /**
   * A second call throws because target is already null. Otherwise every field set in the
   * constructor is cleared and each click listener is removed, so the views no longer hold
   * listeners that call into the dialog.
   */
  @Override
  public void unbind() {
    CommonTextDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightText = null;
    target.leftText = null;
    target.titleText = null;
    target.middleText = null;
    target.contentText = null;
    target.checkBox = null;
    target.btnLineView = null;
    target.btnMiddleLineView = null;

    rightTextView.setOnClickListener(null);
    rightTextView = null;
    leftTextView.setOnClickListener(null);
    leftTextView = null;
    middleTextView.setOnClickListener(null);
    middleTextView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
