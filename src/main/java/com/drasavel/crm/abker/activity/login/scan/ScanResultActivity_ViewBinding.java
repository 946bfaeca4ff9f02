/*
 * Connects ScanResultActivity's annotated view fields to the views of its layout, and clears them
 * again later. Each constructor looks up every view by id under the source view and assigns it to
 * the matching field. unbind releases them.
 */
package com.drasavel.crm.abker.activity.login.scan;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class ScanResultActivity_ViewBinding implements Unbinder {
  private ScanResultActivity target;

  public ScanResultActivity_ViewBinding(ScanResultActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ScanResultActivity_ViewBinding(ScanResultActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type. The layout and the fields must therefore stay in step.
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.title_left_img, "field 'leftImg'", ImageView.class);
    target.middleTx = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'middleTx'", TextView.class);
    target.titleLine = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.scanImg = Utils.findRequiredViewAsType(source, R.id.scanResult_stateImg, "field 'scanImg'", ImageView.class);
    target.scanTx = Utils.findRequiredViewAsType(source, R.id.scanResult_stateValue, "field 'scanTx'", TextView.class);
    target.scanBtn = Utils.findRequiredViewAsType(source, R.id.scanResult_stateBtn, "field 'scanBtn'", Button.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.scanResult_loadingLayout, "field 'loadingLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ScanResultActivity target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.middleTx = null;
    target.titleLine = null;
    target.scanImg = null;
    target.scanTx = null;
    target.scanBtn = null;
    target.loadingLayout = null;
  }
}
