/*
 * Binds twenty-seven views of a BusinessAddOrderActivity to its fields by resource id and nulls
 * the same fields on unbind. Its lifecycle matches the offer screen's binding: construct once
 * after the layout is in place, then unbind once. Apart from the three shared top-bar ids and
 * scroll_view_base_info, the ids it needs are its own: order fields, payment and bank inputs, and
 * a business chance picker. If any id is missing from the layout, the screen fails while it is
 * being bound, not later.
 */
package com.drasavel.crm.abker.activity.business.businessrelate;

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

public class BusinessAddOrderActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is nulled by the first unbind, and that null is what makes a second
     * unbind throw.
     */
    private BusinessAddOrderActivity target;

    /**
     * Uses the window's decor view as the search root, which covers the content layout only if
     * setContentView has already run.
     */
    public BusinessAddOrderActivity_ViewBinding(BusinessAddOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType both finds the view and checks its class. On a missing id or a
     * wrong class it throws IllegalStateException, with the quoted field name in the message.
     * Earlier assignments stay in place when a later one fails.
     */
    public BusinessAddOrderActivity_ViewBinding(BusinessAddOrderActivity target, View source) {
        this.target = target;

        target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
        target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
        target.navSaveButton = Utils.findRequiredViewAsType(source, R.id.nav_save_button, "field 'navSaveButton'", RelativeLayout.class);
        // Bound with findRequiredView, so any View class is accepted for this id.
        target.vMyBusiness1 = Utils.findRequiredView(source, R.id.v_my_business1, "field 'vMyBusiness1'");
        target.rlBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_info, "field 'rlBaseInfo'", RelativeLayout.class);
        target.etAddOrderName = Utils.findRequiredViewAsType(source, R.id.et_add_order_name, "field 'etAddOrderName'", EditText.class);
        target.etAddOrderNumInner = Utils.findRequiredViewAsType(source, R.id.et_add_order_num_inner, "field 'etAddOrderNumInner'", EditText.class);
        target.rlAddOrderAddProduct = Utils.findRequiredViewAsType(source, R.id.rl_add_order_add_product, "field 'rlAddOrderAddProduct'", RelativeLayout.class);
        target.recycleviewAddProduct = Utils.findRequiredViewAsType(source, R.id.recycleview_add_product, "field 'recycleviewAddProduct'", RecyclerView.class);
        target.etAddOrderCostContent = Utils.findRequiredViewAsType(source, R.id.et_add_order_cost_content, "field 'etAddOrderCostContent'", EditText.class);
        target.tvAddBusinessCoinTypeRight = Utils.findRequiredViewAsType(source, R.id.tv_add_business_coin_type_right, "field 'tvAddBusinessCoinTypeRight'", TextView.class);
        target.ivAddBusinessCoinTypeRight = Utils.findRequiredViewAsType(source, R.id.iv_add_business_coin_type_right, "field 'ivAddBusinessCoinTypeRight'", ImageView.class);
        // The currency selector is looked up here, after the two views that sit beside it,
        // rl_pre_coin_chose. Its order in the list changes only which failure is reported first.
        target.rlPreCoinChose = Utils.findRequiredViewAsType(source, R.id.rl_pre_coin_chose, "field 'rlPreCoinChose'", RelativeLayout.class);
        target.tvAddOrderKnotTimeChose = Utils.findRequiredViewAsType(source, R.id.tv_add_order_knot_time_chose, "field 'tvAddOrderKnotTimeChose'", TextView.class);
        target.rlAddOrderKnotTime = Utils.findRequiredViewAsType(source, R.id.rl_add_order_knot_time, "field 'rlAddOrderKnotTime'", RelativeLayout.class);
        target.tvAddOrderPayTypeChose = Utils.findRequiredViewAsType(source, R.id.tv_add_order_pay_type_chose, "field 'tvAddOrderPayTypeChose'", TextView.class);
        target.rlAddOrderPayType = Utils.findRequiredViewAsType(source, R.id.rl_add_order_pay_type, "field 'rlAddOrderPayType'", RelativeLayout.class);
        // These five payment inputs are independent lookups. Each id must exist in the layout even
        // if the activity later hides the views.
        target.etAddOrderPayBankNameInner = Utils.findRequiredViewAsType(source, R.id.et_add_order_pay_bank_name_inner, "field 'etAddOrderPayBankNameInner'", EditText.class);
        target.etAddOrderPayAccountNameInner = Utils.findRequiredViewAsType(source, R.id.et_add_order_pay_account_name_inner, "field 'etAddOrderPayAccountNameInner'", EditText.class);
        target.etAddOrderPayBankAccountInner = Utils.findRequiredViewAsType(source, R.id.et_add_order_pay_bank_account_inner, "field 'etAddOrderPayBankAccountInner'", EditText.class);
        target.etAddOrderPayBankAddressInner = Utils.findRequiredViewAsType(source, R.id.et_add_order_pay_bank_address_inner, "field 'etAddOrderPayBankAddressInner'", EditText.class);
        target.etAddOrderPayBankCodeInner = Utils.findRequiredViewAsType(source, R.id.et_add_order_pay_bank_code_inner, "field 'etAddOrderPayBankCodeInner'", EditText.class);
        target.etAddOrderRemarkInner = Utils.findRequiredViewAsType(source, R.id.et_add_order_remark_inner, "field 'etAddOrderRemarkInner'", EditText.class);
        // This field is filled from a LinearLayout, not a RelativeLayout. Changing the view's
        // class in the layout means changing the class argument here too, or binding throws.
        target.rlAddBusinessChanceBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_add_business_chance_base_info, "field 'rlAddBusinessChanceBaseInfo'", LinearLayout.class);
        target.scrollViewBaseInfo = Utils.findRequiredViewAsType(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'", ScrollView.class);
        target.tvAddOrderBusinessChanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_add_order_business_chance_title, "field 'tvAddOrderBusinessChanceTitle'", TextView.class);
        // This id must resolve to an ImageView, despite the tv prefix on the field and id.
        target.tvAddOrderChoseBusinessChanceRightImae = Utils.findRequiredViewAsType(source, R.id.tv_add_order_chose_business_chance_right_imae, "field 'tvAddOrderChoseBusinessChanceRightImae'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and clearing the field first means that a repeated unbind throws
        // "Bindings already cleared." and does not null fields twice.
        BusinessAddOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears exactly the twenty-seven fields assigned in the constructor. A field added there
        // must be added here as well, or it keeps its view after unbind.
        target.commonPageBackButton = null;
        target.navTitleTextview = null;
        target.navSaveButton = null;
        target.vMyBusiness1 = null;
        target.rlBaseInfo = null;
        target.etAddOrderName = null;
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
        target.tvAddOrderBusinessChanceTitle = null;
        target.tvAddOrderChoseBusinessChanceRightImae = null;
    }
}
