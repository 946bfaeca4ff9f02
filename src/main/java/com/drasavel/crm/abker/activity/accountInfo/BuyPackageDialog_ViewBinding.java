/*
 * Connects BuyPackageDialog's annotated fields and click methods to views in its layout, and
 * undoes the connections on unbind. The constructor looks up each required view, casts it into the
 * target's field, and attaches debounced click listeners. Both the background layout and the close
 * button route to clickClose, and the two pay buttons route to clickBuyWx and clickBuyZFB. The
 * clickable views are kept in fields so unbind can remove their listeners.
 */
package com.drasavel.crm.abker.activity.accountInfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class BuyPackageDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private BuyPackageDialog target;

  private View layoutView;
  private View closeBtnView;
  private View wxView;
  private View zfbView;

  public BuyPackageDialog_ViewBinding(final BuyPackageDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the description string names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.buyPackage_layout, "field 'mLayout' and method 'clickClose'");
    target.mLayout = Utils.castView(view, R.id.buyPackage_layout, "field 'mLayout'", RelativeLayout.class);
    layoutView = view;
    // The debouncing listener drops a click that follows another too closely, which limits
    // repeated order requests from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose(p0);
      }
    });
    target.mAnimLayout = Utils.findRequiredViewAsType(source, R.id.buyPackage_animLayout, "field 'mAnimLayout'", LinearLayout.class);
    target.priceTx = Utils.findRequiredViewAsType(source, R.id.buyPackage_price, "field 'priceTx'", TextView.class);
    target.descTx = Utils.findRequiredViewAsType(source, R.id.buyPackage_desc, "field 'descTx'", TextView.class);
    target.titleTx = Utils.findRequiredViewAsType(source, R.id.buyPackage_title, "field 'titleTx'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.buyPackage_recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.buyPackage_closeBtn, "method 'clickClose'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyType_wx, "method 'clickBuyWx'");
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBuyWx();
      }
    });
    view = Utils.findRequiredView(source, R.id.buyType_zfb, "method 'clickBuyZFB'");
    zfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBuyZFB();
      }
    });
  }

  @Override
  public void unbind() {
    BuyPackageDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mAnimLayout = null;
    target.priceTx = null;
    target.descTx = null;
    target.titleTx = null;
    target.recyclerView = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the dialog.
    layoutView.setOnClickListener(null);
    layoutView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    zfbView.setOnClickListener(null);
    zfbView = null;
  }
}
