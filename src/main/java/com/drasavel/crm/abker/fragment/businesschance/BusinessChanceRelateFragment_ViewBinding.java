/*
 * Connects the view fields of BusinessChanceRelateFragment to the views found in the source view,
 * and clears them again on unbind. The fourteen bindings are a custom name text and a layout, plus
 * three groups for offer, sample and order. Each group has a title text, a RecyclerView, a sum
 * text and a layout. The target is held only between construction and unbind.
 */
package com.drasavel.crm.abker.fragment.businesschance;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class BusinessChanceRelateFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value means the bindings were
   * already cleared.
   */
  private BusinessChanceRelateFragment target;

  /**
   * Every id must exist in source with the named class; otherwise the lookup throws an
   * IllegalStateException naming the field. Fields assigned before that lookup stay set.
   */
  @UiThread
  public BusinessChanceRelateFragment_ViewBinding(BusinessChanceRelateFragment target,
      View source) {
    this.target = target;

    target.tvBusinessChanceRelateCustomName = Utils.findRequiredViewAsType(source, R.id.tv_business_chance_relate_custom_name, "field 'tvBusinessChanceRelateCustomName'", TextView.class);
    target.rlBusinessChanceRelate = Utils.findRequiredViewAsType(source, R.id.rl_business_chance_relate, "field 'rlBusinessChanceRelate'", RelativeLayout.class);
    target.tvBusinessChanceRelateOffer = Utils.findRequiredViewAsType(source, R.id.tv_business_chance_relate_offer, "field 'tvBusinessChanceRelateOffer'", TextView.class);
    target.recycleviewBusinessOffer = Utils.findRequiredViewAsType(source, R.id.recycleview_business_offer, "field 'recycleviewBusinessOffer'", RecyclerView.class);
    // The field names match the fragment's declarations exactly, including tvBusinssSampleSumNum
    // and tvBusinssOrderSumNum below, so renaming one means changing both classes.
    target.tvBusinessOfferSumNum = Utils.findRequiredViewAsType(source, R.id.tv_business_offer_sum_num, "field 'tvBusinessOfferSumNum'", TextView.class);
    target.rlBusinessOfferAll = Utils.findRequiredViewAsType(source, R.id.rl_business_offer_all, "field 'rlBusinessOfferAll'", RelativeLayout.class);
    target.tvBusinessChanceRelateSample = Utils.findRequiredViewAsType(source, R.id.tv_business_chance_relate_sample, "field 'tvBusinessChanceRelateSample'", TextView.class);
    target.recycleviewBusinessSample = Utils.findRequiredViewAsType(source, R.id.recycleview_business_sample, "field 'recycleviewBusinessSample'", RecyclerView.class);
    target.tvBusinssSampleSumNum = Utils.findRequiredViewAsType(source, R.id.tv_businss_sample_sum_num, "field 'tvBusinssSampleSumNum'", TextView.class);
    target.rlBusinessSampleAll = Utils.findRequiredViewAsType(source, R.id.rl_business_sample_all, "field 'rlBusinessSampleAll'", RelativeLayout.class);
    target.tvBusinessChanceRelateOrder = Utils.findRequiredViewAsType(source, R.id.tv_business_chance_relate_order, "field 'tvBusinessChanceRelateOrder'", TextView.class);
    target.recycleviewBusinessOrder = Utils.findRequiredViewAsType(source, R.id.recycleview_business_order, "field 'recycleviewBusinessOrder'", RecyclerView.class);
    target.tvBusinssOrderSumNum = Utils.findRequiredViewAsType(source, R.id.tv_businss_order_sum_num, "field 'tvBusinssOrderSumNum'", TextView.class);
    target.rlBusinessOrderAll = Utils.findRequiredViewAsType(source, R.id.rl_business_order_all, "field 'rlBusinessOrderAll'", RelativeLayout.class);
  }

  /**
   * Takes the target, clears the reference, then sets all fourteen fields to null; a second call
   * finds no target and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    BusinessChanceRelateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on each field is null, so the fragment must not use these views after unbind.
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
