/*
 * Connects the view fields of CustomerDataDetailActivity to the views of its customer detail
 * layout, and later lets go of them. Either constructor looks up every field by resource id under
 * a root view. Most fields are cast to ImageView, TextView, RelativeLayout or ScrollView, while
 * the fields prefixed v stay plain View. unbind() drops the activity reference and sets each bound
 * field back to null, and it can succeed only once per binding. The activity's fields hold these
 * views only after the constructor returns and until unbind runs, so calls must go construct, use,
 * then unbind.
 */
package com.drasavel.crm.abker.activity.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

/**
 * function:客户资料详情
 */
public class CustomerDataDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled in. It is non-null from construction until unbind, and
   * unbind reads null here as the sign of a second call.
   */
  private CustomerDataDetailActivity target;

  /**
   * Binds an activity using its window's decor view as the search root, so every lookup covers the
   * whole window hierarchy, content layout included. The activity's content must already be set,
   * because each required lookup fails when its id is not in that tree.
   */
  public CustomerDataDetailActivity_ViewBinding(CustomerDataDetailActivity target) {
    // Delegating to the two-argument form keeps a single lookup sequence for both ways of binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each field under source in a fixed sequence, and every lookup is required. If an id
   * is missing, or the view found is not of the requested class, the library throws
   * IllegalStateException and names the field using the quoted description string. Fields assigned
   * before that point stay set and later ones are left untouched. Adding a field means adding the
   * matching id to the layout and a matching null assignment in unbind.
   */
  public CustomerDataDetailActivity_ViewBinding(CustomerDataDetailActivity target, View source) {
    // Stored before the lookups so unbind can reach the activity later. If a lookup below throws,
    // this constructor never returns an instance, so unbind cannot run for a half-built binding.
    this.target = target;

    // Header row: back icon, title text and their container. Each call casts to the class passed
    // as its last argument, so changing a widget's type in the layout means changing that argument
    // and the field's declared type together.
    target.ivCustomerDataDetailBack = Utils.findRequiredViewAsType(source, R.id.iv_customer_data_detail_back, "field 'ivCustomerDataDetailBack'", ImageView.class);
    target.tvCustomerDataDetail = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_detail, "field 'tvCustomerDataDetail'", TextView.class);
    target.rlCustomerDataDetailHeader = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_detail_header, "field 'rlCustomerDataDetailHeader'", RelativeLayout.class);
    // Fields prefixed v use the untyped lookup, so any View subclass under these ids is accepted
    // and only the view's presence is checked.
    target.vMyCustomDetail = Utils.findRequiredView(source, R.id.v_my_custom_detail, "field 'vMyCustomDetail'");
    target.vMyCustom1 = Utils.findRequiredView(source, R.id.v_my_custom1, "field 'vMyCustom1'");
    // The base information section starts here with its heading and container. After that the
    // layout repeats one pattern per attribute: a label TextView, a content TextView and the
    // enclosing RelativeLayout, usually preceded by a plain view.
    target.tvCustomerBaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_customer_base_info, "field 'tvCustomerBaseInfo'", TextView.class);
    target.rlCustomerDataDetailBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_detail_base_info, "field 'rlCustomerDataDetailBaseInfo'", RelativeLayout.class);
    target.vMyCustomDetail1 = Utils.findRequiredView(source, R.id.v_my_custom_detail1, "field 'vMyCustomDetail1'");
    // The requested class here is TextView, so the view at this id must be a TextView or a
    // subclass of it; an ImageView under this id would make the lookup throw.
    target.ivCustomerDataNumber = Utils.findRequiredViewAsType(source, R.id.iv_customer_data_number, "field 'ivCustomerDataNumber'", TextView.class);
    target.tvCustomerDataNumber = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_number, "field 'tvCustomerDataNumber'", TextView.class);
    target.rlCustomerDataNumber = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_number, "field 'rlCustomerDataNumber'", RelativeLayout.class);
    // The belong, add person and add time rows each bind three views in the order label, content,
    // container, matching the pattern used for the rest of the section.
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
    // The content field of the form row is named Company and is read from
    // tv_customer_data_company. Renaming either the field or the id must keep this pairing, or the
    // required lookup fails.
    target.tvCustomerDataForm = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_form, "field 'tvCustomerDataForm'", TextView.class);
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
    // Follow status and tag bind only their content TextView, with no label or row container. The
    // activity can set their text but holds no reference to the surrounding row.
    target.tvCustomerDataFollowStatusContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_follow_status_content, "field 'tvCustomerDataFollowStatusContent'", TextView.class);
    target.vMyCustom9 = Utils.findRequiredView(source, R.id.v_my_custom9, "field 'vMyCustom9'");
    target.tvCustomerDataTagContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_tag_content, "field 'tvCustomerDataTagContent'", TextView.class);
    // Rank, major categoty, size, major sell and major remark follow the triple pattern. The
    // spellings in the field names and ids must stay identical between this code and the layout,
    // because the lookups match on the generated R.id constants.
    target.tvCustomerDataRank = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_rank, "field 'tvCustomerDataRank'", TextView.class);
    target.tvCustomerDataRankContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_rank_content, "field 'tvCustomerDataRankContent'", TextView.class);
    target.rlCustomerDataRank = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_rank, "field 'rlCustomerDataRank'", RelativeLayout.class);
    target.vMyCustom10 = Utils.findRequiredView(source, R.id.v_my_custom10, "field 'vMyCustom10'");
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
    // The contact information section starts here: its heading and container, then the net addr,
    // phone, fix and addr rows, each bound as label, content and container.
    target.vMyCustom2 = Utils.findRequiredView(source, R.id.v_my_custom2, "field 'vMyCustom2'");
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
    target.vMyCustom18 = Utils.findRequiredView(source, R.id.v_my_custom18, "field 'vMyCustom18'");
    // The bank information section starts here: heading and container, then rows for bank name,
    // account name, account number, SWIFT code and bank address, each bound as label, content and
    // container.
    target.vMyCustomk5 = Utils.findRequiredView(source, R.id.v_my_customk5, "field 'vMyCustomk5'");
    target.tvCustomerBankInfo = Utils.findRequiredViewAsType(source, R.id.tv_customer_bank_info, "field 'tvCustomerBankInfo'", TextView.class);
    target.rlCustomerDataDetailBankInfo = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_detail_bank_info, "field 'rlCustomerDataDetailBankInfo'", RelativeLayout.class);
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
    // The outer detail container and the scroll view are looked up last. Their position in the
    // sequence does not change the result, because each lookup searches the same root on its own.
    target.rlCustomerDetail = Utils.findRequiredViewAsType(source, R.id.rl_customer_detail, "field 'rlCustomerDetail'", RelativeLayout.class);
    target.scroolViewCustomerDataDetail = Utils.findRequiredViewAsType(source, R.id.scrool_view_customer_data_detail, "field 'scroolViewCustomerDataDetail'", ScrollView.class);
  }

  /**
   * Releases the view references the constructor took. A second call throws IllegalStateException,
   * because the first call clears the stored target.
   */
  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null.
    CustomerDataDetailActivity target = this.target;
    // Null means unbind has already run, and throwing stops a released binding from being treated
    // as live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the activity, even if the
    // binding object itself stays reachable.
    this.target = null;

    // Every field assigned in the constructor is set back to null in the same order. The activity
    // then stops holding views from a layout that is going away, so those views can be garbage
    // collected. Any code that reads these fields after unbind will get null.
    target.ivCustomerDataDetailBack = null;
    target.tvCustomerDataDetail = null;
    target.rlCustomerDataDetailHeader = null;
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
    target.tvCustomerDataFollowStatusContent = null;
    target.vMyCustom9 = null;
    target.tvCustomerDataTagContent = null;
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
    target.rlCustomerDetail = null;
    // The last field cleared matches the last one bound. Keep the constructor list and this list
    // aligned whenever a field is added or removed.
    target.scroolViewCustomerDataDetail = null;
  }
}
