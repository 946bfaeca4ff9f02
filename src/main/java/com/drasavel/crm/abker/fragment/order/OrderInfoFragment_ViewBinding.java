/*
 * Binds the views of an order-detail layout to fields of the fragment it is given and later clears
 * them. The constructor looks up each view by resource id inside the source view. ButterKnife's
 * required lookups throw as soon as an id is missing, and the typed lookups also throw when the
 * view has another class; the message names the field. unbind drops the target reference first and
 * then nulls every field, so the fragment stops holding the views. A field added to one list needs
 * its twin in the other.
 */
package com.drasavel.crm.abker.fragment.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class OrderInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how a repeated unbind call is
   * detected.
   */
  private OrderInfoFragment target;

  public OrderInfoFragment_ViewBinding(OrderInfoFragment target, View source) {
    this.target = target;

    // These two, and vMyOrder1 below, are fetched as plain View with no class check, so any widget
    // type under these ids binds.
    target.vMyCustom1 = Utils.findRequiredView(source, R.id.v_my_custom1, "field 'vMyCustom1'");
    target.vMyCustom2 = Utils.findRequiredView(source, R.id.v_my_custom2, "field 'vMyCustom2'");
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderDataNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_data_number, "field 'tvOrderDataNumber'", TextView.class);
    target.tvOrderAddPersonContent = Utils.findRequiredViewAsType(source, R.id.tv_order_add_person_content, "field 'tvOrderAddPersonContent'", TextView.class);
    target.tvOrderAddTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_order_add_time_content, "field 'tvOrderAddTimeContent'", TextView.class);
    // The id follows a different naming scheme from the field; the lookup goes by the id alone, so
    // the id must keep matching the layout.
    target.submissionTimeTx = Utils.findRequiredViewAsType(source, R.id.orderDetail_submissionTime, "field 'submissionTimeTx'", TextView.class);
    target.tvOrderAmountContent = Utils.findRequiredViewAsType(source, R.id.tv_order_amount_content, "field 'tvOrderAmountContent'", TextView.class);
    target.tvOrderSettlementTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_order_settlement_time_content, "field 'tvOrderSettlementTimeContent'", TextView.class);
    target.tvOrderPaymentNameContent = Utils.findRequiredViewAsType(source, R.id.tv_order_payment_name_content, "field 'tvOrderPaymentNameContent'", TextView.class);
    target.tvOrderPayBankContent = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_bank_content, "field 'tvOrderPayBankContent'", TextView.class);
    target.tvOrderPayAccountContent = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_account_content, "field 'tvOrderPayAccountContent'", TextView.class);
    target.tvOrderPayNoContent = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_no_content, "field 'tvOrderPayNoContent'", TextView.class);
    target.tvOrderPayBankNoContent = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_bank_no_content, "field 'tvOrderPayBankNoContent'", TextView.class);
    target.tvOrderPayBankAddrContent = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_bank_addr_content, "field 'tvOrderPayBankAddrContent'", TextView.class);
    target.tvOrderRemarkContent = Utils.findRequiredViewAsType(source, R.id.tv_order_remark_content, "field 'tvOrderRemarkContent'", TextView.class);
    target.vMyOrder1 = Utils.findRequiredView(source, R.id.v_my_order1, "field 'vMyOrder1'");
    // Only this lookup expects a RecyclerView; any other widget under this id makes binding fail
    // at once.
    target.recycleviewOrderProduct = Utils.findRequiredViewAsType(source, R.id.recycleview_order_product, "field 'recycleviewOrderProduct'", RecyclerView.class);
    target.tvOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_total_price, "field 'tvOrderTotalPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading into a local and clearing the field before the nulling means a second unbind throws
    // below instead of running again.
    OrderInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the destroyed view tree be collected while the fragment object
    // itself lives on.
    target.vMyCustom1 = null;
    target.vMyCustom2 = null;
    target.tvOrderName = null;
    target.tvOrderDataNumber = null;
    target.tvOrderAddPersonContent = null;
    target.tvOrderAddTimeContent = null;
    target.submissionTimeTx = null;
    target.tvOrderAmountContent = null;
    target.tvOrderSettlementTimeContent = null;
    target.tvOrderPaymentNameContent = null;
    target.tvOrderPayBankContent = null;
    target.tvOrderPayAccountContent = null;
    target.tvOrderPayNoContent = null;
    target.tvOrderPayBankNoContent = null;
    target.tvOrderPayBankAddrContent = null;
    target.tvOrderRemarkContent = null;
    target.vMyOrder1 = null;
    target.recycleviewOrderProduct = null;
    target.tvOrderTotalPrice = null;
  }
}
