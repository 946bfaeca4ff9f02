/*
 * Connects the customer-detail activity's widget fields to the views in its layout, and clears
 * them again. bind goes through the fields in the order the activity declares them. For each id it
 * asks the finder to look in source and stores the view it gets back. Fields declared narrower
 * than View are cast to their own type first; the plain View separator fields are stored uncast.
 * unbind sets the same fields back to null. bind must run once the layout is in place and before
 * the activity touches any field, and the activity calls unbind from its onDestroy.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * The type parameter lets this binder serve CustomerDataDetailActivity or any subclass of it.
 * ButterKnife finds this class for the activity by the $$ViewBinder suffix on the activity's class
 * name.
 */
public class CustomerDataDetailActivity$$ViewBinder<T extends CustomerDataDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws IllegalStateException, naming the quoted field, when an id is missing
   * from source. A missing view therefore stops binding partway: fields before it already hold
   * views, and fields after it keep their earlier values. The quoted descriptions are used only in
   * those error messages. Through ButterKnife.bind(activity), source is the activity and lookups
   * go through its findViewById, so its content view must already be set. The activity binds in
   * both onCreate and init; the second pass overwrites each field with whatever the lookups find
   * then.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is only scratch space for the current lookup. A found view stays reachable after this
    // method only through the target field it was stored in.
    View view;
    // Header row: the back icon, whose click listener in the activity's setEvent finishes the
    // screen, then the title text and the header container.
    view = finder.findRequiredView(source, R.id.iv_customer_data_detail_back, "field 'ivCustomerDataDetailBack'");
    // castView turns a ClassCastException into an IllegalStateException that quotes the field. If
    // the layout element's type no longer matches the field, binding fails here rather than at the
    // first use of the field.
    target.ivCustomerDataDetailBack = finder.castView(view, R.id.iv_customer_data_detail_back, "field 'ivCustomerDataDetailBack'");
    view = finder.findRequiredView(source, R.id.tv_customer_data_detail, "field 'tvCustomerDataDetail'");
    target.tvCustomerDataDetail = finder.castView(view, R.id.tv_customer_data_detail, "field 'tvCustomerDataDetail'");
    view = finder.findRequiredView(source, R.id.rl_customer_data_detail_header, "field 'rlCustomerDataDetailHeader'");
    target.rlCustomerDataDetailHeader = finder.castView(view, R.id.rl_customer_data_detail_header, "field 'rlCustomerDataDetailHeader'");
    // Fields declared as plain View need no cast, so the found view is assigned directly. The
    // activity's own methods only hold these separator views and never change them.
    view = finder.findRequiredView(source, R.id.v_my_custom_detail, "field 'vMyCustomDetail'");
    target.vMyCustomDetail = view;
    view = finder.findRequiredView(source, R.id.v_my_custom1, "field 'vMyCustom1'");
    target.vMyCustom1 = view;
    // Heading and container of the base-information section. The heading's text comes from the
    // layout; the activity never sets it.
    view = finder.findRequiredView(source, R.id.tv_customer_base_info, "field 'tvCustomerBaseInfo'");
    target.tvCustomerBaseInfo = finder.castView(view, R.id.tv_customer_base_info, "field 'tvCustomerBaseInfo'");
    view = finder.findRequiredView(source, R.id.rl_customer_data_detail_base_info, "field 'rlCustomerDataDetailBaseInfo'");
    target.rlCustomerDataDetailBaseInfo = finder.castView(view, R.id.rl_customer_data_detail_base_info, "field 'rlCustomerDataDetailBaseInfo'");
    // Another plain View separator, placed between the base-information heading and the
    // customer-number row.
    view = finder.findRequiredView(source, R.id.v_my_custom_detail1, "field 'vMyCustomDetail1'");
    target.vMyCustomDetail1 = view;
    // The activity declares ivCustomerDataNumber as a TextView, so castView needs a TextView or a
    // subclass at this id and throws if the element there is of another type.
    view = finder.findRequiredView(source, R.id.iv_customer_data_number, "field 'ivCustomerDataNumber'");
    target.ivCustomerDataNumber = finder.castView(view, R.id.iv_customer_data_number, "field 'ivCustomerDataNumber'");
    // tvCustomerDataNumber is the content field of this row. The activity's query callback puts
    // the customer number here, or "无" when that number is null or empty.
    view = finder.findRequiredView(source, R.id.tv_customer_data_number, "field 'tvCustomerDataNumber'");
    target.tvCustomerDataNumber = finder.castView(view, R.id.tv_customer_data_number, "field 'tvCustomerDataNumber'");
    view = finder.findRequiredView(source, R.id.rl_customer_data_number, "field 'rlCustomerDataNumber'");
    target.rlCustomerDataNumber = finder.castView(view, R.id.rl_customer_data_number, "field 'rlCustomerDataNumber'");
    // From here on, most rows follow one pattern: a separator View, a label TextView, a content
    // TextView and the RelativeLayout around them. Only the content TextViews receive server data.
    view = finder.findRequiredView(source, R.id.v_my_custom3, "field 'vMyCustom3'");
    target.vMyCustom3 = view;
    // Label and content for the row that the activity fills with belgName after a successful
    // detail query.
    view = finder.findRequiredView(source, R.id.tv_customer_data_belong, "field 'tvCustomerDataBelong'");
    target.tvCustomerDataBelong = finder.castView(view, R.id.tv_customer_data_belong, "field 'tvCustomerDataBelong'");
    view = finder.findRequiredView(source, R.id.tv_customer_data_belong_content, "field 'tvCustomerDataBelongContent'");
    target.tvCustomerDataBelongContent = finder.castView(view, R.id.tv_customer_data_belong_content, "field 'tvCustomerDataBelongContent'");
    view = finder.findRequiredView(source, R.id.rl_customer_data_belong, "field 'rlCustomerDataBelong'");
    target.rlCustomerDataBelong = finder.castView(view, R.id.rl_customer_data_belong, "field 'rlCustomerDataBelong'");
    view = finder.findRequiredView(source, R.id.v_my_custom4, "field 'vMyCustom4'");
    target.vMyCustom4 = view;
    // The row for the person who entered the record. Its content field receives rgstName from the
    // query callback.
    view = finder.findRequiredView(source, R.id.tv_customer_data_add_person, "field 'tvCustomerDataAddPerson'");
    target.tvCustomerDataAddPerson = finder.castView(view, R.id.tv_customer_data_add_person, "field 'tvCustomerDataAddPerson'");
    view = finder.findRequiredView(source, R.id.tv_customer_data_add_person_content, "field 'tvCustomerDataAddPersonContent'");
    target.tvCustomerDataAddPersonContent = finder.castView(view, R.id.tv_customer_data_add_person_content, "field 'tvCustomerDataAddPersonContent'");
    view = finder.findRequiredView(source, R.id.rl_customer_data_add_person, "field 'rlCustomerDataAddPerson'");
    target.rlCustomerDataAddPerson = finder.castView(view, R.id.rl_customer_data_add_person, "field 'rlCustomerDataAddPerson'");
    view = finder.findRequiredView(source, R.id.v_my_custom5, "field 'vMyCustom5'");
    target.vMyCustom5 = view;
    // The entry-time row. Its content receives rgstDate after DateUtils.parseLongToDate has
    // formatted it, and stays blank when rgstDate is empty.
    view = finder.findRequiredView(source, R.id.tv_customer_data_add_time, "field 'tvCustomerDataAddTime'");
    target.tvCustomerDataAddTime = finder.castView(view, R.id.tv_customer_data_add_time, "field 'tvCustomerDataAddTime'");
    view = finder.findRequiredView(source, R.id.tv_customer_data_add_time_content, "field 'tvCustomerDataAddTimeContent'");
    target.tvCustomerDataAddTimeContent = finder.castView(view, R.id.tv_customer_data_add_time_content, "field 'tvCustomerDataAddTimeContent'");
    view = finder.findRequiredView(source, R.id.rl_customer_data_add_time, "field 'rlCustomerDataAddTime'");
    target.rlCustomerDataAddTime = finder.castView(view, R.id.rl_customer_data_add_time, "field 'rlCustomerDataAddTime'");
    view = finder.findRequiredView(source, R.id.v_my_custom6, "field 'vMyCustom6'");
    target.vMyCustom6 = view;
    // In this row the second TextView, tvCustomerDataCompany, acts as the content field and
    // receives fromName. tvCustomerDataForm is only the label.
    view = finder.findRequiredView(source, R.id.tv_customer_data_form, "field 'tvCustomerDataForm'");
    target.tvCustomerDataForm = finder.castView(view, R.id.tv_customer_data_form, "field 'tvCustomerDataForm'");
    view = finder.findRequiredView(source, R.id.tv_customer_data_company, "field 'tvCustomerDataCompany'");
    target.tvCustomerDataCompany = finder.castView(view, R.id.tv_customer_data_company, "field 'tvCustomerDataCompany'");
    view = finder.findRequiredView(source, R.id.rl_customer_data_form, "field 'rlCustomerDataForm'");
    target.rlCustomerDataForm = finder.castView(view, R.id.rl_customer_data_form, "field 'rlCustomerDataForm'");
    view = finder.findRequiredView(source, R.id.v_my_custom7, "field 'vMyCustom7'");
    target.vMyCustom7 = view;
    // In the country row, tvCustomerDataCountryName is the content field. It shows "无" when nameEn
    // is null; otherwise it shows nameEn with countryName in parentheses, so "A" and "B" give
    // "A(B)".
    view = finder.findRequiredView(source, R.id.tv_customer_data_country, "field 'tvCustomerDataCountry'");
    target.tvCustomerDataCountry = finder.castView(view, R.id.tv_customer_data_country, "field 'tvCustomerDataCountry'");
    view = finder.findRequiredView(source, R.id.tv_customer_data_country_name, "field 'tvCustomerDataCountryName'");
    target.tvCustomerDataCountryName = finder.castView(view, R.id.tv_customer_data_country_name, "field 'tvCustomerDataCountryName'");
    view = finder.findRequiredView(source, R.id.rl_customer_data_country, "field 'rlCustomerDataCountry'");
    target.rlCustomerDataCountry = finder.castView(view, R.id.rl_customer_data_country, "field 'rlCustomerDataCountry'");
    view = finder.findRequiredView(source, R.id.v_my_custom8, "field 'vMyCustom8'");
    target.vMyCustom8 = view;
    // The group row. Its content field receives groupName unchanged.
    view = finder.findRequiredView(source, R.id.tv_customer_data_group, "field 'tvCustomerDataGroup'");
    target.tvCustomerDataGroup = finder.castView(view, R.id.tv_customer_data_group, "field 'tvCustomerDataGroup'");
    view = finder.findRequiredView(source, R.id.tv_customer_data_group_content, "field 'tvCustomerDataGroupContent'");
    target.tvCustomerDataGroupContent = finder.castView(view, R.id.tv_customer_data_group_content, "field 'tvCustomerDataGroupContent'");
    view = finder.findRequiredView(source, R.id.rl_customer_data_group, "field 'rlCustomerDataGroup'");
    target.rlCustomerDataGroup = finder.castView(view, R.id.rl_customer_data_group, "field 'rlCustomerDataGroup'");
    view = finder.findRequiredView(source, R.id.v_my_custom9, "field 'vMyCustom9'");
    target.vMyCustom9 = view;
    // The level row. Its content field receives levelName unchanged.
    view = finder.findRequiredView(source, R.id.tv_customer_data_rank, "field 'tvCustomerDataRank'");
    target.tvCustomerDataRank = finder.castView(view, R.id.tv_customer_data_rank, "field 'tvCustomerDataRank'");
    view = finder.findRequiredView(source, R.id.tv_customer_data_rank_content, "field 'tvCustomerDataRankContent'");
    target.tvCustomerDataRankContent = finder.castView(view, R.id.tv_customer_data_rank_content, "field 'tvCustomerDataRankContent'");
    view = finder.findRequiredView(source, R.id.rl_customer_data_rank, "field 'rlCustomerDataRank'");
    target.rlCustomerDataRank = finder.castView(view, R.id.rl_customer_data_rank, "field 'rlCustomerDataRank'");
    view = finder.findRequiredView(source, R.id.v_my_custom10, "field 'vMyCustom10'");
    target.vMyCustom10 = view;
    // The row whose content field receives typeName. Both ids keep the spelling "categoty", and
    // the layout must use that same spelling or the lookup throws.
    view = finder.findRequiredView(source, R.id.tv_customer_data_major_categoty, "field 'tvCustomerDataMajorCategoty'");
    target.tvCustomerDataMajorCategoty = finder.castView(view, R.id.tv_customer_data_major_categoty, "field 'tvCustomerDataMajorCategoty'");
    view = finder.findRequiredView(source, R.id.tv_customer_data_major_categoty_content, "field 'tvCustomerDataMajorCategotyContent'");
    target.tvCustomerDataMajorCategotyContent = finder.castView(view, R.id.tv_customer_data_major_categoty_content, "field 'tvCustomerDataMajorCategotyContent'");
    view = finder.findRequiredView(source, R.id.rl_customer_data_major_categoty, "field 'rlCustomerDataMajorCategoty'");
    target.rlCustomerDataMajorCategoty = finder.castView(view, R.id.rl_customer_data_major_categoty, "field 'rlCustomerDataMajorCategoty'");
    view = finder.findRequiredView(source, R.id.v_my_custom11, "field 'vMyCustom11'");
    target.vMyCustom11 = view;
    // The scale row. Its content field receives scaleName unchanged.
    view = finder.findRequiredView(source, R.id.tv_customer_data_size, "field 'tvCustomerDataSize'");
    target.tvCustomerDataSize = finder.castView(view, R.id.tv_customer_data_size, "field 'tvCustomerDataSize'");
    view = finder.findRequiredView(source, R.id.tv_customer_data_size_content, "field 'tvCustomerDataSizeContent'");
    target.tvCustomerDataSizeContent = finder.castView(view, R.id.tv_customer_data_size_content, "field 'tvCustomerDataSizeContent'");
    view = finder.findRequiredView(source, R.id.rl_customer_data_size, "field 'rlCustomerDataSize'");
    target.rlCustomerDataSize = finder.castView(view, R.id.rl_customer_data_size, "field 'rlCustomerDataSize'");
    view = finder.findRequiredView(source, R.id.v_my_custom12, "field 'vMyCustom12'");
    target.vMyCustom12 = view;
    // The main-product row. Its content field receives mainProdtName unchanged.
    view = finder.findRequiredView(source, R.id.tv_customer_data_major_sell, "field 'tvCustomerDataMajorSell'");
    target.tvCustomerDataMajorSell = finder.castView(view, R.id.tv_customer_data_major_sell, "field 'tvCustomerDataMajorSell'");
    view = finder.findRequiredView(source, R.id.tv_customer_data_major_sell_content, "field 'tvCustomerDataMajorSellContent'");
    target.tvCustomerDataMajorSellContent = finder.castView(view, R.id.tv_customer_data_major_sell_content, "field 'tvCustomerDataMajorSellContent'");
    view = finder.findRequiredView(source, R.id.rl_customer_data_major_sell, "field 'rlCustomerDataMajorSell'");
    target.rlCustomerDataMajorSell = finder.castView(view, R.id.rl_customer_data_major_sell, "field 'rlCustomerDataMajorSell'");
    view = finder.findRequiredView(source, R.id.v_my_custom13, "field 'vMyCustom13'");
    target.vMyCustom13 = view;
    // The remark row. Its content field receives rmk unchanged.
    view = finder.findRequiredView(source, R.id.tv_customer_data_major_remark, "field 'tvCustomerDataMajorRemark'");
    target.tvCustomerDataMajorRemark = finder.castView(view, R.id.tv_customer_data_major_remark, "field 'tvCustomerDataMajorRemark'");
    view = finder.findRequiredView(source, R.id.tv_customer_data_major_remark_content, "field 'tvCustomerDataMajorRemarkContent'");
    target.tvCustomerDataMajorRemarkContent = finder.castView(view, R.id.tv_customer_data_major_remark_content, "field 'tvCustomerDataMajorRemarkContent'");
    view = finder.findRequiredView(source, R.id.rl_customer_data_major_remark, "field 'rlCustomerDataMajorRemark'");
    target.rlCustomerDataMajorRemark = finder.castView(view, R.id.rl_customer_data_major_remark, "field 'rlCustomerDataMajorRemark'");
    // vMyCustom2 is bound here, between the remark row and the contact section. Its number does
    // not follow the order of the other separators.
    view = finder.findRequiredView(source, R.id.v_my_custom2, "field 'vMyCustom2'");
    target.vMyCustom2 = view;
    // Heading and container of the contact section. As with the other section headings, the
    // activity only holds them.
    view = finder.findRequiredView(source, R.id.tv_customer_contact_info, "field 'tvCustomerContactInfo'");
    target.tvCustomerContactInfo = finder.castView(view, R.id.tv_customer_contact_info, "field 'tvCustomerContactInfo'");
    view = finder.findRequiredView(source, R.id.rl_customer_data_detail_contact_info, "field 'rlCustomerDataDetailContactInfo'");
    target.rlCustomerDataDetailContactInfo = finder.castView(view, R.id.rl_customer_data_detail_contact_info, "field 'rlCustomerDataDetailContactInfo'");
    view = finder.findRequiredView(source, R.id.v_my_custom14, "field 'vMyCustom14'");
    target.vMyCustom14 = view;
    // The web-address row. Its content field receives website unchanged.
    view = finder.findRequiredView(source, R.id.tv_customer_data_net_addr, "field 'tvCustomerDataNetAddr'");
    target.tvCustomerDataNetAddr = finder.castView(view, R.id.tv_customer_data_net_addr, "field 'tvCustomerDataNetAddr'");
    view = finder.findRequiredView(source, R.id.tv_customer_data_net_addr_content, "field 'tvCustomerDataNetAddrContent'");
    target.tvCustomerDataNetAddrContent = finder.castView(view, R.id.tv_customer_data_net_addr_content, "field 'tvCustomerDataNetAddrContent'");
    view = finder.findRequiredView(source, R.id.rl_customer_data_net_addr, "field 'rlCustomerDataNetAddr'");
    target.rlCustomerDataNetAddr = finder.castView(view, R.id.rl_customer_data_net_addr, "field 'rlCustomerDataNetAddr'");
    view = finder.findRequiredView(source, R.id.v_my_custom15, "field 'vMyCustom15'");
    target.vMyCustom15 = view;
    // The phone row. Its content is the one data field with a click listener: setEvent opens a
    // call dialog for mPhone when mPhone is non-empty. The query callback may also recolour this
    // text when no phone is known.
    view = finder.findRequiredView(source, R.id.tv_customer_data_phone, "field 'tvCustomerDataPhone'");
    target.tvCustomerDataPhone = finder.castView(view, R.id.tv_customer_data_phone, "field 'tvCustomerDataPhone'");
    view = finder.findRequiredView(source, R.id.tv_customer_data_phone_content, "field 'tvCustomerDataPhoneContent'");
    target.tvCustomerDataPhoneContent = finder.castView(view, R.id.tv_customer_data_phone_content, "field 'tvCustomerDataPhoneContent'");
    view = finder.findRequiredView(source, R.id.rl_customer_data_phone, "field 'rlCustomerDataPhone'");
    target.rlCustomerDataPhone = finder.castView(view, R.id.rl_customer_data_phone, "field 'rlCustomerDataPhone'");
    view = finder.findRequiredView(source, R.id.v_my_custom16, "field 'vMyCustom16'");
    target.vMyCustom16 = view;
    // The fax row. Its content field receives fax unchanged.
    view = finder.findRequiredView(source, R.id.tv_customer_data_fix, "field 'tvCustomerDataFix'");
    target.tvCustomerDataFix = finder.castView(view, R.id.tv_customer_data_fix, "field 'tvCustomerDataFix'");
    view = finder.findRequiredView(source, R.id.tv_customer_data_fix_content, "field 'tvCustomerDataFixContent'");
    target.tvCustomerDataFixContent = finder.castView(view, R.id.tv_customer_data_fix_content, "field 'tvCustomerDataFixContent'");
    view = finder.findRequiredView(source, R.id.rl_customer_data_fix, "field 'rlCustomerDataFix'");
    target.rlCustomerDataFix = finder.castView(view, R.id.rl_customer_data_fix, "field 'rlCustomerDataFix'");
    view = finder.findRequiredView(source, R.id.v_my_custom17, "field 'vMyCustom17'");
    target.vMyCustom17 = view;
    // The address row. Its content field receives addr unchanged.
    view = finder.findRequiredView(source, R.id.tv_customer_data_addr, "field 'tvCustomerDataAddr'");
    target.tvCustomerDataAddr = finder.castView(view, R.id.tv_customer_data_addr, "field 'tvCustomerDataAddr'");
    view = finder.findRequiredView(source, R.id.tv_customer_data_addr_content, "field 'tvCustomerDataAddrContent'");
    target.tvCustomerDataAddrContent = finder.castView(view, R.id.tv_customer_data_addr_content, "field 'tvCustomerDataAddrContent'");
    view = finder.findRequiredView(source, R.id.rl_customer_data_addr, "field 'rlCustomerDataAddr'");
    target.rlCustomerDataAddr = finder.castView(view, R.id.rl_customer_data_addr, "field 'rlCustomerDataAddr'");
    // Two separators, vMyCustom18 and vMyCustomk5, are bound one after the other just before the
    // bank section heading.
    view = finder.findRequiredView(source, R.id.v_my_custom18, "field 'vMyCustom18'");
    target.vMyCustom18 = view;
    view = finder.findRequiredView(source, R.id.v_my_customk5, "field 'vMyCustomk5'");
    target.vMyCustomk5 = view;
    // Heading and container of the bank section.
    view = finder.findRequiredView(source, R.id.tv_customer_bank_info, "field 'tvCustomerBankInfo'");
    target.tvCustomerBankInfo = finder.castView(view, R.id.tv_customer_bank_info, "field 'tvCustomerBankInfo'");
    view = finder.findRequiredView(source, R.id.rl_customer_data_detail_bank_info, "field 'rlCustomerDataDetailBankInfo'");
    target.rlCustomerDataDetailBankInfo = finder.castView(view, R.id.rl_customer_data_detail_bank_info, "field 'rlCustomerDataDetailBankInfo'");
    view = finder.findRequiredView(source, R.id.v_my_custom19, "field 'vMyCustom19'");
    target.vMyCustom19 = view;
    // The content of this bank-name row receives accountBank. In the next row, the account-name
    // content receives bankName.
    view = finder.findRequiredView(source, R.id.tv_customer_data_bank_name, "field 'tvCustomerDataBankName'");
    target.tvCustomerDataBankName = finder.castView(view, R.id.tv_customer_data_bank_name, "field 'tvCustomerDataBankName'");
    view = finder.findRequiredView(source, R.id.tv_customer_data_bank_name_content, "field 'tvCustomerDataBankNameContent'");
    target.tvCustomerDataBankNameContent = finder.castView(view, R.id.tv_customer_data_bank_name_content, "field 'tvCustomerDataBankNameContent'");
    view = finder.findRequiredView(source, R.id.rl_customer_data_bank_name, "field 'rlCustomerDataBankName'");
    target.rlCustomerDataBankName = finder.castView(view, R.id.rl_customer_data_bank_name, "field 'rlCustomerDataBankName'");
    view = finder.findRequiredView(source, R.id.v_my_custom20, "field 'vMyCustom20'");
    target.vMyCustom20 = view;
    view = finder.findRequiredView(source, R.id.tv_customer_data_account_name, "field 'tvCustomerDataAccountName'");
    target.tvCustomerDataAccountName = finder.castView(view, R.id.tv_customer_data_account_name, "field 'tvCustomerDataAccountName'");
    view = finder.findRequiredView(source, R.id.tv_customer_data_account_name_content, "field 'tvCustomerDataAccountNameContent'");
    target.tvCustomerDataAccountNameContent = finder.castView(view, R.id.tv_customer_data_account_name_content, "field 'tvCustomerDataAccountNameContent'");
    view = finder.findRequiredView(source, R.id.rl_customer_data_account_name, "field 'rlCustomerDataAccountName'");
    target.rlCustomerDataAccountName = finder.castView(view, R.id.rl_customer_data_account_name, "field 'rlCustomerDataAccountName'");
    view = finder.findRequiredView(source, R.id.v_my_custom21, "field 'vMyCustom21'");
    target.vMyCustom21 = view;
    // The account-number row. Its content field receives accountNo unchanged.
    view = finder.findRequiredView(source, R.id.tv_customer_data_account_no, "field 'tvCustomerDataAccountNo'");
    target.tvCustomerDataAccountNo = finder.castView(view, R.id.tv_customer_data_account_no, "field 'tvCustomerDataAccountNo'");
    view = finder.findRequiredView(source, R.id.tv_customer_data_account_no_content, "field 'tvCustomerDataAccountNoContent'");
    target.tvCustomerDataAccountNoContent = finder.castView(view, R.id.tv_customer_data_account_no_content, "field 'tvCustomerDataAccountNoContent'");
    view = finder.findRequiredView(source, R.id.rl_customer_data_account_no, "field 'rlCustomerDataAccountNo'");
    target.rlCustomerDataAccountNo = finder.castView(view, R.id.rl_customer_data_account_no, "field 'rlCustomerDataAccountNo'");
    view = finder.findRequiredView(source, R.id.v_my_custom22, "field 'vMyCustom22'");
    target.vMyCustom22 = view;
    // The swift-code row. Its content field receives swiftCode unchanged.
    view = finder.findRequiredView(source, R.id.tv_customer_data_swift_code, "field 'tvCustomerDataSwiftCode'");
    target.tvCustomerDataSwiftCode = finder.castView(view, R.id.tv_customer_data_swift_code, "field 'tvCustomerDataSwiftCode'");
    view = finder.findRequiredView(source, R.id.tv_customer_data_swift_code_content, "field 'tvCustomerDataSwiftCodeContent'");
    target.tvCustomerDataSwiftCodeContent = finder.castView(view, R.id.tv_customer_data_swift_code_content, "field 'tvCustomerDataSwiftCodeContent'");
    view = finder.findRequiredView(source, R.id.rl_customer_data_swift_code, "field 'rlCustomerDataSwiftCode'");
    target.rlCustomerDataSwiftCode = finder.castView(view, R.id.rl_customer_data_swift_code, "field 'rlCustomerDataSwiftCode'");
    view = finder.findRequiredView(source, R.id.v_my_custom23, "field 'vMyCustom23'");
    target.vMyCustom23 = view;
    // The bank-address row. Its content field receives bankAddr unchanged.
    view = finder.findRequiredView(source, R.id.tv_customer_data_bank_addr, "field 'tvCustomerDataBankAddr'");
    target.tvCustomerDataBankAddr = finder.castView(view, R.id.tv_customer_data_bank_addr, "field 'tvCustomerDataBankAddr'");
    view = finder.findRequiredView(source, R.id.tv_customer_data_bank_addr_content, "field 'tvCustomerDataBankAddrContent'");
    target.tvCustomerDataBankAddrContent = finder.castView(view, R.id.tv_customer_data_bank_addr_content, "field 'tvCustomerDataBankAddrContent'");
    view = finder.findRequiredView(source, R.id.rl_customer_data_bank_addr, "field 'rlCustomerDataBankAddr'");
    target.rlCustomerDataBankAddr = finder.castView(view, R.id.rl_customer_data_bank_addr, "field 'rlCustomerDataBankAddr'");
    // The outer container and the scroll view are bound last. The activity's methods never read
    // either field after binding.
    view = finder.findRequiredView(source, R.id.rl_customer_detail, "field 'rlCustomerDetail'");
    target.rlCustomerDetail = finder.castView(view, R.id.rl_customer_detail, "field 'rlCustomerDetail'");
    // The id keeps the spelling "scrool", matching the field name. The cast requires a ScrollView
    // or a subclass of it.
    view = finder.findRequiredView(source, R.id.scrool_view_customer_data_detail, "field 'scroolViewCustomerDataDetail'");
    target.scroolViewCustomerDataDetail = finder.castView(view, R.id.scrool_view_customer_data_detail, "field 'scroolViewCustomerDataDetail'");
  }

  /**
   * Clears the fields bind assigned, in the same order, so the activity no longer refers to its
   * view tree after onDestroy. It only drops references. The click listeners set in setEvent stay
   * attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.ivCustomerDataDetailBack = null;
    target.tvCustomerDataDetail = null;
    target.rlCustomerDataDetailHeader = null;
    // Uncast View separators are cleared the same way as the typed fields; their declared type
    // makes no difference here.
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
    // vMyCustom2 is cleared in the position it was bound, between the remark row and the contact
    // heading.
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
    // The two adjoining separators before the bank section are cleared together, as in bind.
    target.vMyCustomk5 = null;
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
    // The outer container and the scroll view are the last fields cleared. After this, another
    // bind is needed before any field can be used again.
    target.rlCustomerDetail = null;
    target.scroolViewCustomerDataDetail = null;
  }
}
