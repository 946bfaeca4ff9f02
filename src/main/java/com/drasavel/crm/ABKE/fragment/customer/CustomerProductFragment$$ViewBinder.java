/*
 * Connects a CustomerProductFragment to its layout: bind finds the view with id
 * recycleview_customer_focus_product in source and stores it in the fragment's RecyclerView field,
 * and unbind sets that field back to null.
 */
package com.drasavel.crm.ABKE.fragment.customer;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class CustomerProductFragment$$ViewBinder<T extends CustomerProductFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent.
    view = finder.findRequiredView(source, R.id.recycleview_customer_focus_product, "field 'recycleviewCustomerFocusProduct'");
    target.recycleviewCustomerFocusProduct = finder.castView(view, R.id.recycleview_customer_focus_product, "field 'recycleviewCustomerFocusProduct'");
  }

  @Override public void unbind(T target) {
    target.recycleviewCustomerFocusProduct = null;
  }
}
