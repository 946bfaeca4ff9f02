/*
 * Connects the views of the contact-detail layout to the fields of a CustomerContactDetailActivity
 * through ButterKnife's Utils lookups, and later detaches them. Construction works through the
 * fields top to bottom. For each one it searches a root view for a resource id, checks the type
 * where a class is given, and writes the result directly into the activity. The object remembers
 * the activity in target. unbind reads that field, clears it, and sets every bound field back to
 * null. Binding therefore needs the layout already inflated, and unbind can run at most once per
 * instance.
 */
package com.drasavel.crm.abker.activity.customer.contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

/**
 * Its release step is reachable through ButterKnife's Unbinder type. A caller holding only that
 * interface can detach the views without knowing this concrete class.
 */
public class CustomerContactDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It stays non-null from construction until unbind; clearing it to null is
   * the only guard against unbinding twice.
   */
  private CustomerContactDetailActivity target;

  /**
   * Takes the search root from the window's decor view. This only finds the detail views if
   * setContentView has already run; otherwise the first required lookup throws
   * IllegalStateException.
   */
  public CustomerContactDetailActivity_ViewBinding(CustomerContactDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call looks the id up under source and casts the result to the
   * class passed last. A missing id or a wrong view type throws, and the message quotes the field
   * description string. Assignments happen in written order, so if one lookup throws, the fields
   * above it are already set and those below stay untouched.
   */
  public CustomerContactDetailActivity_ViewBinding(CustomerContactDetailActivity target, View source) {
    this.target = target;

    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.navSaveButton = Utils.findRequiredViewAsType(source, R.id.nav_save_button, "field 'navSaveButton'", RelativeLayout.class);
    // findRequiredView skips the cast and returns a plain View. It is used for fields that need no
    // subtype, yet still throws when the id cannot be found.
    target.vMyCustomContact1 = Utils.findRequiredView(source, R.id.v_my_custom_contact1, "field 'vMyCustomContact1'");
    target.tvCustomerContactBaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_customer_contact_base_info, "field 'tvCustomerContactBaseInfo'", TextView.class);
    target.rlCustomerContactDataDetailBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_customer_contact_data_detail_base_info, "field 'rlCustomerContactDataDetailBaseInfo'", RelativeLayout.class);
    target.vMyCustomContactDetail1 = Utils.findRequiredView(source, R.id.v_my_custom_contact_detail1, "field 'vMyCustomContactDetail1'");
    target.tvCustomerContactName = Utils.findRequiredViewAsType(source, R.id.tv_customer_contact_name, "field 'tvCustomerContactName'", TextView.class);
    target.tvCustomerContactNameContact = Utils.findRequiredViewAsType(source, R.id.tv_customer_contact_name_contact, "field 'tvCustomerContactNameContact'", TextView.class);
    target.tvCustomerContactNameNick = Utils.findRequiredViewAsType(source, R.id.tv_customer_contact_name_nick_contact, "field 'tvCustomerContactNameNick'", TextView.class);
    target.rlCustomerContactName = Utils.findRequiredViewAsType(source, R.id.rl_customer_contact_name, "field 'rlCustomerContactName'", RelativeLayout.class);
    target.vMyCustomContactP1 = Utils.findRequiredView(source, R.id.v_my_custom_contact_p1, "field 'vMyCustomContactP1'");
    // This field is bound with TextView.class, so the view behind iv_customer_contact_data_state
    // must be a TextView or a subclass of it. If the layout declares a different widget there, the
    // cast check throws during binding.
    target.ivCustomerContactDataState = Utils.findRequiredViewAsType(source, R.id.iv_customer_contact_data_state, "field 'ivCustomerContactDataState'", TextView.class);
    target.tvCustomerContactDataState = Utils.findRequiredViewAsType(source, R.id.tv_customer_contact_data_state, "field 'tvCustomerContactDataState'", TextView.class);
    target.rlCustomerContactDataState = Utils.findRequiredViewAsType(source, R.id.rl_customer_contact_data_state, "field 'rlCustomerContactDataState'", RelativeLayout.class);
    target.vMyCustomContactDetail2 = Utils.findRequiredView(source, R.id.v_my_custom_contact_detail2, "field 'vMyCustomContactDetail2'");
    target.tvCustomerContactDataSex = Utils.findRequiredViewAsType(source, R.id.tv_customer_contact_data_sex, "field 'tvCustomerContactDataSex'", TextView.class);
    target.tvCustomerContactDataSexContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_contact_data_sex_content, "field 'tvCustomerContactDataSexContent'", TextView.class);
    target.rlCustomerContactDataSex = Utils.findRequiredViewAsType(source, R.id.rl_customer_contact_data_sex, "field 'rlCustomerContactDataSex'", RelativeLayout.class);
    target.vMyCustomContactDetail3 = Utils.findRequiredView(source, R.id.v_my_custom_contact_detail3, "field 'vMyCustomContactDetail3'");
    target.tvCustomerContactDataAddJob = Utils.findRequiredViewAsType(source, R.id.tv_customer_contact_data_add_job, "field 'tvCustomerContactDataAddJob'", TextView.class);
    target.tvCustomerContactDataAddJobContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_contact_data_add_job_content, "field 'tvCustomerContactDataAddJobContent'", TextView.class);
    target.rlCustomerContactDataAddJob = Utils.findRequiredViewAsType(source, R.id.rl_customer_contact_data_add_job, "field 'rlCustomerContactDataAddJob'", RelativeLayout.class);
    target.vMyCustomContactDetail4 = Utils.findRequiredView(source, R.id.v_my_custom_contact_detail4, "field 'vMyCustomContactDetail4'");
    target.tvCustomerContactDataDcsLevel = Utils.findRequiredViewAsType(source, R.id.tv_customer_contact_data_dcs_level, "field 'tvCustomerContactDataDcsLevel'", TextView.class);
    target.tvCustomerContactDataDcsLevelContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_contact_data_dcs_level_content, "field 'tvCustomerContactDataDcsLevelContent'", TextView.class);
    target.rlCustomerContactDataDcsLevel = Utils.findRequiredViewAsType(source, R.id.rl_customer_contact_data_dcs_level, "field 'rlCustomerContactDataDcsLevel'", RelativeLayout.class);
    target.vMyCustomContactDetail5 = Utils.findRequiredView(source, R.id.v_my_custom_contact_detail5, "field 'vMyCustomContactDetail5'");
    // Ids such as v_my_custom_contactk3 are bound as plain Views in the same way as the numbered
    // detail entries. Only their presence under source is checked, not their type.
    target.vMyCustomContactk3 = Utils.findRequiredView(source, R.id.v_my_custom_contactk3, "field 'vMyCustomContactk3'");
    target.tvContactDataDetailContactInfo = Utils.findRequiredViewAsType(source, R.id.tv_contact_data_detail_contact_info, "field 'tvContactDataDetailContactInfo'", TextView.class);
    target.rlContactDataDetailContactInfo = Utils.findRequiredViewAsType(source, R.id.rl_contact_data_detail_contact_info, "field 'rlContactDataDetailContactInfo'", RelativeLayout.class);
    target.vMyCustomContactDetail6 = Utils.findRequiredView(source, R.id.v_my_custom_contact_detail6, "field 'vMyCustomContactDetail6'");
    target.tvCustomerContactDataMailTxt = Utils.findRequiredViewAsType(source, R.id.tv_customer_contact_data_mail_txt, "field 'tvCustomerContactDataMailTxt'", TextView.class);
    target.tvCustomerContactDataMail = Utils.findRequiredViewAsType(source, R.id.tv_customer_contact_data_mail, "field 'tvCustomerContactDataMail'", TextView.class);
    target.rlCustomerContactDataMailTxt = Utils.findRequiredViewAsType(source, R.id.rl_customer_contact_data_mail_txt, "field 'rlCustomerContactDataMailTxt'", RelativeLayout.class);
    target.vMyCustomContactDetail7 = Utils.findRequiredView(source, R.id.v_my_custom_contact_detail7, "field 'vMyCustomContactDetail7'");
    target.tvCustomerContactDataPhoneType = Utils.findRequiredViewAsType(source, R.id.tv_customer_contact_data_phone_type, "field 'tvCustomerContactDataPhoneType'", TextView.class);
    target.tvCustomerContactDataPhoneTypeName = Utils.findRequiredViewAsType(source, R.id.tv_customer_contact_data_phone_type_name, "field 'tvCustomerContactDataPhoneTypeName'", TextView.class);
    target.rlCustomerContactDataPhoneType = Utils.findRequiredViewAsType(source, R.id.rl_customer_contact_data_phone_type, "field 'rlCustomerContactDataPhoneType'", RelativeLayout.class);
    target.vMyCustomContactDetail8 = Utils.findRequiredView(source, R.id.v_my_custom_contact_detail8, "field 'vMyCustomContactDetail8'");
    target.tvCustomerContactDataSocialPlatform = Utils.findRequiredViewAsType(source, R.id.tv_customer_contact_data_social_platform, "field 'tvCustomerContactDataSocialPlatform'", TextView.class);
    target.tvCustomerContactDataSocialPlatformContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_contact_data_social_platform_content, "field 'tvCustomerContactDataSocialPlatformContent'", TextView.class);
    target.rlCustomerContactDataSocialPlatform = Utils.findRequiredViewAsType(source, R.id.rl_customer_contact_data_social_platform, "field 'rlCustomerContactDataSocialPlatform'", RelativeLayout.class);
    target.vMyCustomContactDetail9 = Utils.findRequiredView(source, R.id.v_my_custom_contact_detail9, "field 'vMyCustomContactDetail9'");
    target.vMyCustomContactk4 = Utils.findRequiredView(source, R.id.v_my_custom_contactk4, "field 'vMyCustomContactk4'");
    target.tvCustomerContactOtherInfo = Utils.findRequiredViewAsType(source, R.id.tv_customer_contact_other_info, "field 'tvCustomerContactOtherInfo'", TextView.class);
    target.rlCustomerContactOtherInfo = Utils.findRequiredViewAsType(source, R.id.rl_customer_contact_other_info, "field 'rlCustomerContactOtherInfo'", RelativeLayout.class);
    target.vMyCustomContactDetail10 = Utils.findRequiredView(source, R.id.v_my_custom_contact_detail10, "field 'vMyCustomContactDetail10'");
    target.tvCustomerContactDataBrithday = Utils.findRequiredViewAsType(source, R.id.tv_customer_contact_data_brithday, "field 'tvCustomerContactDataBrithday'", TextView.class);
    target.tvCustomerContactDataBrithdayContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_contact_data_brithday_content, "field 'tvCustomerContactDataBrithdayContent'", TextView.class);
    target.rlCustomerContactDataBrithday = Utils.findRequiredViewAsType(source, R.id.rl_customer_contact_data_brithday, "field 'rlCustomerContactDataBrithday'", RelativeLayout.class);
    target.vMyCustomContactDetail11 = Utils.findRequiredView(source, R.id.v_my_custom_contact_detail11, "field 'vMyCustomContactDetail11'");
    target.tvCustomerContactDataRemark = Utils.findRequiredViewAsType(source, R.id.tv_customer_contact_data_remark, "field 'tvCustomerContactDataRemark'", TextView.class);
    target.tvCustomerContactDataRemarkContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_contact_data_remark_content, "field 'tvCustomerContactDataRemarkContent'", TextView.class);
    target.rlCustomerContactDataRemark = Utils.findRequiredViewAsType(source, R.id.rl_customer_contact_data_remark, "field 'rlCustomerContactDataRemark'", RelativeLayout.class);
    target.vMyCustomContactDetail12 = Utils.findRequiredView(source, R.id.v_my_custom_contact_detail12, "field 'vMyCustomContactDetail12'");
    // The layout must contain both this RelativeLayout and the ScrollView looked up next. Either
    // one missing aborts binding at that point.
    target.rlCustomerContactDetail = Utils.findRequiredViewAsType(source, R.id.rl_customer_contact_detail, "field 'rlCustomerContactDetail'", RelativeLayout.class);
    // Cast to ScrollView, so the view behind this id must be a ScrollView or a subclass. A
    // different container type throws here.
    target.scroolViewCustomerContactDataDetail = Utils.findRequiredViewAsType(source, R.id.scrool_view_customer_contact_data_detail, "field 'scroolViewCustomerContactDataDetail'", ScrollView.class);
    // Both image lookups are cast to ImageView. The second reads the id call_phone, not one named
    // after callPhoneImg, so renaming that id in the layout means changing this line too.
    target.addEmailImg = Utils.findRequiredViewAsType(source, R.id.add_email_img, "field 'addEmailImg'", ImageView.class);
    target.callPhoneImg = Utils.findRequiredViewAsType(source, R.id.call_phone, "field 'callPhoneImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local, then clears the field before touching the views. The local keeps
    // the activity reachable for the nulling below, while the cleared field makes any later unbind
    // call throw IllegalStateException.
    CustomerContactDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets to null each field the constructor assigned, following the same order. The activity
    // then keeps no reference to the detached view tree.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.vMyCustomContact1 = null;
    target.tvCustomerContactBaseInfo = null;
    target.rlCustomerContactDataDetailBaseInfo = null;
    target.vMyCustomContactDetail1 = null;
    target.tvCustomerContactName = null;
    target.tvCustomerContactNameContact = null;
    target.tvCustomerContactNameNick = null;
    target.rlCustomerContactName = null;
    target.vMyCustomContactP1 = null;
    target.ivCustomerContactDataState = null;
    target.tvCustomerContactDataState = null;
    target.rlCustomerContactDataState = null;
    target.vMyCustomContactDetail2 = null;
    target.tvCustomerContactDataSex = null;
    target.tvCustomerContactDataSexContent = null;
    target.rlCustomerContactDataSex = null;
    target.vMyCustomContactDetail3 = null;
    target.tvCustomerContactDataAddJob = null;
    target.tvCustomerContactDataAddJobContent = null;
    target.rlCustomerContactDataAddJob = null;
    target.vMyCustomContactDetail4 = null;
    target.tvCustomerContactDataDcsLevel = null;
    target.tvCustomerContactDataDcsLevelContent = null;
    target.rlCustomerContactDataDcsLevel = null;
    target.vMyCustomContactDetail5 = null;
    target.vMyCustomContactk3 = null;
    target.tvContactDataDetailContactInfo = null;
    target.rlContactDataDetailContactInfo = null;
    target.vMyCustomContactDetail6 = null;
    target.tvCustomerContactDataMailTxt = null;
    target.tvCustomerContactDataMail = null;
    target.rlCustomerContactDataMailTxt = null;
    target.vMyCustomContactDetail7 = null;
    target.tvCustomerContactDataPhoneType = null;
    target.tvCustomerContactDataPhoneTypeName = null;
    target.rlCustomerContactDataPhoneType = null;
    target.vMyCustomContactDetail8 = null;
    target.tvCustomerContactDataSocialPlatform = null;
    target.tvCustomerContactDataSocialPlatformContent = null;
    target.rlCustomerContactDataSocialPlatform = null;
    target.vMyCustomContactDetail9 = null;
    target.vMyCustomContactk4 = null;
    target.tvCustomerContactOtherInfo = null;
    target.rlCustomerContactOtherInfo = null;
    target.vMyCustomContactDetail10 = null;
    target.tvCustomerContactDataBrithday = null;
    target.tvCustomerContactDataBrithdayContent = null;
    target.rlCustomerContactDataBrithday = null;
    target.vMyCustomContactDetail11 = null;
    target.tvCustomerContactDataRemark = null;
    target.tvCustomerContactDataRemarkContent = null;
    target.rlCustomerContactDataRemark = null;
    target.vMyCustomContactDetail12 = null;
    target.rlCustomerContactDetail = null;
    target.scroolViewCustomerContactDataDetail = null;
    target.addEmailImg = null;
    // After this last reset, any activity code that still reads the bound fields sees null. Such
    // use must therefore stop before unbind is called.
    target.callPhoneImg = null;
  }
}
