/*
 * Binds the widgets of ModifyOrderBackActivity's layout to the activity's fields and clears them
 * again. bind looks up each view by resource id under the given source and stores it in the
 * matching field, casting it to the field's declared type where that type is narrower than View.
 * unbind sets every one of those same fields back to null. The activity calls bind in init, before
 * any field is touched, and unbind in onDestroy.
 */
package com.drasavel.crm.ABKE.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class ModifyOrderBackActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.order.ModifyOrderBackActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the same two-step pattern for each view: find it under source, then cast it and assign
   * it. The binding therefore stops at the first failing view, and fields after it keep whatever
   * they held before.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing, and the quoted text
    // names the field in that failure message. A layout edit that drops any of these ids therefore
    // breaks binding rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.iv_modify_order_back, "field 'ivModifyOrderBack'");
    // castView converts the found view to the field's type, here ImageView, and fails with the
    // field name if the layout holds a different widget class under this id.
    target.ivModifyOrderBack = finder.castView(view, R.id.iv_modify_order_back, "field 'ivModifyOrderBack'");
    view = finder.findRequiredView(source, R.id.tv_modify_order, "field 'tvModifyOrder'");
    target.tvModifyOrder = finder.castView(view, R.id.tv_modify_order, "field 'tvModifyOrder'");
    view = finder.findRequiredView(source, R.id.tv_modify_back_record_sure, "field 'tvModifyBackRecordSure'");
    target.tvModifyBackRecordSure = finder.castView(view, R.id.tv_modify_back_record_sure, "field 'tvModifyBackRecordSure'");
    view = finder.findRequiredView(source, R.id.rl_modify_order_back_record, "field 'rlModifyOrderBackRecord'");
    target.rlModifyOrderBackRecord = finder.castView(view, R.id.rl_modify_order_back_record, "field 'rlModifyOrderBackRecord'");
    view = finder.findRequiredView(source, R.id.rl_j1, "field 'rlJ1'");
    // The field is declared as plain View, so the found view is stored directly with no cast. Any
    // widget class in the layout is accepted for this id.
    target.rlJ1 = view;
    view = finder.findRequiredView(source, R.id.iv_modify_order_back_time, "field 'ivModifyOrderBackTime'");
    target.ivModifyOrderBackTime = finder.castView(view, R.id.iv_modify_order_back_time, "field 'ivModifyOrderBackTime'");
    view = finder.findRequiredView(source, R.id.tv_modify_order_back_time, "field 'tvModifyOrderBackTime'");
    target.tvModifyOrderBackTime = finder.castView(view, R.id.tv_modify_order_back_time, "field 'tvModifyOrderBackTime'");
    view = finder.findRequiredView(source, R.id.v_modify_order_back_time, "field 'vModifyOrderBackTime'");
    // Another View-typed field. Changing its declared type in the activity would also need a
    // castView call here.
    target.vModifyOrderBackTime = view;
    view = finder.findRequiredView(source, R.id.v_modify_order_back_time2, "field 'vModifyOrderBackTime2'");
    target.vModifyOrderBackTime2 = view;
    view = finder.findRequiredView(source, R.id.tv_modify_order_back_time_chose, "field 'tvModifyOrderBackTimeChose'");
    target.tvModifyOrderBackTimeChose = finder.castView(view, R.id.tv_modify_order_back_time_chose, "field 'tvModifyOrderBackTimeChose'");
    view = finder.findRequiredView(source, R.id.iv_modify_order_back_time_chose, "field 'ivModifyOrderBackTimeChose'");
    target.ivModifyOrderBackTimeChose = finder.castView(view, R.id.iv_modify_order_back_time_chose, "field 'ivModifyOrderBackTimeChose'");
    view = finder.findRequiredView(source, R.id.rl_modify_order_back_time_chose_inner, "field 'rlModifyOrderBackTimeChoseInner'");
    target.rlModifyOrderBackTimeChoseInner = finder.castView(view, R.id.rl_modify_order_back_time_chose_inner, "field 'rlModifyOrderBackTimeChoseInner'");
    view = finder.findRequiredView(source, R.id.rl_modify_back_money_time, "field 'rlModifyBackMoneyTime'");
    target.rlModifyBackMoneyTime = finder.castView(view, R.id.rl_modify_back_money_time, "field 'rlModifyBackMoneyTime'");
    view = finder.findRequiredView(source, R.id.v_j2, "field 'vJ2'");
    target.vJ2 = view;
    view = finder.findRequiredView(source, R.id.iv_modify_order_back_money, "field 'ivModifyOrderBackMoney'");
    target.ivModifyOrderBackMoney = finder.castView(view, R.id.iv_modify_order_back_money, "field 'ivModifyOrderBackMoney'");
    view = finder.findRequiredView(source, R.id.tv_modify_order_back_money, "field 'tvModifyOrderBackMoney'");
    target.tvModifyOrderBackMoney = finder.castView(view, R.id.tv_modify_order_back_money, "field 'tvModifyOrderBackMoney'");
    view = finder.findRequiredView(source, R.id.v_modify_order_back_money1, "field 'vModifyOrderBackMoney1'");
    target.vModifyOrderBackMoney1 = view;
    // This EditText holds the amount that the activity pre-fills from the launching Intent and
    // reads back when the confirm button is pressed.
    view = finder.findRequiredView(source, R.id.et_modify_order_back_money_content, "field 'etModifyOrderBackMoneyContent'");
    target.etModifyOrderBackMoneyContent = finder.castView(view, R.id.et_modify_order_back_money_content, "field 'etModifyOrderBackMoneyContent'");
    view = finder.findRequiredView(source, R.id.v_modify_order_back_money2, "field 'vModifyOrderBackMoney2'");
    target.vModifyOrderBackMoney2 = view;
    view = finder.findRequiredView(source, R.id.v_modify_order_back_money_right, "field 'vModifyOrderBackMoneyRight'");
    target.vModifyOrderBackMoneyRight = view;
    // This TextView shows the currency name passed to the activity, and it is only ever written,
    // not read.
    view = finder.findRequiredView(source, R.id.tv_modify_order_coin_type_right, "field 'tvModifyOrderCoinTypeRight'");
    target.tvModifyOrderCoinTypeRight = finder.castView(view, R.id.tv_modify_order_coin_type_right, "field 'tvModifyOrderCoinTypeRight'");
    // This is the last lookup, so this field is assigned only if every earlier view was found and
    // cast.
    view = finder.findRequiredView(source, R.id.rl_modify_order_back_money, "field 'rlModifyOrderBackMoney'");
    target.rlModifyOrderBackMoney = finder.castView(view, R.id.rl_modify_order_back_money, "field 'rlModifyOrderBackMoney'");
  }

  /**
   * Clears the same 22 fields that bind assigns, so the activity no longer holds the views after
   * it is destroyed. Using any of these fields after this call gives a NullPointerException.
   */
  @Override public void unbind(T target) {
    // The order matches bind. A field added to bind also needs a matching line here, or its view
    // stays referenced.
    target.ivModifyOrderBack = null;
    target.tvModifyOrder = null;
    target.tvModifyBackRecordSure = null;
    target.rlModifyOrderBackRecord = null;
    target.rlJ1 = null;
    target.ivModifyOrderBackTime = null;
    target.tvModifyOrderBackTime = null;
    target.vModifyOrderBackTime = null;
    target.vModifyOrderBackTime2 = null;
    target.tvModifyOrderBackTimeChose = null;
    target.ivModifyOrderBackTimeChose = null;
    target.rlModifyOrderBackTimeChoseInner = null;
    target.rlModifyBackMoneyTime = null;
    target.vJ2 = null;
    target.ivModifyOrderBackMoney = null;
    target.tvModifyOrderBackMoney = null;
    target.vModifyOrderBackMoney1 = null;
    target.etModifyOrderBackMoneyContent = null;
    target.vModifyOrderBackMoney2 = null;
    target.vModifyOrderBackMoneyRight = null;
    target.tvModifyOrderCoinTypeRight = null;
    target.rlModifyOrderBackMoney = null;
  }
}
