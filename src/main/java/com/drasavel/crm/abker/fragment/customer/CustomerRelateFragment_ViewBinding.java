/*
 * Assigns 41 view fields of CustomerRelateFragment from the given view tree and clears the same 41
 * in unbind. The constructor looks each id up in the order written, and a missing view, or one of
 * the wrong class for the typed lookups, throws right away, so the layout must contain every id
 * listed. Plain View fields use findRequiredView, while the TextView, RelativeLayout and
 * RecyclerView fields use findRequiredViewAsType. The quoted field names serve only in those
 * failure messages.
 */
package com.drasavel.crm.abker.fragment.customer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class CustomerRelateFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which is how a second unbind is detected.
   */
  private CustomerRelateFragment target;

  /**
   * Fields of target are written directly from this class, so they must not be private; source
   * must contain every id looked up below.
   */
  public CustomerRelateFragment_ViewBinding(CustomerRelateFragment target, View source) {
    this.target = target;

    // From vCustomerRelate1 on, the follow-record, offer, sample and order groups each bind a
    // RecyclerView followed by a sum-num TextView and an all RelativeLayout.
    target.vMyCustomRelate1 = Utils.findRequiredView(source, R.id.v_my_custom_relate1, "field 'vMyCustomRelate1'");
    target.tvCustomerRelate = Utils.findRequiredViewAsType(source, R.id.tv_customer_relate, "field 'tvCustomerRelate'", TextView.class);
    target.rlCustomerRelate = Utils.findRequiredViewAsType(source, R.id.rl_customer_relate, "field 'rlCustomerRelate'", RelativeLayout.class);
    // Follow-record group: an add TextView with its RelativeLayout, the record row, the
    // recycleviewFollowRecord list, then tvCustomerFuSumNum and rlCustomerFuAll.
    target.vCustomerRelate1 = Utils.findRequiredView(source, R.id.v_customer_relate1, "field 'vCustomerRelate1'");
    target.vMyCustom = Utils.findRequiredView(source, R.id.v_my_custom, "field 'vMyCustom'");
    target.tvFollowRecordAdd = Utils.findRequiredViewAsType(source, R.id.tv_follow_record_add, "field 'tvFollowRecordAdd'", TextView.class);
    target.rlFollowRecordAdd = Utils.findRequiredViewAsType(source, R.id.rl_follow_record_add, "field 'rlFollowRecordAdd'", RelativeLayout.class);
    target.rlFollowRecord = Utils.findRequiredViewAsType(source, R.id.rl_follow_record, "field 'rlFollowRecord'", RelativeLayout.class);
    target.recycleviewFollowRecord = Utils.findRequiredViewAsType(source, R.id.recycleview_follow_record, "field 'recycleviewFollowRecord'", RecyclerView.class);
    target.tvCustomerFuSumNum = Utils.findRequiredViewAsType(source, R.id.tv_customer_fu_sum_num, "field 'tvCustomerFuSumNum'", TextView.class);
    target.rlCustomerFuAll = Utils.findRequiredViewAsType(source, R.id.rl_customer_fu_all, "field 'rlCustomerFuAll'", RelativeLayout.class);
    // Offer group, shaped like the two after it: title TextView and RelativeLayout, a base
    // RelativeLayout, two plain views, the list, vJ2, then the sum-num TextView and the all
    // RelativeLayout.
    target.vMyCustom2 = Utils.findRequiredView(source, R.id.v_my_custom2, "field 'vMyCustom2'");
    target.tvCustomerRelateOffer = Utils.findRequiredViewAsType(source, R.id.tv_customer_relate_offer, "field 'tvCustomerRelateOffer'", TextView.class);
    target.rlCustomerRelateOffer = Utils.findRequiredViewAsType(source, R.id.rl_customer_relate_offer, "field 'rlCustomerRelateOffer'", RelativeLayout.class);
    target.rlBaseCustomerOffer = Utils.findRequiredViewAsType(source, R.id.rl_base_customer_offer, "field 'rlBaseCustomerOffer'", RelativeLayout.class);
    target.vCustomerRelate4 = Utils.findRequiredView(source, R.id.v_customer_relate4, "field 'vCustomerRelate4'");
    target.vCustomerRelate5 = Utils.findRequiredView(source, R.id.v_customer_relate5, "field 'vCustomerRelate5'");
    target.recycleviewCustomOffer = Utils.findRequiredViewAsType(source, R.id.recycleview_custom_offer, "field 'recycleviewCustomOffer'", RecyclerView.class);
    target.vJ2 = Utils.findRequiredView(source, R.id.v_j2, "field 'vJ2'");
    target.tvCustomerOfferSumNum = Utils.findRequiredViewAsType(source, R.id.tv_customer_offer_sum_num, "field 'tvCustomerOfferSumNum'", TextView.class);
    target.rlCustomerOfferAll = Utils.findRequiredViewAsType(source, R.id.rl_customer_offer_all, "field 'rlCustomerOfferAll'", RelativeLayout.class);
    // Sample group, the same shape as the offer group, with vJ3 in that position.
    target.vMyCustom3 = Utils.findRequiredView(source, R.id.v_my_custom3, "field 'vMyCustom3'");
    target.tvCustomerRelateSample = Utils.findRequiredViewAsType(source, R.id.tv_customer_relate_sample, "field 'tvCustomerRelateSample'", TextView.class);
    target.rlCustomerRelateSample = Utils.findRequiredViewAsType(source, R.id.rl_customer_relate_sample, "field 'rlCustomerRelateSample'", RelativeLayout.class);
    target.rlBaseCustomerSample = Utils.findRequiredViewAsType(source, R.id.rl_base_customer_sample, "field 'rlBaseCustomerSample'", RelativeLayout.class);
    target.vCustomerRelate6 = Utils.findRequiredView(source, R.id.v_customer_relate6, "field 'vCustomerRelate6'");
    target.vCustomerRelate7 = Utils.findRequiredView(source, R.id.v_customer_relate7, "field 'vCustomerRelate7'");
    target.recycleviewCustomSample = Utils.findRequiredViewAsType(source, R.id.recycleview_custom_sample, "field 'recycleviewCustomSample'", RecyclerView.class);
    target.vJ3 = Utils.findRequiredView(source, R.id.v_j3, "field 'vJ3'");
    target.tvCustomerSampleSumNum = Utils.findRequiredViewAsType(source, R.id.tv_customer_sample_sum_num, "field 'tvCustomerSampleSumNum'", TextView.class);
    target.rlCustomerSampleAll = Utils.findRequiredViewAsType(source, R.id.rl_customer_sample_all, "field 'rlCustomerSampleAll'", RelativeLayout.class);
    // Order group, the same shape again with vJ4; these are the last lookups, so a throw here
    // leaves every earlier field already assigned.
    target.vMyCustom4 = Utils.findRequiredView(source, R.id.v_my_custom4, "field 'vMyCustom4'");
    target.tvCustomerRelateOrder = Utils.findRequiredViewAsType(source, R.id.tv_customer_relate_order, "field 'tvCustomerRelateOrder'", TextView.class);
    target.rlCustomerRelateOrder = Utils.findRequiredViewAsType(source, R.id.rl_customer_relate_order, "field 'rlCustomerRelateOrder'", RelativeLayout.class);
    target.rlBaseCustomerOrder = Utils.findRequiredViewAsType(source, R.id.rl_base_customer_order, "field 'rlBaseCustomerOrder'", RelativeLayout.class);
    target.vCustomerRelate8 = Utils.findRequiredView(source, R.id.v_customer_relate8, "field 'vCustomerRelate8'");
    target.vCustomerRelate9 = Utils.findRequiredView(source, R.id.v_customer_relate9, "field 'vCustomerRelate9'");
    target.recycleviewCustomOrder = Utils.findRequiredViewAsType(source, R.id.recycleview_custom_order, "field 'recycleviewCustomOrder'", RecyclerView.class);
    target.vJ4 = Utils.findRequiredView(source, R.id.v_j4, "field 'vJ4'");
    target.tvCustomerOrderSumNum = Utils.findRequiredViewAsType(source, R.id.tv_customer_order_sum_num, "field 'tvCustomerOrderSumNum'", TextView.class);
    target.rlCustomerOrderAll = Utils.findRequiredViewAsType(source, R.id.rl_customer_order_all, "field 'rlCustomerOrderAll'", RelativeLayout.class);
  }

  /**
   * Drops every view reference so the fragment no longer holds the old view tree once this has
   * run.
   */
  @Override
  public void unbind() {
    CustomerRelateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind throws instead of nulling again.
    this.target = null;

    // Must list every field the constructor assigns; a field added there but left out here keeps
    // its view after unbind.
    target.vMyCustomRelate1 = null;
    target.tvCustomerRelate = null;
    target.rlCustomerRelate = null;
    target.vCustomerRelate1 = null;
    target.vMyCustom = null;
    target.tvFollowRecordAdd = null;
    target.rlFollowRecordAdd = null;
    target.rlFollowRecord = null;
    target.recycleviewFollowRecord = null;
    target.tvCustomerFuSumNum = null;
    target.rlCustomerFuAll = null;
    target.vMyCustom2 = null;
    target.tvCustomerRelateOffer = null;
    target.rlCustomerRelateOffer = null;
    target.rlBaseCustomerOffer = null;
    target.vCustomerRelate4 = null;
    target.vCustomerRelate5 = null;
    target.recycleviewCustomOffer = null;
    target.vJ2 = null;
    target.tvCustomerOfferSumNum = null;
    target.rlCustomerOfferAll = null;
    target.vMyCustom3 = null;
    target.tvCustomerRelateSample = null;
    target.rlCustomerRelateSample = null;
    target.rlBaseCustomerSample = null;
    target.vCustomerRelate6 = null;
    target.vCustomerRelate7 = null;
    target.recycleviewCustomSample = null;
    target.vJ3 = null;
    target.tvCustomerSampleSumNum = null;
    target.rlCustomerSampleAll = null;
    target.vMyCustom4 = null;
    target.tvCustomerRelateOrder = null;
    target.rlCustomerRelateOrder = null;
    target.rlBaseCustomerOrder = null;
    target.vCustomerRelate8 = null;
    target.vCustomerRelate9 = null;
    target.recycleviewCustomOrder = null;
    target.vJ4 = null;
    target.tvCustomerOrderSumNum = null;
    target.rlCustomerOrderAll = null;
  }
}
