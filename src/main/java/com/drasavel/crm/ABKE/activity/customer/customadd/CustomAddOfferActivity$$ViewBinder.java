/*
 * Binds the views of CustomAddOfferActivity's layout to its @Bind fields and releases them again.
 * ButterKnife calls bind with a Finder and a source. The Finder looks up each id and casts the
 * view to the field's type. Later ButterKnife calls unbind, which nulls the same 25 fields so the
 * activity holds no view references. Both methods must list the same fields: a field added to the
 * activity needs a lookup here and a matching null in unbind.
 */
package com.drasavel.crm.ABKE.activity.customer.customadd;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * T is any subtype of CustomAddOfferActivity, and its fields are written directly; this works
 * because they carry no access modifier and this class shares their package.
 */
public class CustomAddOfferActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.customer.customadd.CustomAddOfferActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView, so if the layout lacks any of these ids, binding stops
     * with an exception naming the field from the quoted description. castView fails the same way
     * when the view's class does not match the field, for example if nav_save_button is not a
     * RelativeLayout.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each pair of lines below finds a view and then
        // stores it.
        View view;
        view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
        target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
        view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
        target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
        view = finder.findRequiredView(source, R.id.nav_save_button, "field 'navSaveButton'");
        target.navSaveButton = finder.castView(view, R.id.nav_save_button, "field 'navSaveButton'");
        // Fields typed as plain View take the found view as it is, with no castView step, since
        // any view fits the type.
        view = finder.findRequiredView(source, R.id.v_my_supplier1, "field 'vMySupplier1'");
        target.vMySupplier1 = view;
        view = finder.findRequiredView(source, R.id.et_add_offer_name, "field 'etAddOfferName'");
        target.etAddOfferName = finder.castView(view, R.id.et_add_offer_name, "field 'etAddOfferName'");
        view = finder.findRequiredView(source, R.id.tv_chose_custom, "field 'tvChoseCustom'");
        target.tvChoseCustom = finder.castView(view, R.id.tv_chose_custom, "field 'tvChoseCustom'");
        view = finder.findRequiredView(source, R.id.iv_custom_chose_right, "field 'ivCustomChoseRight'");
        target.ivCustomChoseRight = finder.castView(view, R.id.iv_custom_chose_right, "field 'ivCustomChoseRight'");
        view = finder.findRequiredView(source, R.id.rl_chose_custom, "field 'rlChoseCustom'");
        target.rlChoseCustom = finder.castView(view, R.id.rl_chose_custom, "field 'rlChoseCustom'");
        view = finder.findRequiredView(source, R.id.et_add_offer_num_inner, "field 'etAddOfferNumInner'");
        target.etAddOfferNumInner = finder.castView(view, R.id.et_add_offer_num_inner, "field 'etAddOfferNumInner'");
        view = finder.findRequiredView(source, R.id.v_base_business_product_bellow, "field 'vBaseBusinessProductBellow'");
        target.vBaseBusinessProductBellow = view;
        view = finder.findRequiredView(source, R.id.rl_add_offer_add_product, "field 'rlAddOfferAddProduct'");
        target.rlAddOfferAddProduct = finder.castView(view, R.id.rl_add_offer_add_product, "field 'rlAddOfferAddProduct'");
        view = finder.findRequiredView(source, R.id.v_rl_add_offer_add_product_bellow, "field 'vRlAddOfferAddProductBellow'");
        target.vRlAddOfferAddProductBellow = view;
        // recycleview_add_product must be a RecyclerView; the activity gives it a layout manager
        // and adapter only once products are added.
        view = finder.findRequiredView(source, R.id.recycleview_add_product, "field 'recycleviewAddProduct'");
        target.recycleviewAddProduct = finder.castView(view, R.id.recycleview_add_product, "field 'recycleviewAddProduct'");
        view = finder.findRequiredView(source, R.id.v_add_offer_add_product_bellow, "field 'vAddOfferAddProductBellow'");
        target.vAddOfferAddProductBellow = view;
        view = finder.findRequiredView(source, R.id.v_jk1, "field 'vJk1'");
        target.vJk1 = view;
        // rl_add_offer_add_product_bellow is stored as a plain View despite its layout-style
        // prefix, so it is also assigned without a cast.
        view = finder.findRequiredView(source, R.id.rl_add_offer_add_product_bellow, "field 'rlAddOfferAddProductBellow'");
        target.rlAddOfferAddProductBellow = view;
        view = finder.findRequiredView(source, R.id.tv_add_offer_time_chose, "field 'tvAddOfferTimeChose'");
        target.tvAddOfferTimeChose = finder.castView(view, R.id.tv_add_offer_time_chose, "field 'tvAddOfferTimeChose'");
        view = finder.findRequiredView(source, R.id.rl_add_offer_time, "field 'rlAddOfferTime'");
        target.rlAddOfferTime = finder.castView(view, R.id.rl_add_offer_time, "field 'rlAddOfferTime'");
        view = finder.findRequiredView(source, R.id.et_add_offer_sum_inner, "field 'etAddOfferSumInner'");
        target.etAddOfferSumInner = finder.castView(view, R.id.et_add_offer_sum_inner, "field 'etAddOfferSumInner'");
        view = finder.findRequiredView(source, R.id.tv_pre_offer_sum_coin_type, "field 'tvPreOfferSumCoinType'");
        target.tvPreOfferSumCoinType = finder.castView(view, R.id.tv_pre_offer_sum_coin_type, "field 'tvPreOfferSumCoinType'");
        view = finder.findRequiredView(source, R.id.iv_coin, "field 'ivCoin'");
        target.ivCoin = finder.castView(view, R.id.iv_coin, "field 'ivCoin'");
        view = finder.findRequiredView(source, R.id.rl_pre_offer_sum_coin, "field 'rlPreOfferSumCoin'");
        target.rlPreOfferSumCoin = finder.castView(view, R.id.rl_pre_offer_sum_coin, "field 'rlPreOfferSumCoin'");
        view = finder.findRequiredView(source, R.id.et_add_offer_remark_inner, "field 'etAddOfferRemarkInner'");
        target.etAddOfferRemarkInner = finder.castView(view, R.id.et_add_offer_remark_inner, "field 'etAddOfferRemarkInner'");
        view = finder.findRequiredView(source, R.id.rl_add_offer_base_info, "field 'rlAddOfferBaseInfo'");
        target.rlAddOfferBaseInfo = finder.castView(view, R.id.rl_add_offer_base_info, "field 'rlAddOfferBaseInfo'");
        // The last lookup; scroll_view_base_info must be a ScrollView to match the field's
        // declared type.
        view = finder.findRequiredView(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
        target.scrollViewBaseInfo = finder.castView(view, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
    }
    /**
     * Clears every field that bind set, in the same order, so no views are held after unbinding;
     * reading any of these fields afterwards gives null.
     */
    @Override
    public void unbind(T target) {
        target.commonPageBackButton = null;
        target.navTitleTextview = null;
        target.navSaveButton = null;
        target.vMySupplier1 = null;
        target.etAddOfferName = null;
        target.tvChoseCustom = null;
        target.ivCustomChoseRight = null;
        target.rlChoseCustom = null;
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
