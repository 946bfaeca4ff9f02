/*
 * Connects MineFragment's view fields to the views of its inflated layout and later releases them.
 * ButterKnife.bind(this, view) in MineFragment.onCreateView reaches bind, which looks up each id
 * under the source view and assigns the result to the matching field. ButterKnife.unbind(this) in
 * onDestroyView reaches unbind, which sets the same fields back to null. The two methods cover the
 * same 35 fields, so a field added to one needs a matching line in the other.
 */
package com.drasavel.crm.ABKE.fragment;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * Typed to MineFragment or any subclass of it. ButterKnife finds this class by appending
 * $$ViewBinder to the target's class name.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every listed id must exist under source. When an id is absent, findRequiredView fails with a
   * message built from the quoted description, such as "field 'tvMine'". A layout missing one of
   * these views therefore stops binding at that line, with the earlier fields already set.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // castView converts the found view to the field's declared type, TextView here. The id and
    // description are passed again so that a type mismatch can name the field it happened on.
    target.tvMine = finder.castView(finder.findRequiredView(source, R.id.tv_mine, "field 'tvMine'"), R.id.tv_mine, "field 'tvMine'");
    // ivMineSearch is declared as a RelativeLayout in MineFragment, so the cast targets
    // RelativeLayout rather than an image view.
    target.ivMineSearch = finder.castView(finder.findRequiredView(source, R.id.iv_mine_search, "field 'ivMineSearch'"), R.id.iv_mine_search, "field 'ivMineSearch'");
    target.rlMineHeader = finder.castView(finder.findRequiredView(source, R.id.rl_mine_header, "field 'rlMineHeader'"), R.id.rl_mine_header, "field 'rlMineHeader'");
    // Fields declared as plain View need no cast, so the found view is assigned directly. vMine1,
    // vMine3, vMine4, vMine5, vMine7, vMine8, vMine9 and vMine10 all follow this form.
    target.vMine1 = finder.findRequiredView(source, R.id.v_mine1, "field 'vMine1'");
    // Cast to CircleImageView, the type the field declares; httpAccountInfo later loads the
    // account picture into it.
    target.ivMineFrofilePhoto = finder.castView(finder.findRequiredView(source, R.id.iv_mine_frofile_photo, "field 'ivMineFrofilePhoto'"), R.id.iv_mine_frofile_photo, "field 'ivMineFrofilePhoto'");
    target.tvMineNameContent = finder.castView(finder.findRequiredView(source, R.id.tv_mine_name_content, "field 'tvMineNameContent'"), R.id.tv_mine_name_content, "field 'tvMineNameContent'");
    target.ivMinePhone = finder.castView(finder.findRequiredView(source, R.id.iv_mine_phone, "field 'ivMinePhone'"), R.id.iv_mine_phone, "field 'ivMinePhone'");
    target.tvMineLoginPhoneNumContent = finder.castView(finder.findRequiredView(source, R.id.tv_mine_login_phone_num_content, "field 'tvMineLoginPhoneNumContent'"), R.id.tv_mine_login_phone_num_content, "field 'tvMineLoginPhoneNumContent'");
    target.rlIncludePicPhone = finder.castView(finder.findRequiredView(source, R.id.rl_include_pic_phone, "field 'rlIncludePicPhone'"), R.id.rl_include_pic_phone, "field 'rlIncludePicPhone'");
    target.btnEditMineInfo = finder.castView(finder.findRequiredView(source, R.id.btn_edit_mine_info, "field 'btnEditMineInfo'"), R.id.btn_edit_mine_info, "field 'btnEditMineInfo'");
    target.rlMineInfoInclude = finder.castView(finder.findRequiredView(source, R.id.rl_mine_info_include, "field 'rlMineInfoInclude'"), R.id.rl_mine_info_include, "field 'rlMineInfoInclude'");
    target.vMine3 = finder.findRequiredView(source, R.id.v_mine3, "field 'vMine3'");
    target.tvMineCompanyName = finder.castView(finder.findRequiredView(source, R.id.tv_mine_company_name, "field 'tvMineCompanyName'"), R.id.tv_mine_company_name, "field 'tvMineCompanyName'");
    target.tvMineCompanyNameContent = finder.castView(finder.findRequiredView(source, R.id.tv_mine_company_name_content, "field 'tvMineCompanyNameContent'"), R.id.tv_mine_company_name_content, "field 'tvMineCompanyNameContent'");
    target.rlMineCompanyName = finder.castView(finder.findRequiredView(source, R.id.rl_mine_company_name, "field 'rlMineCompanyName'"), R.id.rl_mine_company_name, "field 'rlMineCompanyName'");
    target.vMine4 = finder.findRequiredView(source, R.id.v_mine4, "field 'vMine4'");
    target.tvMineDepartmentName = finder.castView(finder.findRequiredView(source, R.id.tv_mine_department_name, "field 'tvMineDepartmentName'"), R.id.tv_mine_department_name, "field 'tvMineDepartmentName'");
    target.tvMineDepartmentNameContent = finder.castView(finder.findRequiredView(source, R.id.tv_mine_department_name_content, "field 'tvMineDepartmentNameContent'"), R.id.tv_mine_department_name_content, "field 'tvMineDepartmentNameContent'");
    target.rlMineDepartmentName = finder.castView(finder.findRequiredView(source, R.id.rl_mine_department_name, "field 'rlMineDepartmentName'"), R.id.rl_mine_department_name, "field 'rlMineDepartmentName'");
    target.tvMineMail = finder.castView(finder.findRequiredView(source, R.id.tv_mine_mail, "field 'tvMineMail'"), R.id.tv_mine_mail, "field 'tvMineMail'");
    target.tvMineMailContent = finder.castView(finder.findRequiredView(source, R.id.tv_mine_mail_content, "field 'tvMineMailContent'"), R.id.tv_mine_mail_content, "field 'tvMineMailContent'");
    target.rlMineMail = finder.castView(finder.findRequiredView(source, R.id.rl_mine_mail, "field 'rlMineMail'"), R.id.rl_mine_mail, "field 'rlMineMail'");
    target.vMine7 = finder.findRequiredView(source, R.id.v_mine7, "field 'vMine7'");
    target.tvMineAddress = finder.castView(finder.findRequiredView(source, R.id.tv_mine_address, "field 'tvMineAddress'"), R.id.tv_mine_address, "field 'tvMineAddress'");
    target.tvMineAddressContent = finder.castView(finder.findRequiredView(source, R.id.tv_mine_address_content, "field 'tvMineAddressContent'"), R.id.tv_mine_address_content, "field 'tvMineAddressContent'");
    target.rlMineAddress = finder.castView(finder.findRequiredView(source, R.id.rl_mine_address, "field 'rlMineAddress'"), R.id.rl_mine_address, "field 'rlMineAddress'");
    target.vMine5 = finder.findRequiredView(source, R.id.v_mine5, "field 'vMine5'");
    target.vMine8 = finder.findRequiredView(source, R.id.v_mine8, "field 'vMine8'");
    target.tvMineCustomerLable = finder.castView(finder.findRequiredView(source, R.id.tv_mine_customer_lable, "field 'tvMineCustomerLable'"), R.id.tv_mine_customer_lable, "field 'tvMineCustomerLable'");
    target.rlMineCustomerLable = finder.castView(finder.findRequiredView(source, R.id.rl_mine_customer_lable, "field 'rlMineCustomerLable'"), R.id.rl_mine_customer_lable, "field 'rlMineCustomerLable'");
    target.vMine9 = finder.findRequiredView(source, R.id.v_mine9, "field 'vMine9'");
    target.tvMineCustomerGroup = finder.castView(finder.findRequiredView(source, R.id.tv_mine_customer_group, "field 'tvMineCustomerGroup'"), R.id.tv_mine_customer_group, "field 'tvMineCustomerGroup'");
    target.rlMineCustomerGroup = finder.castView(finder.findRequiredView(source, R.id.rl_mine_customer_group, "field 'rlMineCustomerGroup'"), R.id.rl_mine_customer_group, "field 'rlMineCustomerGroup'");
    target.vMine10 = finder.findRequiredView(source, R.id.v_mine10, "field 'vMine10'");
    // The ScrollView is bound last, but none of these assignments depends on another, so the order
    // carries no meaning.
    target.scroolViewMine = finder.castView(finder.findRequiredView(source, R.id.scrool_view_mine, "field 'scroolViewMine'"), R.id.scrool_view_mine, "field 'scroolViewMine'");
  }

  /**
   * Called through ButterKnife.unbind(this) in MineFragment.onDestroyView. Nulling each field
   * drops the fragment's references to the destroyed view hierarchy, and any later code that
   * touches these fields sees null.
   */
  @Override
  public void unbind(T target) {
    // Same 35 fields as bind, in the same order. A field bound there but left out here would keep
    // pointing at its old view after the view is destroyed.
    target.tvMine = null;
    target.ivMineSearch = null;
    target.rlMineHeader = null;
    target.vMine1 = null;
    target.ivMineFrofilePhoto = null;
    target.tvMineNameContent = null;
    target.ivMinePhone = null;
    target.tvMineLoginPhoneNumContent = null;
    target.rlIncludePicPhone = null;
    target.btnEditMineInfo = null;
    target.rlMineInfoInclude = null;
    target.vMine3 = null;
    target.tvMineCompanyName = null;
    target.tvMineCompanyNameContent = null;
    target.rlMineCompanyName = null;
    target.vMine4 = null;
    target.tvMineDepartmentName = null;
    target.tvMineDepartmentNameContent = null;
    target.rlMineDepartmentName = null;
    target.tvMineMail = null;
    target.tvMineMailContent = null;
    target.rlMineMail = null;
    target.vMine7 = null;
    target.tvMineAddress = null;
    target.tvMineAddressContent = null;
    target.rlMineAddress = null;
    target.vMine5 = null;
    target.vMine8 = null;
    target.tvMineCustomerLable = null;
    target.rlMineCustomerLable = null;
    target.vMine9 = null;
    target.tvMineCustomerGroup = null;
    target.rlMineCustomerGroup = null;
    target.vMine10 = null;
    target.scroolViewMine = null;
  }
}
