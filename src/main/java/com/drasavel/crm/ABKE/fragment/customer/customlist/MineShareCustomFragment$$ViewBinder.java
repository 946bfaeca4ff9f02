/*
 * Binds the six views of MineShareCustomFragment's layout to its fields, and unbind sets them back
 * to null. Each view is looked up by resource id in the source and cast to the declared type of
 * the field that receives it.
 */
package com.drasavel.crm.ABKE.fragment.customer.customlist;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.drasavel.crm.abker.R;

public class MineShareCustomFragment$$ViewBinder<T extends MineShareCustomFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // If the id is missing from the layout, findRequiredView fails with the quoted field
    // description, so binding stops there.
    view = finder.findRequiredView(source, R.id.tv_customer_num, "field 'tvCustomerNum'");
    target.tvCustomerNum = finder.castView(view, R.id.tv_customer_num, "field 'tvCustomerNum'");
    view = finder.findRequiredView(source, R.id.rl_customer_num, "field 'rlCustomerNum'");
    target.rlCustomerNum = finder.castView(view, R.id.rl_customer_num, "field 'rlCustomerNum'");
    view = finder.findRequiredView(source, R.id.v_customer_3, "field 'vCustomer3'");
    // vCustomer3 is declared as a plain View, so it takes the found view without a cast.
    target.vCustomer3 = view;
    view = finder.findRequiredView(source, R.id.recycle_view_customer, "field 'recycleViewCustomer'");
    target.recycleViewCustomer = finder.castView(view, R.id.recycle_view_customer, "field 'recycleViewCustomer'");
    view = finder.findRequiredView(source, R.id.smart_refresh_customer, "field 'smartRefreshCustomer'");
    target.smartRefreshCustomer = finder.castView(view, R.id.smart_refresh_customer, "field 'smartRefreshCustomer'");
    view = finder.findRequiredView(source, R.id.fab, "field 'fab'");
    target.fab = finder.castView(view, R.id.fab, "field 'fab'");
  }

  @Override
  public void unbind(T target) {
    target.tvCustomerNum = null;
    target.rlCustomerNum = null;
    target.vCustomer3 = null;
    target.recycleViewCustomer = null;
    target.smartRefreshCustomer = null;
    target.fab = null;
  }
}
