/*
 * Connects each widget field of the add-business-chance screen to its view in a layout source, and
 * later clears those fields again. bind walks the fields in one fixed sequence, asking the finder
 * for each required view by resource id and casting it to the field's declared type unless that
 * type is plain View. unbind sets the same fields to null. The binder writes the fields directly
 * on the target, so they must be visible from this package. bind must run before any code reads
 * these fields, and after unbind they all read null until bind runs again.
 */
package com.drasavel.crm.ABKE.activity.customer.customadd;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * T is bounded by the activity type, so the binder can assign the activity's package-visible
 * widget fields with their concrete types and without reflection.
 */
public class CustomAddBusinessChanceActivity$$ViewBinder<T extends CustomAddBusinessChanceActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * When the activity calls ButterKnife.bind(this), source is the activity itself and the finder
   * searches its content view. The single local view is reused for every lookup, and its result is
   * stored in a field before the next lookup.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines looks up one required view and then casts it. The quoted text names the
    // field in the exception ButterKnife raises when the id is absent from the layout or the view
    // has the wrong type.
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.nav_save_button, "field 'navSaveButton'");
    target.navSaveButton = finder.castView(view, R.id.nav_save_button, "field 'navSaveButton'");
    // vMyBusiness1 is declared as plain View, so the found view is stored as is, with no cast
    // step. The same holds for the other View-typed fields below.
    view = finder.findRequiredView(source, R.id.v_my_business1, "field 'vMyBusiness1'");
    target.vMyBusiness1 = view;
    view = finder.findRequiredView(source, R.id.rl_base_info, "field 'rlBaseInfo'");
    target.rlBaseInfo = finder.castView(view, R.id.rl_base_info, "field 'rlBaseInfo'");
    view = finder.findRequiredView(source, R.id.et_add_business_chance_name, "field 'etAddBusinessChanceName'");
    target.etAddBusinessChanceName = finder.castView(view, R.id.et_add_business_chance_name, "field 'etAddBusinessChanceName'");
    view = finder.findRequiredView(source, R.id.tv_add_business_chance_chose_customer_chose, "field 'tvAddBusinessChanceChoseCustomerChose'");
    target.tvAddBusinessChanceChoseCustomerChose = finder.castView(view, R.id.tv_add_business_chance_chose_customer_chose, "field 'tvAddBusinessChanceChoseCustomerChose'");
    view = finder.findRequiredView(source, R.id.rl_add_business_chance_chose_customer, "field 'rlAddBusinessChanceChoseCustomer'");
    target.rlAddBusinessChanceChoseCustomer = finder.castView(view, R.id.rl_add_business_chance_chose_customer, "field 'rlAddBusinessChanceChoseCustomer'");
    view = finder.findRequiredView(source, R.id.et_add_business_chance_product_num_inner, "field 'etAddBusinessChanceProductNumInner'");
    target.etAddBusinessChanceProductNumInner = finder.castView(view, R.id.et_add_business_chance_product_num_inner, "field 'etAddBusinessChanceProductNumInner'");
    view = finder.findRequiredView(source, R.id.tv_add_business_chance_source_innner, "field 'tvAddBusinessChanceSourceInnner'");
    target.tvAddBusinessChanceSourceInnner = finder.castView(view, R.id.tv_add_business_chance_source_innner, "field 'tvAddBusinessChanceSourceInnner'");
    view = finder.findRequiredView(source, R.id.rl_add_business_chance_source, "field 'rlAddBusinessChanceSource'");
    target.rlAddBusinessChanceSource = finder.castView(view, R.id.rl_add_business_chance_source, "field 'rlAddBusinessChanceSource'");
    view = finder.findRequiredView(source, R.id.rl_add_business_chance_add_product, "field 'rlAddBusinessChanceAddProduct'");
    target.rlAddBusinessChanceAddProduct = finder.castView(view, R.id.rl_add_business_chance_add_product, "field 'rlAddBusinessChanceAddProduct'");
    view = finder.findRequiredView(source, R.id.recycleview_add_product, "field 'recycleviewAddProduct'");
    target.recycleviewAddProduct = finder.castView(view, R.id.recycleview_add_product, "field 'recycleviewAddProduct'");
    view = finder.findRequiredView(source, R.id.v_add_business_chance_add_product_bellow, "field 'vAddBusinessChanceAddProductBellow'");
    target.vAddBusinessChanceAddProductBellow = view;
    view = finder.findRequiredView(source, R.id.v_my_businessk2, "field 'vMyBusinessk2'");
    target.vMyBusinessk2 = view;
    // rlAddBusinessChanceAddProductBellow is declared as View in the activity, so it is assigned
    // without a cast despite its rl prefix. Changing its field type would need a cast line here
    // too.
    view = finder.findRequiredView(source, R.id.rl_add_business_chance_add_product_bellow, "field 'rlAddBusinessChanceAddProductBellow'");
    target.rlAddBusinessChanceAddProductBellow = view;
    view = finder.findRequiredView(source, R.id.tv_add_business_chance_time_chose, "field 'tvAddBusinessChanceTimeChose'");
    target.tvAddBusinessChanceTimeChose = finder.castView(view, R.id.tv_add_business_chance_time_chose, "field 'tvAddBusinessChanceTimeChose'");
    view = finder.findRequiredView(source, R.id.rl_add_business_chance_time, "field 'rlAddBusinessChanceTime'");
    target.rlAddBusinessChanceTime = finder.castView(view, R.id.rl_add_business_chance_time, "field 'rlAddBusinessChanceTime'");
    view = finder.findRequiredView(source, R.id.et_add_business_chance_expected_transaction_sum_inner, "field 'etAddBusinessChanceExpectedTransactionSumInner'");
    target.etAddBusinessChanceExpectedTransactionSumInner = finder.castView(view, R.id.et_add_business_chance_expected_transaction_sum_inner, "field 'etAddBusinessChanceExpectedTransactionSumInner'");
    view = finder.findRequiredView(source, R.id.tv_add_business_coin_type_right, "field 'tvAddBusinessCoinTypeRight'");
    target.tvAddBusinessCoinTypeRight = finder.castView(view, R.id.tv_add_business_coin_type_right, "field 'tvAddBusinessCoinTypeRight'");
    view = finder.findRequiredView(source, R.id.iv_add_business_coin_type_right, "field 'ivAddBusinessCoinTypeRight'");
    target.ivAddBusinessCoinTypeRight = finder.castView(view, R.id.iv_add_business_coin_type_right, "field 'ivAddBusinessCoinTypeRight'");
    view = finder.findRequiredView(source, R.id.rl_pre_coin_chose, "field 'rlPreCoinChose'");
    target.rlPreCoinChose = finder.castView(view, R.id.rl_pre_coin_chose, "field 'rlPreCoinChose'");
    view = finder.findRequiredView(source, R.id.rl_add_business_chance_expected_transaction_sum, "field 'rlAddBusinessChanceExpectedTransactionSum'");
    target.rlAddBusinessChanceExpectedTransactionSum = finder.castView(view, R.id.rl_add_business_chance_expected_transaction_sum, "field 'rlAddBusinessChanceExpectedTransactionSum'");
    view = finder.findRequiredView(source, R.id.tv_preDate_inner, "field 'tvPreDateInner'");
    target.tvPreDateInner = finder.castView(view, R.id.tv_preDate_inner, "field 'tvPreDateInner'");
    view = finder.findRequiredView(source, R.id.rl_preDate, "field 'rlPreDate'");
    target.rlPreDate = finder.castView(view, R.id.rl_preDate, "field 'rlPreDate'");
    view = finder.findRequiredView(source, R.id.tv_add_business_chance_transaction_probability_chose, "field 'tvAddBusinessChanceTransactionProbabilityChose'");
    target.tvAddBusinessChanceTransactionProbabilityChose = finder.castView(view, R.id.tv_add_business_chance_transaction_probability_chose, "field 'tvAddBusinessChanceTransactionProbabilityChose'");
    view = finder.findRequiredView(source, R.id.rl_add_business_chance_transaction_probability, "field 'rlAddBusinessChanceTransactionProbability'");
    target.rlAddBusinessChanceTransactionProbability = finder.castView(view, R.id.rl_add_business_chance_transaction_probability, "field 'rlAddBusinessChanceTransactionProbability'");
    view = finder.findRequiredView(source, R.id.et_add_business_chance_remark_inner, "field 'etAddBusinessChanceRemarkInner'");
    target.etAddBusinessChanceRemarkInner = finder.castView(view, R.id.et_add_business_chance_remark_inner, "field 'etAddBusinessChanceRemarkInner'");
    view = finder.findRequiredView(source, R.id.rl_add_business_chance_base_info, "field 'rlAddBusinessChanceBaseInfo'");
    target.rlAddBusinessChanceBaseInfo = finder.castView(view, R.id.rl_add_business_chance_base_info, "field 'rlAddBusinessChanceBaseInfo'");
    // The scroll view is bound last. Because the lookups run in sequence, the first missing id
    // stops binding with an exception and leaves every later field unset.
    view = finder.findRequiredView(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
    target.scrollViewBaseInfo = finder.castView(view, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
  }

  /**
   * Clears every field that bind set, in the same order, so the target no longer references its
   * views. It does not remove listeners and does not touch the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.vMyBusiness1 = null;
    target.rlBaseInfo = null;
    target.etAddBusinessChanceName = null;
    target.tvAddBusinessChanceChoseCustomerChose = null;
    target.rlAddBusinessChanceChoseCustomer = null;
    target.etAddBusinessChanceProductNumInner = null;
    target.tvAddBusinessChanceSourceInnner = null;
    target.rlAddBusinessChanceSource = null;
    target.rlAddBusinessChanceAddProduct = null;
    target.recycleviewAddProduct = null;
    target.vAddBusinessChanceAddProductBellow = null;
    target.vMyBusinessk2 = null;
    target.rlAddBusinessChanceAddProductBellow = null;
    target.tvAddBusinessChanceTimeChose = null;
    target.rlAddBusinessChanceTime = null;
    target.etAddBusinessChanceExpectedTransactionSumInner = null;
    target.tvAddBusinessCoinTypeRight = null;
    target.ivAddBusinessCoinTypeRight = null;
    target.rlPreCoinChose = null;
    target.rlAddBusinessChanceExpectedTransactionSum = null;
    target.tvPreDateInner = null;
    target.rlPreDate = null;
    target.tvAddBusinessChanceTransactionProbabilityChose = null;
    target.rlAddBusinessChanceTransactionProbability = null;
    target.etAddBusinessChanceRemarkInner = null;
    target.rlAddBusinessChanceBaseInfo = null;
    target.scrollViewBaseInfo = null;
  }
}
