/*
 * Connects each view field of an AddOfferActivity to its widget in the inflated layout, and later
 * clears those fields. bind looks up every id through the supplied Finder, requires each one to
 * exist, and casts it to the field's declared type. unbind sets the same fields back to null. bind
 * must run before the activity touches any of these fields, and after unbind they must not be used
 * until they are bound again.
 */
package com.drasavel.crm.ABKE.activity.offer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * The type parameter lets one binder serve AddOfferActivity or any subclass of it, because the
 * binder only writes fields declared on AddOfferActivity.
 */
public class AddOfferActivity$$ViewBinder<T extends AddOfferActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Holds no state, since all the work happens in bind and unbind, so a single instance can be
     * used for any target.
     */
    public AddOfferActivity$$ViewBinder() {
    }

    /**
     * source is the object the Finder searches; for an activity target this is the activity
     * itself. findRequiredView throws instead of returning null when an id is absent, and the
     * quoted field description appears in that error message. Fields are assigned in order, so if
     * a later lookup fails, the fields listed before it are already set.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // castView checks the found view against the field type and uses the id and description
        // again to report a mismatch. The outer cast only restates that type.
        target.commonPageBackButton = (RelativeLayout) ((RelativeLayout) finder.castView(
                finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'"),
                R.id.common_page_back_button, "field 'commonPageBackButton'"));
        target.navTitleTextview = (TextView) ((TextView) finder.castView(
                finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'"),
                R.id.nav_title_textview, "field 'navTitleTextview'"));
        target.navSaveButton = (RelativeLayout) ((RelativeLayout) finder.castView(
                finder.findRequiredView(source, R.id.nav_save_button, "field 'navSaveButton'"),
                R.id.nav_save_button, "field 'navSaveButton'"));
        // A field typed as plain View skips castView, because any found view already fits that
        // type.
        target.vMySupplier1 = (View) finder.findRequiredView(source, R.id.v_my_supplier1, "field 'vMySupplier1'");
        target.etAddOfferName = (EditText) ((EditText) finder.castView(
                finder.findRequiredView(source, R.id.et_add_offer_name, "field 'etAddOfferName'"),
                R.id.et_add_offer_name, "field 'etAddOfferName'"));
        target.tvChoseCustom = (TextView) ((TextView) finder.castView(
                finder.findRequiredView(source, R.id.tv_chose_custom, "field 'tvChoseCustom'"),
                R.id.tv_chose_custom, "field 'tvChoseCustom'"));
        target.ivCustomChoseRight = (ImageView) ((ImageView) finder.castView(
                finder.findRequiredView(source, R.id.iv_custom_chose_right, "field 'ivCustomChoseRight'"),
                R.id.iv_custom_chose_right, "field 'ivCustomChoseRight'"));
        target.rlChoseCustom = (RelativeLayout) ((RelativeLayout) finder.castView(
                finder.findRequiredView(source, R.id.rl_chose_custom, "field 'rlChoseCustom'"),
                R.id.rl_chose_custom, "field 'rlChoseCustom'"));
        target.etAddOfferNumInner = (EditText) ((EditText) finder.castView(
                finder.findRequiredView(source, R.id.et_add_offer_num_inner, "field 'etAddOfferNumInner'"),
                R.id.et_add_offer_num_inner, "field 'etAddOfferNumInner'"));
        target.vBaseBusinessProductBellow = (View) finder.findRequiredView(source, R.id.v_base_business_product_bellow, "field 'vBaseBusinessProductBellow'");
        target.rlAddOfferAddProduct = (RelativeLayout) ((RelativeLayout) finder.castView(
                finder.findRequiredView(source, R.id.rl_add_offer_add_product, "field 'rlAddOfferAddProduct'"),
                R.id.rl_add_offer_add_product, "field 'rlAddOfferAddProduct'"));
        target.vRlAddOfferAddProductBellow = (View) finder.findRequiredView(source, R.id.v_rl_add_offer_add_product_bellow, "field 'vRlAddOfferAddProductBellow'");
        // The RecyclerView is only located here. The activity sets its layout manager and adapter
        // later, when a product result with resultCode 3 arrives.
        target.recycleviewAddProduct = (RecyclerView) ((RecyclerView) finder.castView(
                finder.findRequiredView(source, R.id.recycleview_add_product, "field 'recycleviewAddProduct'"),
                R.id.recycleview_add_product, "field 'recycleviewAddProduct'"));
        target.vAddOfferAddProductBellow = (View) finder.findRequiredView(source, R.id.v_add_offer_add_product_bellow, "field 'vAddOfferAddProductBellow'");
        target.vJk1 = (View) finder.findRequiredView(source, R.id.v_jk1, "field 'vJk1'");
        target.rlAddOfferAddProductBellow = (View) finder.findRequiredView(source, R.id.rl_add_offer_add_product_bellow, "field 'rlAddOfferAddProductBellow'");
        target.tvAddOfferTimeChose = (TextView) ((TextView) finder.castView(
                finder.findRequiredView(source, R.id.tv_add_offer_time_chose, "field 'tvAddOfferTimeChose'"),
                R.id.tv_add_offer_time_chose, "field 'tvAddOfferTimeChose'"));
        target.rlAddOfferTime = (RelativeLayout) ((RelativeLayout) finder.castView(
                finder.findRequiredView(source, R.id.rl_add_offer_time, "field 'rlAddOfferTime'"),
                R.id.rl_add_offer_time, "field 'rlAddOfferTime'"));
        target.etAddOfferSumInner = (EditText) ((EditText) finder.castView(
                finder.findRequiredView(source, R.id.et_add_offer_sum_inner, "field 'etAddOfferSumInner'"),
                R.id.et_add_offer_sum_inner, "field 'etAddOfferSumInner'"));
        target.tvPreOfferSumCoinType = (TextView) ((TextView) finder.castView(
                finder.findRequiredView(source, R.id.tv_pre_offer_sum_coin_type, "field 'tvPreOfferSumCoinType'"),
                R.id.tv_pre_offer_sum_coin_type, "field 'tvPreOfferSumCoinType'"));
        target.ivCoin = (ImageView) ((ImageView) finder.castView(
                finder.findRequiredView(source, R.id.iv_coin, "field 'ivCoin'"),
                R.id.iv_coin, "field 'ivCoin'"));
        target.rlPreOfferSumCoin = (RelativeLayout) ((RelativeLayout) finder.castView(
                finder.findRequiredView(source, R.id.rl_pre_offer_sum_coin, "field 'rlPreOfferSumCoin'"),
                R.id.rl_pre_offer_sum_coin, "field 'rlPreOfferSumCoin'"));
        target.etAddOfferRemarkInner = (EditText) ((EditText) finder.castView(
                finder.findRequiredView(source, R.id.et_add_offer_remark_inner, "field 'etAddOfferRemarkInner'"),
                R.id.et_add_offer_remark_inner, "field 'etAddOfferRemarkInner'"));
        target.rlAddOfferBaseInfo = (LinearLayout) ((LinearLayout) finder.castView(
                finder.findRequiredView(source, R.id.rl_add_offer_base_info, "field 'rlAddOfferBaseInfo'"),
                R.id.rl_add_offer_base_info, "field 'rlAddOfferBaseInfo'"));
        target.scrollViewBaseInfo = (ScrollView) ((ScrollView) finder.castView(
                finder.findRequiredView(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'"),
                R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'"));
    }

    /**
     * Clears every field bound above, in the same order, which drops the activity's references
     * into the view tree. It only nulls the fields and does not touch listeners or adapters
     * already set on those views.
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
