/*
 * Binds AddOrderBackActivity's layout views into its fields and later releases them. The
 * one-argument constructor searches from the window's decor view, so it can only bind after the
 * content view is set. Each lookup checks that the id exists and, for typed fields, that the view
 * has the expected class, failing at once with the field's name otherwise. unbind nulls every
 * field and leaves this binder unusable for a second call.
 */
package com.drasavel.crm.abker.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class AddOrderBackActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is the marker that bindings were already
   * cleared.
   */
  private AddOrderBackActivity target;

  public AddOrderBackActivity_ViewBinding(AddOrderBackActivity target) {
    // Uses the whole window's view tree as the search root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public AddOrderBackActivity_ViewBinding(AddOrderBackActivity target, View source) {
    this.target = target;

    // The typed lookup finds the view by id and casts it, raising an error that names the field if
    // the view is missing or of another class.
    target.ivAddOrderBack = Utils.findRequiredViewAsType(source, R.id.iv_add_order_back, "field 'ivAddOrderBack'", ImageView.class);
    target.tvAddOrder = Utils.findRequiredViewAsType(source, R.id.tv_add_order, "field 'tvAddOrder'", TextView.class);
    target.tvAddBackRecordSure = Utils.findRequiredViewAsType(source, R.id.tv_add_back_record_sure, "field 'tvAddBackRecordSure'", TextView.class);
    target.rlAddOrderBackRecord = Utils.findRequiredViewAsType(source, R.id.rl_add_order_back_record, "field 'rlAddOrderBackRecord'", RelativeLayout.class);
    // Untyped lookup: the field stays a plain View and only the view's presence is checked.
    target.rlJ1 = Utils.findRequiredView(source, R.id.rl_j1, "field 'rlJ1'");
    target.ivAddOrderBackTime = Utils.findRequiredViewAsType(source, R.id.iv_add_order_back_time, "field 'ivAddOrderBackTime'", ImageView.class);
    target.tvAddOrderBackTime = Utils.findRequiredViewAsType(source, R.id.tv_add_order_back_time, "field 'tvAddOrderBackTime'", TextView.class);
    target.vAddOrderBackTime = Utils.findRequiredView(source, R.id.v_add_order_back_time, "field 'vAddOrderBackTime'");
    target.vAddOrderBackTime2 = Utils.findRequiredView(source, R.id.v_add_order_back_time2, "field 'vAddOrderBackTime2'");
    target.tvAddOrderBackTimeChose = Utils.findRequiredViewAsType(source, R.id.tv_add_order_back_time_chose, "field 'tvAddOrderBackTimeChose'", TextView.class);
    target.ivAddOrderBackTimeChose = Utils.findRequiredViewAsType(source, R.id.iv_add_order_back_time_chose, "field 'ivAddOrderBackTimeChose'", ImageView.class);
    target.rlAddOrderBackTimeChoseInner = Utils.findRequiredViewAsType(source, R.id.rl_add_order_back_time_chose_inner, "field 'rlAddOrderBackTimeChoseInner'", RelativeLayout.class);
    target.rlAddBackMoneyTime = Utils.findRequiredViewAsType(source, R.id.rl_add_back_money_time, "field 'rlAddBackMoneyTime'", RelativeLayout.class);
    target.vJ2 = Utils.findRequiredView(source, R.id.v_j2, "field 'vJ2'");
    target.ivAddOrderBackMoney = Utils.findRequiredViewAsType(source, R.id.iv_add_order_back_money, "field 'ivAddOrderBackMoney'", ImageView.class);
    target.tvAddOrderBackMoney = Utils.findRequiredViewAsType(source, R.id.tv_add_order_back_money, "field 'tvAddOrderBackMoney'", TextView.class);
    target.vAddOrderBackMoney1 = Utils.findRequiredView(source, R.id.v_add_order_back_money1, "field 'vAddOrderBackMoney1'");
    // The activity reads this field's text on each confirm tap, so it must be bound before the
    // click handlers can be triggered.
    target.etAddOrderBackMoneyContent = Utils.findRequiredViewAsType(source, R.id.et_add_order_back_money_content, "field 'etAddOrderBackMoneyContent'", EditText.class);
    target.vAddOrderBackMoney2 = Utils.findRequiredView(source, R.id.v_add_order_back_money2, "field 'vAddOrderBackMoney2'");
    target.vAddOrderBackMoneyRight = Utils.findRequiredView(source, R.id.v_add_order_back_money_right, "field 'vAddOrderBackMoneyRight'");
    target.tvAddOrderCoinTypeRight = Utils.findRequiredViewAsType(source, R.id.tv_add_order_coin_type_right, "field 'tvAddOrderCoinTypeRight'", TextView.class);
    target.rlAddOrderBackMoney = Utils.findRequiredViewAsType(source, R.id.rl_add_order_back_money, "field 'rlAddOrderBackMoney'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Taking a local copy and nulling the field first makes a repeated unbind call throw rather
    // than clear the fields again.
    AddOrderBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so any listener or callback that still
    // touches them after unbind will meet null.
    target.ivAddOrderBack = null;
    target.tvAddOrder = null;
    target.tvAddBackRecordSure = null;
    target.rlAddOrderBackRecord = null;
    target.rlJ1 = null;
    target.ivAddOrderBackTime = null;
    target.tvAddOrderBackTime = null;
    target.vAddOrderBackTime = null;
    target.vAddOrderBackTime2 = null;
    target.tvAddOrderBackTimeChose = null;
    target.ivAddOrderBackTimeChose = null;
    target.rlAddOrderBackTimeChoseInner = null;
    target.rlAddBackMoneyTime = null;
    target.vJ2 = null;
    target.ivAddOrderBackMoney = null;
    target.tvAddOrderBackMoney = null;
    target.vAddOrderBackMoney1 = null;
    target.etAddOrderBackMoneyContent = null;
    target.vAddOrderBackMoney2 = null;
    target.vAddOrderBackMoneyRight = null;
    target.tvAddOrderCoinTypeRight = null;
    target.rlAddOrderBackMoney = null;
  }
}
