/*
 * Binds the add-product-detail screen's views by resource id into the activity's fields, and
 * clears those fields again. In bind, each field takes two steps: findRequiredView looks the view
 * up in source, and castView casts it to the field's type. unbind then sets the same sixteen
 * fields back to null.
 */
package com.drasavel.crm.ABKE.activity.business;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * Generic over subclasses of the activity, so the same lookups also fill the fields a subclass
 * inherits.
 */
public class BusinessChanceAddProductDetailActivity$$ViewBinder<T extends BusinessChanceAddProductDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Fields are filled in declaration order. The quoted "field '...'" text is the label the
     * finder uses when a required view is absent or has the wrong type, so a layout that lacks any
     * of these ids fails here instead of leaving a null field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One local view is reused for every lookup. It only carries each found view into the
        // matching castView call.
        view = finder.findRequiredView(source, R.id.iv_add_product_detail_back, "field 'ivAddProductDetailBack'");
        target.ivAddProductDetailBack = finder.castView(view, R.id.iv_add_product_detail_back, "field 'ivAddProductDetailBack'");
        view = finder.findRequiredView(source, R.id.tv_add_product_detail_filter, "field 'tvAddProductDetailFilter'");
        target.tvAddProductDetailFilter = finder.castView(view, R.id.tv_add_product_detail_filter, "field 'tvAddProductDetailFilter'");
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
        view = finder.findRequiredView(source, R.id.et_business_add_product, "field 'etBusinessAddProduct'");
        target.etBusinessAddProduct = finder.castView(view, R.id.et_business_add_product, "field 'etBusinessAddProduct'");
        view = finder.findRequiredView(source, R.id.tv_add_product_detail_sure, "field 'tvAddProductDetailSure'");
        target.tvAddProductDetailSure = finder.castView(view, R.id.tv_add_product_detail_sure, "field 'tvAddProductDetailSure'");
        view = finder.findRequiredView(source, R.id.tv_fob_sum_price, "field 'tvFobSumPrice'");
        target.tvFobSumPrice = finder.castView(view, R.id.tv_fob_sum_price, "field 'tvFobSumPrice'");
        view = finder.findRequiredView(source, R.id.tv_fob_sum_price_content, "field 'tvFobSumPriceContent'");
        target.tvFobSumPriceContent = finder.castView(view, R.id.tv_fob_sum_price_content, "field 'tvFobSumPriceContent'");
        // The currency label is bound last. The activity writes into it only after its quote
        // request returns.
        view = finder.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency'");
        target.tvCurrency = finder.castView(view, R.id.tv_currency, "field 'tvCurrency'");
    }

    /**
     * Must run only after bind. Afterward every bound field is null, so no code may touch these
     * views once unbind has run.
     */
    @Override
    public void unbind(T target) {
        // Nulls exactly the fields bind assigned, in the same order, so the activity no longer
        // holds references to its views.
        target.ivAddProductDetailBack = null;
        target.tvAddProductDetailFilter = null;
        target.rlAddProductDetail = null;
        target.ivProductName = null;
        target.tvProductName = null;
        target.rlProductName = null;
        target.ivProductNum = null;
        target.tvProductNum = null;
        target.rlProductNum = null;
        target.ivProductFobOffer = null;
        target.rlProductFobOffer = null;
        target.etBusinessAddProduct = null;
        target.tvAddProductDetailSure = null;
        target.tvFobSumPrice = null;
        target.tvFobSumPriceContent = null;
        target.tvCurrency = null;
    }
}
