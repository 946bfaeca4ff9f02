/*
 * Copies view references from an inflated layout into the view fields of AddCustomerActivity, and
 * clears them again later. bind walks a fixed list of layout ids. For each id it asks the
 * ButterKnife Finder for the view under that id in source, casts it to the declared type of the
 * matching field, and stores it on the target. unbind sets every one of those fields back to null.
 * The activity binds before it touches any of these fields and unbinds first in onDestroy, so the
 * fields hold views only between those two calls.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * The type bound lets one binder serve AddCustomerActivity or any subclass of it. The binder
 * writes the fields directly, so those fields must be visible from this package, which is why the
 * activity declares them without private.
 */
public class AddCustomerActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.customer.AddCustomerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches, which is the activity itself when the activity binds
   * itself. findRequiredView fails with an exception carrying the quoted description when no view
   * has the id, so the layout must contain every id below. A failure stops the sequence part way,
   * and the fields assigned before it stay set.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each step overwrites it, so it only holds the view
    // just found.
    View view;
    // The description string names the target field and only feeds error messages: a layout
    // without iv_add_customer_back reports a failure mentioning "field 'ivAddCustomerBack'".
    view = finder.findRequiredView(source, R.id.iv_add_customer_back, "field 'ivAddCustomerBack'");
    // castView converts the found view to the field's declared type, ImageView for this field. A
    // view of another class under this id makes it fail with the same description rather than
    // store a wrong type.
    target.ivAddCustomerBack = finder.castView(view, R.id.iv_add_customer_back, "field 'ivAddCustomerBack'");
    view = finder.findRequiredView(source, R.id.tv_add_customer, "field 'tvAddCustomer'");
    target.tvAddCustomer = finder.castView(view, R.id.tv_add_customer, "field 'tvAddCustomer'");
    view = finder.findRequiredView(source, R.id.tv_add_customer_sure, "field 'tvAddCustomerSure'");
    target.tvAddCustomerSure = finder.castView(view, R.id.tv_add_customer_sure, "field 'tvAddCustomerSure'");
    view = finder.findRequiredView(source, R.id.rl_add_customer, "field 'rlAddCustomer'");
    target.rlAddCustomer = finder.castView(view, R.id.rl_add_customer, "field 'rlAddCustomer'");
    // vMySupplier1 is declared as a plain View, so the found view is stored directly with no cast
    // step. vMySupplierj1, vMySupplierj2, vMySupplierj4 and vMySupplierj3 below are handled the
    // same way.
    view = finder.findRequiredView(source, R.id.v_my_supplier1, "field 'vMySupplier1'");
    target.vMySupplier1 = view;
    view = finder.findRequiredView(source, R.id.rl_base_info, "field 'rlBaseInfo'");
    target.rlBaseInfo = finder.castView(view, R.id.rl_base_info, "field 'rlBaseInfo'");
    // The EditText fields bound from here on are the ones actionNext reads with getText when the
    // user moves on, so each must be bound before that method can run.
    view = finder.findRequiredView(source, R.id.et_add_customer_name, "field 'etAddCustomerName'");
    target.etAddCustomerName = finder.castView(view, R.id.et_add_customer_name, "field 'etAddCustomerName'");
    view = finder.findRequiredView(source, R.id.et_add_customer_num, "field 'etAddCustomerNum'");
    target.etAddCustomerNum = finder.castView(view, R.id.et_add_customer_num, "field 'etAddCustomerNum'");
    // Source, country, group, rank, type, label and scale each come as a TextView and
    // RelativeLayout pair. The activity listens for clicks on the RelativeLayout and writes the
    // chosen names into the TextView.
    view = finder.findRequiredView(source, R.id.tv_add_customer_source_chose, "field 'tvAddCustomerSourceChose'");
    target.tvAddCustomerSourceChose = finder.castView(view, R.id.tv_add_customer_source_chose, "field 'tvAddCustomerSourceChose'");
    view = finder.findRequiredView(source, R.id.rl_add_customer_source, "field 'rlAddCustomerSource'");
    target.rlAddCustomerSource = finder.castView(view, R.id.rl_add_customer_source, "field 'rlAddCustomerSource'");
    view = finder.findRequiredView(source, R.id.tv_add_customer_country_chose, "field 'tvAddCustomerCountryChose'");
    target.tvAddCustomerCountryChose = finder.castView(view, R.id.tv_add_customer_country_chose, "field 'tvAddCustomerCountryChose'");
    view = finder.findRequiredView(source, R.id.rl_add_customer_country, "field 'rlAddCustomerCountry'");
    target.rlAddCustomerCountry = finder.castView(view, R.id.rl_add_customer_country, "field 'rlAddCustomerCountry'");
    view = finder.findRequiredView(source, R.id.tv_add_customer_group_chose, "field 'tvAddCustomerGroupChose'");
    target.tvAddCustomerGroupChose = finder.castView(view, R.id.tv_add_customer_group_chose, "field 'tvAddCustomerGroupChose'");
    view = finder.findRequiredView(source, R.id.rl_add_customer_group, "field 'rlAddCustomerGroup'");
    target.rlAddCustomerGroup = finder.castView(view, R.id.rl_add_customer_group, "field 'rlAddCustomerGroup'");
    view = finder.findRequiredView(source, R.id.tv_add_customer_rank_chose, "field 'tvAddCustomerRankChose'");
    target.tvAddCustomerRankChose = finder.castView(view, R.id.tv_add_customer_rank_chose, "field 'tvAddCustomerRankChose'");
    view = finder.findRequiredView(source, R.id.rl_add_customer_rank, "field 'rlAddCustomerRank'");
    target.rlAddCustomerRank = finder.castView(view, R.id.rl_add_customer_rank, "field 'rlAddCustomerRank'");
    view = finder.findRequiredView(source, R.id.tv_add_customer_classfiy_chose, "field 'tvAddCustomerClassfiyChose'");
    target.tvAddCustomerClassfiyChose = finder.castView(view, R.id.tv_add_customer_classfiy_chose, "field 'tvAddCustomerClassfiyChose'");
    view = finder.findRequiredView(source, R.id.rl_add_customer_classfiy, "field 'rlAddCustomerClassfiy'");
    target.rlAddCustomerClassfiy = finder.castView(view, R.id.rl_add_customer_classfiy, "field 'rlAddCustomerClassfiy'");
    view = finder.findRequiredView(source, R.id.tv_add_customer_lable_chose, "field 'tvAddCustomerLableChose'");
    target.tvAddCustomerLableChose = finder.castView(view, R.id.tv_add_customer_lable_chose, "field 'tvAddCustomerLableChose'");
    view = finder.findRequiredView(source, R.id.rl_add_customer_lable, "field 'rlAddCustomerLable'");
    target.rlAddCustomerLable = finder.castView(view, R.id.rl_add_customer_lable, "field 'rlAddCustomerLable'");
    view = finder.findRequiredView(source, R.id.tv_add_customer_scope_chose, "field 'tvAddCustomerScopeChose'");
    target.tvAddCustomerScopeChose = finder.castView(view, R.id.tv_add_customer_scope_chose, "field 'tvAddCustomerScopeChose'");
    view = finder.findRequiredView(source, R.id.rl_add_customer_scope, "field 'rlAddCustomerScope'");
    target.rlAddCustomerScope = finder.castView(view, R.id.rl_add_customer_scope, "field 'rlAddCustomerScope'");
    // etAddCustomerMajorSale also gets an editor-action listener in setEvent. That listener
    // returns false, so the default action handling stays in place.
    view = finder.findRequiredView(source, R.id.et_add_customer_major_sale, "field 'etAddCustomerMajorSale'");
    target.etAddCustomerMajorSale = finder.castView(view, R.id.et_add_customer_major_sale, "field 'etAddCustomerMajorSale'");
    view = finder.findRequiredView(source, R.id.rl_add_customer_major_sale, "field 'rlAddCustomerMajorSale'");
    target.rlAddCustomerMajorSale = finder.castView(view, R.id.rl_add_customer_major_sale, "field 'rlAddCustomerMajorSale'");
    view = finder.findRequiredView(source, R.id.v_my_supplierj1, "field 'vMySupplierj1'");
    target.vMySupplierj1 = view;
    view = finder.findRequiredView(source, R.id.rl_base_focus, "field 'rlBaseFocus'");
    target.rlBaseFocus = finder.castView(view, R.id.rl_base_focus, "field 'rlBaseFocus'");
    // The two focus rows open picker activities. The chosen-item labels are written into these
    // TextViews when getMsg and getMsg3 receive the selection.
    view = finder.findRequiredView(source, R.id.tv_add_customer_focus_product_chose, "field 'tvAddCustomerFocusProductChose'");
    target.tvAddCustomerFocusProductChose = finder.castView(view, R.id.tv_add_customer_focus_product_chose, "field 'tvAddCustomerFocusProductChose'");
    view = finder.findRequiredView(source, R.id.rl_add_customer_focus_product, "field 'rlAddCustomerFocusProduct'");
    target.rlAddCustomerFocusProduct = finder.castView(view, R.id.rl_add_customer_focus_product, "field 'rlAddCustomerFocusProduct'");
    view = finder.findRequiredView(source, R.id.tv_add_customer_focus_product_classfiy_chose, "field 'tvAddCustomerFocusProductClassfiyChose'");
    target.tvAddCustomerFocusProductClassfiyChose = finder.castView(view, R.id.tv_add_customer_focus_product_classfiy_chose, "field 'tvAddCustomerFocusProductClassfiyChose'");
    view = finder.findRequiredView(source, R.id.rl_add_customer_focus_product_classfiy, "field 'rlAddCustomerFocusProductClassfiy'");
    target.rlAddCustomerFocusProductClassfiy = finder.castView(view, R.id.rl_add_customer_focus_product_classfiy, "field 'rlAddCustomerFocusProductClassfiy'");
    view = finder.findRequiredView(source, R.id.v_my_supplierj2, "field 'vMySupplierj2'");
    target.vMySupplierj2 = view;
    // The country-code EditText is also written by the activity when a country is picked, so it is
    // both an input and an output of the form.
    view = finder.findRequiredView(source, R.id.et_add_customer_country_num, "field 'etAddCustomerCountryNum'");
    target.etAddCustomerCountryNum = finder.castView(view, R.id.et_add_customer_country_num, "field 'etAddCustomerCountryNum'");
    view = finder.findRequiredView(source, R.id.et_add_customer_phone_num, "field 'etAddCustomerPhoneNum'");
    target.etAddCustomerPhoneNum = finder.castView(view, R.id.et_add_customer_phone_num, "field 'etAddCustomerPhoneNum'");
    view = finder.findRequiredView(source, R.id.et_add_customer_net_ip, "field 'etAddCustomerNetIp'");
    target.etAddCustomerNetIp = finder.castView(view, R.id.et_add_customer_net_ip, "field 'etAddCustomerNetIp'");
    view = finder.findRequiredView(source, R.id.et_add_customer_fax, "field 'etAddCustomerFax'");
    target.etAddCustomerFax = finder.castView(view, R.id.et_add_customer_fax, "field 'etAddCustomerFax'");
    view = finder.findRequiredView(source, R.id.et_add_customer_address, "field 'etAddCustomerAddress'");
    target.etAddCustomerAddress = finder.castView(view, R.id.et_add_customer_address, "field 'etAddCustomerAddress'");
    view = finder.findRequiredView(source, R.id.v_my_supplierj4, "field 'vMySupplierj4'");
    target.vMySupplierj4 = view;
    view = finder.findRequiredView(source, R.id.et_add_customer_bank_name, "field 'etAddCustomerBankName'");
    target.etAddCustomerBankName = finder.castView(view, R.id.et_add_customer_bank_name, "field 'etAddCustomerBankName'");
    view = finder.findRequiredView(source, R.id.et_add_customer_account_name, "field 'etAddCustomerAccountName'");
    target.etAddCustomerAccountName = finder.castView(view, R.id.et_add_customer_account_name, "field 'etAddCustomerAccountName'");
    view = finder.findRequiredView(source, R.id.et_add_customer_open_account_name, "field 'etAddCustomerOpenAccountName'");
    target.etAddCustomerOpenAccountName = finder.castView(view, R.id.et_add_customer_open_account_name, "field 'etAddCustomerOpenAccountName'");
    view = finder.findRequiredView(source, R.id.et_add_customer_bank_code, "field 'etAddCustomerBankCode'");
    target.etAddCustomerBankCode = finder.castView(view, R.id.et_add_customer_bank_code, "field 'etAddCustomerBankCode'");
    view = finder.findRequiredView(source, R.id.et_add_customer_bank_address, "field 'etAddCustomerBankAddress'");
    target.etAddCustomerBankAddress = finder.castView(view, R.id.et_add_customer_bank_address, "field 'etAddCustomerBankAddress'");
    view = finder.findRequiredView(source, R.id.v_my_supplierj3, "field 'vMySupplierj3'");
    target.vMySupplierj3 = view;
    view = finder.findRequiredView(source, R.id.et_add_customer_remark, "field 'etAddCustomerRemark'");
    target.etAddCustomerRemark = finder.castView(view, R.id.et_add_customer_remark, "field 'etAddCustomerRemark'");
    // rlAddCustomerBaseInfo is declared as LinearLayout, and castView checks against that declared
    // type, so the view under this id must be a LinearLayout whatever its id prefix suggests.
    view = finder.findRequiredView(source, R.id.rl_add_customer_base_info, "field 'rlAddCustomerBaseInfo'");
    target.rlAddCustomerBaseInfo = finder.castView(view, R.id.rl_add_customer_base_info, "field 'rlAddCustomerBaseInfo'");
    // The scroll view is cast to ScrollView. The form content inside it is reached through the
    // other bound fields, not through this reference.
    view = finder.findRequiredView(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
    target.scrollViewBaseInfo = finder.castView(view, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
    // The last three ids belong to the shared title bar. initTitleView sets the back click, the
    // title text and the right-hand action on them, so they must be bound before init calls
    // initTitleView.
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'mBackRelativeLayout'");
    target.mBackRelativeLayout = finder.castView(view, R.id.common_page_back_button, "field 'mBackRelativeLayout'");
    view = finder.findRequiredView(source, R.id.common_title_name_tv, "field 'mTitleView'");
    target.mTitleView = finder.castView(view, R.id.common_title_name_tv, "field 'mTitleView'");
    view = finder.findRequiredView(source, R.id.common_right_tv, "field 'mRightTextView'");
    target.mRightTextView = finder.castView(view, R.id.common_right_tv, "field 'mRightTextView'");
  }

  /**
   * unbind clears the same fields bind set, in the same order. The activity runs it at the start
   * of onDestroy, so any code that runs after it and reads these fields gets null instead of a
   * view from the destroyed layout.
   */
  @Override
  public void unbind(T target) {
    // Setting a field to null only drops the activity's reference. The views themselves and any
    // listeners already attached to them are not touched.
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
    target.vMySupplierj4 = null;
    target.etAddCustomerBankName = null;
    target.etAddCustomerAccountName = null;
    target.etAddCustomerOpenAccountName = null;
    target.etAddCustomerBankCode = null;
    target.etAddCustomerBankAddress = null;
    target.vMySupplierj3 = null;
    target.etAddCustomerRemark = null;
    target.rlAddCustomerBaseInfo = null;
    target.scrollViewBaseInfo = null;
    target.mBackRelativeLayout = null;
    target.mTitleView = null;
    target.mRightTextView = null;
  }
}
