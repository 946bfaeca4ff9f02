/*
 * Wires CommonListDialog to its layout. It finds each required view by id, assigns the fields and
 * attaches click listeners that call clickSure, clickCancelDialog and clickDialogLayout.
 * ButterKnife's DebouncingOnClickListener ignores a click that arrives right after another one,
 * which stops a double tap from firing a handler twice. The clicked views are kept in fields so
 * that unbind can detach their listeners.
 */
package com.drasavel.crm.abker.widght.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class CommonListDialog_ViewBinding implements Unbinder {
  private CommonListDialog target;

  private View rightTextView;

  private View leftTextView;

  private View layoutView;

  public CommonListDialog_ViewBinding(CommonListDialog target, View source) {
    this.target = target;

    View view;
    // A single lookup both fills the field and provides the view for the listener; castView throws
    // if the view is not a TextView.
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
    // The root layout has no field and is bound only for its click handler.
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
    CommonListDialog target = this.target;
    // Like other unbinders, this allows only one unbind; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightText = null;
    target.leftText = null;
    target.titleText = null;
    target.btnLineView = null;
    target.recyclerView = null;

    // Removing the listeners keeps the views from calling into the dialog after unbind.
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    leftTextView.setOnClickListener(null);
    leftTextView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
