/*
 * Connects the contact detail screen's layout views to the activity's fields and later releases
 * them. bind looks up each view by its resource ID in the given source. Where the field's type is
 * narrower than View, it casts the view to that type, then writes it straight into the target's
 * package-visible field. unbind sets the same fields back to null. The activity calls
 * ButterKnife.bind before it touches any of these fields and ButterKnife.unbind in onDestroy, so
 * the fields hold views only between those calls.
 */
package com.drasavel.crm.ABKE.activity.customer.contact;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * Typed on T extends the activity, so the same binder also serves subclasses. It can assign the
 * fields directly only because they are declared without private and live in the same package;
 * making any of them private would stop this class from compiling.
 */
public class CustomerContactDetailActivity$$ViewBinder<T extends CustomerContactDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups one after another and stops at the first failure. findRequiredView throws
   * when the ID is absent from source, and castView throws when the found view is not of the
   * field's declared type; both put the quoted field description in the message. Fields after the
   * failing lookup stay unassigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each result is written to its field before the next
    // lookup overwrites the local, so the local never holds a view past its own assignment.
    View view;
    // The finder searches the source argument. When the activity binds itself it is both target
    // and source, so every ID below must exist in its content view at the time of binding.
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    // This button is both shown or hidden by init and used as the popup's anchor in setEvent, so
    // it must be bound before either runs.
    view = finder.findRequiredView(source, R.id.nav_save_button, "field 'navSaveButton'");
    target.navSaveButton = finder.castView(view, R.id.nav_save_button, "field 'navSaveButton'");
    // Fields declared as plain View need no cast, so the found view is stored as is; any widget
    // type carrying this ID satisfies the lookup.
    view = finder.findRequiredView(source, R.id.v_my_custom_contact1, "field 'vMyCustomContact1'");
    target.vMyCustomContact1 = view;
    view = finder.findRequiredView(source, R.id.tv_customer_contact_base_info, "field 'tvCustomerContactBaseInfo'");
    target.tvCustomerContactBaseInfo = finder.castView(view, R.id.tv_customer_contact_base_info, "field 'tvCustomerContactBaseInfo'");
    view = finder.findRequiredView(source, R.id.rl_customer_contact_data_detail_base_info, "field 'rlCustomerContactDataDetailBaseInfo'");
    target.rlCustomerContactDataDetailBaseInfo = finder.castView(view, R.id.rl_customer_contact_data_detail_base_info, "field 'rlCustomerContactDataDetailBaseInfo'");
    view = finder.findRequiredView(source, R.id.v_my_custom_contact_detail1, "field 'vMyCustomContactDetail1'");
    target.vMyCustomContactDetail1 = view;
    view = finder.findRequiredView(source, R.id.tv_customer_contact_name, "field 'tvCustomerContactName'");
    target.tvCustomerContactName = finder.castView(view, R.id.tv_customer_contact_name, "field 'tvCustomerContactName'");
    view = finder.findRequiredView(source, R.id.tv_customer_contact_name_contact, "field 'tvCustomerContactNameContact'");
    target.tvCustomerContactNameContact = finder.castView(view, R.id.tv_customer_contact_name_contact, "field 'tvCustomerContactNameContact'");
    view = finder.findRequiredView(source, R.id.rl_customer_contact_name, "field 'rlCustomerContactName'");
    target.rlCustomerContactName = finder.castView(view, R.id.rl_customer_contact_name, "field 'rlCustomerContactName'");
    view = finder.findRequiredView(source, R.id.v_my_custom_contact_p1, "field 'vMyCustomContactP1'");
    target.vMyCustomContactP1 = view;
    // The field for this ID is declared as TextView, so castView checks against TextView. The
    // layout element with this ID must be a TextView or a subclass of it, or binding throws here.
    view = finder.findRequiredView(source, R.id.iv_customer_contact_data_state, "field 'ivCustomerContactDataState'");
    target.ivCustomerContactDataState = finder.castView(view, R.id.iv_customer_contact_data_state, "field 'ivCustomerContactDataState'");
    view = finder.findRequiredView(source, R.id.tv_customer_contact_data_state, "field 'tvCustomerContactDataState'");
    target.tvCustomerContactDataState = finder.castView(view, R.id.tv_customer_contact_data_state, "field 'tvCustomerContactDataState'");
    view = finder.findRequiredView(source, R.id.rl_customer_contact_data_state, "field 'rlCustomerContactDataState'");
    target.rlCustomerContactDataState = finder.castView(view, R.id.rl_customer_contact_data_state, "field 'rlCustomerContactDataState'");
    view = finder.findRequiredView(source, R.id.v_my_custom_contact_detail2, "field 'vMyCustomContactDetail2'");
    target.vMyCustomContactDetail2 = view;
    view = finder.findRequiredView(source, R.id.tv_customer_contact_data_sex, "field 'tvCustomerContactDataSex'");
    target.tvCustomerContactDataSex = finder.castView(view, R.id.tv_customer_contact_data_sex, "field 'tvCustomerContactDataSex'");
    view = finder.findRequiredView(source, R.id.tv_customer_contact_data_sex_content, "field 'tvCustomerContactDataSexContent'");
    target.tvCustomerContactDataSexContent = finder.castView(view, R.id.tv_customer_contact_data_sex_content, "field 'tvCustomerContactDataSexContent'");
    view = finder.findRequiredView(source, R.id.rl_customer_contact_data_sex, "field 'rlCustomerContactDataSex'");
    target.rlCustomerContactDataSex = finder.castView(view, R.id.rl_customer_contact_data_sex, "field 'rlCustomerContactDataSex'");
    view = finder.findRequiredView(source, R.id.v_my_custom_contact_detail3, "field 'vMyCustomContactDetail3'");
    target.vMyCustomContactDetail3 = view;
    view = finder.findRequiredView(source, R.id.tv_customer_contact_data_add_job, "field 'tvCustomerContactDataAddJob'");
    target.tvCustomerContactDataAddJob = finder.castView(view, R.id.tv_customer_contact_data_add_job, "field 'tvCustomerContactDataAddJob'");
    view = finder.findRequiredView(source, R.id.tv_customer_contact_data_add_job_content, "field 'tvCustomerContactDataAddJobContent'");
    target.tvCustomerContactDataAddJobContent = finder.castView(view, R.id.tv_customer_contact_data_add_job_content, "field 'tvCustomerContactDataAddJobContent'");
    view = finder.findRequiredView(source, R.id.rl_customer_contact_data_add_job, "field 'rlCustomerContactDataAddJob'");
    target.rlCustomerContactDataAddJob = finder.castView(view, R.id.rl_customer_contact_data_add_job, "field 'rlCustomerContactDataAddJob'");
    view = finder.findRequiredView(source, R.id.v_my_custom_contact_detail4, "field 'vMyCustomContactDetail4'");
    target.vMyCustomContactDetail4 = view;
    view = finder.findRequiredView(source, R.id.tv_customer_contact_data_dcs_level, "field 'tvCustomerContactDataDcsLevel'");
    target.tvCustomerContactDataDcsLevel = finder.castView(view, R.id.tv_customer_contact_data_dcs_level, "field 'tvCustomerContactDataDcsLevel'");
    view = finder.findRequiredView(source, R.id.tv_customer_contact_data_dcs_level_content, "field 'tvCustomerContactDataDcsLevelContent'");
    target.tvCustomerContactDataDcsLevelContent = finder.castView(view, R.id.tv_customer_contact_data_dcs_level_content, "field 'tvCustomerContactDataDcsLevelContent'");
    view = finder.findRequiredView(source, R.id.rl_customer_contact_data_dcs_level, "field 'rlCustomerContactDataDcsLevel'");
    target.rlCustomerContactDataDcsLevel = finder.castView(view, R.id.rl_customer_contact_data_dcs_level, "field 'rlCustomerContactDataDcsLevel'");
    view = finder.findRequiredView(source, R.id.v_my_custom_contact_detail5, "field 'vMyCustomContactDetail5'");
    target.vMyCustomContactDetail5 = view;
    // Separator views like this one are never cast, so changing their widget type in the layout
    // does not affect binding as long as the ID stays.
    view = finder.findRequiredView(source, R.id.v_my_custom_contactk3, "field 'vMyCustomContactk3'");
    target.vMyCustomContactk3 = view;
    view = finder.findRequiredView(source, R.id.tv_contact_data_detail_contact_info, "field 'tvContactDataDetailContactInfo'");
    target.tvContactDataDetailContactInfo = finder.castView(view, R.id.tv_contact_data_detail_contact_info, "field 'tvContactDataDetailContactInfo'");
    view = finder.findRequiredView(source, R.id.rl_contact_data_detail_contact_info, "field 'rlContactDataDetailContactInfo'");
    target.rlContactDataDetailContactInfo = finder.castView(view, R.id.rl_contact_data_detail_contact_info, "field 'rlContactDataDetailContactInfo'");
    view = finder.findRequiredView(source, R.id.v_my_custom_contact_detail6, "field 'vMyCustomContactDetail6'");
    target.vMyCustomContactDetail6 = view;
    view = finder.findRequiredView(source, R.id.tv_customer_contact_data_mail_txt, "field 'tvCustomerContactDataMailTxt'");
    target.tvCustomerContactDataMailTxt = finder.castView(view, R.id.tv_customer_contact_data_mail_txt, "field 'tvCustomerContactDataMailTxt'");
    view = finder.findRequiredView(source, R.id.tv_customer_contact_data_mail, "field 'tvCustomerContactDataMail'");
    target.tvCustomerContactDataMail = finder.castView(view, R.id.tv_customer_contact_data_mail, "field 'tvCustomerContactDataMail'");
    view = finder.findRequiredView(source, R.id.rl_customer_contact_data_mail_txt, "field 'rlCustomerContactDataMailTxt'");
    target.rlCustomerContactDataMailTxt = finder.castView(view, R.id.rl_customer_contact_data_mail_txt, "field 'rlCustomerContactDataMailTxt'");
    view = finder.findRequiredView(source, R.id.v_my_custom_contact_detail7, "field 'vMyCustomContactDetail7'");
    target.vMyCustomContactDetail7 = view;
    view = finder.findRequiredView(source, R.id.tv_customer_contact_data_phone_type, "field 'tvCustomerContactDataPhoneType'");
    target.tvCustomerContactDataPhoneType = finder.castView(view, R.id.tv_customer_contact_data_phone_type, "field 'tvCustomerContactDataPhoneType'");
    // setEvent attaches the dialing tap handler to this view, and the fetch writes the phone text
    // into it, so both depend on this assignment having run.
    view = finder.findRequiredView(source, R.id.tv_customer_contact_data_phone_type_name, "field 'tvCustomerContactDataPhoneTypeName'");
    target.tvCustomerContactDataPhoneTypeName = finder.castView(view, R.id.tv_customer_contact_data_phone_type_name, "field 'tvCustomerContactDataPhoneTypeName'");
    view = finder.findRequiredView(source, R.id.rl_customer_contact_data_phone_type, "field 'rlCustomerContactDataPhoneType'");
    target.rlCustomerContactDataPhoneType = finder.castView(view, R.id.rl_customer_contact_data_phone_type, "field 'rlCustomerContactDataPhoneType'");
    view = finder.findRequiredView(source, R.id.v_my_custom_contact_detail8, "field 'vMyCustomContactDetail8'");
    target.vMyCustomContactDetail8 = view;
    view = finder.findRequiredView(source, R.id.tv_customer_contact_data_social_platform, "field 'tvCustomerContactDataSocialPlatform'");
    target.tvCustomerContactDataSocialPlatform = finder.castView(view, R.id.tv_customer_contact_data_social_platform, "field 'tvCustomerContactDataSocialPlatform'");
    // The fetch writes the social accounts text here; it needs a TextView because castView checks
    // the field's type.
    view = finder.findRequiredView(source, R.id.tv_customer_contact_data_social_platform_content, "field 'tvCustomerContactDataSocialPlatformContent'");
    target.tvCustomerContactDataSocialPlatformContent = finder.castView(view, R.id.tv_customer_contact_data_social_platform_content, "field 'tvCustomerContactDataSocialPlatformContent'");
    view = finder.findRequiredView(source, R.id.rl_customer_contact_data_social_platform, "field 'rlCustomerContactDataSocialPlatform'");
    target.rlCustomerContactDataSocialPlatform = finder.castView(view, R.id.rl_customer_contact_data_social_platform, "field 'rlCustomerContactDataSocialPlatform'");
    view = finder.findRequiredView(source, R.id.v_my_custom_contact_detail9, "field 'vMyCustomContactDetail9'");
    target.vMyCustomContactDetail9 = view;
    view = finder.findRequiredView(source, R.id.v_my_custom_contactk4, "field 'vMyCustomContactk4'");
    target.vMyCustomContactk4 = view;
    view = finder.findRequiredView(source, R.id.tv_customer_contact_other_info, "field 'tvCustomerContactOtherInfo'");
    target.tvCustomerContactOtherInfo = finder.castView(view, R.id.tv_customer_contact_other_info, "field 'tvCustomerContactOtherInfo'");
    view = finder.findRequiredView(source, R.id.rl_customer_contact_other_info, "field 'rlCustomerContactOtherInfo'");
    target.rlCustomerContactOtherInfo = finder.castView(view, R.id.rl_customer_contact_other_info, "field 'rlCustomerContactOtherInfo'");
    view = finder.findRequiredView(source, R.id.v_my_custom_contact_detail10, "field 'vMyCustomContactDetail10'");
    target.vMyCustomContactDetail10 = view;
    view = finder.findRequiredView(source, R.id.tv_customer_contact_data_brithday, "field 'tvCustomerContactDataBrithday'");
    target.tvCustomerContactDataBrithday = finder.castView(view, R.id.tv_customer_contact_data_brithday, "field 'tvCustomerContactDataBrithday'");
    view = finder.findRequiredView(source, R.id.tv_customer_contact_data_brithday_content, "field 'tvCustomerContactDataBrithdayContent'");
    target.tvCustomerContactDataBrithdayContent = finder.castView(view, R.id.tv_customer_contact_data_brithday_content, "field 'tvCustomerContactDataBrithdayContent'");
    view = finder.findRequiredView(source, R.id.rl_customer_contact_data_brithday, "field 'rlCustomerContactDataBrithday'");
    target.rlCustomerContactDataBrithday = finder.castView(view, R.id.rl_customer_contact_data_brithday, "field 'rlCustomerContactDataBrithday'");
    view = finder.findRequiredView(source, R.id.v_my_custom_contact_detail11, "field 'vMyCustomContactDetail11'");
    target.vMyCustomContactDetail11 = view;
    view = finder.findRequiredView(source, R.id.tv_customer_contact_data_remark, "field 'tvCustomerContactDataRemark'");
    target.tvCustomerContactDataRemark = finder.castView(view, R.id.tv_customer_contact_data_remark, "field 'tvCustomerContactDataRemark'");
    view = finder.findRequiredView(source, R.id.tv_customer_contact_data_remark_content, "field 'tvCustomerContactDataRemarkContent'");
    target.tvCustomerContactDataRemarkContent = finder.castView(view, R.id.tv_customer_contact_data_remark_content, "field 'tvCustomerContactDataRemarkContent'");
    view = finder.findRequiredView(source, R.id.rl_customer_contact_data_remark, "field 'rlCustomerContactDataRemark'");
    target.rlCustomerContactDataRemark = finder.castView(view, R.id.rl_customer_contact_data_remark, "field 'rlCustomerContactDataRemark'");
    view = finder.findRequiredView(source, R.id.v_my_custom_contact_detail12, "field 'vMyCustomContactDetail12'");
    target.vMyCustomContactDetail12 = view;
    view = finder.findRequiredView(source, R.id.rl_customer_contact_detail, "field 'rlCustomerContactDetail'");
    target.rlCustomerContactDetail = finder.castView(view, R.id.rl_customer_contact_detail, "field 'rlCustomerContactDetail'");
    // Last lookup. Because lookups run in sequence, a missing ID here still leaves every earlier
    // field assigned while this one stays null.
    view = finder.findRequiredView(source, R.id.scrool_view_customer_contact_data_detail, "field 'scroolViewCustomerContactDataDetail'");
    target.scroolViewCustomerContactDataDetail = finder.castView(view, R.id.scrool_view_customer_contact_data_detail, "field 'scroolViewCustomerContactDataDetail'");
  }

  /**
   * Releases the references by nulling each field that bind sets, so the activity no longer points
   * at its views after destruction. It performs no lookups, so it cannot fail on a missing view. A
   * field added to bind needs a matching line here, or it keeps its view after unbind.
   */
  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order bind sets them, which makes it straightforward to check
    // that the two lists stay in step.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.vMyCustomContact1 = null;
    target.tvCustomerContactBaseInfo = null;
    target.rlCustomerContactDataDetailBaseInfo = null;
    target.vMyCustomContactDetail1 = null;
    target.tvCustomerContactName = null;
    target.tvCustomerContactNameContact = null;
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
  }
}
