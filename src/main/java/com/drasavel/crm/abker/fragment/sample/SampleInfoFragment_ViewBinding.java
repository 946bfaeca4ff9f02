/*
 * Binds SampleInfoFragment's view fields to the views in an inflated layout and releases them
 * later. The constructor looks up each view by resource id in the source view and writes it
 * straight into the fragment's fields, so the fragment can use them once the constructor returns.
 * unbind() takes back the fragment reference and nulls the same fields, so the fragment keeps no
 * hold on the old views. Each binding can be unbound only once; a second call throws.
 */
package com.drasavel.crm.abker.fragment.sample;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

/**
 * Keeps the fragment only between construction and unbind(); a null target marks the binding as
 * already released.
 */
public class SampleInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind(), which uses it both as the object to clear and as
   * its once-only guard.
   */
  private SampleInfoFragment target;

  /**
   * Needs the root of the fragment's inflated layout as source. Every lookup is required, so
   * ButterKnife's Utils throws IllegalStateException if an id is absent or a typed view has the
   * wrong class. Binding then stops part way, with the earlier fields already set.
   */
  public SampleInfoFragment_ViewBinding(SampleInfoFragment target, View source) {
    this.target = target;

    // Plain View lookups with no cast, so any view class at these ids is accepted.
    target.vMyCustom1 = Utils.findRequiredView(source, R.id.v_my_custom1, "field 'vMyCustom1'");
    target.vMyCustom2 = Utils.findRequiredView(source, R.id.v_my_custom2, "field 'vMyCustom2'");
    // From here fields come in pairs, one name ending in 1 and one without, each cast to TextView.
    // The quoted string only names the field in the exception message when a lookup fails.
    target.tvSampleName1 = Utils.findRequiredViewAsType(source, R.id.tv_sample_name_1, "field 'tvSampleName1'", TextView.class);
    target.tvSampleName = Utils.findRequiredViewAsType(source, R.id.tv_sample_name, "field 'tvSampleName'", TextView.class);
    target.tvSampleDataNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_sample_data_number_1, "field 'tvSampleDataNumber1'", TextView.class);
    target.tvSampleDataNumber = Utils.findRequiredViewAsType(source, R.id.tv_sample_data_number, "field 'tvSampleDataNumber'", TextView.class);
    target.tvSampleAddPersonContent1 = Utils.findRequiredViewAsType(source, R.id.tv_sample_add_person_content_1, "field 'tvSampleAddPersonContent1'", TextView.class);
    target.tvSampleAddPersonContent = Utils.findRequiredViewAsType(source, R.id.tv_sample_add_person_content, "field 'tvSampleAddPersonContent'", TextView.class);
    target.tvSampleAddTimeContent1 = Utils.findRequiredViewAsType(source, R.id.tv_sample_add_time_content_1, "field 'tvSampleAddTimeContent1'", TextView.class);
    target.tvSampleAddTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_sample_add_time_content, "field 'tvSampleAddTimeContent'", TextView.class);
    // From this point on, pairs are a bare name plus the same name with a Content suffix, not a
    // trailing 1.
    target.tvSampleGoodsSendTime = Utils.findRequiredViewAsType(source, R.id.tv_sample_goods_send_time, "field 'tvSampleGoodsSendTime'", TextView.class);
    target.tvSampleGoodsSendTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_sample_goods_send_time_content, "field 'tvSampleGoodsSendTimeContent'", TextView.class);
    target.tvSampleTrackNum = Utils.findRequiredViewAsType(source, R.id.tv_sample_track_num, "field 'tvSampleTrackNum'", TextView.class);
    target.tvSampleTrackNumContent = Utils.findRequiredViewAsType(source, R.id.tv_sample_track_num_content, "field 'tvSampleTrackNumContent'", TextView.class);
    target.tvSampleExpressType = Utils.findRequiredViewAsType(source, R.id.tv_sample_express_type, "field 'tvSampleExpressType'", TextView.class);
    target.tvSampleExpressTypeContent = Utils.findRequiredViewAsType(source, R.id.tv_sample_express_type_content, "field 'tvSampleExpressTypeContent'", TextView.class);
    target.tvSampleReceiver = Utils.findRequiredViewAsType(source, R.id.tv_sample_receiver, "field 'tvSampleReceiver'", TextView.class);
    target.tvSampleReceiverContent = Utils.findRequiredViewAsType(source, R.id.tv_sample_receiver_content, "field 'tvSampleReceiverContent'", TextView.class);
    target.tvSamplePostCode = Utils.findRequiredViewAsType(source, R.id.tv_sample_post_code, "field 'tvSamplePostCode'", TextView.class);
    target.tvSamplePostCodeContent = Utils.findRequiredViewAsType(source, R.id.tv_sample_post_code_content, "field 'tvSamplePostCodeContent'", TextView.class);
    target.tvSampleReceiverCountry = Utils.findRequiredViewAsType(source, R.id.tv_sample_receiver_country, "field 'tvSampleReceiverCountry'", TextView.class);
    target.tvSampleReceiverCountryContent = Utils.findRequiredViewAsType(source, R.id.tv_sample_receiver_country_content, "field 'tvSampleReceiverCountryContent'", TextView.class);
    target.tvSampleReceiverCity = Utils.findRequiredViewAsType(source, R.id.tv_sample_receiver_city, "field 'tvSampleReceiverCity'", TextView.class);
    target.tvSampleReceiverCityContent = Utils.findRequiredViewAsType(source, R.id.tv_sample_receiver_city_content, "field 'tvSampleReceiverCityContent'", TextView.class);
    target.tvSampleReceiverStreet = Utils.findRequiredViewAsType(source, R.id.tv_sample_receiver_street, "field 'tvSampleReceiverStreet'", TextView.class);
    target.tvSampleReceiverStreetContent = Utils.findRequiredViewAsType(source, R.id.tv_sample_receiver_street_content, "field 'tvSampleReceiverStreetContent'", TextView.class);
    target.tvSampleReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_sample_receiver_address, "field 'tvSampleReceiverAddress'", TextView.class);
    target.tvSampleReceiverAddressContent = Utils.findRequiredViewAsType(source, R.id.tv_sample_receiver_address_content, "field 'tvSampleReceiverAddressContent'", TextView.class);
    target.tvSampleRemark = Utils.findRequiredViewAsType(source, R.id.tv_sample_remark, "field 'tvSampleRemark'", TextView.class);
    target.tvSampleRemarkContent = Utils.findRequiredViewAsType(source, R.id.tv_sample_remark_content, "field 'tvSampleRemarkContent'", TextView.class);
    // Another untyped lookup, like the two at the top, so its id may hold any view class.
    target.vMyCustomk2 = Utils.findRequiredView(source, R.id.v_my_customk2, "field 'vMyCustomk2'");
    // The only lookup cast to RecyclerView, so the layout must hold a RecyclerView or a subclass
    // at this id.
    target.recycleviewSample = Utils.findRequiredViewAsType(source, R.id.recycleview_sample, "field 'recycleviewSample'", RecyclerView.class);
    target.vMyCustomk3 = Utils.findRequiredView(source, R.id.v_my_customk3, "field 'vMyCustomk3'");
    // The cost rows return to the trailing-1 pairing, up to the other-cost Content pair.
    target.tvSampleProductCost1 = Utils.findRequiredViewAsType(source, R.id.tv_sample_product_cost_1, "field 'tvSampleProductCost1'", TextView.class);
    target.tvSampleProductCost = Utils.findRequiredViewAsType(source, R.id.tv_sample_product_cost, "field 'tvSampleProductCost'", TextView.class);
    target.tvSampleTransportCost1 = Utils.findRequiredViewAsType(source, R.id.tv_sample_transport_cost_1, "field 'tvSampleTransportCost1'", TextView.class);
    target.tvSampleTransportCost = Utils.findRequiredViewAsType(source, R.id.tv_sample_transport_cost, "field 'tvSampleTransportCost'", TextView.class);
    target.tvSampleOtherCost1 = Utils.findRequiredViewAsType(source, R.id.tv_sample_other_cost_1, "field 'tvSampleOtherCost1'", TextView.class);
    target.tvSampleOtherCost = Utils.findRequiredViewAsType(source, R.id.tv_sample_other_cost, "field 'tvSampleOtherCost'", TextView.class);
    target.tvSampleOtherCostInstructeContent1 = Utils.findRequiredViewAsType(source, R.id.tv_sample_other_cost_instructe_content_1, "field 'tvSampleOtherCostInstructeContent1'", TextView.class);
    target.tvSampleOtherCostInstructeContent = Utils.findRequiredViewAsType(source, R.id.tv_sample_other_cost_instructe_content, "field 'tvSampleOtherCostInstructeContent'", TextView.class);
    // The total and customer-bear rows use the Content-suffix pairing again.
    target.tvSampleTotalCost = Utils.findRequiredViewAsType(source, R.id.tv_sample_total_cost, "field 'tvSampleTotalCost'", TextView.class);
    target.tvSampleTotalCostContent = Utils.findRequiredViewAsType(source, R.id.tv_sample_total_cost_content, "field 'tvSampleTotalCostContent'", TextView.class);
    target.tvSampleCustomerBear = Utils.findRequiredViewAsType(source, R.id.tv_sample_customer_bear, "field 'tvSampleCustomerBear'", TextView.class);
    target.tvSampleCustomerBearContent = Utils.findRequiredViewAsType(source, R.id.tv_sample_customer_bear_content, "field 'tvSampleCustomerBearContent'", TextView.class);
  }

  /**
   * Reads and clears target before touching any field, so a repeated call fails at once rather
   * than nulling the fragment's fields a second time.
   */
  @Override
  public void unbind() {
    SampleInfoFragment target = this.target;
    // The only guard: a null target means unbind already ran, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, in the same order. Any field added to the
    // constructor needs a matching line here, or the fragment keeps a reference to the old view.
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
