/*
 * Looks up views in a given root view by resource id and stores them in the fields of a
 * SearchAllFragment, then later sets those same fields back to null. The constructor does every
 * lookup at once and keeps the fragment in the target field. unbind reads and clears that field,
 * so it must come after construction and may run only once. The views fall into runs named Custom,
 * Offer, Sample, Order and Prodt, each with a title TextView, a count TextView, a RecyclerView, a
 * sum-number TextView and a closing RelativeLayout.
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
 * Implements Unbinder so the fragment can keep this object and later release every view reference
 * through one call.
 */
public class SearchAllFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; null here marks that the bindings were
   * already cleared.
   */
  private SearchAllFragment target;

  /**
   * source must be a view containing every id below. The first id not found stops construction
   * with an exception whose message names the field given in the string argument. Fields assigned
   * before that point stay set, and no binding object is returned.
   */
  public SearchAllFragment_ViewBinding(SearchAllFragment target, View source) {
    this.target = target;

    // The AsType lookups also check the found view's class, so a layout whose tv_custom is not a
    // TextView fails here rather than at some later use in the fragment.
    target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    target.tvCustomNum = Utils.findRequiredViewAsType(source, R.id.tv_custom_num, "field 'tvCustomNum'", TextView.class);
    target.recycleviewCustom = Utils.findRequiredViewAsType(source, R.id.recycleview_custom, "field 'recycleviewCustom'", RecyclerView.class);
    target.tvCustomSumNum = Utils.findRequiredViewAsType(source, R.id.tv_custom_sum_num, "field 'tvCustomSumNum'", TextView.class);
    target.rlCustomAll = Utils.findRequiredViewAsType(source, R.id.rl_custom_all, "field 'rlCustomAll'", RelativeLayout.class);
    // This and the other lookups without a class argument only need the id to exist; the field
    // receives the view as a plain View of whatever class it is.
    target.vMarketSendDetailZw2 = Utils.findRequiredView(source, R.id.v_market_send_detail_zw2, "field 'vMarketSendDetailZw2'");
    // From here the Offer run follows the Custom pattern but adds an rlBaseCustomer layout before
    // the RecyclerView and one plain View on each side of it; the Sample, Order and Prodt runs
    // below keep that same order.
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
    // The field is copied to a local before it is cleared so the per-field nulling below still has
    // the fragment to write to.
    SearchAllFragment target = this.target;
    // A second unbind fails with this exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    // Nulling each field means the fragment no longer references these views after unbind, and any
    // use of them afterwards in the fragment throws NullPointerException.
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
    // This list mirrors the constructor's assignments one for one; a field assigned there but
    // missing here would stay pointing at its view after unbind.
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
