/*
 * Connects each @BindView field of BusinessChanceInfoFragment to its view. The constructor looks
 * up every id in the source view and assigns the result to the fragment, and unbind clears those
 * fields again. A binding serves one fragment; after unbind it holds no target and a second unbind
 * fails. The fragment may touch its views only between these two calls.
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

public class BusinessChanceInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks a binding that was already cleared.
   */
  private BusinessChanceInfoFragment target;

  /**
   * A lookup fails with an IllegalStateException naming the quoted field when its id is missing
   * from source. findRequiredViewAsType also fails when the view is not of the given class, so the
   * layout must contain all sixteen ids with matching types.
   */
  @UiThread
  public BusinessChanceInfoFragment_ViewBinding(BusinessChanceInfoFragment target, View source) {
    this.target = target;

    // This field is typed as a plain View, so it is fetched without a class check.
    target.vMyCustom1 = Utils.findRequiredView(source, R.id.v_my_custom1, "field 'vMyCustom1'");
    target.rlBaseBusinessChanceInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_business_chance_info, "field 'rlBaseBusinessChanceInfo'", RelativeLayout.class);
    target.tvBusinessChanceName = Utils.findRequiredViewAsType(source, R.id.tv_business_chance_name, "field 'tvBusinessChanceName'", TextView.class);
    target.tvBusinessChanceDataNumber = Utils.findRequiredViewAsType(source, R.id.tv_business_chance_data_number, "field 'tvBusinessChanceDataNumber'", TextView.class);
    target.tvBusinessChanceDataBelongContent = Utils.findRequiredViewAsType(source, R.id.tv_business_chance_data_belong_content, "field 'tvBusinessChanceDataBelongContent'", TextView.class);
    target.tvBusinessChanceAddPersonContent = Utils.findRequiredViewAsType(source, R.id.tv_business_chance_add_person_content, "field 'tvBusinessChanceAddPersonContent'", TextView.class);
    target.tvBusinessChanceAddTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_business_chance_add_time_content, "field 'tvBusinessChanceAddTimeContent'", TextView.class);
    target.tvBusinessChanceSourceContent = Utils.findRequiredViewAsType(source, R.id.tv_business_chance_source_content, "field 'tvBusinessChanceSourceContent'", TextView.class);
    // This assignment comes earlier here than the field's place in the fragment; each lookup is
    // independent, so the order has no effect on the result.
    target.tvBusinessChanceTmContent = Utils.findRequiredViewAsType(source, R.id.tv_business_chance_tm_content, "field 'tvBusinessChanceTmContent'", TextView.class);
    target.tvBusinessChanceExpectedTransactionNumber = Utils.findRequiredViewAsType(source, R.id.tv_business_chance_expected_transaction_number, "field 'tvBusinessChanceExpectedTransactionNumber'", TextView.class);
    target.tvBusinessChanceExpectedTransactionDateContent = Utils.findRequiredViewAsType(source, R.id.tv_business_chance_expected_transaction_date_content, "field 'tvBusinessChanceExpectedTransactionDateContent'", TextView.class);
    target.tvBusinessChanceExpectedTransactionProbabilityContent = Utils.findRequiredViewAsType(source, R.id.tv_business_chance_expected_transaction_probability_content, "field 'tvBusinessChanceExpectedTransactionProbabilityContent'", TextView.class);
    target.tvBusinessChanceRemarkContent = Utils.findRequiredViewAsType(source, R.id.tv_business_chance_remark_content, "field 'tvBusinessChanceRemarkContent'", TextView.class);
    target.recycleviewBusinessChanceProduct = Utils.findRequiredViewAsType(source, R.id.recycleview_business_chance_product, "field 'recycleviewBusinessChanceProduct'", RecyclerView.class);
    target.tvBusinessChanceTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_business_chance_total_price, "field 'tvBusinessChanceTotalPrice'", TextView.class);
    target.tvBusinessChanceTotalPriceCurrency = Utils.findRequiredViewAsType(source, R.id.tv_business_chance_total_price_currency, "field 'tvBusinessChanceTotalPriceCurrency'", TextView.class);
  }

  /**
   * Clears the target reference first and then nulls every field, so the binding cannot be reused
   * on the same fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    BusinessChanceInfoFragment target = this.target;
    // Calling unbind a second time throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every bound view field of the fragment is null, so code running
    // later must not write to them.
    target.vMyCustom1 = null;
    target.rlBaseBusinessChanceInfo = null;
    target.tvBusinessChanceName = null;
    target.tvBusinessChanceDataNumber = null;
    target.tvBusinessChanceDataBelongContent = null;
    target.tvBusinessChanceAddPersonContent = null;
    target.tvBusinessChanceAddTimeContent = null;
    target.tvBusinessChanceSourceContent = null;
    target.tvBusinessChanceTmContent = null;
    target.tvBusinessChanceExpectedTransactionNumber = null;
    target.tvBusinessChanceExpectedTransactionDateContent = null;
    target.tvBusinessChanceExpectedTransactionProbabilityContent = null;
    target.tvBusinessChanceRemarkContent = null;
    target.recycleviewBusinessChanceProduct = null;
    target.tvBusinessChanceTotalPrice = null;
    target.tvBusinessChanceTotalPriceCurrency = null;
  }
}
