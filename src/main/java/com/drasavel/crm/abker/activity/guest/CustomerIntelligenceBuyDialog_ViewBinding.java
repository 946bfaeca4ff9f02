/*
 * Binds the dialog's four icon views and its two text buttons by id. The buttons' clicks are
 * routed to clickCancelDialog and clickSure. unbind clears the fields and listeners, and a second
 * unbind throws IllegalStateException.
 */
package com.drasavel.crm.abker.activity.guest;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class CustomerIntelligenceBuyDialog_ViewBinding implements Unbinder {
  private CustomerIntelligenceBuyDialog target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  private View view7f0a02b6;

  private View view7f0a02b8;

  public CustomerIntelligenceBuyDialog_ViewBinding(CustomerIntelligenceBuyDialog target,
      View source) {
    this.target = target;

    View view;
    target.emailImg = Utils.findRequiredViewAsType(source, R.id.dialogCustomerIntelligenceBuy_emailImg, "field 'emailImg'", ImageView.class);
    target.webSiteImg = Utils.findRequiredViewAsType(source, R.id.dialogCustomerIntelligenceBuy_webSiteImg, "field 'webSiteImg'", ImageView.class);
    target.phoneImg = Utils.findRequiredViewAsType(source, R.id.dialogCustomerIntelligenceBuy_phoneImg, "field 'phoneImg'", ImageView.class);
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.dialogCustomerIntelligenceBuy_stateImg, "field 'stateImg'", ImageView.class);
    // findRequiredView fails if the left or right button id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.dialogCustomerIntelligenceBuy_leftText, "method 'clickCancelDialog'");
    view7f0a02b6 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so one quick double tap does not call
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancelDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialogCustomerIntelligenceBuy_rightText, "method 'clickSure'");
    view7f0a02b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSure();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerIntelligenceBuyDialog target = this.target;
    // The target is cleared before the views, so later unbind calls fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailImg = null;
    target.webSiteImg = null;
    target.phoneImg = null;
    target.stateImg = null;

    // Removing the listeners stops later clicks from calling into a dialog that is no longer
    // bound.
    view7f0a02b6.setOnClickListener(null);
    view7f0a02b6 = null;
    view7f0a02b8.setOnClickListener(null);
    view7f0a02b8 = null;
  }
}
