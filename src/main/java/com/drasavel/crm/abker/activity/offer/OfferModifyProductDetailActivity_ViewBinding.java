/*
 * Connects each @BindView field of OfferModifyProductDetailActivity to its view by id and clears
 * those fields again on unbind. The one-argument constructor searches the activity's window decor
 * view, so it needs the content view to be set already; the two-argument one searches any given
 * root. ButterKnife's findRequiredViewAsType throws when an id is missing or its view has another
 * type. The description string it receives names the field in that error.
 */
package com.drasavel.crm.abker.activity.offer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class OfferModifyProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private OfferModifyProductDetailActivity target;

  public OfferModifyProductDetailActivity_ViewBinding(OfferModifyProductDetailActivity target) {
    // The decor view is the root of the whole window, so every id in the layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public OfferModifyProductDetailActivity_ViewBinding(OfferModifyProductDetailActivity target,
      View source) {
    this.target = target;

    // A layout without one of these ids, or with one of another view type, fails here instead of
    // leaving a null field.
    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.navSureButton = Utils.findRequiredViewAsType(source, R.id.nav_sure_button, "field 'navSureButton'", RelativeLayout.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
    target.tvProductFobOffer = Utils.findRequiredViewAsType(source, R.id.tv_product_fob_offer, "field 'tvProductFobOffer'", TextView.class);
    target.rlProductFobOffer = Utils.findRequiredViewAsType(source, R.id.rl_product_fob_offer, "field 'rlProductFobOffer'", RelativeLayout.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.etProductUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_product_unit_price, "field 'etProductUnitPrice'", EditText.class);
    target.tvCurrencyType = Utils.findRequiredViewAsType(source, R.id.tv_currency_type, "field 'tvCurrencyType'", TextView.class);
    target.ivCurrencyType = Utils.findRequiredViewAsType(source, R.id.iv_currency_type, "field 'ivCurrencyType'", ImageView.class);
    target.rlCurrencyType = Utils.findRequiredViewAsType(source, R.id.rl_currency_type, "field 'rlCurrencyType'", RelativeLayout.class);
    target.tvFobSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_fob_sum_price, "field 'tvFobSumPrice'", TextView.class);
    target.tvFobSumPriceContent = Utils.findRequiredViewAsType(source, R.id.tv_fob_sum_price_content, "field 'tvFobSumPriceContent'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
  }

  @Override
  public void unbind() {
    OfferModifyProductDetailActivity target = this.target;
    // A second unbind call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binder no longer points at the activity once the views are
    // released.
    this.target = null;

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
