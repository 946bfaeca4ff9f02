/*
 * Looks up each widget of the order-entry screen by resource id and stores it into the matching
 * field of a CustomAddOrderActivity, then clears those fields again on unbind. The one-argument
 * constructor searches the activity's window decor view, so it has to run after the activity's
 * content view is set, or the first lookup fails. Both the binding and the activity refer to each
 * other through target until unbind runs, and unbind may run only once per binding.
 */
package com.drasavel.crm.abker.activity.customer.customadd;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

/**
 * Lives in the same package as the activity because it writes the activity's view fields directly,
 * so those fields cannot be private.
 */
public class CustomAddOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that as the marker
   * that the bindings are already cleared.
   */
  private CustomAddOrderActivity target;

  public CustomAddOrderActivity_ViewBinding(CustomAddOrderActivity target) {
    // The decor view is the root of the whole window, so ids are resolved across everything the
    // activity's layout has inflated so far.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assignments run in order and a missing or wrongly typed view throws at that line, leaving the
   * fields above it set and those below it null.
   */
  public CustomAddOrderActivity_ViewBinding(CustomAddOrderActivity target, View source) {
    this.target = target;

    // Each description string like "field 'commonPageBackButton'" is used only in the exception
    // message that names which field had no matching view.
    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.navSaveButton = Utils.findRequiredViewAsType(source, R.id.nav_save_button, "field 'navSaveButton'", RelativeLayout.class);
    // Bound as a plain View with no type check or cast, so any kind of widget with this id is
    // accepted.
    target.vMyBusiness1 = Utils.findRequiredView(source, R.id.v_my_business1, "field 'vMyBusiness1'");
    target.rlBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_info, "field 'rlBaseInfo'", RelativeLayout.class);
    target.etAddOrderName = Utils.findRequiredViewAsType(source, R.id.et_add_order_name, "field 'etAddOrderName'", EditText.class);
    target.tvChoseCustom = Utils.findRequiredViewAsType(source, R.id.tv_chose_custom, "field 'tvChoseCustom'", TextView.class);
    target.ivCustomChoseRight = Utils.findRequiredViewAsType(source, R.id.iv_custom_chose_right, "field 'ivCustomChoseRight'", ImageView.class);
    target.rlChoseCustom = Utils.findRequiredViewAsType(source, R.id.rl_chose_custom, "field 'rlChoseCustom'", RelativeLayout.class);
    target.etAddOrderNumInner = Utils.findRequiredViewAsType(source, R.id.et_add_order_num_inner, "field 'etAddOrderNumInner'", EditText.class);
    target.rlAddOrderAddProduct = Utils.findRequiredViewAsType(source, R.id.rl_add_order_add_product, "field 'rlAddOrderAddProduct'", RelativeLayout.class);
    // Only the reference is stored; no adapter or layout manager is attached to the list here.
    target.recycleviewAddProduct = Utils.findRequiredViewAsType(source, R.id.recycleview_add_product, "field 'recycleviewAddProduct'", RecyclerView.class);
    target.etAddOrderCostContent = Utils.findRequiredViewAsType(source, R.id.et_add_order_cost_content, "field 'etAddOrderCostContent'", EditText.class);
    target.tvAddBusinessCoinTypeRight = Utils.findRequiredViewAsType(source, R.id.tv_add_business_coin_type_right, "field 'tvAddBusinessCoinTypeRight'", TextView.class);
    target.ivAddBusinessCoinTypeRight = Utils.findRequiredViewAsType(source, R.id.iv_add_business_coin_type_right, "field 'ivAddBusinessCoinTypeRight'", ImageView.class);
    target.rlPreCoinChose = Utils.findRequiredViewAsType(source, R.id.rl_pre_coin_chose, "field 'rlPreCoinChose'", RelativeLayout.class);
    target.tvAddOrderKnotTimeChose = Utils.findRequiredViewAsType(source, R.id.tv_add_order_knot_time_chose, "field 'tvAddOrderKnotTimeChose'", TextView.class);
    target.rlAddOrderKnotTime = Utils.findRequiredViewAsType(source, R.id.rl_add_order_knot_time, "field 'rlAddOrderKnotTime'", RelativeLayout.class);
    target.tvAddOrderPayTypeChose = Utils.findRequiredViewAsType(source, R.id.tv_add_order_pay_type_chose, "field 'tvAddOrderPayTypeChose'", TextView.class);
    target.rlAddOrderPayType = Utils.findRequiredViewAsType(source, R.id.rl_add_order_pay_type, "field 'rlAddOrderPayType'", RelativeLayout.class);
    target.etAddOrderPayBankNameInner = Utils.findRequiredViewAsType(source, R.id.et_add_order_pay_bank_name_inner, "field 'etAddOrderPayBankNameInner'", EditText.class);
    target.etAddOrderPayAccountNameInner = Utils.findRequiredViewAsType(source, R.id.et_add_order_pay_account_name_inner, "field 'etAddOrderPayAccountNameInner'", EditText.class);
    target.etAddOrderPayBankAccountInner = Utils.findRequiredViewAsType(source, R.id.et_add_order_pay_bank_account_inner, "field 'etAddOrderPayBankAccountInner'", EditText.class);
    target.etAddOrderPayBankAddressInner = Utils.findRequiredViewAsType(source, R.id.et_add_order_pay_bank_address_inner, "field 'etAddOrderPayBankAddressInner'", EditText.class);
    target.etAddOrderPayBankCodeInner = Utils.findRequiredViewAsType(source, R.id.et_add_order_pay_bank_code_inner, "field 'etAddOrderPayBankCodeInner'", EditText.class);
    target.etAddOrderRemarkInner = Utils.findRequiredViewAsType(source, R.id.et_add_order_remark_inner, "field 'etAddOrderRemarkInner'", EditText.class);
    // The declared type is LinearLayout even though the id starts with rl, so the view in the
    // layout must really be a LinearLayout or the cast fails.
    target.rlAddBusinessChanceBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_add_business_chance_base_info, "field 'rlAddBusinessChanceBaseInfo'", LinearLayout.class);
    target.scrollViewBaseInfo = Utils.findRequiredViewAsType(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'", ScrollView.class);
  }

  @Override
  public void unbind() {
    CustomAddOrderActivity target = this.target;
    // A second unbind on the same binding fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer holds the activity even if a later
    // step fails.
    this.target = null;

    // Nulling each field drops the activity's references to its views; any code in the activity
    // that reads these fields after unbind sees null.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.vMyBusiness1 = null;
    target.rlBaseInfo = null;
    target.etAddOrderName = null;
    target.tvChoseCustom = null;
    target.ivCustomChoseRight = null;
    target.rlChoseCustom = null;
    target.etAddOrderNumInner = null;
    target.rlAddOrderAddProduct = null;
    target.recycleviewAddProduct = null;
    target.etAddOrderCostContent = null;
    target.tvAddBusinessCoinTypeRight = null;
    target.ivAddBusinessCoinTypeRight = null;
    target.rlPreCoinChose = null;
    target.tvAddOrderKnotTimeChose = null;
    target.rlAddOrderKnotTime = null;
    target.tvAddOrderPayTypeChose = null;
    target.rlAddOrderPayType = null;
    target.etAddOrderPayBankNameInner = null;
    target.etAddOrderPayAccountNameInner = null;
    target.etAddOrderPayBankAccountInner = null;
    target.etAddOrderPayBankAddressInner = null;
    target.etAddOrderPayBankCodeInner = null;
    target.etAddOrderRemarkInner = null;
    target.rlAddBusinessChanceBaseInfo = null;
    target.scrollViewBaseInfo = null;
  }
}
