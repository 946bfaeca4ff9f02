/*
 * Binds the views of ModifyOrderBackActivity to its annotated fields and releases them again. Each
 * constructor looks up the view for every field by id under a source view and stores it on the
 * target. unbind later clears the same fields, so the activity stops holding the views.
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

public class ModifyOrderBackActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it and unbind clears it; unbind uses null to detect
   * a second call.
   */
  private ModifyOrderBackActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * or the required lookups fail.
   */
  public ModifyOrderBackActivity_ViewBinding(ModifyOrderBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyOrderBackActivity_ViewBinding(ModifyOrderBackActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field from the description string if
    // the id is absent or the view is not of the given class. A layout change that drops or
    // retypes one of these ids therefore breaks binding when the screen starts.
    target.ivModifyOrderBack = Utils.findRequiredViewAsType(source, R.id.iv_modify_order_back, "field 'ivModifyOrderBack'", ImageView.class);
    target.tvModifyOrder = Utils.findRequiredViewAsType(source, R.id.tv_modify_order, "field 'tvModifyOrder'", TextView.class);
    target.tvModifyBackRecordSure = Utils.findRequiredViewAsType(source, R.id.tv_modify_back_record_sure, "field 'tvModifyBackRecordSure'", TextView.class);
    target.rlModifyOrderBackRecord = Utils.findRequiredViewAsType(source, R.id.rl_modify_order_back_record, "field 'rlModifyOrderBackRecord'", RelativeLayout.class);
    // Fields declared as plain View use findRequiredView, which checks only that the id exists and
    // does no type check.
    target.rlJ1 = Utils.findRequiredView(source, R.id.rl_j1, "field 'rlJ1'");
    target.ivModifyOrderBackTime = Utils.findRequiredViewAsType(source, R.id.iv_modify_order_back_time, "field 'ivModifyOrderBackTime'", ImageView.class);
    target.tvModifyOrderBackTime = Utils.findRequiredViewAsType(source, R.id.tv_modify_order_back_time, "field 'tvModifyOrderBackTime'", TextView.class);
    target.vModifyOrderBackTime = Utils.findRequiredView(source, R.id.v_modify_order_back_time, "field 'vModifyOrderBackTime'");
    target.vModifyOrderBackTime2 = Utils.findRequiredView(source, R.id.v_modify_order_back_time2, "field 'vModifyOrderBackTime2'");
    target.tvModifyOrderBackTimeChose = Utils.findRequiredViewAsType(source, R.id.tv_modify_order_back_time_chose, "field 'tvModifyOrderBackTimeChose'", TextView.class);
    target.ivModifyOrderBackTimeChose = Utils.findRequiredViewAsType(source, R.id.iv_modify_order_back_time_chose, "field 'ivModifyOrderBackTimeChose'", ImageView.class);
    target.rlModifyOrderBackTimeChoseInner = Utils.findRequiredViewAsType(source, R.id.rl_modify_order_back_time_chose_inner, "field 'rlModifyOrderBackTimeChoseInner'", RelativeLayout.class);
    target.rlModifyBackMoneyTime = Utils.findRequiredViewAsType(source, R.id.rl_modify_back_money_time, "field 'rlModifyBackMoneyTime'", RelativeLayout.class);
    target.vJ2 = Utils.findRequiredView(source, R.id.v_j2, "field 'vJ2'");
    target.ivModifyOrderBackMoney = Utils.findRequiredViewAsType(source, R.id.iv_modify_order_back_money, "field 'ivModifyOrderBackMoney'", ImageView.class);
    target.tvModifyOrderBackMoney = Utils.findRequiredViewAsType(source, R.id.tv_modify_order_back_money, "field 'tvModifyOrderBackMoney'", TextView.class);
    target.vModifyOrderBackMoney1 = Utils.findRequiredView(source, R.id.v_modify_order_back_money1, "field 'vModifyOrderBackMoney1'");
    target.etModifyOrderBackMoneyContent = Utils.findRequiredViewAsType(source, R.id.et_modify_order_back_money_content, "field 'etModifyOrderBackMoneyContent'", EditText.class);
    target.vModifyOrderBackMoney2 = Utils.findRequiredView(source, R.id.v_modify_order_back_money2, "field 'vModifyOrderBackMoney2'");
    target.vModifyOrderBackMoneyRight = Utils.findRequiredView(source, R.id.v_modify_order_back_money_right, "field 'vModifyOrderBackMoneyRight'");
    target.tvModifyOrderCoinTypeRight = Utils.findRequiredViewAsType(source, R.id.tv_modify_order_coin_type_right, "field 'tvModifyOrderCoinTypeRight'", TextView.class);
    target.rlModifyOrderBackMoney = Utils.findRequiredViewAsType(source, R.id.rl_modify_order_back_money, "field 'rlModifyOrderBackMoney'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ModifyOrderBackActivity target = this.target;
    // A second unbind throws instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first so the binding no longer holds the activity, and then
    // every field set in the constructor is nulled.
    this.target = null;

    // After this point any code in the activity that touches these fields sees null, so view
    // access must not outlive unbinding.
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
