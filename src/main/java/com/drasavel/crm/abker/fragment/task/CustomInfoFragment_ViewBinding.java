/*
 * Binds the views of a customer detail layout to fields of CustomInfoFragment and later releases
 * them, through ButterKnife's Unbinder contract. The constructor looks up each view by its
 * resource id in the given root view and writes it straight into a field of the fragment, so those
 * fields must be reachable from this package. unbind() then sets each field the constructor filled
 * back to null and drops the fragment. The stored fragment is the only state; the constructor must
 * run first, then unbind() once, and a second unbind() throws.
 */
package com.drasavel.crm.abker.fragment.task;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

/**
 * Links one fragment instance to the views found in one layout, so each object of this type serves
 * exactly one bind and one unbind.
 */
public class CustomInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared to null by unbind(). A null value here marks the bindings
   * as already cleared and makes a later unbind() fail.
   */
  private CustomInfoFragment target;

  /**
   * source must be the root of an inflated layout that contains every id used below, for example
   * the fragment's own view. The lookups run in the order written, and the first id that is
   * missing, or whose view has the wrong type, throws and skips all the lookups after it.
   */
  public CustomInfoFragment_ViewBinding(CustomInfoFragment target, View source) {
    // The fragment is stored before any lookup. If a later lookup throws, the fields assigned
    // before it stay set on the fragment, and the remaining fields keep whatever values they held
    // before.
    this.target = target;

    // findRequiredView returns the found view typed only as View. When the id is absent it throws
    // IllegalStateException, and the quoted field text is used only in that message.
    target.vMyCustomDetail = Utils.findRequiredView(source, R.id.v_my_custom_detail, "field 'vMyCustomDetail'");
    target.vMyCustom1 = Utils.findRequiredView(source, R.id.v_my_custom1, "field 'vMyCustom1'");
    // findRequiredViewAsType also casts the found view to the given class. A layout element of
    // another type fails here with IllegalStateException instead of failing later, when the field
    // is first used.
    target.tvCustomerBaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_customer_base_info, "field 'tvCustomerBaseInfo'", TextView.class);
    target.rlCustomerDataDetailBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_detail_base_info, "field 'rlCustomerDataDetailBaseInfo'", RelativeLayout.class);
    target.vMyCustomDetail1 = Utils.findRequiredView(source, R.id.v_my_custom_detail1, "field 'vMyCustomDetail1'");
    // ivCustomerDataNumber is cast to TextView, so the element with this id must be a TextView or
    // a subclass of it. Changing that widget means changing this class argument and the field's
    // declared type together.
    target.ivCustomerDataNumber = Utils.findRequiredViewAsType(source, R.id.iv_customer_data_number, "field 'ivCustomerDataNumber'", TextView.class);
    target.tvCustomerDataNumber = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_number, "field 'tvCustomerDataNumber'", TextView.class);
    target.rlCustomerDataNumber = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_number, "field 'rlCustomerDataNumber'", RelativeLayout.class);
    // From here most rows use the same four lookups: a plain View, a label TextView, a value
    // TextView and a RelativeLayout named for the row. Adding a row means adding its lookups here
    // and its null assignments in unbind(), or its views stay referenced after unbinding.
    target.vMyCustom3 = Utils.findRequiredView(source, R.id.v_my_custom3, "field 'vMyCustom3'");
    target.tvCustomerDataBelong = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_belong, "field 'tvCustomerDataBelong'", TextView.class);
    target.tvCustomerDataBelongContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_belong_content, "field 'tvCustomerDataBelongContent'", TextView.class);
    target.rlCustomerDataBelong = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_belong, "field 'rlCustomerDataBelong'", RelativeLayout.class);
    target.vMyCustom4 = Utils.findRequiredView(source, R.id.v_my_custom4, "field 'vMyCustom4'");
    target.tvCustomerDataAddPerson = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_add_person, "field 'tvCustomerDataAddPerson'", TextView.class);
    target.tvCustomerDataAddPersonContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_add_person_content, "field 'tvCustomerDataAddPersonContent'", TextView.class);
    target.rlCustomerDataAddPerson = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_add_person, "field 'rlCustomerDataAddPerson'", RelativeLayout.class);
    target.vMyCustom5 = Utils.findRequiredView(source, R.id.v_my_custom5, "field 'vMyCustom5'");
    target.tvCustomerDataAddTime = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_add_time, "field 'tvCustomerDataAddTime'", TextView.class);
    target.tvCustomerDataAddTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_add_time_content, "field 'tvCustomerDataAddTimeContent'", TextView.class);
    target.rlCustomerDataAddTime = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_add_time, "field 'rlCustomerDataAddTime'", RelativeLayout.class);
    target.vMyCustom6 = Utils.findRequiredView(source, R.id.v_my_custom6, "field 'vMyCustom6'");
    target.tvCustomerDataForm = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_form, "field 'tvCustomerDataForm'", TextView.class);
    // In this row the second TextView is named tvCustomerDataCompany rather than ending in
    // Content, so a search for that suffix will not find it.
    target.tvCustomerDataCompany = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_company, "field 'tvCustomerDataCompany'", TextView.class);
    target.rlCustomerDataForm = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_form, "field 'rlCustomerDataForm'", RelativeLayout.class);
    target.vMyCustom7 = Utils.findRequiredView(source, R.id.v_my_custom7, "field 'vMyCustom7'");
    target.tvCustomerDataCountry = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_country, "field 'tvCustomerDataCountry'", TextView.class);
    target.tvCustomerDataCountryName = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_country_name, "field 'tvCustomerDataCountryName'", TextView.class);
    target.rlCustomerDataCountry = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_country, "field 'rlCustomerDataCountry'", RelativeLayout.class);
    target.vMyCustom8 = Utils.findRequiredView(source, R.id.v_my_custom8, "field 'vMyCustom8'");
    target.tvCustomerDataGroup = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_group, "field 'tvCustomerDataGroup'", TextView.class);
    target.tvCustomerDataGroupContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_group_content, "field 'tvCustomerDataGroupContent'", TextView.class);
    target.rlCustomerDataGroup = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_group, "field 'rlCustomerDataGroup'", RelativeLayout.class);
    target.vMyCustom9 = Utils.findRequiredView(source, R.id.v_my_custom9, "field 'vMyCustom9'");
    target.tvCustomerDataRank = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_rank, "field 'tvCustomerDataRank'", TextView.class);
    target.tvCustomerDataRankContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_rank_content, "field 'tvCustomerDataRankContent'", TextView.class);
    target.rlCustomerDataRank = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_rank, "field 'rlCustomerDataRank'", RelativeLayout.class);
    target.vMyCustom10 = Utils.findRequiredView(source, R.id.v_my_custom10, "field 'vMyCustom10'");
    // The Categoty spelling appears in the field name, the resource id and the message text, and
    // all three must agree with the layout. Renaming only one of them breaks either compilation or
    // the lookup.
    target.tvCustomerDataMajorCategoty = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_major_categoty, "field 'tvCustomerDataMajorCategoty'", TextView.class);
    target.tvCustomerDataMajorCategotyContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_major_categoty_content, "field 'tvCustomerDataMajorCategotyContent'", TextView.class);
    target.rlCustomerDataMajorCategoty = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_major_categoty, "field 'rlCustomerDataMajorCategoty'", RelativeLayout.class);
    target.vMyCustom11 = Utils.findRequiredView(source, R.id.v_my_custom11, "field 'vMyCustom11'");
    target.tvCustomerDataSize = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_size, "field 'tvCustomerDataSize'", TextView.class);
    target.tvCustomerDataSizeContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_size_content, "field 'tvCustomerDataSizeContent'", TextView.class);
    target.rlCustomerDataSize = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_size, "field 'rlCustomerDataSize'", RelativeLayout.class);
    target.vMyCustom12 = Utils.findRequiredView(source, R.id.v_my_custom12, "field 'vMyCustom12'");
    target.tvCustomerDataMajorSell = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_major_sell, "field 'tvCustomerDataMajorSell'", TextView.class);
    target.tvCustomerDataMajorSellContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_major_sell_content, "field 'tvCustomerDataMajorSellContent'", TextView.class);
    target.rlCustomerDataMajorSell = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_major_sell, "field 'rlCustomerDataMajorSell'", RelativeLayout.class);
    target.vMyCustom13 = Utils.findRequiredView(source, R.id.v_my_custom13, "field 'vMyCustom13'");
    target.tvCustomerDataMajorRemark = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_major_remark, "field 'tvCustomerDataMajorRemark'", TextView.class);
    target.tvCustomerDataMajorRemarkContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_major_remark_content, "field 'tvCustomerDataMajorRemarkContent'", TextView.class);
    target.rlCustomerDataMajorRemark = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_major_remark, "field 'rlCustomerDataMajorRemark'", RelativeLayout.class);
    // vMyCustom2 is looked up after vMyCustom13, so the numbers in these names do not follow
    // lookup order. Each lookup is independent, so the order only decides which missing id gets
    // reported first.
    target.vMyCustom2 = Utils.findRequiredView(source, R.id.v_my_custom2, "field 'vMyCustom2'");
    // These two lookups bind a TextView and a RelativeLayout that have no paired value TextView,
    // unlike the four-lookup rows around them.
    target.tvCustomerContactInfo = Utils.findRequiredViewAsType(source, R.id.tv_customer_contact_info, "field 'tvCustomerContactInfo'", TextView.class);
    target.rlCustomerDataDetailContactInfo = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_detail_contact_info, "field 'rlCustomerDataDetailContactInfo'", RelativeLayout.class);
    target.vMyCustom14 = Utils.findRequiredView(source, R.id.v_my_custom14, "field 'vMyCustom14'");
    target.tvCustomerDataNetAddr = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_net_addr, "field 'tvCustomerDataNetAddr'", TextView.class);
    target.tvCustomerDataNetAddrContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_net_addr_content, "field 'tvCustomerDataNetAddrContent'", TextView.class);
    target.rlCustomerDataNetAddr = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_net_addr, "field 'rlCustomerDataNetAddr'", RelativeLayout.class);
    target.vMyCustom15 = Utils.findRequiredView(source, R.id.v_my_custom15, "field 'vMyCustom15'");
    target.tvCustomerDataPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_phone, "field 'tvCustomerDataPhone'", TextView.class);
    target.tvCustomerDataPhoneContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_phone_content, "field 'tvCustomerDataPhoneContent'", TextView.class);
    target.rlCustomerDataPhone = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_phone, "field 'rlCustomerDataPhone'", RelativeLayout.class);
    target.vMyCustom16 = Utils.findRequiredView(source, R.id.v_my_custom16, "field 'vMyCustom16'");
    target.tvCustomerDataFix = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_fix, "field 'tvCustomerDataFix'", TextView.class);
    target.tvCustomerDataFixContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_fix_content, "field 'tvCustomerDataFixContent'", TextView.class);
    target.rlCustomerDataFix = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_fix, "field 'rlCustomerDataFix'", RelativeLayout.class);
    target.vMyCustom17 = Utils.findRequiredView(source, R.id.v_my_custom17, "field 'vMyCustom17'");
    target.tvCustomerDataAddr = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_addr, "field 'tvCustomerDataAddr'", TextView.class);
    target.tvCustomerDataAddrContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_addr_content, "field 'tvCustomerDataAddrContent'", TextView.class);
    target.rlCustomerDataAddr = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_addr, "field 'rlCustomerDataAddr'", RelativeLayout.class);
    // Two plain Views, vMyCustom18 and vMyCustomk5, are bound back to back, with no row between
    // them.
    target.vMyCustom18 = Utils.findRequiredView(source, R.id.v_my_custom18, "field 'vMyCustom18'");
    target.vMyCustomk5 = Utils.findRequiredView(source, R.id.v_my_customk5, "field 'vMyCustomk5'");
    target.tvCustomerBankInfo = Utils.findRequiredViewAsType(source, R.id.tv_customer_bank_info, "field 'tvCustomerBankInfo'", TextView.class);
    target.rlCustomerDataDetailBankInfo = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_detail_bank_info, "field 'rlCustomerDataDetailBankInfo'", RelativeLayout.class);
    // The rows from here to the end of the row lookups repeat the four-lookup pattern, each with a
    // plain View first.
    target.vMyCustom19 = Utils.findRequiredView(source, R.id.v_my_custom19, "field 'vMyCustom19'");
    target.tvCustomerDataBankName = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_bank_name, "field 'tvCustomerDataBankName'", TextView.class);
    target.tvCustomerDataBankNameContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_bank_name_content, "field 'tvCustomerDataBankNameContent'", TextView.class);
    target.rlCustomerDataBankName = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_bank_name, "field 'rlCustomerDataBankName'", RelativeLayout.class);
    target.vMyCustom20 = Utils.findRequiredView(source, R.id.v_my_custom20, "field 'vMyCustom20'");
    target.tvCustomerDataAccountName = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_account_name, "field 'tvCustomerDataAccountName'", TextView.class);
    target.tvCustomerDataAccountNameContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_account_name_content, "field 'tvCustomerDataAccountNameContent'", TextView.class);
    target.rlCustomerDataAccountName = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_account_name, "field 'rlCustomerDataAccountName'", RelativeLayout.class);
    target.vMyCustom21 = Utils.findRequiredView(source, R.id.v_my_custom21, "field 'vMyCustom21'");
    target.tvCustomerDataAccountNo = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_account_no, "field 'tvCustomerDataAccountNo'", TextView.class);
    target.tvCustomerDataAccountNoContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_account_no_content, "field 'tvCustomerDataAccountNoContent'", TextView.class);
    target.rlCustomerDataAccountNo = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_account_no, "field 'rlCustomerDataAccountNo'", RelativeLayout.class);
    target.vMyCustom22 = Utils.findRequiredView(source, R.id.v_my_custom22, "field 'vMyCustom22'");
    target.tvCustomerDataSwiftCode = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_swift_code, "field 'tvCustomerDataSwiftCode'", TextView.class);
    target.tvCustomerDataSwiftCodeContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_swift_code_content, "field 'tvCustomerDataSwiftCodeContent'", TextView.class);
    target.rlCustomerDataSwiftCode = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_swift_code, "field 'rlCustomerDataSwiftCode'", RelativeLayout.class);
    target.vMyCustom23 = Utils.findRequiredView(source, R.id.v_my_custom23, "field 'vMyCustom23'");
    target.tvCustomerDataBankAddr = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_bank_addr, "field 'tvCustomerDataBankAddr'", TextView.class);
    target.tvCustomerDataBankAddrContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_bank_addr_content, "field 'tvCustomerDataBankAddrContent'", TextView.class);
    target.rlCustomerDataBankAddr = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_bank_addr, "field 'rlCustomerDataBankAddr'", RelativeLayout.class);
    // The last two lookups bind a RelativeLayout and a ScrollView. The ScrollView cast requires
    // the element with this id to be a ScrollView or a subclass of it.
    target.rlCustomerDetail = Utils.findRequiredViewAsType(source, R.id.rl_customer_detail, "field 'rlCustomerDetail'", RelativeLayout.class);
    target.scroolViewCustomerDataDetail = Utils.findRequiredViewAsType(source, R.id.scrool_view_customer_data_detail, "field 'scroolViewCustomerDataDetail'", ScrollView.class);
  }

  /**
   * Implements Unbinder. It may succeed only once per binding, and once it returns the fragment
   * holds none of the views this class bound.
   */
  @Override
  public void unbind() {
    // Copies the field into a local before clearing it, so the fragment can still be reached for
    // the null assignments below after this.target is gone.
    CustomInfoFragment target = this.target;
    // A second call throws instead of silently doing nothing, because the first call already set
    // this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding object no longer references the fragment once
    // unbind() returns.
    this.target = null;

    // Each field assigned in the constructor is set back to null here, in the same order. A field
    // added to the constructor but not here would keep its view reachable from the fragment after
    // unbind().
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
    // vMyCustom2 is cleared at the same position it held among the lookups, which keeps the two
    // lists aligned one to one.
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
    // These two end the list and match the last two lookups in the constructor. After this line,
    // no field that this class assigned still holds a view.
    target.rlCustomerDetail = null;
    target.scroolViewCustomerDataDetail = null;
  }
}
