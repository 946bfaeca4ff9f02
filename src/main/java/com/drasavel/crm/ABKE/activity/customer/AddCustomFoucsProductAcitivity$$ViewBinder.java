/*
 * Copies the four views this screen uses from the inflated layout into the activity's fields on
 * bind. On unbind it sets those fields back to null, so the activity no longer holds its views.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class AddCustomFoucsProductAcitivity$$ViewBinder<T extends AddCustomFoucsProductAcitivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up by id and then cast to the field's type. The quoted field name is
    // only text for the error raised when a required view is absent or of the wrong type.
    view = finder.findRequiredView(source, R.id.iv_customer, "field 'ivCustomer'");
    target.ivCustomer = finder.castView(view, R.id.iv_customer, "field 'ivCustomer'");
    view = finder.findRequiredView(source, R.id.tv_focus_product_all_product, "field 'tvFocusProductAllProduct'");
    target.tvFocusProductAllProduct = finder.castView(view, R.id.tv_focus_product_all_product, "field 'tvFocusProductAllProduct'");
    view = finder.findRequiredView(source, R.id.rl_customer, "field 'rlCustomer'");
    target.rlCustomer = finder.castView(view, R.id.rl_customer, "field 'rlCustomer'");
    view = finder.findRequiredView(source, R.id.recycleview_focus_product, "field 'recycleviewFocusProduct'");
    target.recycleviewFocusProduct = finder.castView(view, R.id.recycleview_focus_product, "field 'recycleviewFocusProduct'");
  }

  @Override
  public void unbind(T target) {
    target.ivCustomer = null;
    target.tvFocusProductAllProduct = null;
    target.rlCustomer = null;
    target.recycleviewFocusProduct = null;
  }
}
