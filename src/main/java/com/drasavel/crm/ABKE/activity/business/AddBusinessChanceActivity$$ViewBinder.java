/*
 * Binds each view field of AddBusinessChanceActivity from its inflated layout and clears those
 * fields again. bind looks up every resource id through the ButterKnife Finder against the given
 * source. It casts each view to the field's declared type, except for fields declared as plain
 * View. unbind sets the same fields back to null. The two methods cover the same set of fields, so
 * a field added to one must be added to the other, and the activity must not read its view fields
 * after unbind.
 */
package com.drasavel.crm.ABKE.activity.business;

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
 * The type bound T lets this binder serve AddBusinessChanceActivity or a subclass of it. It can
 * assign the fields directly because they are declared without an access modifier in the same
 * package.
 */
public class AddBusinessChanceActivity$$ViewBinder<T extends AddBusinessChanceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Works through the ids in a fixed order. findRequiredView throws when an id is missing from the
   * source, naming the field from the description string. bind therefore stops at the first
   * missing view, and every field after it stays unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of calls first finds the view by id. castView then converts it to the field's type
    // and reports the same description if the view is of another class.
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    // The back button, title text and save button make up the page's own navigation bar. The
    // activity sets the title text and attaches click handlers to the two buttons.
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.nav_save_button, "field 'navSaveButton'");
    target.navSaveButton = finder.castView(view, R.id.nav_save_button, "field 'navSaveButton'");
    view = finder.findRequiredView(source, R.id.v_my_business1, "field 'vMyBusiness1'");
    // vMyBusiness1 is declared as plain View, so the found view is assigned directly with no cast.
    // The same holds for the two divider views and rlAddBusinessChanceAddProductBellow further
    // down.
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
    // Only the RecyclerView itself is bound here. The activity gives it a layout manager and
    // adapter later, when a product is added.
    target.recycleviewAddProduct = finder.castView(view, R.id.recycleview_add_product, "field 'recycleviewAddProduct'");
    view = finder.findRequiredView(source, R.id.v_add_business_chance_add_product_bellow, "field 'vAddBusinessChanceAddProductBellow'");
    target.vAddBusinessChanceAddProductBellow = view;
    view = finder.findRequiredView(source, R.id.v_my_businessk2, "field 'vMyBusinessk2'");
    target.vMyBusinessk2 = view;
    view = finder.findRequiredView(source, R.id.rl_add_business_chance_add_product_bellow, "field 'rlAddBusinessChanceAddProductBellow'");
    target.rlAddBusinessChanceAddProductBellow = view;
    view = finder.findRequiredView(source, R.id.tv_add_business_chance_time_chose, "field 'tvAddBusinessChanceTimeChose'");
    target.tvAddBusinessChanceTimeChose = finder.castView(view, R.id.tv_add_business_chance_time_chose, "field 'tvAddBusinessChanceTimeChose'");
    view = finder.findRequiredView(source, R.id.rl_add_business_chance_time, "field 'rlAddBusinessChanceTime'");
    target.rlAddBusinessChanceTime = finder.castView(view, R.id.rl_add_business_chance_time, "field 'rlAddBusinessChanceTime'");
    // The amount field, the coin-type label and arrow, and the coin row are bound separately. The
    // activity reads the amount text on save and attaches the currency dialog only to
    // rlPreCoinChose.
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
    view = finder.findRequiredView(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
    target.scrollViewBaseInfo = finder.castView(view, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
    view = finder.findRequiredView(source, R.id.iv_custom_chose_right, "field 'ivCustomChoseRight'");
    // The activity's init changes this arrow's visibility right after binding, so the arrow must
    // exist in the layout like every other id here.
    target.ivCustomChoseRight = finder.castView(view, R.id.iv_custom_chose_right, "field 'ivCustomChoseRight'");
  }

  /**
   * Nulls every field that bind assigned, in the same order, which releases the activity's
   * references to the views. It does not remove any listeners the activity set on those views.
   */
  @Override public void unbind(T target) {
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
    target.ivCustomChoseRight = null;
  }
}
