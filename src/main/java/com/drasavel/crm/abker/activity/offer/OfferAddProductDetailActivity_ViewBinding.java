/*
 * Binds the activity's annotated view fields to views looked up by id, and later clears them. The
 * one-argument constructor searches the activity window's decor view, while the two-argument one
 * searches the given root. Each lookup requires a view of the expected type and puts the quoted
 * field name into its failure message. unbind nulls the same fields and may be called only once.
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

public class OfferAddProductDetailActivity_ViewBinding implements Unbinder {

    private OfferAddProductDetailActivity target;

    public OfferAddProductDetailActivity_ViewBinding(OfferAddProductDetailActivity target) {
        // The decor view is the window's root, so the content layout must already be set when this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public OfferAddProductDetailActivity_ViewBinding(OfferAddProductDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, so
        // every one of these fields is non-null once construction finishes.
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
        OfferAddProductDetailActivity target = this.target;
        // A second call finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, which is what makes any repeat
        // call fail at the check above.
        this.target = null;

        // Nulls the same fields the constructor set, so the activity no longer holds these views
        // after unbinding.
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
