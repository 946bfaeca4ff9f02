/*
 * Wires the add-sample screen's views into CustomAddSampleActivity fields. bind looks up each of
 * 45 views by resource id inside source through the ButterKnife Finder. Where the field's declared
 * type is narrower than View, it casts the view to that type, then stores it on target. unbind
 * sets the same 45 fields back to null. The activity calls ButterKnife.bind in onCreate and again
 * in init, and ButterKnife.unbind in onDestroy, so the fields hold views only between those calls.
 * The ids and field names here must match the @Bind annotations in the activity one for one.
 */
package com.drasavel.crm.ABKE.activity.customer.customadd;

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
 * The type parameter lets one binder fill any subclass of CustomAddSampleActivity, since it writes
 * only fields declared on that class.
 */
public class CustomAddSampleActivity$$ViewBinder<T extends CustomAddSampleActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs top to bottom with no early exit. findRequiredView throws when an id is absent from
     * source, and castView throws when the found view is not of the field's type. So a layout
     * missing any one id fails the whole bind, and fields assigned before that point stay set. The
     * quoted string only labels the field in those error messages.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable serves every lookup; each pair of lines overwrites it before the
        // cast reads it.
        View view;
        // Title bar controls come first: the back button, the title text and the save button, all
        // found in the same source.
        view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
        target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
        view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
        target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
        view = finder.findRequiredView(source, R.id.nav_save_button, "field 'navSaveButton'");
        target.navSaveButton = finder.castView(view, R.id.nav_save_button, "field 'navSaveButton'");
        // Fields typed as plain View need no cast, so the found view is assigned directly; the
        // same holds for the other v-prefixed fields below.
        view = finder.findRequiredView(source, R.id.v_my_sample1, "field 'vMySample1'");
        target.vMySample1 = view;
        view = finder.findRequiredView(source, R.id.rl_base_info, "field 'rlBaseInfo'");
        target.rlBaseInfo = finder.castView(view, R.id.rl_base_info, "field 'rlBaseInfo'");
        // Sample name input, then the customer row, whose label and arrow the activity fills from
        // intent extras.
        view = finder.findRequiredView(source, R.id.et_add_sample_name, "field 'etAddSampleName'");
        target.etAddSampleName = finder.castView(view, R.id.et_add_sample_name, "field 'etAddSampleName'");
        view = finder.findRequiredView(source, R.id.tv_chose_custom, "field 'tvChoseCustom'");
        target.tvChoseCustom = finder.castView(view, R.id.tv_chose_custom, "field 'tvChoseCustom'");
        view = finder.findRequiredView(source, R.id.iv_custom_chose_right, "field 'ivCustomChoseRight'");
        target.ivCustomChoseRight = finder.castView(view, R.id.iv_custom_chose_right, "field 'ivCustomChoseRight'");
        view = finder.findRequiredView(source, R.id.rl_chose_custom, "field 'rlChoseCustom'");
        target.rlChoseCustom = finder.castView(view, R.id.rl_chose_custom, "field 'rlChoseCustom'");
        // Sample number input, which the save handler copies into mSampleNo.
        view = finder.findRequiredView(source, R.id.et_add_sample_num_inner, "field 'etAddSampleNumInner'");
        target.etAddSampleNumInner = finder.castView(view, R.id.et_add_sample_num_inner, "field 'etAddSampleNumInner'");
        view = finder.findRequiredView(source, R.id.rl_add_sample_add_product, "field 'rlAddSampleAddProduct'");
        target.rlAddSampleAddProduct = finder.castView(view, R.id.rl_add_sample_add_product, "field 'rlAddSampleAddProduct'");
        // List of products returned from the product screen; the activity gives it a layout
        // manager and adapter only when the first product comes back.
        view = finder.findRequiredView(source, R.id.recycleview_sample, "field 'recycleviewSample'");
        target.recycleviewSample = finder.castView(view, R.id.recycleview_sample, "field 'recycleviewSample'");
        view = finder.findRequiredView(source, R.id.v_add_sample_add_product_bellow, "field 'vAddSampleAddProductBellow'");
        target.vAddSampleAddProductBellow = view;
        view = finder.findRequiredView(source, R.id.v_my_sample2, "field 'vMySample2'");
        target.vMySample2 = view;
        // Send-date label and its clickable row; the row opens a date picker that writes into this
        // label.
        view = finder.findRequiredView(source, R.id.tv_add_sample_time_chose, "field 'tvAddSampleTimeChose'");
        target.tvAddSampleTimeChose = finder.castView(view, R.id.tv_add_sample_time_chose, "field 'tvAddSampleTimeChose'");
        view = finder.findRequiredView(source, R.id.rl_add_send_sample_time, "field 'rlAddSendSampleTime'");
        target.rlAddSendSampleTime = finder.castView(view, R.id.rl_add_send_sample_time, "field 'rlAddSendSampleTime'");
        view = finder.findRequiredView(source, R.id.et_add_sample_track_num_inner, "field 'etAddSampleTrackNumInner'");
        target.etAddSampleTrackNumInner = finder.castView(view, R.id.et_add_sample_track_num_inner, "field 'etAddSampleTrackNumInner'");
        // Express-type label and row; the row opens a selection dialog whose confirm button writes
        // the chosen name here.
        view = finder.findRequiredView(source, R.id.tv_add_sample_express_type_chose, "field 'tvAddSampleExpressTypeChose'");
        target.tvAddSampleExpressTypeChose = finder.castView(view, R.id.tv_add_sample_express_type_chose, "field 'tvAddSampleExpressTypeChose'");
        view = finder.findRequiredView(source, R.id.rl_add_send_sample_express_type, "field 'rlAddSendSampleExpressType'");
        target.rlAddSendSampleExpressType = finder.castView(view, R.id.rl_add_send_sample_express_type, "field 'rlAddSendSampleExpressType'");
        // Receiver and address inputs, read as plain strings on save with no checks.
        view = finder.findRequiredView(source, R.id.et_add_sample_receiver_inner, "field 'etAddSampleReceiverInner'");
        target.etAddSampleReceiverInner = finder.castView(view, R.id.et_add_sample_receiver_inner, "field 'etAddSampleReceiverInner'");
        view = finder.findRequiredView(source, R.id.et_add_sample_receiver_postcode_inner, "field 'etAddSampleReceiverPostcodeInner'");
        target.etAddSampleReceiverPostcodeInner = finder.castView(view, R.id.et_add_sample_receiver_postcode_inner, "field 'etAddSampleReceiverPostcodeInner'");
        view = finder.findRequiredView(source, R.id.et_add_sample_receive_address_country_inner, "field 'etAddSampleReceiveAddressCountryInner'");
        target.etAddSampleReceiveAddressCountryInner = finder.castView(view, R.id.et_add_sample_receive_address_country_inner, "field 'etAddSampleReceiveAddressCountryInner'");
        view = finder.findRequiredView(source, R.id.et_add_sample_receive_address_city_inner, "field 'etAddSampleReceiveAddressCityInner'");
        target.etAddSampleReceiveAddressCityInner = finder.castView(view, R.id.et_add_sample_receive_address_city_inner, "field 'etAddSampleReceiveAddressCityInner'");
        view = finder.findRequiredView(source, R.id.et_add_sample_receive_address_street_inner, "field 'etAddSampleReceiveAddressStreetInner'");
        target.etAddSampleReceiveAddressStreetInner = finder.castView(view, R.id.et_add_sample_receive_address_street_inner, "field 'etAddSampleReceiveAddressStreetInner'");
        view = finder.findRequiredView(source, R.id.et_add_sample_receive_address_inner, "field 'etAddSampleReceiveAddressInner'");
        target.etAddSampleReceiveAddressInner = finder.castView(view, R.id.et_add_sample_receive_address_inner, "field 'etAddSampleReceiveAddressInner'");
        view = finder.findRequiredView(source, R.id.et_add_sample_remark_inner, "field 'etAddSampleRemarkInner'");
        target.etAddSampleRemarkInner = finder.castView(view, R.id.et_add_sample_remark_inner, "field 'etAddSampleRemarkInner'");
        view = finder.findRequiredView(source, R.id.v_my_sample3, "field 'vMySample3'");
        target.vMySample3 = view;
        // The three cost inputs each have a currency label beside them. The activity attaches text
        // watchers to these inputs and writes their sum into etAddSampleTotalCostInner.
        view = finder.findRequiredView(source, R.id.et_add_sample_cost_content, "field 'etAddSampleCostContent'");
        target.etAddSampleCostContent = finder.castView(view, R.id.et_add_sample_cost_content, "field 'etAddSampleCostContent'");
        view = finder.findRequiredView(source, R.id.tv_add_sample_coin_type_right, "field 'tvAddSampleCoinTypeRight'");
        target.tvAddSampleCoinTypeRight = finder.castView(view, R.id.tv_add_sample_coin_type_right, "field 'tvAddSampleCoinTypeRight'");
        view = finder.findRequiredView(source, R.id.iv_add_business_coin_type_right, "field 'ivAddBusinessCoinTypeRight'");
        target.ivAddBusinessCoinTypeRight = finder.castView(view, R.id.iv_add_business_coin_type_right, "field 'ivAddBusinessCoinTypeRight'");
        // rlPreCoinChose is the one row wired to the currency dialog; a choice there also updates
        // the transport, other, customer-pay and total labels.
        view = finder.findRequiredView(source, R.id.rl_pre_coin_chose, "field 'rlPreCoinChose'");
        target.rlPreCoinChose = finder.castView(view, R.id.rl_pre_coin_chose, "field 'rlPreCoinChose'");
        view = finder.findRequiredView(source, R.id.rl_add_sample_cost, "field 'rlAddSampleCost'");
        target.rlAddSampleCost = finder.castView(view, R.id.rl_add_sample_cost, "field 'rlAddSampleCost'");
        view = finder.findRequiredView(source, R.id.et_add_transport_content, "field 'etAddTransportContent'");
        target.etAddTransportContent = finder.castView(view, R.id.et_add_transport_content, "field 'etAddTransportContent'");
        view = finder.findRequiredView(source, R.id.tv_add_transport_coin_type_right, "field 'tvAddTransportCoinTypeRight'");
        target.tvAddTransportCoinTypeRight = finder.castView(view, R.id.tv_add_transport_coin_type_right, "field 'tvAddTransportCoinTypeRight'");
        view = finder.findRequiredView(source, R.id.et_add_other_content, "field 'etAddOtherContent'");
        target.etAddOtherContent = finder.castView(view, R.id.et_add_other_content, "field 'etAddOtherContent'");
        view = finder.findRequiredView(source, R.id.tv_add_other_coin_type_right, "field 'tvAddOtherCoinTypeRight'");
        target.tvAddOtherCoinTypeRight = finder.castView(view, R.id.tv_add_other_coin_type_right, "field 'tvAddOtherCoinTypeRight'");
        view = finder.findRequiredView(source, R.id.et_add_sample_other_cost_instructe_inner, "field 'etAddSampleOtherCostInstructeInner'");
        target.etAddSampleOtherCostInstructeInner = finder.castView(view, R.id.et_add_sample_other_cost_instructe_inner, "field 'etAddSampleOtherCostInstructeInner'");
        // The total field is filled by the watchers but remains an EditText, so its text can be
        // changed before saving, and save reads whatever it holds.
        view = finder.findRequiredView(source, R.id.et_add_sample_total_cost_inner, "field 'etAddSampleTotalCostInner'");
        target.etAddSampleTotalCostInner = finder.castView(view, R.id.et_add_sample_total_cost_inner, "field 'etAddSampleTotalCostInner'");
        view = finder.findRequiredView(source, R.id.tv_add_sample_total_cost_inner_right, "field 'tvAddSampleTotalCostInnerRight'");
        target.tvAddSampleTotalCostInnerRight = finder.castView(view, R.id.tv_add_sample_total_cost_inner_right, "field 'tvAddSampleTotalCostInnerRight'");
        view = finder.findRequiredView(source, R.id.v_my_sample4, "field 'vMySample4'");
        target.vMySample4 = view;
        view = finder.findRequiredView(source, R.id.v_add_sample_remark_bellow, "field 'vAddSampleRemarkBellow'");
        target.vAddSampleRemarkBellow = view;
        // Customer-paid amount input and its currency label.
        view = finder.findRequiredView(source, R.id.et_add_customer_pay_content, "field 'etAddCustomerPayContent'");
        target.etAddCustomerPayContent = finder.castView(view, R.id.et_add_customer_pay_content, "field 'etAddCustomerPayContent'");
        view = finder.findRequiredView(source, R.id.tv_add_customer_pay_cost_coin_type_right, "field 'tvAddCustomerPayCostCoinTypeRight'");
        target.tvAddCustomerPayCostCoinTypeRight = finder.castView(view, R.id.tv_add_customer_pay_cost_coin_type_right, "field 'tvAddCustomerPayCostCoinTypeRight'");
        view = finder.findRequiredView(source, R.id.rl_add_sample_base_info, "field 'rlAddSampleBaseInfo'");
        target.rlAddSampleBaseInfo = finder.castView(view, R.id.rl_add_sample_base_info, "field 'rlAddSampleBaseInfo'");
        // Outermost scroll container, bound last; bind order only decides which missing id is
        // reported first.
        view = finder.findRequiredView(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
        target.scrollViewBaseInfo = finder.castView(view, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
    }

    /**
     * Clears every field that bind sets, in the same order, so the activity keeps no view
     * references once onDestroy runs. It only writes fields and reads no views, so it completes
     * even if bind stopped partway.
     */
    @Override
    public void unbind(T target) {
        target.commonPageBackButton = null;
        target.navTitleTextview = null;
        target.navSaveButton = null;
        target.vMySample1 = null;
        target.rlBaseInfo = null;
        target.etAddSampleName = null;
        target.tvChoseCustom = null;
        target.ivCustomChoseRight = null;
        target.rlChoseCustom = null;
        target.etAddSampleNumInner = null;
        target.rlAddSampleAddProduct = null;
        target.recycleviewSample = null;
        target.vAddSampleAddProductBellow = null;
        target.vMySample2 = null;
        target.tvAddSampleTimeChose = null;
        target.rlAddSendSampleTime = null;
        target.etAddSampleTrackNumInner = null;
        target.tvAddSampleExpressTypeChose = null;
        target.rlAddSendSampleExpressType = null;
        target.etAddSampleReceiverInner = null;
        target.etAddSampleReceiverPostcodeInner = null;
        target.etAddSampleReceiveAddressCountryInner = null;
        target.etAddSampleReceiveAddressCityInner = null;
        target.etAddSampleReceiveAddressStreetInner = null;
        target.etAddSampleReceiveAddressInner = null;
        target.etAddSampleRemarkInner = null;
        target.vMySample3 = null;
        target.etAddSampleCostContent = null;
        target.tvAddSampleCoinTypeRight = null;
        target.ivAddBusinessCoinTypeRight = null;
        target.rlPreCoinChose = null;
        target.rlAddSampleCost = null;
        target.etAddTransportContent = null;
        target.tvAddTransportCoinTypeRight = null;
        target.etAddOtherContent = null;
        target.tvAddOtherCoinTypeRight = null;
        target.etAddSampleOtherCostInstructeInner = null;
        target.etAddSampleTotalCostInner = null;
        target.tvAddSampleTotalCostInnerRight = null;
        target.vMySample4 = null;
        target.vAddSampleRemarkBellow = null;
        target.etAddCustomerPayContent = null;
        target.tvAddCustomerPayCostCoinTypeRight = null;
        target.rlAddSampleBaseInfo = null;
        target.scrollViewBaseInfo = null;
    }
}
