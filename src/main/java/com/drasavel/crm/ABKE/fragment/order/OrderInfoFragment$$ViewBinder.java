/*
 * Looks up each view that OrderInfoFragment needs in its inflated layout by resource id, stores it
 * in the fragment's matching field, and clears those fields again on unbind. bind works through
 * the ids in a fixed order. Each lookup is required, so a missing id stops binding with a message
 * that names the field. TextView and RecyclerView fields go through castView, while plain View
 * fields are assigned as found. unbind nulls the same eighteen fields, so the fragment holds no
 * view references once its view is gone.
 */
package com.drasavel.crm.ABKE.fragment.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * T is bounded by OrderInfoFragment so this class can assign the fragment's fields directly, which
 * is why those fields must not be private.
 */
public class OrderInfoFragment$$ViewBinder<T extends OrderInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view handed to ButterKnife.bind(this, view) in onCreateView; the quoted
   * field description is used only to build the error message when a view is missing or has the
   * wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // vMyCustom1, vMyCustom2 and vMyOrder1 are typed as plain View, so the found view is stored
    // without a cast.
    view = finder.findRequiredView(source, R.id.v_my_custom1, "field 'vMyCustom1'");
    target.vMyCustom1 = view;
    view = finder.findRequiredView(source, R.id.v_my_custom2, "field 'vMyCustom2'");
    target.vMyCustom2 = view;
    view = finder.findRequiredView(source, R.id.tv_order_name, "field 'tvOrderName'");
    // castView converts the found view to the field's type and reports the same field description
    // if the layout element is not a TextView.
    target.tvOrderName = (TextView) finder.castView(view, R.id.tv_order_name, "field 'tvOrderName'");
    view = finder.findRequiredView(source, R.id.tv_order_data_number, "field 'tvOrderDataNumber'");
    target.tvOrderDataNumber = (TextView) finder.castView(view, R.id.tv_order_data_number, "field 'tvOrderDataNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_add_person_content, "field 'tvOrderAddPersonContent'");
    target.tvOrderAddPersonContent = (TextView) finder.castView(view, R.id.tv_order_add_person_content, "field 'tvOrderAddPersonContent'");
    view = finder.findRequiredView(source, R.id.tv_order_add_time_content, "field 'tvOrderAddTimeContent'");
    target.tvOrderAddTimeContent = (TextView) finder.castView(view, R.id.tv_order_add_time_content, "field 'tvOrderAddTimeContent'");
    view = finder.findRequiredView(source, R.id.tv_order_amount_content, "field 'tvOrderAmountContent'");
    target.tvOrderAmountContent = (TextView) finder.castView(view, R.id.tv_order_amount_content, "field 'tvOrderAmountContent'");
    view = finder.findRequiredView(source, R.id.tv_order_settlement_time_content, "field 'tvOrderSettlementTimeContent'");
    target.tvOrderSettlementTimeContent = (TextView) finder.castView(view, R.id.tv_order_settlement_time_content, "field 'tvOrderSettlementTimeContent'");
    view = finder.findRequiredView(source, R.id.tv_order_payment_name_content, "field 'tvOrderPaymentNameContent'");
    target.tvOrderPaymentNameContent = (TextView) finder.castView(view, R.id.tv_order_payment_name_content, "field 'tvOrderPaymentNameContent'");
    view = finder.findRequiredView(source, R.id.tv_order_pay_bank_content, "field 'tvOrderPayBankContent'");
    target.tvOrderPayBankContent = (TextView) finder.castView(view, R.id.tv_order_pay_bank_content, "field 'tvOrderPayBankContent'");
    view = finder.findRequiredView(source, R.id.tv_order_pay_account_content, "field 'tvOrderPayAccountContent'");
    target.tvOrderPayAccountContent = (TextView) finder.castView(view, R.id.tv_order_pay_account_content, "field 'tvOrderPayAccountContent'");
    view = finder.findRequiredView(source, R.id.tv_order_pay_no_content, "field 'tvOrderPayNoContent'");
    target.tvOrderPayNoContent = (TextView) finder.castView(view, R.id.tv_order_pay_no_content, "field 'tvOrderPayNoContent'");
    view = finder.findRequiredView(source, R.id.tv_order_pay_bank_no_content, "field 'tvOrderPayBankNoContent'");
    target.tvOrderPayBankNoContent = (TextView) finder.castView(view, R.id.tv_order_pay_bank_no_content, "field 'tvOrderPayBankNoContent'");
    view = finder.findRequiredView(source, R.id.tv_order_pay_bank_addr_content, "field 'tvOrderPayBankAddrContent'");
    target.tvOrderPayBankAddrContent = (TextView) finder.castView(view, R.id.tv_order_pay_bank_addr_content, "field 'tvOrderPayBankAddrContent'");
    view = finder.findRequiredView(source, R.id.tv_order_remark_content, "field 'tvOrderRemarkContent'");
    target.tvOrderRemarkContent = (TextView) finder.castView(view, R.id.tv_order_remark_content, "field 'tvOrderRemarkContent'");
    view = finder.findRequiredView(source, R.id.v_my_order1, "field 'vMyOrder1'");
    target.vMyOrder1 = view;
    // The product list must be a RecyclerView in the layout, because the fragment later gives it a
    // layout manager and an adapter.
    view = finder.findRequiredView(source, R.id.recycleview_order_product, "field 'recycleviewOrderProduct'");
    target.recycleviewOrderProduct = (RecyclerView) finder.castView(view, R.id.recycleview_order_product, "field 'recycleviewOrderProduct'");
    view = finder.findRequiredView(source, R.id.tv_order_total_price, "field 'tvOrderTotalPrice'");
    target.tvOrderTotalPrice = (TextView) finder.castView(view, R.id.tv_order_total_price, "field 'tvOrderTotalPrice'");
  }

  /**
   * Called through ButterKnife.unbind in the fragment's onDestroyView; it nulls every field that
   * bind set, so the fragment keeps no reference to the destroyed view tree.
   */
  @Override public void unbind(T target) {
    target.vMyCustom1 = null;
    target.vMyCustom2 = null;
    target.tvOrderName = null;
    target.tvOrderDataNumber = null;
    target.tvOrderAddPersonContent = null;
    target.tvOrderAddTimeContent = null;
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
