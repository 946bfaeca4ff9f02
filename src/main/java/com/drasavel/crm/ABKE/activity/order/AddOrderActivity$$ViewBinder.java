/*
 * Binds the add-order screen's views to the activity's fields and releases them again. bind looks
 * up each widget in the given source by resource id, casts it to the field's declared type and
 * stores it on the target. unbind sets the same fields back to null. bind must run before the
 * activity touches any of these fields, and once unbind has run, every one of them is null again.
 */
package com.drasavel.crm.ABKE.activity.order;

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
 * The bound T accepts the activity or a subclass, so the binder can write the package-visible
 * fields declared on the activity from within the same package.
 */
public class AddOrderActivity$$ViewBinder<T extends AddOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup and holds the latest view only until the
    // cast result is stored.
    View view;
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    // The back button, title and save button are bound first. The activity uses them to finish, to
    // show the add or edit title and to submit the order.
    target.commonPageBackButton = (RelativeLayout) finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = (TextView) finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.nav_save_button, "field 'navSaveButton'");
    target.navSaveButton = (RelativeLayout) finder.castView(view, R.id.nav_save_button, "field 'navSaveButton'");
    view = finder.findRequiredView(source, R.id.v_my_business1, "field 'vMyBusiness1'");
    // No cast is needed here because the target field is declared as a plain View.
    target.vMyBusiness1 = view;
    view = finder.findRequiredView(source, R.id.rl_base_info, "field 'rlBaseInfo'");
    target.rlBaseInfo = (RelativeLayout) finder.castView(view, R.id.rl_base_info, "field 'rlBaseInfo'");
    view = finder.findRequiredView(source, R.id.et_add_order_name, "field 'etAddOrderName'");
    target.etAddOrderName = (EditText) finder.castView(view, R.id.et_add_order_name, "field 'etAddOrderName'");
    view = finder.findRequiredView(source, R.id.tv_chose_custom, "field 'tvChoseCustom'");
    target.tvChoseCustom = (TextView) finder.castView(view, R.id.tv_chose_custom, "field 'tvChoseCustom'");
    view = finder.findRequiredView(source, R.id.iv_custom_chose_right, "field 'ivCustomChoseRight'");
    target.ivCustomChoseRight = (ImageView) finder.castView(view, R.id.iv_custom_chose_right, "field 'ivCustomChoseRight'");
    view = finder.findRequiredView(source, R.id.rl_chose_custom, "field 'rlChoseCustom'");
    target.rlChoseCustom = (RelativeLayout) finder.castView(view, R.id.rl_chose_custom, "field 'rlChoseCustom'");
    view = finder.findRequiredView(source, R.id.et_add_order_num_inner, "field 'etAddOrderNumInner'");
    target.etAddOrderNumInner = (EditText) finder.castView(view, R.id.et_add_order_num_inner, "field 'etAddOrderNumInner'");
    view = finder.findRequiredView(source, R.id.rl_add_order_add_product, "field 'rlAddOrderAddProduct'");
    target.rlAddOrderAddProduct = (RelativeLayout) finder.castView(view, R.id.rl_add_order_add_product, "field 'rlAddOrderAddProduct'");
    view = finder.findRequiredView(source, R.id.recycleview_add_product, "field 'recycleviewAddProduct'");
    // The product list widget is only located here. The activity gives it a layout manager and
    // adapter later, so right after bind it is present but has no adapter.
    target.recycleviewAddProduct = (RecyclerView) finder.castView(view, R.id.recycleview_add_product, "field 'recycleviewAddProduct'");
    view = finder.findRequiredView(source, R.id.et_add_order_cost_content, "field 'etAddOrderCostContent'");
    target.etAddOrderCostContent = (EditText) finder.castView(view, R.id.et_add_order_cost_content, "field 'etAddOrderCostContent'");
    view = finder.findRequiredView(source, R.id.tv_add_business_coin_type_right, "field 'tvAddBusinessCoinTypeRight'");
    target.tvAddBusinessCoinTypeRight = (TextView) finder.castView(view, R.id.tv_add_business_coin_type_right, "field 'tvAddBusinessCoinTypeRight'");
    view = finder.findRequiredView(source, R.id.iv_add_business_coin_type_right, "field 'ivAddBusinessCoinTypeRight'");
    target.ivAddBusinessCoinTypeRight = (ImageView) finder.castView(view, R.id.iv_add_business_coin_type_right, "field 'ivAddBusinessCoinTypeRight'");
    view = finder.findRequiredView(source, R.id.rl_pre_coin_chose, "field 'rlPreCoinChose'");
    target.rlPreCoinChose = (RelativeLayout) finder.castView(view, R.id.rl_pre_coin_chose, "field 'rlPreCoinChose'");
    view = finder.findRequiredView(source, R.id.tv_add_order_knot_time_chose, "field 'tvAddOrderKnotTimeChose'");
    target.tvAddOrderKnotTimeChose = (TextView) finder.castView(view, R.id.tv_add_order_knot_time_chose, "field 'tvAddOrderKnotTimeChose'");
    view = finder.findRequiredView(source, R.id.rl_add_order_knot_time, "field 'rlAddOrderKnotTime'");
    target.rlAddOrderKnotTime = (RelativeLayout) finder.castView(view, R.id.rl_add_order_knot_time, "field 'rlAddOrderKnotTime'");
    view = finder.findRequiredView(source, R.id.tv_add_order_pay_type_chose, "field 'tvAddOrderPayTypeChose'");
    target.tvAddOrderPayTypeChose = (TextView) finder.castView(view, R.id.tv_add_order_pay_type_chose, "field 'tvAddOrderPayTypeChose'");
    view = finder.findRequiredView(source, R.id.rl_add_order_pay_type, "field 'rlAddOrderPayType'");
    target.rlAddOrderPayType = (RelativeLayout) finder.castView(view, R.id.rl_add_order_pay_type, "field 'rlAddOrderPayType'");
    view = finder.findRequiredView(source, R.id.et_add_order_pay_bank_name_inner, "field 'etAddOrderPayBankNameInner'");
    target.etAddOrderPayBankNameInner = (EditText) finder.castView(view, R.id.et_add_order_pay_bank_name_inner, "field 'etAddOrderPayBankNameInner'");
    view = finder.findRequiredView(source, R.id.et_add_order_pay_account_name_inner, "field 'etAddOrderPayAccountNameInner'");
    target.etAddOrderPayAccountNameInner = (EditText) finder.castView(view, R.id.et_add_order_pay_account_name_inner, "field 'etAddOrderPayAccountNameInner'");
    view = finder.findRequiredView(source, R.id.et_add_order_pay_bank_account_inner, "field 'etAddOrderPayBankAccountInner'");
    target.etAddOrderPayBankAccountInner = (EditText) finder.castView(view, R.id.et_add_order_pay_bank_account_inner, "field 'etAddOrderPayBankAccountInner'");
    view = finder.findRequiredView(source, R.id.et_add_order_pay_bank_address_inner, "field 'etAddOrderPayBankAddressInner'");
    target.etAddOrderPayBankAddressInner = (EditText) finder.castView(view, R.id.et_add_order_pay_bank_address_inner, "field 'etAddOrderPayBankAddressInner'");
    view = finder.findRequiredView(source, R.id.et_add_order_pay_bank_code_inner, "field 'etAddOrderPayBankCodeInner'");
    target.etAddOrderPayBankCodeInner = (EditText) finder.castView(view, R.id.et_add_order_pay_bank_code_inner, "field 'etAddOrderPayBankCodeInner'");
    view = finder.findRequiredView(source, R.id.et_add_order_remark_inner, "field 'etAddOrderRemarkInner'");
    target.etAddOrderRemarkInner = (EditText) finder.castView(view, R.id.et_add_order_remark_inner, "field 'etAddOrderRemarkInner'");
    view = finder.findRequiredView(source, R.id.rl_add_business_chance_base_info, "field 'rlAddBusinessChanceBaseInfo'");
    // The cast follows the field's declared type, LinearLayout, rather than the prefix of its
    // name.
    target.rlAddBusinessChanceBaseInfo = (LinearLayout) finder.castView(view, R.id.rl_add_business_chance_base_info, "field 'rlAddBusinessChanceBaseInfo'");
    view = finder.findRequiredView(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
    // The scroll view is the last lookup, so reaching the end of bind means every listed field
    // holds a view.
    target.scrollViewBaseInfo = (ScrollView) finder.castView(view, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
  }

  @Override
  public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.vMyBusiness1 = null;
    target.rlBaseInfo = null;
    target.etAddOrderName = null;
    target.tvChoseCustom = null;
    target.ivCustomChoseRight = null;
    target.rlChoseCustom = null;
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
  }
}
