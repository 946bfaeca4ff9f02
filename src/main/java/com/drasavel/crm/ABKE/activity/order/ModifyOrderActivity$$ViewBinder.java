/*
 * Connects each view field of ModifyOrderActivity to its view in the layout, and later releases
 * those fields. bind looks up every id in source through the finder, which requires the view to
 * exist and, for typed fields, casts it to the field's declared type. unbind sets the same fields
 * back to null, so the activity no longer holds references to the views. Both methods cover the
 * same fields, so a field added to one needs its counterpart in the other. The activity must call
 * bind before it touches any of these fields.
 */
package com.drasavel.crm.ABKE.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;

/**
 * Generic over the activity type, so subclasses of ModifyOrderActivity can use this binder too.
 * Fields are assigned directly, which works only because the activity declares them
 * package-private rather than private.
 */
public class ModifyOrderActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.order.ModifyOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs as one pass in declaration order. findRequiredView throws on the first id it cannot find
   * and puts the quoted field description in its error. A layout missing any of these ids
   * therefore stops binding partway, with the earlier fields already set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines finds the view by id and then casts it. The cast target is inferred from
    // the field's declared type, so a layout view of an incompatible class fails here at bind time
    // rather than at first use.
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.nav_save_button, "field 'navSaveButton'");
    target.navSaveButton = finder.castView(view, R.id.nav_save_button, "field 'navSaveButton'");
    view = finder.findRequiredView(source, R.id.v_my_business1, "field 'vMyBusiness1'");
    // vMyBusiness1 is declared as a plain View, so the found view is assigned without a castView
    // call.
    target.vMyBusiness1 = view;
    view = finder.findRequiredView(source, R.id.rl_base_info, "field 'rlBaseInfo'");
    target.rlBaseInfo = finder.castView(view, R.id.rl_base_info, "field 'rlBaseInfo'");
    view = finder.findRequiredView(source, R.id.et_modify_order_name, "field 'etModifyOrderName'");
    target.etModifyOrderName = finder.castView(view, R.id.et_modify_order_name, "field 'etModifyOrderName'");
    view = finder.findRequiredView(source, R.id.tv_modify_order_business_chance_title, "field 'tvModifyOrderBusinessChanceTitle'");
    target.tvModifyOrderBusinessChanceTitle = finder.castView(view, R.id.tv_modify_order_business_chance_title, "field 'tvModifyOrderBusinessChanceTitle'");
    view = finder.findRequiredView(source, R.id.tv_modify_order_chose_business_chance_chose, "field 'tvModifyOrderChoseBusinessChanceChose'");
    target.tvModifyOrderChoseBusinessChanceChose = finder.castView(view, R.id.tv_modify_order_chose_business_chance_chose, "field 'tvModifyOrderChoseBusinessChanceChose'");
    view = finder.findRequiredView(source, R.id.tv_modify_order_chose_business_chance_right_imae, "field 'tvModifyOrderChoseBusinessChanceRightImae'");
    target.tvModifyOrderChoseBusinessChanceRightImae = finder.castView(view, R.id.tv_modify_order_chose_business_chance_right_imae, "field 'tvModifyOrderChoseBusinessChanceRightImae'");
    view = finder.findRequiredView(source, R.id.rl_modify_order_chose_business_chance_inner, "field 'rlModifyOrderChoseBusinessChanceInner'");
    target.rlModifyOrderChoseBusinessChanceInner = finder.castView(view, R.id.rl_modify_order_chose_business_chance_inner, "field 'rlModifyOrderChoseBusinessChanceInner'");
    view = finder.findRequiredView(source, R.id.et_modify_order_num_inner, "field 'etModifyOrderNumInner'");
    target.etModifyOrderNumInner = finder.castView(view, R.id.et_modify_order_num_inner, "field 'etModifyOrderNumInner'");
    view = finder.findRequiredView(source, R.id.rl_modify_order_modify_product, "field 'rlModifyOrderModifyProduct'");
    target.rlModifyOrderModifyProduct = finder.castView(view, R.id.rl_modify_order_modify_product, "field 'rlModifyOrderModifyProduct'");
    // The product list RecyclerView is bound here with no layout manager or adapter. The activity
    // attaches both later, once order details or a new product arrive.
    view = finder.findRequiredView(source, R.id.recycleview_modify_product, "field 'recycleviewModifyProduct'");
    target.recycleviewModifyProduct = finder.castView(view, R.id.recycleview_modify_product, "field 'recycleviewModifyProduct'");
    view = finder.findRequiredView(source, R.id.et_modify_order_cost_content, "field 'etModifyOrderCostContent'");
    target.etModifyOrderCostContent = finder.castView(view, R.id.et_modify_order_cost_content, "field 'etModifyOrderCostContent'");
    view = finder.findRequiredView(source, R.id.tv_modify_business_coin_type_right, "field 'tvModifyBusinessCoinTypeRight'");
    target.tvModifyBusinessCoinTypeRight = finder.castView(view, R.id.tv_modify_business_coin_type_right, "field 'tvModifyBusinessCoinTypeRight'");
    view = finder.findRequiredView(source, R.id.rl_pre_coin_chose, "field 'rlPreCoinChose'");
    target.rlPreCoinChose = finder.castView(view, R.id.rl_pre_coin_chose, "field 'rlPreCoinChose'");
    view = finder.findRequiredView(source, R.id.tv_modify_order_knot_time_chose, "field 'tvModifyOrderKnotTimeChose'");
    target.tvModifyOrderKnotTimeChose = finder.castView(view, R.id.tv_modify_order_knot_time_chose, "field 'tvModifyOrderKnotTimeChose'");
    view = finder.findRequiredView(source, R.id.rl_modify_order_knot_time, "field 'rlModifyOrderKnotTime'");
    target.rlModifyOrderKnotTime = finder.castView(view, R.id.rl_modify_order_knot_time, "field 'rlModifyOrderKnotTime'");
    view = finder.findRequiredView(source, R.id.tv_modify_order_pay_type_chose, "field 'tvModifyOrderPayTypeChose'");
    target.tvModifyOrderPayTypeChose = finder.castView(view, R.id.tv_modify_order_pay_type_chose, "field 'tvModifyOrderPayTypeChose'");
    view = finder.findRequiredView(source, R.id.rl_modify_order_pay_type, "field 'rlModifyOrderPayType'");
    target.rlModifyOrderPayType = finder.castView(view, R.id.rl_modify_order_pay_type, "field 'rlModifyOrderPayType'");
    view = finder.findRequiredView(source, R.id.et_modify_order_pay_bank_name_inner, "field 'etModifyOrderPayBankNameInner'");
    target.etModifyOrderPayBankNameInner = finder.castView(view, R.id.et_modify_order_pay_bank_name_inner, "field 'etModifyOrderPayBankNameInner'");
    view = finder.findRequiredView(source, R.id.et_modify_order_pay_account_name_inner, "field 'etModifyOrderPayAccountNameInner'");
    target.etModifyOrderPayAccountNameInner = finder.castView(view, R.id.et_modify_order_pay_account_name_inner, "field 'etModifyOrderPayAccountNameInner'");
    view = finder.findRequiredView(source, R.id.et_modify_order_pay_bank_account_inner, "field 'etModifyOrderPayBankAccountInner'");
    target.etModifyOrderPayBankAccountInner = finder.castView(view, R.id.et_modify_order_pay_bank_account_inner, "field 'etModifyOrderPayBankAccountInner'");
    view = finder.findRequiredView(source, R.id.et_modify_order_pay_bank_address_inner, "field 'etModifyOrderPayBankAddressInner'");
    target.etModifyOrderPayBankAddressInner = finder.castView(view, R.id.et_modify_order_pay_bank_address_inner, "field 'etModifyOrderPayBankAddressInner'");
    view = finder.findRequiredView(source, R.id.et_modify_order_pay_bank_code_inner, "field 'etModifyOrderPayBankCodeInner'");
    target.etModifyOrderPayBankCodeInner = finder.castView(view, R.id.et_modify_order_pay_bank_code_inner, "field 'etModifyOrderPayBankCodeInner'");
    view = finder.findRequiredView(source, R.id.et_modify_order_remark_inner, "field 'etModifyOrderRemarkInner'");
    target.etModifyOrderRemarkInner = finder.castView(view, R.id.et_modify_order_remark_inner, "field 'etModifyOrderRemarkInner'");
    view = finder.findRequiredView(source, R.id.rl_modify_business_chance_base_info, "field 'rlModifyBusinessChanceBaseInfo'");
    target.rlModifyBusinessChanceBaseInfo = finder.castView(view, R.id.rl_modify_business_chance_base_info, "field 'rlModifyBusinessChanceBaseInfo'");
    // Last binding. The ScrollView type of the field makes castView reject any other container at
    // this id.
    view = finder.findRequiredView(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
    target.scrollViewBaseInfo = finder.castView(view, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
  }

  /**
   * Nulls every field bound above, in the same order. The activity calls this through
   * ButterKnife.unbind in onDestroy. After that the fields read null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.vMyBusiness1 = null;
    target.rlBaseInfo = null;
    target.etModifyOrderName = null;
    target.tvModifyOrderBusinessChanceTitle = null;
    target.tvModifyOrderChoseBusinessChanceChose = null;
    target.tvModifyOrderChoseBusinessChanceRightImae = null;
    target.rlModifyOrderChoseBusinessChanceInner = null;
    target.etModifyOrderNumInner = null;
    target.rlModifyOrderModifyProduct = null;
    target.recycleviewModifyProduct = null;
    target.etModifyOrderCostContent = null;
    target.tvModifyBusinessCoinTypeRight = null;
    target.rlPreCoinChose = null;
    target.tvModifyOrderKnotTimeChose = null;
    target.rlModifyOrderKnotTime = null;
    target.tvModifyOrderPayTypeChose = null;
    target.rlModifyOrderPayType = null;
    target.etModifyOrderPayBankNameInner = null;
    target.etModifyOrderPayAccountNameInner = null;
    target.etModifyOrderPayBankAccountInner = null;
    target.etModifyOrderPayBankAddressInner = null;
    target.etModifyOrderPayBankCodeInner = null;
    target.etModifyOrderRemarkInner = null;
    target.rlModifyBusinessChanceBaseInfo = null;
    target.scrollViewBaseInfo = null;
  }
}
