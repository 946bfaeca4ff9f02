/*
 * Binds the five title and scanner views of ScanLoginActivity from its layout by id and clears
 * them again on unbind. The findRequired calls throw if a view is missing or, where a type is
 * given, of the wrong type. unbind may run only once per binding.
 */
package com.drasavel.crm.abker.activity.login.scan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.drasavel.crm.abker.R;

public class ScanLoginActivity_ViewBinding implements Unbinder {
  private ScanLoginActivity target;

  public ScanLoginActivity_ViewBinding(ScanLoginActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ScanLoginActivity_ViewBinding(ScanLoginActivity target, View source) {
    this.target = target;

    target.mZXingView = Utils.findRequiredViewAsType(source, R.id.scanLogin_zxingView, "field 'mZXingView'", ZXingView.class);
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.title_left_img, "field 'leftImg'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.middleTx = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'middleTx'", TextView.class);
    // titleLine is bound as a plain View, so no type check is made for it.
    target.titleLine = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine'");
  }

  @Override
  public void unbind() {
    ScanLoginActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZXingView = null;
    target.leftImg = null;
    target.titleLayout = null;
    target.middleTx = null;
    target.titleLine = null;
  }
}
