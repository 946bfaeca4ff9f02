/*
 * Looks up each required view of the sample detail screen in the inflated source and stores it,
 * cast to the field's type, on the matching activity field. unbind later clears the same fields.
 * bind pairs findRequiredView with castView for eleven views. The quoted field name labels the
 * exception thrown when a view is absent or of the wrong type. unbind nulls every field that bind
 * set, so the activity stops holding the views after it is torn down.
 */
package com.drasavel.crm.ABKE.activity.sample;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class SampleModifySampleDetailActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.sample.SampleModifySampleDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // A single local is reused for every lookup; each view is found first and then cast before
    // assignment, so a missing id fails before any cast is attempted.
    View view;
    view = finder.findRequiredView(source, R.id.iv_add_product_detail_back, "field 'ivAddProductDetailBack'");
    target.ivAddProductDetailBack = finder.castView(view, R.id.iv_add_product_detail_back, "field 'ivAddProductDetailBack'");
    view = finder.findRequiredView(source, R.id.tv_add_product_detail_filter, "field 'tvAddProductDetailFilter'");
    target.tvAddProductDetailFilter = finder.castView(view, R.id.tv_add_product_detail_filter, "field 'tvAddProductDetailFilter'");
    view = finder.findRequiredView(source, R.id.tv_add_product_detail_sure, "field 'tvAddProductDetailSure'");
    target.tvAddProductDetailSure = finder.castView(view, R.id.tv_add_product_detail_sure, "field 'tvAddProductDetailSure'");
    view = finder.findRequiredView(source, R.id.rl_add_product_detail, "field 'rlAddProductDetail'");
    target.rlAddProductDetail = finder.castView(view, R.id.rl_add_product_detail, "field 'rlAddProductDetail'");
    view = finder.findRequiredView(source, R.id.product_name_tv, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.product_name_tv, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.rl_product_name, "field 'rlProductName'");
    target.rlProductName = finder.castView(view, R.id.rl_product_name, "field 'rlProductName'");
    // The field named ivProductNum receives the view with id product_num_tv, which the activity
    // declares as a TextView.
    view = finder.findRequiredView(source, R.id.product_num_tv, "field 'ivProductNum'");
    target.ivProductNum = finder.castView(view, R.id.product_num_tv, "field 'ivProductNum'");
    view = finder.findRequiredView(source, R.id.rl_product_num, "field 'rlProductNum'");
    target.rlProductNum = finder.castView(view, R.id.rl_product_num, "field 'rlProductNum'");
    // etNum is the editable quantity box whose text the activity reads back when recomputing the
    // total.
    view = finder.findRequiredView(source, R.id.edit_num, "field 'etNum'");
    target.etNum = finder.castView(view, R.id.edit_num, "field 'etNum'");
    view = finder.findRequiredView(source, R.id.product_price_tv, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.product_price_tv, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.product_all_money_tv, "field 'tvAllMoney'");
    target.tvAllMoney = finder.castView(view, R.id.product_all_money_tv, "field 'tvAllMoney'");
  }

  @Override
  public void unbind(T target) {
    // The fields cleared here must stay in step with those assigned in bind; a field left out
    // would keep its view alive.
    target.ivAddProductDetailBack = null;
    target.tvAddProductDetailFilter = null;
    target.tvAddProductDetailSure = null;
    target.rlAddProductDetail = null;
    target.tvProductName = null;
    target.rlProductName = null;
    target.ivProductNum = null;
    target.rlProductNum = null;
    target.etNum = null;
    target.tvPrice = null;
    target.tvAllMoney = null;
  }
}
