/*
 * Connects each widget field of SearchMineFragment to its view inside an inflated layout, and
 * later releases those views. The constructor must run before the fragment touches any of these
 * fields. unbind() reverses the work and may run only once per binding. The fields come in five
 * runs of title text, count text, RecyclerView, sum text and RelativeLayout containers, with
 * untyped Views between them. Every field is looked up in the constructor and nulled in unbind, in
 * the same order.
 */
package com.drasavel.crm.abker.fragment.search;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

/**
 * Holds the fragment only between construction and unbind(). A null target also marks the binding
 * as already released.
 */
public class SearchMineFragment_ViewBinding implements Unbinder {
  private SearchMineFragment target;

  /**
   * source is the root view that is searched. Each lookup goes through ButterKnife Utils, which
   * throws IllegalStateException if the id is absent from source or the view is not of the
   * requested class. The quoted field description is part of that message. A layout missing any of
   * these ids therefore fails here, not later as a NullPointerException in the fragment.
   */
  public SearchMineFragment_ViewBinding(SearchMineFragment target, View source) {
    this.target = target;

    target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    target.tvCustomNum = Utils.findRequiredViewAsType(source, R.id.tv_custom_num, "field 'tvCustomNum'", TextView.class);
    target.recycleviewCustom = Utils.findRequiredViewAsType(source, R.id.recycleview_custom, "field 'recycleviewCustom'", RecyclerView.class);
    target.tvCustomSumNum = Utils.findRequiredViewAsType(source, R.id.tv_custom_sum_num, "field 'tvCustomSumNum'", TextView.class);
    target.rlCustomAll = Utils.findRequiredViewAsType(source, R.id.rl_custom_all, "field 'rlCustomAll'", RelativeLayout.class);
    // findRequiredView without a class returns a plain View, so for these untyped fields only the
    // presence of the id is checked.
    target.vMarketSendDetailZw2 = Utils.findRequiredView(source, R.id.v_market_send_detail_zw2, "field 'vMarketSendDetailZw2'");
    target.tvOffer = Utils.findRequiredViewAsType(source, R.id.tv_offer, "field 'tvOffer'", TextView.class);
    target.tvOfferNum = Utils.findRequiredViewAsType(source, R.id.tv_offer_num, "field 'tvOfferNum'", TextView.class);
    target.rlBaseCustomerOffer = Utils.findRequiredViewAsType(source, R.id.rl_base_customer_offer, "field 'rlBaseCustomerOffer'", RelativeLayout.class);
    target.vCustomerRelate4 = Utils.findRequiredView(source, R.id.v_customer_relate4, "field 'vCustomerRelate4'");
    target.recycleviewCustomOffer = Utils.findRequiredViewAsType(source, R.id.recycleview_custom_offer, "field 'recycleviewCustomOffer'", RecyclerView.class);
    target.vJ2 = Utils.findRequiredView(source, R.id.v_j2, "field 'vJ2'");
    target.tvCustomerOfferSumNum = Utils.findRequiredViewAsType(source, R.id.tv_customer_offer_sum_num, "field 'tvCustomerOfferSumNum'", TextView.class);
    target.rlCustomerOfferAll = Utils.findRequiredViewAsType(source, R.id.rl_customer_offer_all, "field 'rlCustomerOfferAll'", RelativeLayout.class);
    target.tvSample = Utils.findRequiredViewAsType(source, R.id.tv_sample, "field 'tvSample'", TextView.class);
    target.tvSampleNum = Utils.findRequiredViewAsType(source, R.id.tv_sample_num, "field 'tvSampleNum'", TextView.class);
    target.rlBaseCustomerSample = Utils.findRequiredViewAsType(source, R.id.rl_base_customer_sample, "field 'rlBaseCustomerSample'", RelativeLayout.class);
    target.vCustomerRelate7 = Utils.findRequiredView(source, R.id.v_customer_relate7, "field 'vCustomerRelate7'");
    target.recycleviewCustomSample = Utils.findRequiredViewAsType(source, R.id.recycleview_custom_sample, "field 'recycleviewCustomSample'", RecyclerView.class);
    target.vJ3 = Utils.findRequiredView(source, R.id.v_j3, "field 'vJ3'");
    target.tvCustomerSampleSumNum = Utils.findRequiredViewAsType(source, R.id.tv_customer_sample_sum_num, "field 'tvCustomerSampleSumNum'", TextView.class);
    target.rlCustomerSampleAll = Utils.findRequiredViewAsType(source, R.id.rl_customer_sample_all, "field 'rlCustomerSampleAll'", RelativeLayout.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.rlBaseCustomerOrder = Utils.findRequiredViewAsType(source, R.id.rl_base_customer_order, "field 'rlBaseCustomerOrder'", RelativeLayout.class);
    target.vCustomerRelate9 = Utils.findRequiredView(source, R.id.v_customer_relate9, "field 'vCustomerRelate9'");
    target.recycleviewCustomOrder = Utils.findRequiredViewAsType(source, R.id.recycleview_custom_order, "field 'recycleviewCustomOrder'", RecyclerView.class);
    target.vJ4 = Utils.findRequiredView(source, R.id.v_j4, "field 'vJ4'");
    target.tvCustomerOrderSumNum = Utils.findRequiredViewAsType(source, R.id.tv_customer_order_sum_num, "field 'tvCustomerOrderSumNum'", TextView.class);
    target.rlCustomerOrderAll = Utils.findRequiredViewAsType(source, R.id.rl_customer_order_all, "field 'rlCustomerOrderAll'", RelativeLayout.class);
    target.tvProdt = Utils.findRequiredViewAsType(source, R.id.tv_prodt, "field 'tvProdt'", TextView.class);
    target.tvProdtNum = Utils.findRequiredViewAsType(source, R.id.tv_prodt_num, "field 'tvProdtNum'", TextView.class);
    target.rlBaseCustomerProdt = Utils.findRequiredViewAsType(source, R.id.rl_base_customer_prodt, "field 'rlBaseCustomerProdt'", RelativeLayout.class);
    target.vK3 = Utils.findRequiredView(source, R.id.v_k3, "field 'vK3'");
    target.recycleviewCustomProdt = Utils.findRequiredViewAsType(source, R.id.recycleview_custom_prodt, "field 'recycleviewCustomProdt'", RecyclerView.class);
    target.vK4 = Utils.findRequiredView(source, R.id.v_k4, "field 'vK4'");
    target.tvCustomerProdtSumNum = Utils.findRequiredViewAsType(source, R.id.tv_customer_prodt_sum_num, "field 'tvCustomerProdtSumNum'", TextView.class);
    target.rlCustomerProdtAll = Utils.findRequiredViewAsType(source, R.id.rl_customer_prodt_all, "field 'rlCustomerProdtAll'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before the field is cleared, so the rest of the method can still
    // null out the fragment's views.
    SearchMineFragment target = this.target;
    // A second call finds target already null and throws. For example, unbind() followed by
    // unbind() raises the exception on the second call, so callers must unbind once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree. Those views can
    // then be collected after the fragment's view is destroyed, even while the fragment itself
    // lives on. These fields read as null until a new binding object is constructed.
    target.tvCustom = null;
    target.tvCustomNum = null;
    target.recycleviewCustom = null;
    target.tvCustomSumNum = null;
    target.rlCustomAll = null;
    target.vMarketSendDetailZw2 = null;
    target.tvOffer = null;
    target.tvOfferNum = null;
    target.rlBaseCustomerOffer = null;
    target.vCustomerRelate4 = null;
    target.recycleviewCustomOffer = null;
    target.vJ2 = null;
    target.tvCustomerOfferSumNum = null;
    target.rlCustomerOfferAll = null;
    target.tvSample = null;
    target.tvSampleNum = null;
    target.rlBaseCustomerSample = null;
    target.vCustomerRelate7 = null;
    target.recycleviewCustomSample = null;
    target.vJ3 = null;
    target.tvCustomerSampleSumNum = null;
    target.rlCustomerSampleAll = null;
    target.tvOrder = null;
    target.tvOrderNum = null;
    target.rlBaseCustomerOrder = null;
    target.vCustomerRelate9 = null;
    target.recycleviewCustomOrder = null;
    target.vJ4 = null;
    target.tvCustomerOrderSumNum = null;
    target.rlCustomerOrderAll = null;
    target.tvProdt = null;
    target.tvProdtNum = null;
    target.rlBaseCustomerProdt = null;
    target.vK3 = null;
    target.recycleviewCustomProdt = null;
    target.vK4 = null;
    target.tvCustomerProdtSumNum = null;
    target.rlCustomerProdtAll = null;
  }
}
