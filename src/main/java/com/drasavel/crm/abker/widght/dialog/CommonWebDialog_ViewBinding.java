/*
 * Connects CommonWebDialog's bound fields and click handlers to the views of its inflated layout,
 * and undoes that in unbind. The constructor looks up each id in source, fails if it is missing,
 * casts the view, stores it in the dialog's field, and attaches a debouncing click listener that
 * calls the matching dialog method. The clickable views are also kept here so that unbind can
 * detach their listeners after clearing the dialog's fields.
 */
package com.drasavel.crm.abker.widght.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class CommonWebDialog_ViewBinding implements Unbinder {
  private CommonWebDialog target;

  /**
   * These are held only so unbind can remove the listeners. layoutView has no matching field on
   * the dialog.
   */
  private View layoutView;
  private View doneTextView;
  private View cancelTextView;
  private View closeTextView;

  public CommonWebDialog_ViewBinding(final CommonWebDialog target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message raised when this id is not found
    // under source.
    view = Utils.findRequiredView(source, R.id.dialogWeb_doneText, "field 'doneText' and method 'clickDoneDialog'");
    target.doneText = Utils.castView(view, R.id.dialogWeb_doneText, "field 'doneText'", TextView.class);
    doneTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDoneDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialogWeb_cancelText, "field 'cancelText' and method 'clickCancelDialog'");
    target.cancelText = Utils.castView(view, R.id.dialogWeb_cancelText, "field 'cancelText'", TextView.class);
    cancelTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancelDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialogWeb_closeText, "field 'closeText' and method 'clickCloseDialog'");
    target.closeText = Utils.castView(view, R.id.dialogWeb_closeText, "field 'closeText'", TextView.class);
    closeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCloseDialog();
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.dialogWeb_titleText, "field 'titleText'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.dialogWeb_webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.dialogCommonWeb_layout, "method 'clickDialogLayout'");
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
    CommonWebDialog target = this.target;
    // A second unbind is an error rather than a no-op, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doneText = null;
    target.cancelText = null;
    target.closeText = null;
    target.titleText = null;
    target.webView = null;

    doneTextView.setOnClickListener(null);
    doneTextView = null;
    cancelTextView.setOnClickListener(null);
    cancelTextView = null;
    closeTextView.setOnClickListener(null);
    closeTextView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
