/*
 * Connects CommonListSingleDialog to its inflated layout. The constructor looks up each view by
 * id, stores it in the dialog's fields and attaches debouncing click listeners that forward to
 * clickSure, clickCancelDialog and clickDialogLayout. Views that carry listeners are also kept
 * here, so that unbind can detach them after clearing the dialog's fields.
 */
package com.drasavel.crm.abker.widght.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class CommonListSingleDialog_ViewBinding implements Unbinder {
  private CommonListSingleDialog target;

  /**
   * Kept only so unbind can remove the click listeners after the dialog's own fields are nulled.
   */
  private View rightTextView;
  private View leftTextView;
  private View layoutView;

  public CommonListSingleDialog_ViewBinding(CommonListSingleDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source; the description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.dialogCommonList_rightText, "field 'rightText' and method 'clickSure'");
    target.rightText = Utils.castView(view, R.id.dialogCommonList_rightText, "field 'rightText'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSure();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialogCommonList_leftText, "field 'leftText' and method 'clickCancelDialog'");
    target.leftText = Utils.castView(view, R.id.dialogCommonList_leftText, "field 'leftText'", TextView.class);
    leftTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancelDialog();
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.dialogCommonList_title, "field 'titleText'", TextView.class);
    target.btnLineView = Utils.findRequiredView(source, R.id.dialogCommonList_btnLine, "field 'btnLineView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dialogCommonList_recycleView, "field 'recyclerView'", RecyclerView.class);
    // The root layout is looked up only for its click handler and is not stored on the dialog.
    view = Utils.findRequiredView(source, R.id.dialogCommonList_layout, "method 'clickDialogLayout'");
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
    CommonListSingleDialog target = this.target;
    // A second call finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightText = null;
    target.leftText = null;
    target.titleText = null;
    target.btnLineView = null;
    target.recyclerView = null;

    rightTextView.setOnClickListener(null);
    rightTextView = null;
    leftTextView.setOnClickListener(null);
    leftTextView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
