/*
 * Connects the activity's view fields to the views of its inflated layout, one resource id per
 * field, and releases them again. bind looks up each id in the source through the ButterKnife
 * Finder, casts the found view to the field's declared type and stores it on the target. unbind
 * sets the same 27 fields back to null. The binder writes the fields directly, so they must stay
 * non-private in the activity. Every id listed here must exist in the layout, or bind stops with
 * an exception at the first one that is missing.
 */
package com.drasavel.crm.ABKE.activity.business.businessrelate;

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
 * Generic over T so the same binder serves the activity and any subclass of it; it implements the
 * ButterKnife.ViewBinder contract, whose bind and unbind are invoked through ButterKnife.bind and
 * ButterKnife.unbind.
 */
public class BusinessAddOrderActivity$$ViewBinder<T extends BusinessAddOrderActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs the lookups one after another, reusing a single local view variable. findRequiredView
     * throws when an id is absent from source, so a missing view stops binding at that field and
     * the fields after it stay unset. castView then casts to the field's type, failing with the
     * same description string if the view is of another class.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The third argument only labels the field in the error message; it has no effect on which
        // view is found.
        view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
        target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
        view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
        target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
        view = finder.findRequiredView(source, R.id.nav_save_button, "field 'navSaveButton'");
        target.navSaveButton = finder.castView(view, R.id.nav_save_button, "field 'navSaveButton'");
        // No castView here: the field is declared as a plain View, so the found view is assigned
        // as is.
        view = finder.findRequiredView(source, R.id.v_my_business1, "field 'vMyBusiness1'");
        target.vMyBusiness1 = view;
        view = finder.findRequiredView(source, R.id.rl_base_info, "field 'rlBaseInfo'");
        target.rlBaseInfo = finder.castView(view, R.id.rl_base_info, "field 'rlBaseInfo'");
        view = finder.findRequiredView(source, R.id.et_add_order_name, "field 'etAddOrderName'");
        target.etAddOrderName = finder.castView(view, R.id.et_add_order_name, "field 'etAddOrderName'");
        view = finder.findRequiredView(source, R.id.et_add_order_num_inner, "field 'etAddOrderNumInner'");
        target.etAddOrderNumInner = finder.castView(view, R.id.et_add_order_num_inner, "field 'etAddOrderNumInner'");
        view = finder.findRequiredView(source, R.id.rl_add_order_add_product, "field 'rlAddOrderAddProduct'");
        target.rlAddOrderAddProduct = finder.castView(view, R.id.rl_add_order_add_product, "field 'rlAddOrderAddProduct'");
        // Cast to RecyclerView; the activity later gives it a layout manager and the product
        // adapter once the first product is returned.
        view = finder.findRequiredView(source, R.id.recycleview_add_product, "field 'recycleviewAddProduct'");
        target.recycleviewAddProduct = finder.castView(view, R.id.recycleview_add_product, "field 'recycleviewAddProduct'");
        view = finder.findRequiredView(source, R.id.et_add_order_cost_content, "field 'etAddOrderCostContent'");
        target.etAddOrderCostContent = finder.castView(view, R.id.et_add_order_cost_content, "field 'etAddOrderCostContent'");
        view = finder.findRequiredView(source, R.id.tv_add_business_coin_type_right, "field 'tvAddBusinessCoinTypeRight'");
        target.tvAddBusinessCoinTypeRight = finder.castView(view, R.id.tv_add_business_coin_type_right, "field 'tvAddBusinessCoinTypeRight'");
        view = finder.findRequiredView(source, R.id.iv_add_business_coin_type_right, "field 'ivAddBusinessCoinTypeRight'");
        target.ivAddBusinessCoinTypeRight = finder.castView(view, R.id.iv_add_business_coin_type_right, "field 'ivAddBusinessCoinTypeRight'");
        view = finder.findRequiredView(source, R.id.rl_pre_coin_chose, "field 'rlPreCoinChose'");
        target.rlPreCoinChose = finder.castView(view, R.id.rl_pre_coin_chose, "field 'rlPreCoinChose'");
        view = finder.findRequiredView(source, R.id.tv_add_order_knot_time_chose, "field 'tvAddOrderKnotTimeChose'");
        target.tvAddOrderKnotTimeChose = finder.castView(view, R.id.tv_add_order_knot_time_chose, "field 'tvAddOrderKnotTimeChose'");
        view = finder.findRequiredView(source, R.id.rl_add_order_knot_time, "field 'rlAddOrderKnotTime'");
        target.rlAddOrderKnotTime = finder.castView(view, R.id.rl_add_order_knot_time, "field 'rlAddOrderKnotTime'");
        view = finder.findRequiredView(source, R.id.tv_add_order_pay_type_chose, "field 'tvAddOrderPayTypeChose'");
        target.tvAddOrderPayTypeChose = finder.castView(view, R.id.tv_add_order_pay_type_chose, "field 'tvAddOrderPayTypeChose'");
        view = finder.findRequiredView(source, R.id.rl_add_order_pay_type, "field 'rlAddOrderPayType'");
        target.rlAddOrderPayType = finder.castView(view, R.id.rl_add_order_pay_type, "field 'rlAddOrderPayType'");
        view = finder.findRequiredView(source, R.id.et_add_order_pay_bank_name_inner, "field 'etAddOrderPayBankNameInner'");
        target.etAddOrderPayBankNameInner = finder.castView(view, R.id.et_add_order_pay_bank_name_inner, "field 'etAddOrderPayBankNameInner'");
        view = finder.findRequiredView(source, R.id.et_add_order_pay_account_name_inner, "field 'etAddOrderPayAccountNameInner'");
        target.etAddOrderPayAccountNameInner = finder.castView(view, R.id.et_add_order_pay_account_name_inner, "field 'etAddOrderPayAccountNameInner'");
        view = finder.findRequiredView(source, R.id.et_add_order_pay_bank_account_inner, "field 'etAddOrderPayBankAccountInner'");
        target.etAddOrderPayBankAccountInner = finder.castView(view, R.id.et_add_order_pay_bank_account_inner, "field 'etAddOrderPayBankAccountInner'");
        view = finder.findRequiredView(source, R.id.et_add_order_pay_bank_address_inner, "field 'etAddOrderPayBankAddressInner'");
        target.etAddOrderPayBankAddressInner = finder.castView(view, R.id.et_add_order_pay_bank_address_inner, "field 'etAddOrderPayBankAddressInner'");
        view = finder.findRequiredView(source, R.id.et_add_order_pay_bank_code_inner, "field 'etAddOrderPayBankCodeInner'");
        target.etAddOrderPayBankCodeInner = finder.castView(view, R.id.et_add_order_pay_bank_code_inner, "field 'etAddOrderPayBankCodeInner'");
        view = finder.findRequiredView(source, R.id.et_add_order_remark_inner, "field 'etAddOrderRemarkInner'");
        target.etAddOrderRemarkInner = finder.castView(view, R.id.et_add_order_remark_inner, "field 'etAddOrderRemarkInner'");
        // The cast target is LinearLayout because that is the field's declared type; the rl prefix
        // of the name does not decide it.
        view = finder.findRequiredView(source, R.id.rl_add_business_chance_base_info, "field 'rlAddBusinessChanceBaseInfo'");
        target.rlAddBusinessChanceBaseInfo = finder.castView(view, R.id.rl_add_business_chance_base_info, "field 'rlAddBusinessChanceBaseInfo'");
        // The scroll view is bound like the other fields, but nothing in the activity reads it
        // after binding.
        view = finder.findRequiredView(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
        target.scrollViewBaseInfo = finder.castView(view, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
        view = finder.findRequiredView(source, R.id.tv_add_order_business_chance_title, "field 'tvAddOrderBusinessChanceTitle'");
        target.tvAddOrderBusinessChanceTitle = finder.castView(view, R.id.tv_add_order_business_chance_title, "field 'tvAddOrderBusinessChanceTitle'");
        // Cast to ImageView to match the declared field type, whatever the tv prefix suggests; the
        // activity hides this view in init.
        view = finder.findRequiredView(source, R.id.tv_add_order_chose_business_chance_right_imae, "field 'tvAddOrderChoseBusinessChanceRightImae'");
        target.tvAddOrderChoseBusinessChanceRightImae = finder.castView(view, R.id.tv_add_order_chose_business_chance_right_imae, "field 'tvAddOrderChoseBusinessChanceRightImae'");
    }

    /**
     * Nulls every field bound above so the activity no longer holds the views; the activity calls
     * ButterKnife.unbind from onDestroy, which ends here. Any field added to bind needs a matching
     * line in this method.
     */
    @Override
    public void unbind(T target) {
        target.commonPageBackButton = null;
        target.navTitleTextview = null;
        target.navSaveButton = null;
        target.vMyBusiness1 = null;
        target.rlBaseInfo = null;
        target.etAddOrderName = null;
        target.etAddOrderNumInner = null;
        target.rlAddOrderAddProduct = null;
        target.recycleviewAddProduct = null;
        target.etAddOrderCostContent = null;
        target.tvAddBusinessCoinTypeRight = null;
        target.ivAddBusinessCoinTypeRight = null;
        target.rlPreCoinChose = null;
        target.tvAddOrderKnotTimeChose = null;
        target.rlAddOrderKnotTime = null;
        target.tvAddOrderPayTypeChose = null;
        target.rlAddOrderPayType = null;
        target.etAddOrderPayBankNameInner = null;
        target.etAddOrderPayAccountNameInner = null;
        target.etAddOrderPayBankAccountInner = null;
        target.etAddOrderPayBankAddressInner = null;
        target.etAddOrderPayBankCodeInner = null;
        target.etAddOrderRemarkInner = null;
        target.rlAddBusinessChanceBaseInfo = null;
        target.scrollViewBaseInfo = null;
        target.tvAddOrderBusinessChanceTitle = null;
        target.tvAddOrderChoseBusinessChanceRightImae = null;
    }
}
