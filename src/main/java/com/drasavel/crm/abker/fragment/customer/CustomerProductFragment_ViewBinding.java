/*
 * Connects CustomerProductFragment's RecyclerView field to the view with id
 * recycleview_customer_focus_product and later clears it; the constructor fails at once if that
 * view is missing or is not a RecyclerView.
 */
package com.drasavel.crm.abker.fragment.customer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class CustomerProductFragment_ViewBinding implements Unbinder {
  private CustomerProductFragment target;

  public CustomerProductFragment_ViewBinding(CustomerProductFragment target, View source) {
    this.target = target;

    target.recycleviewCustomerFocusProduct = Utils.findRequiredViewAsType(source, R.id.recycleview_customer_focus_product, "field 'recycleviewCustomerFocusProduct'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomerProductFragment target = this.target;
    // Unbinding twice throws, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleviewCustomerFocusProduct = null;
  }
}
