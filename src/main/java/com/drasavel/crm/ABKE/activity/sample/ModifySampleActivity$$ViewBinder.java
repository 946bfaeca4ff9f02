/*
 * Copies the edit-sample screen's widgets into the activity's fields, and clears them again. bind
 * looks up each widget id in turn through the ButterKnife Finder, casts it to the field's declared
 * type and writes it straight into the target's fields. unbind sets those same fields back to
 * null. bind must run while the layout holding these ids is the one being searched, and before the
 * activity reads any field. unbind must run after the last use. The quoted field descriptions only
 * appear in the Finder's error messages when a lookup or cast fails.
 */
package com.drasavel.crm.ABKE.activity.sample;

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
 * Generic over T, bounded by ModifySampleActivity, so the same binder works for that activity or a
 * subclass. The binder writes the activity's fields directly, so those fields must stay
 * non-private and in this package. It holds no state, so one instance can bind several targets one
 * after another.
 */
public class ModifySampleActivity$$ViewBinder<T extends ModifySampleActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Resolves the views in the order the fields are declared in the activity. findRequiredView
     * fails when an id is absent from source, and castView fails when the view found is not of the
     * field's type. Binding therefore stops at the first widget a layout change removed or
     * retyped, and every field after it stays unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One holder reused for every lookup; its value only matters between a find and the
        // assignment that follows it.
        View view;
    // Back button row; the activity's setEvent attaches the listener that closes the screen.
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    // The cast's target type is inferred from the field through castView's generic return, so
    // changing a field's declared type in the activity changes what this line checks.
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
        // Title text view; the activity's init sets its text once binding is done.
        view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
        // Save button row; its click listener in the activity validates the form and starts the
        // save request.
        view = finder.findRequiredView(source, R.id.nav_save_button, "field 'navSaveButton'");
    target.navSaveButton = finder.castView(view, R.id.nav_save_button, "field 'navSaveButton'");
        view = finder.findRequiredView(source, R.id.v_my_sample1, "field 'vMySample1'");
    // Fields declared as plain View take the found view as it is, with no castView step, since any
    // view already fits.
    target.vMySample1 = view;
        view = finder.findRequiredView(source, R.id.rl_base_info, "field 'rlBaseInfo'");
    target.rlBaseInfo = finder.castView(view, R.id.rl_base_info, "field 'rlBaseInfo'");
        // Sample name input; the save handler refuses to continue while it is empty.
        view = finder.findRequiredView(source, R.id.et_modify_sample_name, "field 'etModifySampleName'");
    target.etModifySampleName = finder.castView(view, R.id.et_modify_sample_name, "field 'etModifySampleName'");
        view = finder.findRequiredView(source, R.id.tv_chose_custom, "field 'tvChoseCustom'");
    target.tvChoseCustom = finder.castView(view, R.id.tv_chose_custom, "field 'tvChoseCustom'");
        view = finder.findRequiredView(source, R.id.iv_custom_chose_right, "field 'ivCustomChoseRight'");
    target.ivCustomChoseRight = finder.castView(view, R.id.iv_custom_chose_right, "field 'ivCustomChoseRight'");
        // Customer row; tapping it opens the customer picker, and the chosen name is written into
        // the text view bound just above.
        view = finder.findRequiredView(source, R.id.rl_chose_custom, "field 'rlChoseCustom'");
    target.rlChoseCustom = finder.castView(view, R.id.rl_chose_custom, "field 'rlChoseCustom'");
        view = finder.findRequiredView(source, R.id.et_modify_sample_num_inner, "field 'etModifySampleNumInner'");
    target.etModifySampleNumInner = finder.castView(view, R.id.et_modify_sample_num_inner, "field 'etModifySampleNumInner'");
        view = finder.findRequiredView(source, R.id.rl_modify_sample_modify_product, "field 'rlModifySampleModifyProduct'");
    target.rlModifySampleModifyProduct = finder.castView(view, R.id.rl_modify_sample_modify_product, "field 'rlModifySampleModifyProduct'");
        view = finder.findRequiredView(source, R.id.recycleview_sample, "field 'recycleviewSample'");
    // Product list; the activity gives it a layout manager and adapter only once product rows
    // exist, so it shows nothing before that.
    target.recycleviewSample = finder.castView(view, R.id.recycleview_sample, "field 'recycleviewSample'");
        view = finder.findRequiredView(source, R.id.v_modify_sample_modify_product_bellow, "field 'vModifySampleModifyProductBellow'");
    target.vModifySampleModifyProductBellow = view;
        view = finder.findRequiredView(source, R.id.v_my_sample2, "field 'vMySample2'");
    target.vMySample2 = view;
        view = finder.findRequiredView(source, R.id.tv_modify_sample_time_chose, "field 'tvModifySampleTimeChose'");
    target.tvModifySampleTimeChose = finder.castView(view, R.id.tv_modify_sample_time_chose, "field 'tvModifySampleTimeChose'");
        // Send-time row; tapping it opens a date picker whose result goes into the time text view
        // bound just above.
        view = finder.findRequiredView(source, R.id.rl_modify_send_sample_time, "field 'rlModifySendSampleTime'");
    target.rlModifySendSampleTime = finder.castView(view, R.id.rl_modify_send_sample_time, "field 'rlModifySendSampleTime'");
        view = finder.findRequiredView(source, R.id.et_modify_sample_track_num_inner, "field 'etModifySampleTrackNumInner'");
    target.etModifySampleTrackNumInner = finder.castView(view, R.id.et_modify_sample_track_num_inner, "field 'etModifySampleTrackNumInner'");
        view = finder.findRequiredView(source, R.id.tv_modify_sample_express_type_chose, "field 'tvModifySampleExpressTypeChose'");
    target.tvModifySampleExpressTypeChose = finder.castView(view, R.id.tv_modify_sample_express_type_chose, "field 'tvModifySampleExpressTypeChose'");
        // Express-type row; tapping it opens the express-type dialog, which writes its choice into
        // the text view bound just above.
        view = finder.findRequiredView(source, R.id.rl_modify_send_sample_express_type, "field 'rlModifySendSampleExpressType'");
    target.rlModifySendSampleExpressType = finder.castView(view, R.id.rl_modify_send_sample_express_type, "field 'rlModifySendSampleExpressType'");
        view = finder.findRequiredView(source, R.id.et_modify_sample_receiver_inner, "field 'etModifySampleReceiverInner'");
    target.etModifySampleReceiverInner = finder.castView(view, R.id.et_modify_sample_receiver_inner, "field 'etModifySampleReceiverInner'");
        view = finder.findRequiredView(source, R.id.et_modify_sample_receiver_postcode_inner, "field 'etModifySampleReceiverPostcodeInner'");
    target.etModifySampleReceiverPostcodeInner = finder.castView(view, R.id.et_modify_sample_receiver_postcode_inner, "field 'etModifySampleReceiverPostcodeInner'");
        view = finder.findRequiredView(source, R.id.et_modify_sample_receive_modifyress_country_inner, "field 'etModifySampleReceiveModifyressCountryInner'");
    target.etModifySampleReceiveModifyressCountryInner = finder.castView(view, R.id.et_modify_sample_receive_modifyress_country_inner, "field 'etModifySampleReceiveModifyressCountryInner'");
        view = finder.findRequiredView(source, R.id.et_modify_sample_receive_modifyress_city_inner, "field 'etModifySampleReceiveModifyressCityInner'");
    target.etModifySampleReceiveModifyressCityInner = finder.castView(view, R.id.et_modify_sample_receive_modifyress_city_inner, "field 'etModifySampleReceiveModifyressCityInner'");
        view = finder.findRequiredView(source, R.id.et_modify_sample_receive_modifyress_street_inner, "field 'etModifySampleReceiveModifyressStreetInner'");
    target.etModifySampleReceiveModifyressStreetInner = finder.castView(view, R.id.et_modify_sample_receive_modifyress_street_inner, "field 'etModifySampleReceiveModifyressStreetInner'");
        view = finder.findRequiredView(source, R.id.et_modify_sample_receive_modifyress_inner, "field 'etModifySampleReceiveModifyressInner'");
    target.etModifySampleReceiveModifyressInner = finder.castView(view, R.id.et_modify_sample_receive_modifyress_inner, "field 'etModifySampleReceiveModifyressInner'");
        view = finder.findRequiredView(source, R.id.et_modify_sample_remark_inner, "field 'etModifySampleRemarkInner'");
    target.etModifySampleRemarkInner = finder.castView(view, R.id.et_modify_sample_remark_inner, "field 'etModifySampleRemarkInner'");
        view = finder.findRequiredView(source, R.id.v_my_sample3, "field 'vMySample3'");
    target.vMySample3 = view;
        // The product, freight and other cost inputs found here and below carry TextWatchers in
        // the activity, and those watchers keep the total field current.
        view = finder.findRequiredView(source, R.id.et_modify_sample_cost_content, "field 'etModifySampleCostContent'");
    target.etModifySampleCostContent = finder.castView(view, R.id.et_modify_sample_cost_content, "field 'etModifySampleCostContent'");
        view = finder.findRequiredView(source, R.id.tv_modify_sample_coin_type_right, "field 'tvModifySampleCoinTypeRight'");
    target.tvModifySampleCoinTypeRight = finder.castView(view, R.id.tv_modify_sample_coin_type_right, "field 'tvModifySampleCoinTypeRight'");
        view = finder.findRequiredView(source, R.id.iv_modify_business_coin_type_right, "field 'ivModifyBusinessCoinTypeRight'");
    target.ivModifyBusinessCoinTypeRight = finder.castView(view, R.id.iv_modify_business_coin_type_right, "field 'ivModifyBusinessCoinTypeRight'");
        // Currency row; choosing a currency here relabels the freight, other-cost, total and
        // customer-pay currency views together.
        view = finder.findRequiredView(source, R.id.rl_pre_coin_chose, "field 'rlPreCoinChose'");
    target.rlPreCoinChose = finder.castView(view, R.id.rl_pre_coin_chose, "field 'rlPreCoinChose'");
        view = finder.findRequiredView(source, R.id.rl_modify_sample_cost, "field 'rlModifySampleCost'");
    target.rlModifySampleCost = finder.castView(view, R.id.rl_modify_sample_cost, "field 'rlModifySampleCost'");
        view = finder.findRequiredView(source, R.id.et_modify_transport_content, "field 'etModifyTransportContent'");
    target.etModifyTransportContent = finder.castView(view, R.id.et_modify_transport_content, "field 'etModifyTransportContent'");
        view = finder.findRequiredView(source, R.id.tv_modify_transport_coin_type_right, "field 'tvModifyTransportCoinTypeRight'");
    target.tvModifyTransportCoinTypeRight = finder.castView(view, R.id.tv_modify_transport_coin_type_right, "field 'tvModifyTransportCoinTypeRight'");
        view = finder.findRequiredView(source, R.id.et_modify_other_content, "field 'etModifyOtherContent'");
    target.etModifyOtherContent = finder.castView(view, R.id.et_modify_other_content, "field 'etModifyOtherContent'");
        view = finder.findRequiredView(source, R.id.tv_modify_other_coin_type_right, "field 'tvModifyOtherCoinTypeRight'");
    target.tvModifyOtherCoinTypeRight = finder.castView(view, R.id.tv_modify_other_coin_type_right, "field 'tvModifyOtherCoinTypeRight'");
        view = finder.findRequiredView(source, R.id.et_modify_sample_other_cost_instructe_inner, "field 'etModifySampleOtherCostInstructeInner'");
    target.etModifySampleOtherCostInstructeInner = finder.castView(view, R.id.et_modify_sample_other_cost_instructe_inner, "field 'etModifySampleOtherCostInstructeInner'");
        // Total cost field; the activity writes the sum of the three costs into it, and saving
        // reads it back as the total.
        view = finder.findRequiredView(source, R.id.et_modify_sample_total_cost_inner, "field 'etModifySampleTotalCostInner'");
    target.etModifySampleTotalCostInner = finder.castView(view, R.id.et_modify_sample_total_cost_inner, "field 'etModifySampleTotalCostInner'");
        view = finder.findRequiredView(source, R.id.tv_modify_sample_total_cost_inner_right, "field 'tvModifySampleTotalCostInnerRight'");
    target.tvModifySampleTotalCostInnerRight = finder.castView(view, R.id.tv_modify_sample_total_cost_inner_right, "field 'tvModifySampleTotalCostInnerRight'");
        view = finder.findRequiredView(source, R.id.v_my_sample4, "field 'vMySample4'");
    target.vMySample4 = view;
        view = finder.findRequiredView(source, R.id.v_modify_sample_remark_bellow, "field 'vModifySampleRemarkBellow'");
    target.vModifySampleRemarkBellow = view;
        // Customer-pay amount; its currency label follows the product-cost currency.
        view = finder.findRequiredView(source, R.id.et_modify_customer_pay_content, "field 'etModifyCustomerPayContent'");
    target.etModifyCustomerPayContent = finder.castView(view, R.id.et_modify_customer_pay_content, "field 'etModifyCustomerPayContent'");
        view = finder.findRequiredView(source, R.id.tv_modify_customer_pay_cost_coin_type_right, "field 'tvModifyCustomerPayCostCoinTypeRight'");
    target.tvModifyCustomerPayCostCoinTypeRight = finder.castView(view, R.id.tv_modify_customer_pay_cost_coin_type_right, "field 'tvModifyCustomerPayCostCoinTypeRight'");
        view = finder.findRequiredView(source, R.id.rl_modify_sample_base_info, "field 'rlModifySampleBaseInfo'");
    target.rlModifySampleBaseInfo = finder.castView(view, R.id.rl_modify_sample_base_info, "field 'rlModifySampleBaseInfo'");
        // Last lookup; it is reached only when every earlier id was found with the right type.
        view = finder.findRequiredView(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
    target.scrollViewBaseInfo = finder.castView(view, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
      }

  /**
   * Nulls each field that bind set, in the same order, so the activity no longer holds its views.
   * The activity calls this through ButterKnife.unbind in onDestroy, so code that runs after that
   * must not use these fields.
   */
  @Override public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.vMySample1 = null;
    target.rlBaseInfo = null;
    target.etModifySampleName = null;
    target.tvChoseCustom = null;
    target.ivCustomChoseRight = null;
    target.rlChoseCustom = null;
    target.etModifySampleNumInner = null;
    target.rlModifySampleModifyProduct = null;
    target.recycleviewSample = null;
    target.vModifySampleModifyProductBellow = null;
    target.vMySample2 = null;
    target.tvModifySampleTimeChose = null;
    target.rlModifySendSampleTime = null;
    target.etModifySampleTrackNumInner = null;
    target.tvModifySampleExpressTypeChose = null;
    target.rlModifySendSampleExpressType = null;
    target.etModifySampleReceiverInner = null;
    target.etModifySampleReceiverPostcodeInner = null;
    target.etModifySampleReceiveModifyressCountryInner = null;
    target.etModifySampleReceiveModifyressCityInner = null;
    target.etModifySampleReceiveModifyressStreetInner = null;
    target.etModifySampleReceiveModifyressInner = null;
    target.etModifySampleRemarkInner = null;
    target.vMySample3 = null;
    target.etModifySampleCostContent = null;
    target.tvModifySampleCoinTypeRight = null;
    target.ivModifyBusinessCoinTypeRight = null;
    target.rlPreCoinChose = null;
    target.rlModifySampleCost = null;
    target.etModifyTransportContent = null;
    target.tvModifyTransportCoinTypeRight = null;
    target.etModifyOtherContent = null;
    target.tvModifyOtherCoinTypeRight = null;
    target.etModifySampleOtherCostInstructeInner = null;
    target.etModifySampleTotalCostInner = null;
    target.tvModifySampleTotalCostInnerRight = null;
    target.vMySample4 = null;
    target.vModifySampleRemarkBellow = null;
    target.etModifyCustomerPayContent = null;
    target.tvModifyCustomerPayCostCoinTypeRight = null;
    target.rlModifySampleBaseInfo = null;
    target.scrollViewBaseInfo = null;
  }
}
