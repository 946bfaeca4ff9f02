/*
 * Connects the fragment's fourteen view fields to the views of its inflated layout, then clears
 * them again. bind looks each view up by resource id in source, casts it to the field's declared
 * type and stores it on the target. unbind sets those same fields to null so the fragment stops
 * holding the old view hierarchy. ButterKnife.bind and ButterKnife.unbind in the fragment call
 * these two methods, so bind has to run before any field is read and unbind only after the views
 * are no longer needed.
 */
package com.drasavel.crm.ABKE.fragment.businesschance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class BusinessChanceRelateFragment$$ViewBinder<T extends BusinessChanceRelateFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for every lookup, because each view is only needed until it has been
    // cast and assigned.
    View view;
    // findRequiredView fails with the quoted description, which names the field, when the id is
    // absent from source. A layout that lacks any of these ids therefore stops binding at that
    // pair instead of leaving a null field behind.
    view = finder.findRequiredView(source, R.id.tv_business_chance_relate_custom_name, "field 'tvBusinessChanceRelateCustomName'");
    // castView converts the found view to the type the assignment expects, such as TextView,
    // RelativeLayout or RecyclerView. If the layout holds a different widget under that id, the
    // failure carries the same field description.
    target.tvBusinessChanceRelateCustomName = finder.castView(view, R.id.tv_business_chance_relate_custom_name, "field 'tvBusinessChanceRelateCustomName'");
    view = finder.findRequiredView(source, R.id.rl_business_chance_relate, "field 'rlBusinessChanceRelate'");
    target.rlBusinessChanceRelate = finder.castView(view, R.id.rl_business_chance_relate, "field 'rlBusinessChanceRelate'");
    view = finder.findRequiredView(source, R.id.tv_business_chance_relate_offer, "field 'tvBusinessChanceRelateOffer'");
    target.tvBusinessChanceRelateOffer = finder.castView(view, R.id.tv_business_chance_relate_offer, "field 'tvBusinessChanceRelateOffer'");
    view = finder.findRequiredView(source, R.id.recycleview_business_offer, "field 'recycleviewBusinessOffer'");
    target.recycleviewBusinessOffer = finder.castView(view, R.id.recycleview_business_offer, "field 'recycleviewBusinessOffer'");
    view = finder.findRequiredView(source, R.id.tv_business_offer_sum_num, "field 'tvBusinessOfferSumNum'");
    target.tvBusinessOfferSumNum = finder.castView(view, R.id.tv_business_offer_sum_num, "field 'tvBusinessOfferSumNum'");
    view = finder.findRequiredView(source, R.id.rl_business_offer_all, "field 'rlBusinessOfferAll'");
    target.rlBusinessOfferAll = finder.castView(view, R.id.rl_business_offer_all, "field 'rlBusinessOfferAll'");
    view = finder.findRequiredView(source, R.id.tv_business_chance_relate_sample, "field 'tvBusinessChanceRelateSample'");
    target.tvBusinessChanceRelateSample = finder.castView(view, R.id.tv_business_chance_relate_sample, "field 'tvBusinessChanceRelateSample'");
    view = finder.findRequiredView(source, R.id.recycleview_business_sample, "field 'recycleviewBusinessSample'");
    target.recycleviewBusinessSample = finder.castView(view, R.id.recycleview_business_sample, "field 'recycleviewBusinessSample'");
    view = finder.findRequiredView(source, R.id.tv_businss_sample_sum_num, "field 'tvBusinssSampleSumNum'");
    target.tvBusinssSampleSumNum = finder.castView(view, R.id.tv_businss_sample_sum_num, "field 'tvBusinssSampleSumNum'");
    view = finder.findRequiredView(source, R.id.rl_business_sample_all, "field 'rlBusinessSampleAll'");
    target.rlBusinessSampleAll = finder.castView(view, R.id.rl_business_sample_all, "field 'rlBusinessSampleAll'");
    view = finder.findRequiredView(source, R.id.tv_business_chance_relate_order, "field 'tvBusinessChanceRelateOrder'");
    target.tvBusinessChanceRelateOrder = finder.castView(view, R.id.tv_business_chance_relate_order, "field 'tvBusinessChanceRelateOrder'");
    view = finder.findRequiredView(source, R.id.recycleview_business_order, "field 'recycleviewBusinessOrder'");
    target.recycleviewBusinessOrder = finder.castView(view, R.id.recycleview_business_order, "field 'recycleviewBusinessOrder'");
    view = finder.findRequiredView(source, R.id.tv_businss_order_sum_num, "field 'tvBusinssOrderSumNum'");
    target.tvBusinssOrderSumNum = finder.castView(view, R.id.tv_businss_order_sum_num, "field 'tvBusinssOrderSumNum'");
    view = finder.findRequiredView(source, R.id.rl_business_order_all, "field 'rlBusinessOrderAll'");
    target.rlBusinessOrderAll = finder.castView(view, R.id.rl_business_order_all, "field 'rlBusinessOrderAll'");
  }

  /**
   * Nulls exactly the fourteen fields that bind set. After this, touching any of them from a late
   * callback would throw a NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.tvBusinessChanceRelateCustomName = null;
    target.rlBusinessChanceRelate = null;
    target.tvBusinessChanceRelateOffer = null;
    target.recycleviewBusinessOffer = null;
    target.tvBusinessOfferSumNum = null;
    target.rlBusinessOfferAll = null;
    target.tvBusinessChanceRelateSample = null;
    target.recycleviewBusinessSample = null;
    target.tvBusinssSampleSumNum = null;
    target.rlBusinessSampleAll = null;
    target.tvBusinessChanceRelateOrder = null;
    target.recycleviewBusinessOrder = null;
    target.tvBusinssOrderSumNum = null;
    target.rlBusinessOrderAll = null;
  }
}
