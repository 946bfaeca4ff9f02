/*
 * Links the edit-product screen's fields to the views in its layout and releases them again. bind
 * looks up fifteen views by resource id in the given source, casts each one to its field's
 * declared type and stores it on the target. unbind sets the same fifteen fields back to null.
 * Every lookup is required, so the source must contain all these ids, and bind must run before the
 * activity reads any of these fields.
 */
package com.drasavel.crm.ABKE.activity.offer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * T is bounded to the activity so the binder can assign its package-private view fields directly;
 * ButterKnife finds this class by the activity's class name plus the $$ViewBinder suffix.
 */
public class OfferModifyProductDetailActivity$$ViewBinder<T extends OfferModifyProductDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder decides how source is searched, for example as an activity or as a view. Each quoted
   * string names the field in the error raised when its id is absent or its view has another type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair reuses the local view. findRequiredView fails when the id is missing, and castView
    // fails when the view can't be cast to the field's type, for example an ImageView found for a
    // TextView field.
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.nav_sure_button, "field 'navSureButton'");
    target.navSureButton = finder.castView(view, R.id.nav_sure_button, "field 'navSureButton'");
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.tv_product_num, "field 'tvProductNum'");
    target.tvProductNum = finder.castView(view, R.id.tv_product_num, "field 'tvProductNum'");
    view = finder.findRequiredView(source, R.id.tv_product_fob_offer, "field 'tvProductFobOffer'");
    target.tvProductFobOffer = finder.castView(view, R.id.tv_product_fob_offer, "field 'tvProductFobOffer'");
    view = finder.findRequiredView(source, R.id.rl_product_fob_offer, "field 'rlProductFobOffer'");
    target.rlProductFobOffer = finder.castView(view, R.id.rl_product_fob_offer, "field 'rlProductFobOffer'");
    view = finder.findRequiredView(source, R.id.et_num, "field 'etNum'");
    target.etNum = finder.castView(view, R.id.et_num, "field 'etNum'");
    view = finder.findRequiredView(source, R.id.et_product_unit_price, "field 'etProductUnitPrice'");
    target.etProductUnitPrice = finder.castView(view, R.id.et_product_unit_price, "field 'etProductUnitPrice'");
    view = finder.findRequiredView(source, R.id.tv_currency_type, "field 'tvCurrencyType'");
    target.tvCurrencyType = finder.castView(view, R.id.tv_currency_type, "field 'tvCurrencyType'");
    view = finder.findRequiredView(source, R.id.iv_currency_type, "field 'ivCurrencyType'");
    target.ivCurrencyType = finder.castView(view, R.id.iv_currency_type, "field 'ivCurrencyType'");
    view = finder.findRequiredView(source, R.id.rl_currency_type, "field 'rlCurrencyType'");
    target.rlCurrencyType = finder.castView(view, R.id.rl_currency_type, "field 'rlCurrencyType'");
    view = finder.findRequiredView(source, R.id.tv_fob_sum_price, "field 'tvFobSumPrice'");
    target.tvFobSumPrice = finder.castView(view, R.id.tv_fob_sum_price, "field 'tvFobSumPrice'");
    view = finder.findRequiredView(source, R.id.tv_fob_sum_price_content, "field 'tvFobSumPriceContent'");
    target.tvFobSumPriceContent = finder.castView(view, R.id.tv_fob_sum_price_content, "field 'tvFobSumPriceContent'");
    view = finder.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency'");
    target.tvCurrency = finder.castView(view, R.id.tv_currency, "field 'tvCurrency'");
  }

  /**
   * Drops every view reference, so after this call any access to these fields gets null until bind
   * runs again.
   */
  @Override public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSureButton = null;
    target.tvProductName = null;
    target.tvProductNum = null;
    target.tvProductFobOffer = null;
    target.rlProductFobOffer = null;
    target.etNum = null;
    target.etProductUnitPrice = null;
    target.tvCurrencyType = null;
    target.ivCurrencyType = null;
    target.rlCurrencyType = null;
    target.tvFobSumPrice = null;
    target.tvFobSumPriceContent = null;
    target.tvCurrency = null;
  }
}
