/*
 * Connects SampleInfoFragment's view fields to the views of its inflated layout, and later lets go
 * of them. bind looks up each id in source through the ButterKnife Finder, casts the view to the
 * field's type where needed, and writes it straight into the fragment's field. unbind sets the
 * same fields back to null. The fragment calls ButterKnife.bind in onCreateView and
 * ButterKnife.unbind in onDestroyView, so its fields hold views only between those two calls.
 */
package com.drasavel.crm.ABKE.fragment.sample;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class SampleInfoFragment$$ViewBinder<T extends SampleInfoFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup goes through findRequiredView, so a layout that lacks any of these ids makes
     * the whole bind fail with an error naming the quoted field, instead of leaving that field
     * null. Fields assigned before the failing lookup keep their views, because the assignments
     * run one after another.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // vMyCustom1, vMyCustom2, vMyCustomk2 and vMyCustomk3 are declared as plain View. They
        // skip castView and accept whatever view type the layout holds under their id.
        target.vMyCustom1 = (View) finder.findRequiredView(source, R.id.v_my_custom1, "field 'vMyCustom1'");
        target.vMyCustom2 = (View) finder.findRequiredView(source, R.id.v_my_custom2, "field 'vMyCustom2'");
        // For each typed field the view is found first and then handed to castView with the same
        // id and description. A view of the wrong class under that id is then reported with this
        // field's name instead of as a bare ClassCastException.
        target.tvSampleName1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_name_1, "field 'tvSampleName1'"), R.id.tv_sample_name_1, "field 'tvSampleName1'");
        // Fields come in pairs, and the fragment writes response data only into the plain or
        // *Content member of each pair, for example tvSampleName and tvSampleDataNumber. The *1
        // views and label views such as tvSampleGoodsSendTime are bound but never written by the
        // fragment.
        target.tvSampleName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_name, "field 'tvSampleName'"), R.id.tv_sample_name, "field 'tvSampleName'");
        target.tvSampleDataNumber1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_data_number_1, "field 'tvSampleDataNumber1'"), R.id.tv_sample_data_number_1, "field 'tvSampleDataNumber1'");
        target.tvSampleDataNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_data_number, "field 'tvSampleDataNumber'"), R.id.tv_sample_data_number, "field 'tvSampleDataNumber'");
        target.tvSampleAddPersonContent1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_add_person_content_1, "field 'tvSampleAddPersonContent1'"), R.id.tv_sample_add_person_content_1, "field 'tvSampleAddPersonContent1'");
        target.tvSampleAddPersonContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_add_person_content, "field 'tvSampleAddPersonContent'"), R.id.tv_sample_add_person_content, "field 'tvSampleAddPersonContent'");
        target.tvSampleAddTimeContent1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_add_time_content_1, "field 'tvSampleAddTimeContent1'"), R.id.tv_sample_add_time_content_1, "field 'tvSampleAddTimeContent1'");
        target.tvSampleAddTimeContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_add_time_content, "field 'tvSampleAddTimeContent'"), R.id.tv_sample_add_time_content, "field 'tvSampleAddTimeContent'");
        // From here to tvSampleRemarkContent, each label view is followed by its value view. The
        // fragment fills only the value views, with shipment, receiver address and remark text
        // from the response.
        target.tvSampleGoodsSendTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_goods_send_time, "field 'tvSampleGoodsSendTime'"), R.id.tv_sample_goods_send_time, "field 'tvSampleGoodsSendTime'");
        target.tvSampleGoodsSendTimeContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_goods_send_time_content, "field 'tvSampleGoodsSendTimeContent'"), R.id.tv_sample_goods_send_time_content, "field 'tvSampleGoodsSendTimeContent'");
        target.tvSampleTrackNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_track_num, "field 'tvSampleTrackNum'"), R.id.tv_sample_track_num, "field 'tvSampleTrackNum'");
        target.tvSampleTrackNumContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_track_num_content, "field 'tvSampleTrackNumContent'"), R.id.tv_sample_track_num_content, "field 'tvSampleTrackNumContent'");
        target.tvSampleExpressType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_express_type, "field 'tvSampleExpressType'"), R.id.tv_sample_express_type, "field 'tvSampleExpressType'");
        target.tvSampleExpressTypeContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_express_type_content, "field 'tvSampleExpressTypeContent'"), R.id.tv_sample_express_type_content, "field 'tvSampleExpressTypeContent'");
        target.tvSampleReceiver = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_receiver, "field 'tvSampleReceiver'"), R.id.tv_sample_receiver, "field 'tvSampleReceiver'");
        target.tvSampleReceiverContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_receiver_content, "field 'tvSampleReceiverContent'"), R.id.tv_sample_receiver_content, "field 'tvSampleReceiverContent'");
        target.tvSamplePostCode = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_post_code, "field 'tvSamplePostCode'"), R.id.tv_sample_post_code, "field 'tvSamplePostCode'");
        target.tvSamplePostCodeContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_post_code_content, "field 'tvSamplePostCodeContent'"), R.id.tv_sample_post_code_content, "field 'tvSamplePostCodeContent'");
        target.tvSampleReceiverCountry = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_receiver_country, "field 'tvSampleReceiverCountry'"), R.id.tv_sample_receiver_country, "field 'tvSampleReceiverCountry'");
        target.tvSampleReceiverCountryContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_receiver_country_content, "field 'tvSampleReceiverCountryContent'"), R.id.tv_sample_receiver_country_content, "field 'tvSampleReceiverCountryContent'");
        target.tvSampleReceiverCity = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_receiver_city, "field 'tvSampleReceiverCity'"), R.id.tv_sample_receiver_city, "field 'tvSampleReceiverCity'");
        target.tvSampleReceiverCityContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_receiver_city_content, "field 'tvSampleReceiverCityContent'"), R.id.tv_sample_receiver_city_content, "field 'tvSampleReceiverCityContent'");
        target.tvSampleReceiverStreet = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_receiver_street, "field 'tvSampleReceiverStreet'"), R.id.tv_sample_receiver_street, "field 'tvSampleReceiverStreet'");
        target.tvSampleReceiverStreetContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_receiver_street_content, "field 'tvSampleReceiverStreetContent'"), R.id.tv_sample_receiver_street_content, "field 'tvSampleReceiverStreetContent'");
        target.tvSampleReceiverAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_receiver_address, "field 'tvSampleReceiverAddress'"), R.id.tv_sample_receiver_address, "field 'tvSampleReceiverAddress'");
        target.tvSampleReceiverAddressContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_receiver_address_content, "field 'tvSampleReceiverAddressContent'"), R.id.tv_sample_receiver_address_content, "field 'tvSampleReceiverAddressContent'");
        target.tvSampleRemark = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_remark, "field 'tvSampleRemark'"), R.id.tv_sample_remark, "field 'tvSampleRemark'");
        target.tvSampleRemarkContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_remark_content, "field 'tvSampleRemarkContent'"), R.id.tv_sample_remark_content, "field 'tvSampleRemarkContent'");
        target.vMyCustomk2 = (View) finder.findRequiredView(source, R.id.v_my_customk2, "field 'vMyCustomk2'");
        // recycleviewSample is the only RecyclerView bound here. The fragment sets its layout
        // manager and adapter itself on every successful response, or clears the adapter when the
        // product list is empty, so nothing beyond the cast is needed at bind time.
        target.recycleviewSample = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycleview_sample, "field 'recycleviewSample'"), R.id.recycleview_sample, "field 'recycleviewSample'");
        target.vMyCustomk3 = (View) finder.findRequiredView(source, R.id.v_my_customk3, "field 'vMyCustomk3'");
        // The cost rows follow the same label and value pattern. The fragment writes formatted
        // amounts with a currency name into tvSampleProductCost, tvSampleTransportCost,
        // tvSampleOtherCost, tvSampleTotalCostContent and tvSampleCustomerBearContent, or an empty
        // string when an amount is zero.
        target.tvSampleProductCost1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_product_cost_1, "field 'tvSampleProductCost1'"), R.id.tv_sample_product_cost_1, "field 'tvSampleProductCost1'");
        target.tvSampleProductCost = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_product_cost, "field 'tvSampleProductCost'"), R.id.tv_sample_product_cost, "field 'tvSampleProductCost'");
        target.tvSampleTransportCost1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_transport_cost_1, "field 'tvSampleTransportCost1'"), R.id.tv_sample_transport_cost_1, "field 'tvSampleTransportCost1'");
        target.tvSampleTransportCost = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_transport_cost, "field 'tvSampleTransportCost'"), R.id.tv_sample_transport_cost, "field 'tvSampleTransportCost'");
        target.tvSampleOtherCost1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_other_cost_1, "field 'tvSampleOtherCost1'"), R.id.tv_sample_other_cost_1, "field 'tvSampleOtherCost1'");
        target.tvSampleOtherCost = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_other_cost, "field 'tvSampleOtherCost'"), R.id.tv_sample_other_cost, "field 'tvSampleOtherCost'");
        // The other-cost explanation value view gets the response text as it comes, with no zero
        // or empty check, unlike the amount views around it.
        target.tvSampleOtherCostInstructeContent1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_other_cost_instructe_content_1, "field 'tvSampleOtherCostInstructeContent1'"), R.id.tv_sample_other_cost_instructe_content_1, "field 'tvSampleOtherCostInstructeContent1'");
        target.tvSampleOtherCostInstructeContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_other_cost_instructe_content, "field 'tvSampleOtherCostInstructeContent'"), R.id.tv_sample_other_cost_instructe_content, "field 'tvSampleOtherCostInstructeContent'");
        target.tvSampleTotalCost = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_total_cost, "field 'tvSampleTotalCost'"), R.id.tv_sample_total_cost, "field 'tvSampleTotalCost'");
        target.tvSampleTotalCostContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_total_cost_content, "field 'tvSampleTotalCostContent'"), R.id.tv_sample_total_cost_content, "field 'tvSampleTotalCostContent'");
        target.tvSampleCustomerBear = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_customer_bear, "field 'tvSampleCustomerBear'"), R.id.tv_sample_customer_bear, "field 'tvSampleCustomerBear'");
        target.tvSampleCustomerBearContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sample_customer_bear_content, "field 'tvSampleCustomerBearContent'"), R.id.tv_sample_customer_bear_content, "field 'tvSampleCustomerBearContent'");
    }

    /**
     * unbind clears each field that bind assigned, in the same order, so the fragment no longer
     * holds references into the destroyed view tree. Any code that reads these fields after
     * onDestroyView sees null, which is why the fragment disposes its pending request before
     * calling unbind.
     */
    @Override
    public void unbind(T target) {
        // Setting the fields to null only drops the references. It does not detach or change the
        // views themselves.
        target.vMyCustom1 = null;
        target.vMyCustom2 = null;
        target.tvSampleName1 = null;
        target.tvSampleName = null;
        target.tvSampleDataNumber1 = null;
        target.tvSampleDataNumber = null;
        target.tvSampleAddPersonContent1 = null;
        target.tvSampleAddPersonContent = null;
        target.tvSampleAddTimeContent1 = null;
        target.tvSampleAddTimeContent = null;
        target.tvSampleGoodsSendTime = null;
        target.tvSampleGoodsSendTimeContent = null;
        target.tvSampleTrackNum = null;
        target.tvSampleTrackNumContent = null;
        target.tvSampleExpressType = null;
        target.tvSampleExpressTypeContent = null;
        target.tvSampleReceiver = null;
        target.tvSampleReceiverContent = null;
        target.tvSamplePostCode = null;
        target.tvSamplePostCodeContent = null;
        target.tvSampleReceiverCountry = null;
        target.tvSampleReceiverCountryContent = null;
        target.tvSampleReceiverCity = null;
        target.tvSampleReceiverCityContent = null;
        target.tvSampleReceiverStreet = null;
        target.tvSampleReceiverStreetContent = null;
        target.tvSampleReceiverAddress = null;
        target.tvSampleReceiverAddressContent = null;
        target.tvSampleRemark = null;
        target.tvSampleRemarkContent = null;
        target.vMyCustomk2 = null;
        // The RecyclerView reference is dropped here too, along with its adapter as reachable from
        // the fragment. The next onCreateView binds a fresh view, and the next successful response
        // installs a new adapter.
        target.recycleviewSample = null;
        target.vMyCustomk3 = null;
        target.tvSampleProductCost1 = null;
        target.tvSampleProductCost = null;
        target.tvSampleTransportCost1 = null;
        target.tvSampleTransportCost = null;
        target.tvSampleOtherCost1 = null;
        target.tvSampleOtherCost = null;
        target.tvSampleOtherCostInstructeContent1 = null;
        target.tvSampleOtherCostInstructeContent = null;
        target.tvSampleTotalCost = null;
        target.tvSampleTotalCostContent = null;
        target.tvSampleCustomerBear = null;
        target.tvSampleCustomerBearContent = null;
    }
}
