/*
 * Connects CommonBottomDialog's view fields to the views in its inflated layout, and clears them
 * again on unbind. The constructor looks each id up under source with ButterKnife's required-view
 * helpers, which throw if a view is missing or has the wrong type. unbind may run only once.
 */
package com.drasavel.crm.abker.widght.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class CommonBottomDialog_ViewBinding implements Unbinder {
  private CommonBottomDialog target;

  public CommonBottomDialog_ViewBinding(CommonBottomDialog target, View source) {
    this.target = target;

    target.mLayout = Utils.findRequiredViewAsType(source, R.id.dialogBottom_layout, "field 'mLayout'", RelativeLayout.class);
    target.mAnimLayout = Utils.findRequiredViewAsType(source, R.id.dialogBottom_animLayout, "field 'mAnimLayout'", LinearLayout.class);
    target.mContainerLayout = Utils.findRequiredViewAsType(source, R.id.dialogBottom_containerLayout, "field 'mContainerLayout'", LinearLayout.class);
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.dialogBottom_cancel, "field 'mBtnCancel'", TextView.class);
    target.titleTx = Utils.findRequiredViewAsType(source, R.id.dialogBottom_title, "field 'titleTx'", TextView.class);
    // The title line is kept as a plain View, so no cast is needed.
    target.titleLineView = Utils.findRequiredView(source, R.id.dialogBottom_titleLine, "field 'titleLineView'");
  }

  @Override
  public void unbind() {
    CommonBottomDialog target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mAnimLayout = null;
    target.mContainerLayout = null;
    target.mBtnCancel = null;
    target.titleTx = null;
    target.titleLineView = null;
  }
}
