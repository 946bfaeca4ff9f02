/*
 * Binds the views of the add-product-detail layout to the activity's fields and releases them
 * again. bind looks up each view by resource id in the source, casts it to the field's declared
 * type and stores it on the target. unbind sets the same sixteen fields back to null. bind has to
 * run before any code reads these fields, and the fields must not be used after unbind.
 */
package com.drasavel.crm.ABKE.activity.customer.customadd;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * Typed on the activity or any subclass, so a subclass inherits these bindings without a binder of
 * its own.
 */
public class CustomAddProductDetailActivity$$ViewBinder<T extends CustomAddProductDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each findRequiredView fails with the quoted field
    // description when the id is absent from the source, so binding stops at the first missing
    // view and the later fields stay unset.
    View view;
    view = finder.findRequiredView(source, R.id.iv_add_product_detail_back, "field 'ivAddProductDetailBack'");
    // castView converts the found view to the type the target field expects, which is inferred
    // from the assignment. A layout element of an incompatible type fails here with the same field
    // description.
    target.ivAddProductDetailBack = finder.castView(view, R.id.iv_add_product_detail_back, "field 'ivAddProductDetailBack'");
    view = finder.findRequiredView(source, R.id.tv_add_product_detail_filter, "field 'tvAddProductDetailFilter'");
    target.tvAddProductDetailFilter = finder.castView(view, R.id.tv_add_product_detail_filter, "field 'tvAddProductDetailFilter'");
    view = finder.findRequiredView(source, R.id.tv_add_product_detail_sure, "field 'tvAddProductDetailSure'");
    target.tvAddProductDetailSure = finder.castView(view, R.id.tv_add_product_detail_sure, "field 'tvAddProductDetailSure'");
    view = finder.findRequiredView(source, R.id.rl_add_product_detail, "field 'rlAddProductDetail'");
    target.rlAddProductDetail = finder.castView(view, R.id.rl_add_product_detail, "field 'rlAddProductDetail'");
    view = finder.findRequiredView(source, R.id.iv_product_name, "field 'ivProductName'");
    target.ivProductName = finder.castView(view, R.id.iv_product_name, "field 'ivProductName'");
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.rl_product_name, "field 'rlProductName'");
    target.rlProductName = finder.castView(view, R.id.rl_product_name, "field 'rlProductName'");
    view = finder.findRequiredView(source, R.id.iv_product_num, "field 'ivProductNum'");
    target.ivProductNum = finder.castView(view, R.id.iv_product_num, "field 'ivProductNum'");
    view = finder.findRequiredView(source, R.id.tv_product_num, "field 'tvProductNum'");
    target.tvProductNum = finder.castView(view, R.id.tv_product_num, "field 'tvProductNum'");
    view = finder.findRequiredView(source, R.id.rl_product_num, "field 'rlProductNum'");
    target.rlProductNum = finder.castView(view, R.id.rl_product_num, "field 'rlProductNum'");
    view = finder.findRequiredView(source, R.id.iv_product_fob_offer, "field 'ivProductFobOffer'");
    target.ivProductFobOffer = finder.castView(view, R.id.iv_product_fob_offer, "field 'ivProductFobOffer'");
    view = finder.findRequiredView(source, R.id.rl_product_fob_offer, "field 'rlProductFobOffer'");
    target.rlProductFobOffer = finder.castView(view, R.id.rl_product_fob_offer, "field 'rlProductFobOffer'");
    // etNum is the quantity input that the activity watches to recompute prices, so it must be an
    // EditText in the layout.
    view = finder.findRequiredView(source, R.id.et_num, "field 'etNum'");
    target.etNum = finder.castView(view, R.id.et_num, "field 'etNum'");
    // The label and content views for the total are bound separately. The activity writes the
    // computed amount only into tvFobSumPriceContent.
    view = finder.findRequiredView(source, R.id.tv_fob_sum_price, "field 'tvFobSumPrice'");
    target.tvFobSumPrice = finder.castView(view, R.id.tv_fob_sum_price, "field 'tvFobSumPrice'");
    view = finder.findRequiredView(source, R.id.tv_fob_sum_price_content, "field 'tvFobSumPriceContent'");
    target.tvFobSumPriceContent = finder.castView(view, R.id.tv_fob_sum_price_content, "field 'tvFobSumPriceContent'");
    view = finder.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency'");
    target.tvCurrency = finder.castView(view, R.id.tv_currency, "field 'tvCurrency'");
  }

  @Override
  public void unbind(T target) {
    target.ivAddProductDetailBack = null;
    target.tvAddProductDetailFilter = null;
    target.tvAddProductDetailSure = null;
    target.rlAddProductDetail = null;
    target.ivProductName = null;
    target.tvProductName = null;
    target.rlProductName = null;
    target.ivProductNum = null;
    target.tvProductNum = null;
    target.rlProductNum = null;
    target.ivProductFobOffer = null;
    target.rlProductFobOffer = null;
    target.etNum = null;
    target.tvFobSumPrice = null;
    target.tvFobSumPriceContent = null;
    target.tvCurrency = null;
  }
}
