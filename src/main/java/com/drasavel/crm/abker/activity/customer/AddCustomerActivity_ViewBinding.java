/*
 * Binds the add-customer screen's views onto fields of AddCustomerActivity, and later releases
 * them. The constructor looks up each id under one root view, checks its type and assigns it to
 * the matching activity field. It also attaches a checked-change listener to the auto-allocation
 * checkbox, which forwards each new state to the activity's radioButtonCheckChange. The binding
 * keeps the target and that checkbox view as state between construction and unbind(). unbind() may
 * run only once: it nulls every bound field and detaches the listener, and a second call throws.
 */
package com.drasavel.crm.abker.activity.customer;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can call unbind() when its views go away to
 * drop every reference this binding set up.
 */
public class AddCustomerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() also uses null here as its "already
   * cleared" marker.
   */
  private AddCustomerActivity target;

  /**
   * Kept apart from the activity field so that unbind() can still remove the listener after it has
   * already nulled target.autoAllocationCheckbox.
   */
  private View autoAllocationCheckBoxView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity window. The content view must already be set when this runs, or the first required
   * lookup fails.
   */
  public AddCustomerActivity_ViewBinding(AddCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing under source or the view has the wrong type,
   * and the message names the field. Lookups run in order, so fields bound before a failing id
   * stay assigned.
   */
  public AddCustomerActivity_ViewBinding(final AddCustomerActivity target, View source) {
    this.target = target;

    // Reused only for the checkbox, the one view that needs both a field assignment and a
    // listener.
    View view;
    target.ivAddCustomerBack = Utils.findRequiredViewAsType(source, R.id.iv_add_customer_back, "field 'ivAddCustomerBack'", ImageView.class);
    target.tvAddCustomer = Utils.findRequiredViewAsType(source, R.id.tv_add_customer, "field 'tvAddCustomer'", TextView.class);
    target.tvAddCustomerSure = Utils.findRequiredViewAsType(source, R.id.tv_add_customer_sure, "field 'tvAddCustomerSure'", TextView.class);
    target.rlAddCustomer = Utils.findRequiredViewAsType(source, R.id.rl_add_customer, "field 'rlAddCustomer'", RelativeLayout.class);
    // Bound with the untyped lookup, so these divider-style fields (vMySupplier1, vMySupplierj1 to
    // j3) stay plain View and need no cast check.
    target.vMySupplier1 = Utils.findRequiredView(source, R.id.v_my_supplier1, "field 'vMySupplier1'");
    target.rlBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_info, "field 'rlBaseInfo'", RelativeLayout.class);
    target.etAddCustomerName = Utils.findRequiredViewAsType(source, R.id.et_add_customer_name, "field 'etAddCustomerName'", EditText.class);
    target.etAddCustomerNum = Utils.findRequiredViewAsType(source, R.id.et_add_customer_num, "field 'etAddCustomerNum'", EditText.class);
    target.tvAddCustomerSourceChose = Utils.findRequiredViewAsType(source, R.id.tv_add_customer_source_chose, "field 'tvAddCustomerSourceChose'", TextView.class);
    target.rlAddCustomerSource = Utils.findRequiredViewAsType(source, R.id.rl_add_customer_source, "field 'rlAddCustomerSource'", RelativeLayout.class);
    target.tvAddCustomerCountryChose = Utils.findRequiredViewAsType(source, R.id.tv_add_customer_country_chose, "field 'tvAddCustomerCountryChose'", TextView.class);
    target.rlAddCustomerCountry = Utils.findRequiredViewAsType(source, R.id.rl_add_customer_country, "field 'rlAddCustomerCountry'", RelativeLayout.class);
    target.tvAddCustomerGroupChose = Utils.findRequiredViewAsType(source, R.id.tv_add_customer_group_chose, "field 'tvAddCustomerGroupChose'", TextView.class);
    target.rlAddCustomerGroup = Utils.findRequiredViewAsType(source, R.id.rl_add_customer_group, "field 'rlAddCustomerGroup'", RelativeLayout.class);
    target.tvAddCustomerFollowStatusChose = Utils.findRequiredViewAsType(source, R.id.tv_add_customer_follow_status_chose, "field 'tvAddCustomerFollowStatusChose'", TextView.class);
    target.rlAddCustomerFollowStatus = Utils.findRequiredViewAsType(source, R.id.rl_add_customer_follow_status, "field 'rlAddCustomerFollowStatus'", RelativeLayout.class);
    target.tvAddCustomerRankChose = Utils.findRequiredViewAsType(source, R.id.tv_add_customer_rank_chose, "field 'tvAddCustomerRankChose'", TextView.class);
    target.rlAddCustomerRank = Utils.findRequiredViewAsType(source, R.id.rl_add_customer_rank, "field 'rlAddCustomerRank'", RelativeLayout.class);
    target.tvAddCustomerClassfiyChose = Utils.findRequiredViewAsType(source, R.id.tv_add_customer_classfiy_chose, "field 'tvAddCustomerClassfiyChose'", TextView.class);
    target.rlAddCustomerClassfiy = Utils.findRequiredViewAsType(source, R.id.rl_add_customer_classfiy, "field 'rlAddCustomerClassfiy'", RelativeLayout.class);
    target.tvAddCustomerLableChose = Utils.findRequiredViewAsType(source, R.id.tv_add_customer_lable_chose, "field 'tvAddCustomerLableChose'", TextView.class);
    target.rlAddCustomerLable = Utils.findRequiredViewAsType(source, R.id.rl_add_customer_lable, "field 'rlAddCustomerLable'", RelativeLayout.class);
    target.tvAddCustomerScopeChose = Utils.findRequiredViewAsType(source, R.id.tv_add_customer_scope_chose, "field 'tvAddCustomerScopeChose'", TextView.class);
    target.rlAddCustomerScope = Utils.findRequiredViewAsType(source, R.id.rl_add_customer_scope, "field 'rlAddCustomerScope'", RelativeLayout.class);
    target.etAddCustomerMajorSale = Utils.findRequiredViewAsType(source, R.id.et_add_customer_major_sale, "field 'etAddCustomerMajorSale'", EditText.class);
    target.rlAddCustomerMajorSale = Utils.findRequiredViewAsType(source, R.id.rl_add_customer_major_sale, "field 'rlAddCustomerMajorSale'", RelativeLayout.class);
    target.vMySupplierj1 = Utils.findRequiredView(source, R.id.v_my_supplierj1, "field 'vMySupplierj1'");
    target.rlBaseFocus = Utils.findRequiredViewAsType(source, R.id.rl_base_focus, "field 'rlBaseFocus'", RelativeLayout.class);
    target.tvAddCustomerFocusProductChose = Utils.findRequiredViewAsType(source, R.id.tv_add_customer_focus_product_chose, "field 'tvAddCustomerFocusProductChose'", TextView.class);
    target.rlAddCustomerFocusProduct = Utils.findRequiredViewAsType(source, R.id.rl_add_customer_focus_product, "field 'rlAddCustomerFocusProduct'", RelativeLayout.class);
    target.tvAddCustomerFocusProductClassfiyChose = Utils.findRequiredViewAsType(source, R.id.tv_add_customer_focus_product_classfiy_chose, "field 'tvAddCustomerFocusProductClassfiyChose'", TextView.class);
    target.rlAddCustomerFocusProductClassfiy = Utils.findRequiredViewAsType(source, R.id.rl_add_customer_focus_product_classfiy, "field 'rlAddCustomerFocusProductClassfiy'", RelativeLayout.class);
    target.vMySupplierj2 = Utils.findRequiredView(source, R.id.v_my_supplierj2, "field 'vMySupplierj2'");
    target.etAddCustomerCountryNum = Utils.findRequiredViewAsType(source, R.id.et_add_customer_country_num, "field 'etAddCustomerCountryNum'", EditText.class);
    target.etAddCustomerPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_add_customer_phone_num, "field 'etAddCustomerPhoneNum'", EditText.class);
    target.etAddCustomerNetIp = Utils.findRequiredViewAsType(source, R.id.et_add_customer_net_ip, "field 'etAddCustomerNetIp'", EditText.class);
    target.etAddCustomerFax = Utils.findRequiredViewAsType(source, R.id.et_add_customer_fax, "field 'etAddCustomerFax'", EditText.class);
    target.etAddCustomerAddress = Utils.findRequiredViewAsType(source, R.id.et_add_customer_address, "field 'etAddCustomerAddress'", EditText.class);
    target.vMySupplierj3 = Utils.findRequiredView(source, R.id.v_my_supplierj3, "field 'vMySupplierj3'");
    target.etAddCustomerRemark = Utils.findRequiredViewAsType(source, R.id.et_add_customer_remark, "field 'etAddCustomerRemark'", EditText.class);
    // Despite its rl prefix, this field is bound as a LinearLayout, so the layout must declare
    // this id as a LinearLayout or a subclass, or the type check throws.
    target.rlAddCustomerBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_add_customer_base_info, "field 'rlAddCustomerBaseInfo'", LinearLayout.class);
    target.scrollViewBaseInfo = Utils.findRequiredViewAsType(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'", ScrollView.class);
    // These three use the shared common_* ids, so the screen's layout must include those views as
    // well as its own.
    target.mBackRelativeLayout = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'mBackRelativeLayout'", RelativeLayout.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_title_name_tv, "field 'mTitleView'", TextView.class);
    target.mRightTextView = Utils.findRequiredViewAsType(source, R.id.common_right_tv, "field 'mRightTextView'", TextView.class);
    // The description names both the field and the listener method, so an error for a missing id
    // points at both.
    view = Utils.findRequiredView(source, R.id.addCustom_autoAllocationCheckBox, "field 'autoAllocationCheckbox' and method 'radioButtonCheckChange'");
    // castView only checks and casts the view already found; it does no second lookup.
    target.autoAllocationCheckbox = Utils.castView(view, R.id.addCustom_autoAllocationCheckBox, "field 'autoAllocationCheckbox'", CheckBox.class);
    // The same view object goes into this binding's own field, so unbind() can reach it after the
    // activity's field is nulled.
    autoAllocationCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Runs on every checked-state change, whether from a tap or from setChecked in code when the
      // state actually changes. Each change is passed straight through as a boolean.
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Calls through the final constructor parameter rather than this.target, so this call does
        // not depend on the binding's field.
        target.radioButtonCheckChange(isChecked);
      }
    });
    // These two fields are bound after the listener is attached. A missing id here throws with the
    // checkbox listener already in place.
    target.autoAllocationTx = Utils.findRequiredViewAsType(source, R.id.addCustom_autoAllocationTx, "field 'autoAllocationTx'", TextView.class);
    target.autoAllocationLayout = Utils.findRequiredViewAsType(source, R.id.addCustom_autoAllocationLayout, "field 'autoAllocationLayout'", LinearLayout.class);
  }

  /**
   * Clears the target reference first, then nulls every field, and detaches the checkbox listener
   * last. This order leaves no path back to the activity once the method returns.
   */
  @Override
  public void unbind() {
    AddCustomerActivity target = this.target;
    // The first call set target to null, so any later call ends here with an exception instead of
    // running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above rejects a re-entrant or repeated call even if a
    // later step fails.
    this.target = null;

    // From here on, any activity code that touches these fields gets a NullPointerException, so it
    // must not run after unbind().
    target.ivAddCustomerBack = null;
    target.tvAddCustomer = null;
    target.tvAddCustomerSure = null;
    target.rlAddCustomer = null;
    target.vMySupplier1 = null;
    target.rlBaseInfo = null;
    target.etAddCustomerName = null;
    target.etAddCustomerNum = null;
    target.tvAddCustomerSourceChose = null;
    target.rlAddCustomerSource = null;
    target.tvAddCustomerCountryChose = null;
    target.rlAddCustomerCountry = null;
    target.tvAddCustomerGroupChose = null;
    target.rlAddCustomerGroup = null;
    target.tvAddCustomerFollowStatusChose = null;
    target.rlAddCustomerFollowStatus = null;
    target.tvAddCustomerRankChose = null;
    target.rlAddCustomerRank = null;
    target.tvAddCustomerClassfiyChose = null;
    target.rlAddCustomerClassfiy = null;
    target.tvAddCustomerLableChose = null;
    target.rlAddCustomerLable = null;
    target.tvAddCustomerScopeChose = null;
    target.rlAddCustomerScope = null;
    target.etAddCustomerMajorSale = null;
    target.rlAddCustomerMajorSale = null;
    target.vMySupplierj1 = null;
    target.rlBaseFocus = null;
    target.tvAddCustomerFocusProductChose = null;
    target.rlAddCustomerFocusProduct = null;
    target.tvAddCustomerFocusProductClassfiyChose = null;
    target.rlAddCustomerFocusProductClassfiy = null;
    target.vMySupplierj2 = null;
    target.etAddCustomerCountryNum = null;
    target.etAddCustomerPhoneNum = null;
    target.etAddCustomerNetIp = null;
    target.etAddCustomerFax = null;
    target.etAddCustomerAddress = null;
    target.vMySupplierj3 = null;
    target.etAddCustomerRemark = null;
    target.rlAddCustomerBaseInfo = null;
    target.scrollViewBaseInfo = null;
    target.mBackRelativeLayout = null;
    target.mTitleView = null;
    target.mRightTextView = null;
    target.autoAllocationCheckbox = null;
    target.autoAllocationTx = null;
    target.autoAllocationLayout = null;

    ((CompoundButton) autoAllocationCheckBoxView).setOnCheckedChangeListener(null);
    // Dropped last, after the listener is detached, so the binding holds no view reference at all.
    autoAllocationCheckBoxView = null;
  }
}
