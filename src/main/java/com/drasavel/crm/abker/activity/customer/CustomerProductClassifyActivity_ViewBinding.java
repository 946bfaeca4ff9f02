/*
 * Connects the view fields of a CustomerProductClassifyActivity to its layout, including the
 * TabLayout and the ViewPager that hold its pages, and clears them again in unbind. Each lookup is
 * required, so a missing id or a wrong view class throws during construction.
 */
package com.drasavel.crm.abker.activity.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.drasavel.crm.abker.R;

public class CustomerProductClassifyActivity_ViewBinding implements Unbinder {
  private CustomerProductClassifyActivity target;

  @UiThread
  public CustomerProductClassifyActivity_ViewBinding(CustomerProductClassifyActivity target) {
    // Uses the decor view as the root, so the ids are looked up anywhere in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerProductClassifyActivity_ViewBinding(CustomerProductClassifyActivity target,
      View source) {
    this.target = target;

    target.ivCustomerProductClassifyBack = Utils.findRequiredViewAsType(source, R.id.iv_customer_product_classify_back, "field 'ivCustomerProductClassifyBack'", ImageView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.rlCustomerProductClassify = Utils.findRequiredViewAsType(source, R.id.rl_customer_product_classify, "field 'rlCustomerProductClassify'", RelativeLayout.class);
    target.rlCustomerProductClassifyHeader = Utils.findRequiredViewAsType(source, R.id.rl_customer_product_classify_header, "field 'rlCustomerProductClassifyHeader'", RelativeLayout.class);
    // No class is checked here, because the field is a plain View.
    target.vJ1 = Utils.findRequiredView(source, R.id.v_j1, "field 'vJ1'");
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerProductClassifyActivity target = this.target;
    // Guards against a second unbind, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCustomerProductClassifyBack = null;
    target.tab = null;
    target.rlCustomerProductClassify = null;
    target.rlCustomerProductClassifyHeader = null;
    target.vJ1 = null;
    // Clearing the ViewPager field does not detach its adapter; it only drops the activity's
    // reference to it.
    target.viewpager = null;
  }
}
