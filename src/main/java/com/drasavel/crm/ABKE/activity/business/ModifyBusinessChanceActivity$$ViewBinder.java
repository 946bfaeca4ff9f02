/*
 * Connects the activity's view fields to the inflated layout and later releases them. bind
 * resolves each resource id against the source through the finder, casts the found view to the
 * field's declared type and stores it on the target, and unbind sets the same fields back to null.
 * Both methods cover the same thirty-three fields in the same order, so a field added to one needs
 * a matching line in the other. Any code that reads these fields has to run after bind and before
 * unbind.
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
 * The type parameter lets one binder fill the activity or any subclass of it, because it only
 * writes fields that the activity itself declares.
 */
public class ModifyBusinessChanceActivity$$ViewBinder<T extends ModifyBusinessChanceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails on an id the layout lacks rather than returning null, and the quoted
   * text names the field in that failure message. castView likewise reports a view whose class
   * does not match the field's type. So every id listed here must exist in the view hierarchy that
   * source stands for. A failure stops bind at that lookup and leaves the later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single variable is reused for every lookup. It only holds each view between the find and
    // the assignment to the target field.
    View view;
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = (RelativeLayout) finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = (TextView) finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.nav_save_button, "field 'navSaveButton'");
    target.navSaveButton = (RelativeLayout) finder.castView(view, R.id.nav_save_button, "field 'navSaveButton'");
    view = finder.findRequiredView(source, R.id.v_my_business1, "field 'vMyBusiness1'");
    // vMyBusiness1 is declared as a plain View, so the found view is stored without castView. The
    // same direct assignment is used for vMyBusinessk1, v4,
    // vModifyBusinessChanceModifyProductBellow, vMyBusinessk2 and
    // rlModifyBusinessChanceModifyProductBellow.
    target.vMyBusiness1 = view;
    view = finder.findRequiredView(source, R.id.rl_base_info, "field 'rlBaseInfo'");
    target.rlBaseInfo = (RelativeLayout) finder.castView(view, R.id.rl_base_info, "field 'rlBaseInfo'");
    view = finder.findRequiredView(source, R.id.et_modify_business_chance_name, "field 'etModifyBusinessChanceName'");
    // EditText fields such as this one are the ones the save handler reads text back from. The
    // TextView fields nearby are written by pickers and dialogs instead.
    target.etModifyBusinessChanceName = (EditText) finder.castView(view, R.id.et_modify_business_chance_name, "field 'etModifyBusinessChanceName'");
    view = finder.findRequiredView(source, R.id.tv_modify_business_chance_chose_customer_chose, "field 'tvModifyBusinessChanceChoseCustomerChose'");
    target.tvModifyBusinessChanceChoseCustomerChose = (TextView) finder.castView(view, R.id.tv_modify_business_chance_chose_customer_chose, "field 'tvModifyBusinessChanceChoseCustomerChose'");
    view = finder.findRequiredView(source, R.id.rl_modify_business_chance_chose_customer, "field 'rlModifyBusinessChanceChoseCustomer'");
    target.rlModifyBusinessChanceChoseCustomer = (RelativeLayout) finder.castView(view, R.id.rl_modify_business_chance_chose_customer, "field 'rlModifyBusinessChanceChoseCustomer'");
    view = finder.findRequiredView(source, R.id.et_modify_business_chance_product_num_inner, "field 'etModifyBusinessChanceProductNumInner'");
    target.etModifyBusinessChanceProductNumInner = (EditText) finder.castView(view, R.id.et_modify_business_chance_product_num_inner, "field 'etModifyBusinessChanceProductNumInner'");
    view = finder.findRequiredView(source, R.id.tv_modify_business_chance_source_innner, "field 'tvModifyBusinessChanceSourceInnner'");
    target.tvModifyBusinessChanceSourceInnner = (TextView) finder.castView(view, R.id.tv_modify_business_chance_source_innner, "field 'tvModifyBusinessChanceSourceInnner'");
    view = finder.findRequiredView(source, R.id.rl_modify_business_chance_source, "field 'rlModifyBusinessChanceSource'");
    target.rlModifyBusinessChanceSource = (RelativeLayout) finder.castView(view, R.id.rl_modify_business_chance_source, "field 'rlModifyBusinessChanceSource'");
    view = finder.findRequiredView(source, R.id.v_my_businessk1, "field 'vMyBusinessk1'");
    target.vMyBusinessk1 = view;
    view = finder.findRequiredView(source, R.id.rl_base_business_product, "field 'rlBaseBusinessProduct'");
    target.rlBaseBusinessProduct = (RelativeLayout) finder.castView(view, R.id.rl_base_business_product, "field 'rlBaseBusinessProduct'");
    view = finder.findRequiredView(source, R.id.rl_modify_business_chance_modify_product, "field 'rlModifyBusinessChanceModifyProduct'");
    target.rlModifyBusinessChanceModifyProduct = (RelativeLayout) finder.castView(view, R.id.rl_modify_business_chance_modify_product, "field 'rlModifyBusinessChanceModifyProduct'");
    view = finder.findRequiredView(source, R.id.v4, "field 'v4'");
    target.v4 = view;
    view = finder.findRequiredView(source, R.id.recycleview_modify_product, "field 'recycleviewModifyProduct'");
    // The product list view. The activity gives it a layout manager and an adapter only after the
    // record has loaded, or when a product is added.
    target.recycleviewModifyProduct = (RecyclerView) finder.castView(view, R.id.recycleview_modify_product, "field 'recycleviewModifyProduct'");
    view = finder.findRequiredView(source, R.id.v_modify_business_chance_modify_product_bellow, "field 'vModifyBusinessChanceModifyProductBellow'");
    target.vModifyBusinessChanceModifyProductBellow = view;
    view = finder.findRequiredView(source, R.id.v_my_businessk2, "field 'vMyBusinessk2'");
    target.vMyBusinessk2 = view;
    view = finder.findRequiredView(source, R.id.rl_modify_business_chance_modify_product_bellow, "field 'rlModifyBusinessChanceModifyProductBellow'");
    // Despite its rl prefix, this field is typed View in the activity, so no RelativeLayout cast
    // is applied here. Changing the field's type would require a castView line like its
    // neighbours.
    target.rlModifyBusinessChanceModifyProductBellow = view;
    view = finder.findRequiredView(source, R.id.tv_modify_business_chance_time_chose, "field 'tvModifyBusinessChanceTimeChose'");
    target.tvModifyBusinessChanceTimeChose = (TextView) finder.castView(view, R.id.tv_modify_business_chance_time_chose, "field 'tvModifyBusinessChanceTimeChose'");
    view = finder.findRequiredView(source, R.id.rl_modify_business_chance_time, "field 'rlModifyBusinessChanceTime'");
    target.rlModifyBusinessChanceTime = (RelativeLayout) finder.castView(view, R.id.rl_modify_business_chance_time, "field 'rlModifyBusinessChanceTime'");
    view = finder.findRequiredView(source, R.id.et_modify_business_chance_expected_transaction_sum_inner, "field 'etModifyBusinessChanceExpectedTransactionSumInner'");
    target.etModifyBusinessChanceExpectedTransactionSumInner = (EditText) finder.castView(view, R.id.et_modify_business_chance_expected_transaction_sum_inner, "field 'etModifyBusinessChanceExpectedTransactionSumInner'");
    view = finder.findRequiredView(source, R.id.tv_modify_business_coin_type_right, "field 'tvModifyBusinessCoinTypeRight'");
    target.tvModifyBusinessCoinTypeRight = (TextView) finder.castView(view, R.id.tv_modify_business_coin_type_right, "field 'tvModifyBusinessCoinTypeRight'");
    view = finder.findRequiredView(source, R.id.iv_modify_business_coin_type_right, "field 'ivModifyBusinessCoinTypeRight'");
    target.ivModifyBusinessCoinTypeRight = (ImageView) finder.castView(view, R.id.iv_modify_business_coin_type_right, "field 'ivModifyBusinessCoinTypeRight'");
    view = finder.findRequiredView(source, R.id.rl_pre_coin_chose, "field 'rlPreCoinChose'");
    target.rlPreCoinChose = (RelativeLayout) finder.castView(view, R.id.rl_pre_coin_chose, "field 'rlPreCoinChose'");
    view = finder.findRequiredView(source, R.id.rl_modify_business_chance_expected_transaction_sum, "field 'rlModifyBusinessChanceExpectedTransactionSum'");
    target.rlModifyBusinessChanceExpectedTransactionSum = (RelativeLayout) finder.castView(view, R.id.rl_modify_business_chance_expected_transaction_sum, "field 'rlModifyBusinessChanceExpectedTransactionSum'");
    view = finder.findRequiredView(source, R.id.tv_preDate_inner, "field 'tvPreDateInner'");
    target.tvPreDateInner = (TextView) finder.castView(view, R.id.tv_preDate_inner, "field 'tvPreDateInner'");
    view = finder.findRequiredView(source, R.id.rl_preDate, "field 'rlPreDate'");
    target.rlPreDate = (RelativeLayout) finder.castView(view, R.id.rl_preDate, "field 'rlPreDate'");
    view = finder.findRequiredView(source, R.id.tv_modify_business_chance_transaction_probability_chose, "field 'tvModifyBusinessChanceTransactionProbabilityChose'");
    target.tvModifyBusinessChanceTransactionProbabilityChose = (TextView) finder.castView(view, R.id.tv_modify_business_chance_transaction_probability_chose, "field 'tvModifyBusinessChanceTransactionProbabilityChose'");
    view = finder.findRequiredView(source, R.id.rl_modify_business_chance_transaction_probability, "field 'rlModifyBusinessChanceTransactionProbability'");
    target.rlModifyBusinessChanceTransactionProbability = (RelativeLayout) finder.castView(view, R.id.rl_modify_business_chance_transaction_probability, "field 'rlModifyBusinessChanceTransactionProbability'");
    view = finder.findRequiredView(source, R.id.et_modify_business_chance_remark_inner, "field 'etModifyBusinessChanceRemarkInner'");
    target.etModifyBusinessChanceRemarkInner = (EditText) finder.castView(view, R.id.et_modify_business_chance_remark_inner, "field 'etModifyBusinessChanceRemarkInner'");
    view = finder.findRequiredView(source, R.id.rl_modify_business_chance_base_info, "field 'rlModifyBusinessChanceBaseInfo'");
    // This id is cast to LinearLayout to match the field's type, despite the rl prefix. If the
    // layout used a different element type for this id, the cast would fail during bind.
    target.rlModifyBusinessChanceBaseInfo = (LinearLayout) finder.castView(view, R.id.rl_modify_business_chance_base_info, "field 'rlModifyBusinessChanceBaseInfo'");
    view = finder.findRequiredView(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
    // The scroll view wrapping the form is the last lookup. It is reached only if every earlier id
    // was found and cast.
    target.scrollViewBaseInfo = (ScrollView) finder.castView(view, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
  }

  /**
   * Clears every field that bind set, so the activity no longer holds references into the view
   * tree. After this call, any listener or network callback that still touches one of these fields
   * would dereference null.
   */
  @Override public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.vMyBusiness1 = null;
    target.rlBaseInfo = null;
    target.etModifyBusinessChanceName = null;
    target.tvModifyBusinessChanceChoseCustomerChose = null;
    target.rlModifyBusinessChanceChoseCustomer = null;
    target.etModifyBusinessChanceProductNumInner = null;
    target.tvModifyBusinessChanceSourceInnner = null;
    target.rlModifyBusinessChanceSource = null;
    target.vMyBusinessk1 = null;
    target.rlBaseBusinessProduct = null;
    target.rlModifyBusinessChanceModifyProduct = null;
    target.v4 = null;
    target.recycleviewModifyProduct = null;
    target.vModifyBusinessChanceModifyProductBellow = null;
    target.vMyBusinessk2 = null;
    target.rlModifyBusinessChanceModifyProductBellow = null;
    target.tvModifyBusinessChanceTimeChose = null;
    target.rlModifyBusinessChanceTime = null;
    target.etModifyBusinessChanceExpectedTransactionSumInner = null;
    target.tvModifyBusinessCoinTypeRight = null;
    target.ivModifyBusinessCoinTypeRight = null;
    target.rlPreCoinChose = null;
    target.rlModifyBusinessChanceExpectedTransactionSum = null;
    target.tvPreDateInner = null;
    target.rlPreDate = null;
    target.tvModifyBusinessChanceTransactionProbabilityChose = null;
    target.rlModifyBusinessChanceTransactionProbability = null;
    target.etModifyBusinessChanceRemarkInner = null;
    target.rlModifyBusinessChanceBaseInfo = null;
    target.scrollViewBaseInfo = null;
  }
}
