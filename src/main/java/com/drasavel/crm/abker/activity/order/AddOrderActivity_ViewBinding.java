/*
 * Binds AddOrderActivity's layout views into its fields and later releases them. The one-argument
 * constructor searches from the activity window's decor view, so it can only find views after the
 * content view has been set. Each field is looked up by resource id, and a view that is missing or
 * of the wrong class makes binding fail at once with a message naming the field. unbind is the
 * matching teardown: it clears every bound field so the activity stops holding its views, and
 * after that this binder is spent.
 */
package com.drasavel.crm.abker.activity.order;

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
 * One instance serves one activity for one bind/unbind cycle, and target is the only state it
 * keeps.
 */
public class AddOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
   */
  private AddOrderActivity target;

  public AddOrderActivity_ViewBinding(AddOrderActivity target) {
    // Delegates with the window's decor view as the search root, which covers the whole content
    // view, so lookups succeed only once the activity's layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  public AddOrderActivity_ViewBinding(AddOrderActivity target, View source) {
    this.target = target;

    // Each lookup searches the source tree by id and casts to the given class; the quoted string
    // names the field in the error raised when the view is absent or has another type.
    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.navSaveButton = Utils.findRequiredViewAsType(source, R.id.nav_save_button, "field 'navSaveButton'", RelativeLayout.class);
    // Uses the untyped lookup, so this field receives a plain View without a cast and only the
    // view's presence is checked.
    target.vMyBusiness1 = Utils.findRequiredView(source, R.id.v_my_business1, "field 'vMyBusiness1'");
    target.rlBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_info, "field 'rlBaseInfo'", RelativeLayout.class);
    target.etAddOrderName = Utils.findRequiredViewAsType(source, R.id.et_add_order_name, "field 'etAddOrderName'", EditText.class);
    target.tvChoseCustom = Utils.findRequiredViewAsType(source, R.id.tv_chose_custom, "field 'tvChoseCustom'", TextView.class);
    target.ivCustomChoseRight = Utils.findRequiredViewAsType(source, R.id.iv_custom_chose_right, "field 'ivCustomChoseRight'", ImageView.class);
    target.rlChoseCustom = Utils.findRequiredViewAsType(source, R.id.rl_chose_custom, "field 'rlChoseCustom'", RelativeLayout.class);
    target.etAddOrderNumInner = Utils.findRequiredViewAsType(source, R.id.et_add_order_num_inner, "field 'etAddOrderNumInner'", EditText.class);
    target.rlAddOrderAddProduct = Utils.findRequiredViewAsType(source, R.id.rl_add_order_add_product, "field 'rlAddOrderAddProduct'", RelativeLayout.class);
    // Binds the product list as a RecyclerView; the activity still has to give it a layout manager
    // and adapter, which binding does not do.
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
    // The cast here is to LinearLayout, so the activity's field and the layout element must both
    // be that type whatever the rl prefix suggests; a mismatch fails at bind time.
    target.rlAddBusinessChanceBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_add_business_chance_base_info, "field 'rlAddBusinessChanceBaseInfo'", LinearLayout.class);
    target.scrollViewBaseInfo = Utils.findRequiredViewAsType(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'", ScrollView.class);
    // These ids follow a different naming scheme from the rest but are resolved and checked in
    // exactly the same way.
    target.submissionTimeLayout = Utils.findRequiredViewAsType(source, R.id.addOrder_submissionTimeLayout, "field 'submissionTimeLayout'", RelativeLayout.class);
    target.submissionTimeValue = Utils.findRequiredViewAsType(source, R.id.addOrder_submissionTimeValue, "field 'submissionTimeValue'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target locally and nulls the field before clearing views, so a second unbind call
    // finds null and throws instead of silently repeating the work.
    AddOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; code that touches these
    // fields after unbind will meet null.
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
    target.submissionTimeLayout = null;
    target.submissionTimeValue = null;
  }
}
