/*
 * Finds twenty-two views of a BusinessAddOfferActivity by resource id, stores each in a field of
 * that activity, and on unbind sets those same fields back to null. Both constructors end in the
 * two-argument one, which does all the lookups in order. The binding holds the activity only
 * between construction and the first unbind. Binding must come before unbind, and unbind can run
 * only once.
 */
package com.drasavel.crm.abker.activity.business.businessrelate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class BusinessAddOfferActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are written. It is non-null from construction until the first
     * unbind, and that null is the only sign that the binding has been used up.
     */
    private BusinessAddOfferActivity target;

    /**
     * Searches the whole window through its decor view, so the activity's layout must already be
     * set as its content. Otherwise the first required lookup throws.
     */
    public BusinessAddOfferActivity_ViewBinding(BusinessAddOfferActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any view under source can match an id. A lookup throws IllegalStateException, with the
     * quoted field text in its message, when the id is absent or the view is not of the given
     * class. Lookups run top to bottom, so a failure leaves earlier fields assigned and later ones
     * unset.
     */
    public BusinessAddOfferActivity_ViewBinding(BusinessAddOfferActivity target, View source) {
        this.target = target;

        target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
        target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
        target.navSaveButton = Utils.findRequiredViewAsType(source, R.id.nav_save_button, "field 'navSaveButton'", RelativeLayout.class);
        // findRequiredView only checks that the id exists, not the view's class, so the field
        // takes any View. The same holds for the other findRequiredView lines.
        target.vMySupplier1 = Utils.findRequiredView(source, R.id.v_my_supplier1, "field 'vMySupplier1'");
        target.etAddOfferName = Utils.findRequiredViewAsType(source, R.id.et_add_offer_name, "field 'etAddOfferName'", EditText.class);
        target.etAddOfferNumInner = Utils.findRequiredViewAsType(source, R.id.et_add_offer_num_inner, "field 'etAddOfferNumInner'", EditText.class);
        target.vBaseBusinessProductBellow = Utils.findRequiredView(source, R.id.v_base_business_product_bellow, "field 'vBaseBusinessProductBellow'");
        target.rlAddOfferAddProduct = Utils.findRequiredViewAsType(source, R.id.rl_add_offer_add_product, "field 'rlAddOfferAddProduct'", RelativeLayout.class);
        target.vRlAddOfferAddProductBellow = Utils.findRequiredView(source, R.id.v_rl_add_offer_add_product_bellow, "field 'vRlAddOfferAddProductBellow'");
        target.recycleviewAddProduct = Utils.findRequiredViewAsType(source, R.id.recycleview_add_product, "field 'recycleviewAddProduct'", RecyclerView.class);
        target.vAddOfferAddProductBellow = Utils.findRequiredView(source, R.id.v_add_offer_add_product_bellow, "field 'vAddOfferAddProductBellow'");
        target.vJk1 = Utils.findRequiredView(source, R.id.v_jk1, "field 'vJk1'");
        target.rlAddOfferAddProductBellow = Utils.findRequiredView(source, R.id.rl_add_offer_add_product_bellow, "field 'rlAddOfferAddProductBellow'");
        target.tvAddOfferTimeChose = Utils.findRequiredViewAsType(source, R.id.tv_add_offer_time_chose, "field 'tvAddOfferTimeChose'", TextView.class);
        target.rlAddOfferTime = Utils.findRequiredViewAsType(source, R.id.rl_add_offer_time, "field 'rlAddOfferTime'", RelativeLayout.class);
        target.etAddOfferSumInner = Utils.findRequiredViewAsType(source, R.id.et_add_offer_sum_inner, "field 'etAddOfferSumInner'", EditText.class);
        target.tvPreOfferSumCoinType = Utils.findRequiredViewAsType(source, R.id.tv_pre_offer_sum_coin_type, "field 'tvPreOfferSumCoinType'", TextView.class);
        target.ivCoin = Utils.findRequiredViewAsType(source, R.id.iv_coin, "field 'ivCoin'", ImageView.class);
        target.rlPreOfferSumCoin = Utils.findRequiredViewAsType(source, R.id.rl_pre_offer_sum_coin, "field 'rlPreOfferSumCoin'", RelativeLayout.class);
        target.etAddOfferRemarkInner = Utils.findRequiredViewAsType(source, R.id.et_add_offer_remark_inner, "field 'etAddOfferRemarkInner'", EditText.class);
        // The view with this id must be a LinearLayout, not a RelativeLayout, or the type check
        // throws.
        target.rlAddOfferBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_add_offer_base_info, "field 'rlAddOfferBaseInfo'", LinearLayout.class);
        target.scrollViewBaseInfo = Utils.findRequiredViewAsType(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'", ScrollView.class);
    }

    @Override
    public void unbind() {
        // The field is read into a local and cleared before the views are released, so a second
        // call stops at the null check.
        BusinessAddOfferActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set by the constructor is nulled here. After unbind, activity code that
        // touches them gets null, not a stale view.
        target.commonPageBackButton = null;
        target.navTitleTextview = null;
        target.navSaveButton = null;
        target.vMySupplier1 = null;
        target.etAddOfferName = null;
        target.etAddOfferNumInner = null;
        target.vBaseBusinessProductBellow = null;
        target.rlAddOfferAddProduct = null;
        target.vRlAddOfferAddProductBellow = null;
        target.recycleviewAddProduct = null;
        target.vAddOfferAddProductBellow = null;
        target.vJk1 = null;
        target.rlAddOfferAddProductBellow = null;
        target.tvAddOfferTimeChose = null;
        target.rlAddOfferTime = null;
        target.etAddOfferSumInner = null;
        target.tvPreOfferSumCoinType = null;
        target.ivCoin = null;
        target.rlPreOfferSumCoin = null;
        target.etAddOfferRemarkInner = null;
        target.rlAddOfferBaseInfo = null;
        target.scrollViewBaseInfo = null;
    }
}
