/*
 * Fills every @Bind field of a CustomInfoFragment from an inflated view tree, and clears them
 * again. ButterKnife.bind(this, view) in the fragment's onCreateView leads to bind, which finds
 * each view by its R.id through the Finder and stores it directly into the fragment's
 * package-visible field. ButterKnife.unbind in onDestroyView leads to unbind, which sets the same
 * fields to null. The fields therefore hold views only between those two calls, and code that
 * reads them outside that window sees null. Lookups run in sections: base info rows, contact rows,
 * bank rows, then the two outer containers.
 */
package com.drasavel.crm.ABKE.fragment.task;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * The bound T extends CustomInfoFragment, so this binder accepts any subclass of the fragment. It
 * only ever writes fields declared on CustomInfoFragment itself.
 */
public class CustomInfoFragment$$ViewBinder<T extends CustomInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Here source is the View handed to ButterKnife.bind, and the Finder searches that tree.
   * findRequiredView throws IllegalStateException naming the field when an id is absent. castView
   * throws when the found view is not the field's declared type. A failure stops bind part way:
   * fields assigned before it keep their views and the rest stay null. Every id listed here must
   * therefore exist in the fragment_custom_info layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Plain View fields take the found view with a direct cast and skip castView, because nothing
    // narrower than View is needed.
    target.vMyCustomDetail = (android.view.View) finder.findRequiredView(source, R.id.v_my_custom_detail, "field 'vMyCustomDetail'");
    target.vMyCustom1 = (android.view.View) finder.findRequiredView(source, R.id.v_my_custom1, "field 'vMyCustom1'");
    // castView infers its target type from the field it is assigned to, so tvCustomerBaseInfo is
    // narrowed to TextView. The quoted description is the text that appears in the exception if
    // either the lookup or the cast fails.
    target.tvCustomerBaseInfo = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_base_info, "field 'tvCustomerBaseInfo'"), R.id.tv_customer_base_info, "field 'tvCustomerBaseInfo'");
    target.rlCustomerDataDetailBaseInfo = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_customer_data_detail_base_info, "field 'rlCustomerDataDetailBaseInfo'"), R.id.rl_customer_data_detail_base_info, "field 'rlCustomerDataDetailBaseInfo'");
    // From here the detail rows repeat one shape: a plain View, a label TextView, a value TextView
    // that the fragment writes into, and the RelativeLayout that holds the row.
    target.vMyCustomDetail1 = (android.view.View) finder.findRequiredView(source, R.id.v_my_custom_detail1, "field 'vMyCustomDetail1'");
    // ivCustomerDataNumber is declared as a TextView in the fragment, so castView narrows it to
    // TextView. A view of any other type at iv_customer_data_number would make bind throw at this
    // line.
    target.ivCustomerDataNumber = finder.castView((android.view.View) finder.findRequiredView(source, R.id.iv_customer_data_number, "field 'ivCustomerDataNumber'"), R.id.iv_customer_data_number, "field 'ivCustomerDataNumber'");
    // In the number row the value view is tvCustomerDataNumber itself; there is no separate
    // Content field. onNext writes the customer number, or 无, here.
    target.tvCustomerDataNumber = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_number, "field 'tvCustomerDataNumber'"), R.id.tv_customer_data_number, "field 'tvCustomerDataNumber'");
    target.rlCustomerDataNumber = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_customer_data_number, "field 'rlCustomerDataNumber'"), R.id.rl_customer_data_number, "field 'rlCustomerDataNumber'");
    target.vMyCustom3 = (android.view.View) finder.findRequiredView(source, R.id.v_my_custom3, "field 'vMyCustom3'");
    // The belong, add person and add time rows each pair a label with a Content value view. onNext
    // fills only the Content views and never changes the labels.
    target.tvCustomerDataBelong = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_belong, "field 'tvCustomerDataBelong'"), R.id.tv_customer_data_belong, "field 'tvCustomerDataBelong'");
    target.tvCustomerDataBelongContent = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_belong_content, "field 'tvCustomerDataBelongContent'"), R.id.tv_customer_data_belong_content, "field 'tvCustomerDataBelongContent'");
    target.rlCustomerDataBelong = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_customer_data_belong, "field 'rlCustomerDataBelong'"), R.id.rl_customer_data_belong, "field 'rlCustomerDataBelong'");
    target.vMyCustom4 = (android.view.View) finder.findRequiredView(source, R.id.v_my_custom4, "field 'vMyCustom4'");
    target.tvCustomerDataAddPerson = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_add_person, "field 'tvCustomerDataAddPerson'"), R.id.tv_customer_data_add_person, "field 'tvCustomerDataAddPerson'");
    target.tvCustomerDataAddPersonContent = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_add_person_content, "field 'tvCustomerDataAddPersonContent'"), R.id.tv_customer_data_add_person_content, "field 'tvCustomerDataAddPersonContent'");
    target.rlCustomerDataAddPerson = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_customer_data_add_person, "field 'rlCustomerDataAddPerson'"), R.id.rl_customer_data_add_person, "field 'rlCustomerDataAddPerson'");
    target.vMyCustom5 = (android.view.View) finder.findRequiredView(source, R.id.v_my_custom5, "field 'vMyCustom5'");
    target.tvCustomerDataAddTime = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_add_time, "field 'tvCustomerDataAddTime'"), R.id.tv_customer_data_add_time, "field 'tvCustomerDataAddTime'");
    // The add-time value view receives the registration date after DateUtils formats it. It is set
    // to an empty string when the data carries no date.
    target.tvCustomerDataAddTimeContent = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_add_time_content, "field 'tvCustomerDataAddTimeContent'"), R.id.tv_customer_data_add_time_content, "field 'tvCustomerDataAddTimeContent'");
    target.rlCustomerDataAddTime = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_customer_data_add_time, "field 'rlCustomerDataAddTime'"), R.id.rl_customer_data_add_time, "field 'rlCustomerDataAddTime'");
    target.vMyCustom6 = (android.view.View) finder.findRequiredView(source, R.id.v_my_custom6, "field 'vMyCustom6'");
    // The form row uses tvCustomerDataCompany as its value view. onNext puts the data's fromName
    // there, not into tvCustomerDataForm.
    target.tvCustomerDataForm = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_form, "field 'tvCustomerDataForm'"), R.id.tv_customer_data_form, "field 'tvCustomerDataForm'");
    target.tvCustomerDataCompany = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_company, "field 'tvCustomerDataCompany'"), R.id.tv_customer_data_company, "field 'tvCustomerDataCompany'");
    target.rlCustomerDataForm = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_customer_data_form, "field 'rlCustomerDataForm'"), R.id.rl_customer_data_form, "field 'rlCustomerDataForm'");
    target.vMyCustom7 = (android.view.View) finder.findRequiredView(source, R.id.v_my_custom7, "field 'vMyCustom7'");
    target.tvCustomerDataCountry = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_country, "field 'tvCustomerDataCountry'"), R.id.tv_customer_data_country, "field 'tvCustomerDataCountry'");
    // Country value view. onNext fills it with the English name followed by the Chinese name in
    // parentheses, or with 无.
    target.tvCustomerDataCountryName = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_country_name, "field 'tvCustomerDataCountryName'"), R.id.tv_customer_data_country_name, "field 'tvCustomerDataCountryName'");
    target.rlCustomerDataCountry = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_customer_data_country, "field 'rlCustomerDataCountry'"), R.id.rl_customer_data_country, "field 'rlCustomerDataCountry'");
    target.vMyCustom8 = (android.view.View) finder.findRequiredView(source, R.id.v_my_custom8, "field 'vMyCustom8'");
    target.tvCustomerDataGroup = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_group, "field 'tvCustomerDataGroup'"), R.id.tv_customer_data_group, "field 'tvCustomerDataGroup'");
    target.tvCustomerDataGroupContent = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_group_content, "field 'tvCustomerDataGroupContent'"), R.id.tv_customer_data_group_content, "field 'tvCustomerDataGroupContent'");
    target.rlCustomerDataGroup = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_customer_data_group, "field 'rlCustomerDataGroup'"), R.id.rl_customer_data_group, "field 'rlCustomerDataGroup'");
    target.vMyCustom9 = (android.view.View) finder.findRequiredView(source, R.id.v_my_custom9, "field 'vMyCustom9'");
    target.tvCustomerDataRank = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_rank, "field 'tvCustomerDataRank'"), R.id.tv_customer_data_rank, "field 'tvCustomerDataRank'");
    target.tvCustomerDataRankContent = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_rank_content, "field 'tvCustomerDataRankContent'"), R.id.tv_customer_data_rank_content, "field 'tvCustomerDataRankContent'");
    target.rlCustomerDataRank = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_customer_data_rank, "field 'rlCustomerDataRank'"), R.id.rl_customer_data_rank, "field 'rlCustomerDataRank'");
    target.vMyCustom10 = (android.view.View) finder.findRequiredView(source, R.id.v_my_custom10, "field 'vMyCustom10'");
    // The spelling categoty belongs to both the R.id constants and the field names. Renaming the
    // id in the layout changes the R.id constant, so these lines and the fragment's @Bind
    // annotation must change with it or compilation fails.
    target.tvCustomerDataMajorCategoty = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_major_categoty, "field 'tvCustomerDataMajorCategoty'"), R.id.tv_customer_data_major_categoty, "field 'tvCustomerDataMajorCategoty'");
    target.tvCustomerDataMajorCategotyContent = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_major_categoty_content, "field 'tvCustomerDataMajorCategotyContent'"), R.id.tv_customer_data_major_categoty_content, "field 'tvCustomerDataMajorCategotyContent'");
    target.rlCustomerDataMajorCategoty = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_customer_data_major_categoty, "field 'rlCustomerDataMajorCategoty'"), R.id.rl_customer_data_major_categoty, "field 'rlCustomerDataMajorCategoty'");
    target.vMyCustom11 = (android.view.View) finder.findRequiredView(source, R.id.v_my_custom11, "field 'vMyCustom11'");
    target.tvCustomerDataSize = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_size, "field 'tvCustomerDataSize'"), R.id.tv_customer_data_size, "field 'tvCustomerDataSize'");
    target.tvCustomerDataSizeContent = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_size_content, "field 'tvCustomerDataSizeContent'"), R.id.tv_customer_data_size_content, "field 'tvCustomerDataSizeContent'");
    target.rlCustomerDataSize = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_customer_data_size, "field 'rlCustomerDataSize'"), R.id.rl_customer_data_size, "field 'rlCustomerDataSize'");
    target.vMyCustom12 = (android.view.View) finder.findRequiredView(source, R.id.v_my_custom12, "field 'vMyCustom12'");
    target.tvCustomerDataMajorSell = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_major_sell, "field 'tvCustomerDataMajorSell'"), R.id.tv_customer_data_major_sell, "field 'tvCustomerDataMajorSell'");
    target.tvCustomerDataMajorSellContent = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_major_sell_content, "field 'tvCustomerDataMajorSellContent'"), R.id.tv_customer_data_major_sell_content, "field 'tvCustomerDataMajorSellContent'");
    target.rlCustomerDataMajorSell = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_customer_data_major_sell, "field 'rlCustomerDataMajorSell'"), R.id.rl_customer_data_major_sell, "field 'rlCustomerDataMajorSell'");
    target.vMyCustom13 = (android.view.View) finder.findRequiredView(source, R.id.v_my_custom13, "field 'vMyCustom13'");
    target.tvCustomerDataMajorRemark = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_major_remark, "field 'tvCustomerDataMajorRemark'"), R.id.tv_customer_data_major_remark, "field 'tvCustomerDataMajorRemark'");
    target.tvCustomerDataMajorRemarkContent = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_major_remark_content, "field 'tvCustomerDataMajorRemarkContent'"), R.id.tv_customer_data_major_remark_content, "field 'tvCustomerDataMajorRemarkContent'");
    target.rlCustomerDataMajorRemark = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_customer_data_major_remark, "field 'rlCustomerDataMajorRemark'"), R.id.rl_customer_data_major_remark, "field 'rlCustomerDataMajorRemark'");
    // The contact section starts here: a plain View, the section title TextView and its
    // RelativeLayout. Then come the net address, phone, fix and address rows, each in the
    // four-view row shape.
    target.vMyCustom2 = (android.view.View) finder.findRequiredView(source, R.id.v_my_custom2, "field 'vMyCustom2'");
    target.tvCustomerContactInfo = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_contact_info, "field 'tvCustomerContactInfo'"), R.id.tv_customer_contact_info, "field 'tvCustomerContactInfo'");
    target.rlCustomerDataDetailContactInfo = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_customer_data_detail_contact_info, "field 'rlCustomerDataDetailContactInfo'"), R.id.rl_customer_data_detail_contact_info, "field 'rlCustomerDataDetailContactInfo'");
    target.vMyCustom14 = (android.view.View) finder.findRequiredView(source, R.id.v_my_custom14, "field 'vMyCustom14'");
    target.tvCustomerDataNetAddr = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_net_addr, "field 'tvCustomerDataNetAddr'"), R.id.tv_customer_data_net_addr, "field 'tvCustomerDataNetAddr'");
    target.tvCustomerDataNetAddrContent = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_net_addr_content, "field 'tvCustomerDataNetAddrContent'"), R.id.tv_customer_data_net_addr_content, "field 'tvCustomerDataNetAddrContent'");
    target.rlCustomerDataNetAddr = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_customer_data_net_addr, "field 'rlCustomerDataNetAddr'"), R.id.rl_customer_data_net_addr, "field 'rlCustomerDataNetAddr'");
    target.vMyCustom15 = (android.view.View) finder.findRequiredView(source, R.id.v_my_custom15, "field 'vMyCustom15'");
    target.tvCustomerDataPhone = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_phone, "field 'tvCustomerDataPhone'"), R.id.tv_customer_data_phone, "field 'tvCustomerDataPhone'");
    // The phone value view is the only one whose text colour onNext may change. It is recoloured
    // to R.color.main_dark only when both phone parts are empty.
    target.tvCustomerDataPhoneContent = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_phone_content, "field 'tvCustomerDataPhoneContent'"), R.id.tv_customer_data_phone_content, "field 'tvCustomerDataPhoneContent'");
    target.rlCustomerDataPhone = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_customer_data_phone, "field 'rlCustomerDataPhone'"), R.id.rl_customer_data_phone, "field 'rlCustomerDataPhone'");
    target.vMyCustom16 = (android.view.View) finder.findRequiredView(source, R.id.v_my_custom16, "field 'vMyCustom16'");
    target.tvCustomerDataFix = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_fix, "field 'tvCustomerDataFix'"), R.id.tv_customer_data_fix, "field 'tvCustomerDataFix'");
    target.tvCustomerDataFixContent = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_fix_content, "field 'tvCustomerDataFixContent'"), R.id.tv_customer_data_fix_content, "field 'tvCustomerDataFixContent'");
    target.rlCustomerDataFix = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_customer_data_fix, "field 'rlCustomerDataFix'"), R.id.rl_customer_data_fix, "field 'rlCustomerDataFix'");
    target.vMyCustom17 = (android.view.View) finder.findRequiredView(source, R.id.v_my_custom17, "field 'vMyCustom17'");
    target.tvCustomerDataAddr = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_addr, "field 'tvCustomerDataAddr'"), R.id.tv_customer_data_addr, "field 'tvCustomerDataAddr'");
    target.tvCustomerDataAddrContent = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_addr_content, "field 'tvCustomerDataAddrContent'"), R.id.tv_customer_data_addr_content, "field 'tvCustomerDataAddrContent'");
    target.rlCustomerDataAddr = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_customer_data_addr, "field 'rlCustomerDataAddr'"), R.id.rl_customer_data_addr, "field 'rlCustomerDataAddr'");
    target.vMyCustom18 = (android.view.View) finder.findRequiredView(source, R.id.v_my_custom18, "field 'vMyCustom18'");
    // vMyCustom18 and vMyCustomk5 are two consecutive plain View lookups placed between the
    // contact rows and the bank section. Each still needs its id present in the layout, or bind
    // throws.
    target.vMyCustomk5 = (android.view.View) finder.findRequiredView(source, R.id.v_my_customk5, "field 'vMyCustomk5'");
    // The bank section: a title TextView and its RelativeLayout, followed by the bank name,
    // account name, account number, swift code and bank address rows.
    target.tvCustomerBankInfo = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_bank_info, "field 'tvCustomerBankInfo'"), R.id.tv_customer_bank_info, "field 'tvCustomerBankInfo'");
    target.rlCustomerDataDetailBankInfo = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_customer_data_detail_bank_info, "field 'rlCustomerDataDetailBankInfo'"), R.id.rl_customer_data_detail_bank_info, "field 'rlCustomerDataDetailBankInfo'");
    target.vMyCustom19 = (android.view.View) finder.findRequiredView(source, R.id.v_my_custom19, "field 'vMyCustom19'");
    target.tvCustomerDataBankName = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_bank_name, "field 'tvCustomerDataBankName'"), R.id.tv_customer_data_bank_name, "field 'tvCustomerDataBankName'");
    target.tvCustomerDataBankNameContent = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_bank_name_content, "field 'tvCustomerDataBankNameContent'"), R.id.tv_customer_data_bank_name_content, "field 'tvCustomerDataBankNameContent'");
    target.rlCustomerDataBankName = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_customer_data_bank_name, "field 'rlCustomerDataBankName'"), R.id.rl_customer_data_bank_name, "field 'rlCustomerDataBankName'");
    target.vMyCustom20 = (android.view.View) finder.findRequiredView(source, R.id.v_my_custom20, "field 'vMyCustom20'");
    target.tvCustomerDataAccountName = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_account_name, "field 'tvCustomerDataAccountName'"), R.id.tv_customer_data_account_name, "field 'tvCustomerDataAccountName'");
    target.tvCustomerDataAccountNameContent = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_account_name_content, "field 'tvCustomerDataAccountNameContent'"), R.id.tv_customer_data_account_name_content, "field 'tvCustomerDataAccountNameContent'");
    target.rlCustomerDataAccountName = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_customer_data_account_name, "field 'rlCustomerDataAccountName'"), R.id.rl_customer_data_account_name, "field 'rlCustomerDataAccountName'");
    target.vMyCustom21 = (android.view.View) finder.findRequiredView(source, R.id.v_my_custom21, "field 'vMyCustom21'");
    target.tvCustomerDataAccountNo = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_account_no, "field 'tvCustomerDataAccountNo'"), R.id.tv_customer_data_account_no, "field 'tvCustomerDataAccountNo'");
    target.tvCustomerDataAccountNoContent = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_account_no_content, "field 'tvCustomerDataAccountNoContent'"), R.id.tv_customer_data_account_no_content, "field 'tvCustomerDataAccountNoContent'");
    target.rlCustomerDataAccountNo = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_customer_data_account_no, "field 'rlCustomerDataAccountNo'"), R.id.rl_customer_data_account_no, "field 'rlCustomerDataAccountNo'");
    target.vMyCustom22 = (android.view.View) finder.findRequiredView(source, R.id.v_my_custom22, "field 'vMyCustom22'");
    target.tvCustomerDataSwiftCode = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_swift_code, "field 'tvCustomerDataSwiftCode'"), R.id.tv_customer_data_swift_code, "field 'tvCustomerDataSwiftCode'");
    target.tvCustomerDataSwiftCodeContent = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_swift_code_content, "field 'tvCustomerDataSwiftCodeContent'"), R.id.tv_customer_data_swift_code_content, "field 'tvCustomerDataSwiftCodeContent'");
    target.rlCustomerDataSwiftCode = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_customer_data_swift_code, "field 'rlCustomerDataSwiftCode'"), R.id.rl_customer_data_swift_code, "field 'rlCustomerDataSwiftCode'");
    target.vMyCustom23 = (android.view.View) finder.findRequiredView(source, R.id.v_my_custom23, "field 'vMyCustom23'");
    target.tvCustomerDataBankAddr = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_bank_addr, "field 'tvCustomerDataBankAddr'"), R.id.tv_customer_data_bank_addr, "field 'tvCustomerDataBankAddr'");
    target.tvCustomerDataBankAddrContent = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_customer_data_bank_addr_content, "field 'tvCustomerDataBankAddrContent'"), R.id.tv_customer_data_bank_addr_content, "field 'tvCustomerDataBankAddrContent'");
    target.rlCustomerDataBankAddr = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_customer_data_bank_addr, "field 'rlCustomerDataBankAddr'"), R.id.rl_customer_data_bank_addr, "field 'rlCustomerDataBankAddr'");
    // The outer containers are bound last. rlCustomerDetail is narrowed to RelativeLayout and
    // scroolViewCustomerDataDetail to ScrollView, matching the field types the fragment declares.
    target.rlCustomerDetail = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_customer_detail, "field 'rlCustomerDetail'"), R.id.rl_customer_detail, "field 'rlCustomerDetail'");
    target.scroolViewCustomerDataDetail = finder.castView((android.view.View) finder.findRequiredView(source, R.id.scrool_view_customer_data_detail, "field 'scroolViewCustomerDataDetail'"), R.id.scrool_view_customer_data_detail, "field 'scroolViewCustomerDataDetail'");
  }

  /**
   * Sets to null every field that bind assigned, one for one, so the fragment no longer references
   * the destroyed view tree. A field added to bind but left out here would keep holding its view
   * after onDestroyView.
   */
  @Override public void unbind(T target) {
    // Each line here only writes null, so the order carries no dependency. It follows bind's
    // order, which makes each line easy to match with its lookup.
    target.vMyCustomDetail = null;
    target.vMyCustom1 = null;
    target.tvCustomerBaseInfo = null;
    target.rlCustomerDataDetailBaseInfo = null;
    target.vMyCustomDetail1 = null;
    target.ivCustomerDataNumber = null;
    target.tvCustomerDataNumber = null;
    target.rlCustomerDataNumber = null;
    target.vMyCustom3 = null;
    target.tvCustomerDataBelong = null;
    target.tvCustomerDataBelongContent = null;
    target.rlCustomerDataBelong = null;
    target.vMyCustom4 = null;
    target.tvCustomerDataAddPerson = null;
    target.tvCustomerDataAddPersonContent = null;
    target.rlCustomerDataAddPerson = null;
    target.vMyCustom5 = null;
    target.tvCustomerDataAddTime = null;
    target.tvCustomerDataAddTimeContent = null;
    target.rlCustomerDataAddTime = null;
    target.vMyCustom6 = null;
    target.tvCustomerDataForm = null;
    target.tvCustomerDataCompany = null;
    target.rlCustomerDataForm = null;
    target.vMyCustom7 = null;
    target.tvCustomerDataCountry = null;
    target.tvCustomerDataCountryName = null;
    target.rlCustomerDataCountry = null;
    target.vMyCustom8 = null;
    target.tvCustomerDataGroup = null;
    target.tvCustomerDataGroupContent = null;
    target.rlCustomerDataGroup = null;
    target.vMyCustom9 = null;
    target.tvCustomerDataRank = null;
    target.tvCustomerDataRankContent = null;
    target.rlCustomerDataRank = null;
    target.vMyCustom10 = null;
    target.tvCustomerDataMajorCategoty = null;
    target.tvCustomerDataMajorCategotyContent = null;
    target.rlCustomerDataMajorCategoty = null;
    target.vMyCustom11 = null;
    target.tvCustomerDataSize = null;
    target.tvCustomerDataSizeContent = null;
    target.rlCustomerDataSize = null;
    target.vMyCustom12 = null;
    target.tvCustomerDataMajorSell = null;
    target.tvCustomerDataMajorSellContent = null;
    target.rlCustomerDataMajorSell = null;
    target.vMyCustom13 = null;
    target.tvCustomerDataMajorRemark = null;
    target.tvCustomerDataMajorRemarkContent = null;
    target.rlCustomerDataMajorRemark = null;
    // The contact-section fields are cleared next, in the same grouping bind used.
    target.vMyCustom2 = null;
    target.tvCustomerContactInfo = null;
    target.rlCustomerDataDetailContactInfo = null;
    target.vMyCustom14 = null;
    target.tvCustomerDataNetAddr = null;
    target.tvCustomerDataNetAddrContent = null;
    target.rlCustomerDataNetAddr = null;
    target.vMyCustom15 = null;
    target.tvCustomerDataPhone = null;
    target.tvCustomerDataPhoneContent = null;
    target.rlCustomerDataPhone = null;
    target.vMyCustom16 = null;
    target.tvCustomerDataFix = null;
    target.tvCustomerDataFixContent = null;
    target.rlCustomerDataFix = null;
    target.vMyCustom17 = null;
    target.tvCustomerDataAddr = null;
    target.tvCustomerDataAddrContent = null;
    target.rlCustomerDataAddr = null;
    target.vMyCustom18 = null;
    target.vMyCustomk5 = null;
    // The bank-section fields are cleared next. They are the last rows before the containers.
    target.tvCustomerBankInfo = null;
    target.rlCustomerDataDetailBankInfo = null;
    target.vMyCustom19 = null;
    target.tvCustomerDataBankName = null;
    target.tvCustomerDataBankNameContent = null;
    target.rlCustomerDataBankName = null;
    target.vMyCustom20 = null;
    target.tvCustomerDataAccountName = null;
    target.tvCustomerDataAccountNameContent = null;
    target.rlCustomerDataAccountName = null;
    target.vMyCustom21 = null;
    target.tvCustomerDataAccountNo = null;
    target.tvCustomerDataAccountNoContent = null;
    target.rlCustomerDataAccountNo = null;
    target.vMyCustom22 = null;
    target.tvCustomerDataSwiftCode = null;
    target.tvCustomerDataSwiftCodeContent = null;
    target.rlCustomerDataSwiftCode = null;
    target.vMyCustom23 = null;
    target.tvCustomerDataBankAddr = null;
    target.tvCustomerDataBankAddrContent = null;
    target.rlCustomerDataBankAddr = null;
    // After these two containers are cleared, no bound field still holds a view. Anything the
    // fragment runs after onDestroyView that reads these fields meets null.
    target.rlCustomerDetail = null;
    target.scroolViewCustomerDataDetail = null;
  }
}
