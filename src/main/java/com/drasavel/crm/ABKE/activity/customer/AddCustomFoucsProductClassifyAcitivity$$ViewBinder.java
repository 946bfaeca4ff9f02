/*
 * Fills the nine view fields of the product-kind selection screen from the inflated layout, and
 * nulls them all on unbind so the destroyed activity keeps no views.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class AddCustomFoucsProductClassifyAcitivity$$ViewBinder<T extends AddCustomFoucsProductClassifyAcitivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_customer, "field 'ivCustomer'");
    target.ivCustomer = finder.castView(view, R.id.iv_customer, "field 'ivCustomer'");
    view = finder.findRequiredView(source, R.id.tv_focus_product_classify_all_product_classify, "field 'tvFocusProductClassifyAllProductClassify'");
    target.tvFocusProductClassifyAllProductClassify = finder.castView(view, R.id.tv_focus_product_classify_all_product_classify, "field 'tvFocusProductClassifyAllProductClassify'");
    view = finder.findRequiredView(source, R.id.rl_customer, "field 'rlCustomer'");
    target.rlCustomer = finder.castView(view, R.id.rl_customer, "field 'rlCustomer'");
    // v14 and v15 are stored as plain View, so no cast is applied and only the lookup itself can
    // fail.
    view = finder.findRequiredView(source, R.id.v14, "field 'v14'");
    target.v14 = view;
    view = finder.findRequiredView(source, R.id.recycleview_focus_product_classify, "field 'recycleviewFocusProductClassify'");
    target.recycleviewFocusProductClassify = finder.castView(view, R.id.recycleview_focus_product_classify, "field 'recycleviewFocusProductClassify'");
    view = finder.findRequiredView(source, R.id.v15, "field 'v15'");
    target.v15 = view;
    view = finder.findRequiredView(source, R.id.tv_focus_product_classify_nums, "field 'tvFocusProductClassifyNums'");
    target.tvFocusProductClassifyNums = finder.castView(view, R.id.tv_focus_product_classify_nums, "field 'tvFocusProductClassifyNums'");
    view = finder.findRequiredView(source, R.id.tv_focus_product_classify_sure, "field 'tvFocusProductClassifySure'");
    target.tvFocusProductClassifySure = finder.castView(view, R.id.tv_focus_product_classify_sure, "field 'tvFocusProductClassifySure'");
    // Every lookup here is required. If the layout lacks any of these ids, binding throws, and the
    // quoted field name appears in the message.
    view = finder.findRequiredView(source, R.id.rl_focus_product_classify_next_bottom, "field 'rlFocusProductClassifyNextBottom'");
    target.rlFocusProductClassifyNextBottom = finder.castView(view, R.id.rl_focus_product_classify_next_bottom, "field 'rlFocusProductClassifyNextBottom'");
  }

  @Override
  public void unbind(T target) {
    // Unbind nulls the same nine fields that bind set, so a field added to one method must also be
    // added to the other.
    target.ivCustomer = null;
    target.tvFocusProductClassifyAllProductClassify = null;
    target.rlCustomer = null;
    target.v14 = null;
    target.recycleviewFocusProductClassify = null;
    target.v15 = null;
    target.tvFocusProductClassifyNums = null;
    target.tvFocusProductClassifySure = null;
    target.rlFocusProductClassifyNextBottom = null;
  }
}
