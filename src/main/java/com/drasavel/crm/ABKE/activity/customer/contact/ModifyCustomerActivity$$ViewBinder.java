/*
 * Connects the view fields of ModifyCustomerActivity to views in its inflated layout, and later
 * releases them. bind looks up each resource id in source through the Finder, casts the found view
 * to the declared type of the matching field and writes it straight into that field on the target.
 * unbind sets those same fields back to null. Because this class writes the fields directly, they
 * must stay reachable from this package. Every id used here must also exist in the layout before
 * bind runs.
 */
package com.drasavel.crm.ABKE.activity.customer.contact;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * The type parameter lets one binder fill any subclass of ModifyCustomerActivity, because the
 * subclass inherits the fields this class assigns.
 */
public class ModifyCustomerActivity$$ViewBinder<T extends ModifyCustomerActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Runs strictly top to bottom with no recovery. findRequiredView throws as soon as an id is not
   * found in source, so fields before the missing one keep their views and later fields stay
   * unassigned. The quoted field name passed with each id is only text for that error message. For
   * example, if nav_save_button is missing, the error names field 'navSaveButton'.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable serves every lookup. Each lookup overwrites it before the following
    // cast or assignment, so no view carries over from one field to the next.
    View view;
    // castView casts to whatever type the target field is declared with. If the layout puts a
    // different widget class under this id, binding fails with an error that names the field,
    // rather than storing a wrong view.
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.nav_save_button, "field 'navSaveButton'");
    target.navSaveButton = finder.castView(view, R.id.nav_save_button, "field 'navSaveButton'");
    // Fields declared as plain View need no cast, so the found view is stored as is and any widget
    // class under this id is accepted.
    view = finder.findRequiredView(source, R.id.v_my_supplier1, "field 'vMySupplier1'");
    target.vMySupplier1 = view;
    // From here on, most entries come in pairs: a tv...Chose text view and an rl... view for the
    // same attribute (source, country, group, rank, classfiy, lable, scope). Adding an attribute
    // means adding both lookups here and both fields to unbind.
    view = finder.findRequiredView(source, R.id.rl_base_info, "field 'rlBaseInfo'");
    target.rlBaseInfo = finder.castView(view, R.id.rl_base_info, "field 'rlBaseInfo'");
    // Name and number are bound as et... fields. Their widget types come only from the field
    // declarations in the activity; nothing here fixes them.
    view = finder.findRequiredView(source, R.id.et_modify_customer_name, "field 'etModifyCustomerName'");
    target.etModifyCustomerName = finder.castView(view, R.id.et_modify_customer_name, "field 'etModifyCustomerName'");
    view = finder.findRequiredView(source, R.id.et_modify_customer_num, "field 'etModifyCustomerNum'");
    target.etModifyCustomerNum = finder.castView(view, R.id.et_modify_customer_num, "field 'etModifyCustomerNum'");
    view = finder.findRequiredView(source, R.id.tv_modify_customer_source_chose, "field 'tvModifyCustomerSourceChose'");
    target.tvModifyCustomerSourceChose = finder.castView(view, R.id.tv_modify_customer_source_chose, "field 'tvModifyCustomerSourceChose'");
    view = finder.findRequiredView(source, R.id.rl_modify_customer_source, "field 'rlModifyCustomerSource'");
    target.rlModifyCustomerSource = finder.castView(view, R.id.rl_modify_customer_source, "field 'rlModifyCustomerSource'");
    view = finder.findRequiredView(source, R.id.tv_modify_customer_country_chose, "field 'tvModifyCustomerCountryChose'");
    target.tvModifyCustomerCountryChose = finder.castView(view, R.id.tv_modify_customer_country_chose, "field 'tvModifyCustomerCountryChose'");
    view = finder.findRequiredView(source, R.id.rl_modify_customer_country, "field 'rlModifyCustomerCountry'");
    target.rlModifyCustomerCountry = finder.castView(view, R.id.rl_modify_customer_country, "field 'rlModifyCustomerCountry'");
    view = finder.findRequiredView(source, R.id.tv_modify_customer_group_chose, "field 'tvModifyCustomerGroupChose'");
    target.tvModifyCustomerGroupChose = finder.castView(view, R.id.tv_modify_customer_group_chose, "field 'tvModifyCustomerGroupChose'");
    view = finder.findRequiredView(source, R.id.rl_modify_customer_group, "field 'rlModifyCustomerGroup'");
    target.rlModifyCustomerGroup = finder.castView(view, R.id.rl_modify_customer_group, "field 'rlModifyCustomerGroup'");
    view = finder.findRequiredView(source, R.id.tv_modify_customer_rank_chose, "field 'tvModifyCustomerRankChose'");
    target.tvModifyCustomerRankChose = finder.castView(view, R.id.tv_modify_customer_rank_chose, "field 'tvModifyCustomerRankChose'");
    view = finder.findRequiredView(source, R.id.rl_modify_customer_rank, "field 'rlModifyCustomerRank'");
    target.rlModifyCustomerRank = finder.castView(view, R.id.rl_modify_customer_rank, "field 'rlModifyCustomerRank'");
    view = finder.findRequiredView(source, R.id.tv_modify_customer_classfiy_chose, "field 'tvModifyCustomerClassfiyChose'");
    target.tvModifyCustomerClassfiyChose = finder.castView(view, R.id.tv_modify_customer_classfiy_chose, "field 'tvModifyCustomerClassfiyChose'");
    view = finder.findRequiredView(source, R.id.rl_modify_customer_classfiy, "field 'rlModifyCustomerClassfiy'");
    target.rlModifyCustomerClassfiy = finder.castView(view, R.id.rl_modify_customer_classfiy, "field 'rlModifyCustomerClassfiy'");
    view = finder.findRequiredView(source, R.id.tv_modify_customer_lable_chose, "field 'tvModifyCustomerLableChose'");
    target.tvModifyCustomerLableChose = finder.castView(view, R.id.tv_modify_customer_lable_chose, "field 'tvModifyCustomerLableChose'");
    view = finder.findRequiredView(source, R.id.rl_modify_customer_lable, "field 'rlModifyCustomerLable'");
    target.rlModifyCustomerLable = finder.castView(view, R.id.rl_modify_customer_lable, "field 'rlModifyCustomerLable'");
    view = finder.findRequiredView(source, R.id.tv_modify_customer_scope_chose, "field 'tvModifyCustomerScopeChose'");
    target.tvModifyCustomerScopeChose = finder.castView(view, R.id.tv_modify_customer_scope_chose, "field 'tvModifyCustomerScopeChose'");
    view = finder.findRequiredView(source, R.id.rl_modify_customer_scope, "field 'rlModifyCustomerScope'");
    target.rlModifyCustomerScope = finder.castView(view, R.id.rl_modify_customer_scope, "field 'rlModifyCustomerScope'");
    // In this run, major sale is bound through an et... field rather than a tv...Chose field,
    // alongside its own rl... view.
    view = finder.findRequiredView(source, R.id.et_modify_customer_major_sale, "field 'etModifyCustomerMajorSale'");
    target.etModifyCustomerMajorSale = finder.castView(view, R.id.et_modify_customer_major_sale, "field 'etModifyCustomerMajorSale'");
    view = finder.findRequiredView(source, R.id.rl_modify_customer_major_sale, "field 'rlModifyCustomerMajorSale'");
    target.rlModifyCustomerMajorSale = finder.castView(view, R.id.rl_modify_customer_major_sale, "field 'rlModifyCustomerMajorSale'");
    // Another plain View field, so it is assigned without castView, like vMySupplier1 above.
    view = finder.findRequiredView(source, R.id.v_my_supplierj1, "field 'vMySupplierj1'");
    target.vMySupplierj1 = view;
    // The focus section follows the same text-plus-row pairing: once for the focus product and
    // once for its classfiy.
    view = finder.findRequiredView(source, R.id.rl_base_focus, "field 'rlBaseFocus'");
    target.rlBaseFocus = finder.castView(view, R.id.rl_base_focus, "field 'rlBaseFocus'");
    view = finder.findRequiredView(source, R.id.tv_modify_customer_focus_product_chose, "field 'tvModifyCustomerFocusProductChose'");
    target.tvModifyCustomerFocusProductChose = finder.castView(view, R.id.tv_modify_customer_focus_product_chose, "field 'tvModifyCustomerFocusProductChose'");
    view = finder.findRequiredView(source, R.id.rl_modify_customer_focus_product, "field 'rlModifyCustomerFocusProduct'");
    target.rlModifyCustomerFocusProduct = finder.castView(view, R.id.rl_modify_customer_focus_product, "field 'rlModifyCustomerFocusProduct'");
    view = finder.findRequiredView(source, R.id.tv_modify_customer_focus_product_classfiy_chose, "field 'tvModifyCustomerFocusProductClassfiyChose'");
    target.tvModifyCustomerFocusProductClassfiyChose = finder.castView(view, R.id.tv_modify_customer_focus_product_classfiy_chose, "field 'tvModifyCustomerFocusProductClassfiyChose'");
    view = finder.findRequiredView(source, R.id.rl_modify_customer_focus_product_classfiy, "field 'rlModifyCustomerFocusProductClassfiy'");
    target.rlModifyCustomerFocusProductClassfiy = finder.castView(view, R.id.rl_modify_customer_focus_product_classfiy, "field 'rlModifyCustomerFocusProductClassfiy'");
    view = finder.findRequiredView(source, R.id.v_my_supplierj2, "field 'vMySupplierj2'");
    target.vMySupplierj2 = view;
    // Contact detail fields, all bound as et... fields: country number, phone number, net ip, fax
    // and address.
    view = finder.findRequiredView(source, R.id.et_modify_customer_country_num, "field 'etModifyCustomerCountryNum'");
    target.etModifyCustomerCountryNum = finder.castView(view, R.id.et_modify_customer_country_num, "field 'etModifyCustomerCountryNum'");
    view = finder.findRequiredView(source, R.id.et_modify_customer_phone_num, "field 'etModifyCustomerPhoneNum'");
    target.etModifyCustomerPhoneNum = finder.castView(view, R.id.et_modify_customer_phone_num, "field 'etModifyCustomerPhoneNum'");
    view = finder.findRequiredView(source, R.id.et_modify_customer_net_ip, "field 'etModifyCustomerNetIp'");
    target.etModifyCustomerNetIp = finder.castView(view, R.id.et_modify_customer_net_ip, "field 'etModifyCustomerNetIp'");
    view = finder.findRequiredView(source, R.id.et_modify_customer_fax, "field 'etModifyCustomerFax'");
    target.etModifyCustomerFax = finder.castView(view, R.id.et_modify_customer_fax, "field 'etModifyCustomerFax'");
    view = finder.findRequiredView(source, R.id.et_modify_customer_address, "field 'etModifyCustomerAddress'");
    target.etModifyCustomerAddress = finder.castView(view, R.id.et_modify_customer_address, "field 'etModifyCustomerAddress'");
    view = finder.findRequiredView(source, R.id.v_my_supplierj4, "field 'vMySupplierj4'");
    target.vMySupplierj4 = view;
    // Bank detail fields, bound the same way: bank name, account name, open account name, bank
    // code and bank address.
    view = finder.findRequiredView(source, R.id.et_modify_customer_bank_name, "field 'etModifyCustomerBankName'");
    target.etModifyCustomerBankName = finder.castView(view, R.id.et_modify_customer_bank_name, "field 'etModifyCustomerBankName'");
    view = finder.findRequiredView(source, R.id.et_modify_customer_account_name, "field 'etModifyCustomerAccountName'");
    target.etModifyCustomerAccountName = finder.castView(view, R.id.et_modify_customer_account_name, "field 'etModifyCustomerAccountName'");
    view = finder.findRequiredView(source, R.id.et_modify_customer_open_account_name, "field 'etModifyCustomerOpenAccountName'");
    target.etModifyCustomerOpenAccountName = finder.castView(view, R.id.et_modify_customer_open_account_name, "field 'etModifyCustomerOpenAccountName'");
    view = finder.findRequiredView(source, R.id.et_modify_customer_bank_code, "field 'etModifyCustomerBankCode'");
    target.etModifyCustomerBankCode = finder.castView(view, R.id.et_modify_customer_bank_code, "field 'etModifyCustomerBankCode'");
    view = finder.findRequiredView(source, R.id.et_modify_customer_bank_address, "field 'etModifyCustomerBankAddress'");
    target.etModifyCustomerBankAddress = finder.castView(view, R.id.et_modify_customer_bank_address, "field 'etModifyCustomerBankAddress'");
    view = finder.findRequiredView(source, R.id.v_my_supplierj3, "field 'vMySupplierj3'");
    target.vMySupplierj3 = view;
    view = finder.findRequiredView(source, R.id.et_modify_customer_remark, "field 'etModifyCustomerRemark'");
    target.etModifyCustomerRemark = finder.castView(view, R.id.et_modify_customer_remark, "field 'etModifyCustomerRemark'");
    // rlModifyCustomerBaseInfo is a separate field with a separate id from rlBaseInfo, which is
    // bound near the top. Both must be kept when renaming either one.
    view = finder.findRequiredView(source, R.id.rl_modify_customer_base_info, "field 'rlModifyCustomerBaseInfo'");
    target.rlModifyCustomerBaseInfo = finder.castView(view, R.id.rl_modify_customer_base_info, "field 'rlModifyCustomerBaseInfo'");
    // This scroll view is the last lookup. A missing scroll_view_base_info id therefore fails only
    // after every other field has already been assigned.
    view = finder.findRequiredView(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
    target.scrollViewBaseInfo = finder.castView(view, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
  }

  /**
   * Clears each field that bind assigns, in the same order, so the activity stops holding its
   * views. A field added to bind must also be cleared here, or it keeps its view reference. This
   * method neither touches the views nor checks whether bind ran or finished.
   */
  @Override
  public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    // Plain View fields are cleared the same way as cast fields.
    target.vMySupplier1 = null;
    target.rlBaseInfo = null;
    target.etModifyCustomerName = null;
    target.etModifyCustomerNum = null;
    target.tvModifyCustomerSourceChose = null;
    target.rlModifyCustomerSource = null;
    target.tvModifyCustomerCountryChose = null;
    target.rlModifyCustomerCountry = null;
    target.tvModifyCustomerGroupChose = null;
    target.rlModifyCustomerGroup = null;
    target.tvModifyCustomerRankChose = null;
    target.rlModifyCustomerRank = null;
    target.tvModifyCustomerClassfiyChose = null;
    target.rlModifyCustomerClassfiy = null;
    target.tvModifyCustomerLableChose = null;
    target.rlModifyCustomerLable = null;
    target.tvModifyCustomerScopeChose = null;
    target.rlModifyCustomerScope = null;
    target.etModifyCustomerMajorSale = null;
    target.rlModifyCustomerMajorSale = null;
    target.vMySupplierj1 = null;
    target.rlBaseFocus = null;
    target.tvModifyCustomerFocusProductChose = null;
    target.rlModifyCustomerFocusProduct = null;
    target.tvModifyCustomerFocusProductClassfiyChose = null;
    target.rlModifyCustomerFocusProductClassfiy = null;
    target.vMySupplierj2 = null;
    target.etModifyCustomerCountryNum = null;
    target.etModifyCustomerPhoneNum = null;
    target.etModifyCustomerNetIp = null;
    target.etModifyCustomerFax = null;
    target.etModifyCustomerAddress = null;
    target.vMySupplierj4 = null;
    target.etModifyCustomerBankName = null;
    target.etModifyCustomerAccountName = null;
    target.etModifyCustomerOpenAccountName = null;
    target.etModifyCustomerBankCode = null;
    target.etModifyCustomerBankAddress = null;
    target.vMySupplierj3 = null;
    target.etModifyCustomerRemark = null;
    target.rlModifyCustomerBaseInfo = null;
    // After this last assignment, any use of these fields by the activity sees null.
    target.scrollViewBaseInfo = null;
  }
}
