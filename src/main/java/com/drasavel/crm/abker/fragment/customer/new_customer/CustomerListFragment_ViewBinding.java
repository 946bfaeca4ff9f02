/*
 * Binds CustomerListFragment's three view fields to views found by id under the given root view,
 * and clears them again in unbind.
 */
package com.drasavel.crm.abker.fragment.customer.new_customer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomerListFragment_ViewBinding implements Unbinder {
  private CustomerListFragment target;

  public CustomerListFragment_ViewBinding(CustomerListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type, and
    // the field name appears in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.customerList_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.customerList_smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.itemCountTx = Utils.findRequiredViewAsType(source, R.id.customerList_itemNum, "field 'itemCountTx'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerListFragment target = this.target;
    // A second unbind fails here, because target is set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartRefresh = null;
    target.itemCountTx = null;
  }
}
