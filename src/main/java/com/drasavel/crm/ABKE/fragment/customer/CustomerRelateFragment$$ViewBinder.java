/*
 * Binds the views of the customer-related screen to the matching fields of CustomerRelateFragment.
 * ButterKnife runs bind after the fragment inflates its layout: each field is found by id inside
 * the inflated view, cast to its declared type where that is not plain View, and written straight
 * into the fragment. unbind is the counterpart run from onDestroyView and sets every one of those
 * fields back to null. The fields are package-private and this class is in the same package, so it
 * can assign them directly without reflection.
 */
package com.drasavel.crm.ABKE.fragment.customer;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * T is bounded by the fragment type so bind and unbind can reach its fields with no casts on the
 * target itself.
 */
public class CustomerRelateFragment$$ViewBinder<T extends com.drasavel.crm.ABKE.fragment.customer.CustomerRelateFragment>
    implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view passed to ButterKnife.bind, and finder searches that hierarchy by id.
   * Every lookup is a required one, so one id missing from the layout stops the binding with an
   * error that quotes the field text given as the last argument.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fields declared as plain View need no cast, so the found view is stored as is; the quoted
    // text only names the field if the lookup fails.
    view = finder.findRequiredView(source, R.id.v_my_custom_relate1, "field 'vMyCustomRelate1'");
    target.vMyCustomRelate1 = view;
    view = finder.findRequiredView(source, R.id.tv_customer_relate, "field 'tvCustomerRelate'");
    // castView turns the found view into the field's declared type (TextView here); a layout
    // element of another type fails with an error naming the field instead of a bare
    // ClassCastException later.
    target.tvCustomerRelate = finder.castView(view, R.id.tv_customer_relate, "field 'tvCustomerRelate'");
    view = finder.findRequiredView(source, R.id.rl_customer_relate, "field 'rlCustomerRelate'");
    target.rlCustomerRelate = finder.castView(view, R.id.rl_customer_relate, "field 'rlCustomerRelate'");
    view = finder.findRequiredView(source, R.id.v_customer_relate1, "field 'vCustomerRelate1'");
    target.vCustomerRelate1 = view;
    // Follow-up section: add row, list container, RecyclerView and the "view all" row with its
    // count text.
    view = finder.findRequiredView(source, R.id.v_my_custom, "field 'vMyCustom'");
    target.vMyCustom = view;
    view = finder.findRequiredView(source, R.id.tv_follow_record_add, "field 'tvFollowRecordAdd'");
    target.tvFollowRecordAdd = finder.castView(view, R.id.tv_follow_record_add, "field 'tvFollowRecordAdd'");
    view = finder.findRequiredView(source, R.id.rl_follow_record_add, "field 'rlFollowRecordAdd'");
    target.rlFollowRecordAdd = finder.castView(view, R.id.rl_follow_record_add, "field 'rlFollowRecordAdd'");
    view = finder.findRequiredView(source, R.id.rl_follow_record, "field 'rlFollowRecord'");
    target.rlFollowRecord = finder.castView(view, R.id.rl_follow_record, "field 'rlFollowRecord'");
    // RecyclerView fields go through castView like the TextView and RelativeLayout fields, so the
    // layout element must be a RecyclerView.
    view = finder.findRequiredView(source, R.id.recycleview_follow_record, "field 'recycleviewFollowRecord'");
    target.recycleviewFollowRecord = finder.castView(view, R.id.recycleview_follow_record, "field 'recycleviewFollowRecord'");
    view = finder.findRequiredView(source, R.id.tv_customer_fu_sum_num, "field 'tvCustomerFuSumNum'");
    target.tvCustomerFuSumNum = finder.castView(view, R.id.tv_customer_fu_sum_num, "field 'tvCustomerFuSumNum'");
    view = finder.findRequiredView(source, R.id.rl_customer_fu_all, "field 'rlCustomerFuAll'");
    target.rlCustomerFuAll = finder.castView(view, R.id.rl_customer_fu_all, "field 'rlCustomerFuAll'");
    // Offer section, laid out with the same pattern as the sample and order sections that follow:
    // header TextView and add row, base row, two plain Views, the RecyclerView, a plain View, and
    // the count text with its "view all" row.
    view = finder.findRequiredView(source, R.id.v_my_custom2, "field 'vMyCustom2'");
    target.vMyCustom2 = view;
    view = finder.findRequiredView(source, R.id.tv_customer_relate_offer, "field 'tvCustomerRelateOffer'");
    target.tvCustomerRelateOffer = finder.castView(view, R.id.tv_customer_relate_offer, "field 'tvCustomerRelateOffer'");
    view = finder.findRequiredView(source, R.id.rl_customer_relate_offer, "field 'rlCustomerRelateOffer'");
    target.rlCustomerRelateOffer = finder.castView(view, R.id.rl_customer_relate_offer, "field 'rlCustomerRelateOffer'");
    view = finder.findRequiredView(source, R.id.rl_base_customer_offer, "field 'rlBaseCustomerOffer'");
    target.rlBaseCustomerOffer = finder.castView(view, R.id.rl_base_customer_offer, "field 'rlBaseCustomerOffer'");
    view = finder.findRequiredView(source, R.id.v_customer_relate4, "field 'vCustomerRelate4'");
    target.vCustomerRelate4 = view;
    view = finder.findRequiredView(source, R.id.v_customer_relate5, "field 'vCustomerRelate5'");
    target.vCustomerRelate5 = view;
    view = finder.findRequiredView(source, R.id.recycleview_custom_offer, "field 'recycleviewCustomOffer'");
    target.recycleviewCustomOffer = finder.castView(view, R.id.recycleview_custom_offer, "field 'recycleviewCustomOffer'");
    view = finder.findRequiredView(source, R.id.v_j2, "field 'vJ2'");
    target.vJ2 = view;
    view = finder.findRequiredView(source, R.id.tv_customer_offer_sum_num, "field 'tvCustomerOfferSumNum'");
    target.tvCustomerOfferSumNum = finder.castView(view, R.id.tv_customer_offer_sum_num, "field 'tvCustomerOfferSumNum'");
    view = finder.findRequiredView(source, R.id.rl_customer_offer_all, "field 'rlCustomerOfferAll'");
    target.rlCustomerOfferAll = finder.castView(view, R.id.rl_customer_offer_all, "field 'rlCustomerOfferAll'");
    // Sample section, bound with the same sequence of lookups as the offer section above.
    view = finder.findRequiredView(source, R.id.v_my_custom3, "field 'vMyCustom3'");
    target.vMyCustom3 = view;
    view = finder.findRequiredView(source, R.id.tv_customer_relate_sample, "field 'tvCustomerRelateSample'");
    target.tvCustomerRelateSample = finder.castView(view, R.id.tv_customer_relate_sample, "field 'tvCustomerRelateSample'");
    view = finder.findRequiredView(source, R.id.rl_customer_relate_sample, "field 'rlCustomerRelateSample'");
    target.rlCustomerRelateSample = finder.castView(view, R.id.rl_customer_relate_sample, "field 'rlCustomerRelateSample'");
    view = finder.findRequiredView(source, R.id.rl_base_customer_sample, "field 'rlBaseCustomerSample'");
    target.rlBaseCustomerSample = finder.castView(view, R.id.rl_base_customer_sample, "field 'rlBaseCustomerSample'");
    view = finder.findRequiredView(source, R.id.v_customer_relate6, "field 'vCustomerRelate6'");
    target.vCustomerRelate6 = view;
    view = finder.findRequiredView(source, R.id.v_customer_relate7, "field 'vCustomerRelate7'");
    target.vCustomerRelate7 = view;
    view = finder.findRequiredView(source, R.id.recycleview_custom_sample, "field 'recycleviewCustomSample'");
    target.recycleviewCustomSample = finder.castView(view, R.id.recycleview_custom_sample, "field 'recycleviewCustomSample'");
    view = finder.findRequiredView(source, R.id.v_j3, "field 'vJ3'");
    target.vJ3 = view;
    view = finder.findRequiredView(source, R.id.tv_customer_sample_sum_num, "field 'tvCustomerSampleSumNum'");
    target.tvCustomerSampleSumNum = finder.castView(view, R.id.tv_customer_sample_sum_num, "field 'tvCustomerSampleSumNum'");
    view = finder.findRequiredView(source, R.id.rl_customer_sample_all, "field 'rlCustomerSampleAll'");
    target.rlCustomerSampleAll = finder.castView(view, R.id.rl_customer_sample_all, "field 'rlCustomerSampleAll'");
    // Order section, the last one; every field assigned in bind is cleared again in unbind.
    view = finder.findRequiredView(source, R.id.v_my_custom4, "field 'vMyCustom4'");
    target.vMyCustom4 = view;
    view = finder.findRequiredView(source, R.id.tv_customer_relate_order, "field 'tvCustomerRelateOrder'");
    target.tvCustomerRelateOrder = finder.castView(view, R.id.tv_customer_relate_order, "field 'tvCustomerRelateOrder'");
    view = finder.findRequiredView(source, R.id.rl_customer_relate_order, "field 'rlCustomerRelateOrder'");
    target.rlCustomerRelateOrder = finder.castView(view, R.id.rl_customer_relate_order, "field 'rlCustomerRelateOrder'");
    view = finder.findRequiredView(source, R.id.rl_base_customer_order, "field 'rlBaseCustomerOrder'");
    target.rlBaseCustomerOrder = finder.castView(view, R.id.rl_base_customer_order, "field 'rlBaseCustomerOrder'");
    view = finder.findRequiredView(source, R.id.v_customer_relate8, "field 'vCustomerRelate8'");
    target.vCustomerRelate8 = view;
    view = finder.findRequiredView(source, R.id.v_customer_relate9, "field 'vCustomerRelate9'");
    target.vCustomerRelate9 = view;
    view = finder.findRequiredView(source, R.id.recycleview_custom_order, "field 'recycleviewCustomOrder'");
    target.recycleviewCustomOrder = finder.castView(view, R.id.recycleview_custom_order, "field 'recycleviewCustomOrder'");
    view = finder.findRequiredView(source, R.id.v_j4, "field 'vJ4'");
    target.vJ4 = view;
    view = finder.findRequiredView(source, R.id.tv_customer_order_sum_num, "field 'tvCustomerOrderSumNum'");
    target.tvCustomerOrderSumNum = finder.castView(view, R.id.tv_customer_order_sum_num, "field 'tvCustomerOrderSumNum'");
    view = finder.findRequiredView(source, R.id.rl_customer_order_all, "field 'rlCustomerOrderAll'");
    target.rlCustomerOrderAll = finder.castView(view, R.id.rl_customer_order_all, "field 'rlCustomerOrderAll'");
  }

  /**
   * Clears every field set in bind, in the same order, so the fragment stops holding the destroyed
   * view tree after onDestroyView. Listeners and adapters set on those views are not touched here;
   * only the fragment's references are dropped.
   */
  @Override public void unbind(T target) {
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
