/*
 * Wires each @Bind view field of the supplier entry screen to its view in the activity's layout,
 * and clears those fields again later. ButterKnife calls bind with a Finder and the activity as
 * the source when the activity binds itself, and calls unbind when it unbinds. bind looks up each
 * id, checks that it exists, casts typed fields and stores the view straight into the activity's
 * field. The binder keeps no state of its own; all of it lives in the activity, so both methods
 * must list the same fields as the activity's @Bind declarations.
 */
package com.drasavel.crm.ABKE.activity.supplier;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * T is the supplier screen or a subclass of it, so the assignments below compile directly against
 * its fields. Those fields carry no access modifier, so this binder has to sit in the same package
 * as the activity.
 */
public class AddSupplierActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.supplier.AddSupplierActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per bind, after the activity's content view is set, because every lookup searches
   * the view tree reachable from source. One missing id stops the whole method with an exception:
   * the fields assigned before it keep their views and the fields after it stay null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws instead of returning null when the id is absent, and its last
    // argument names the field in that error message. castView then casts the view it found to the
    // declared field type, here RelativeLayout, and reports the same description if the layout
    // holds an incompatible widget.
    target.commonPageBackButton = finder.castView((View) finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'"), R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.navTitleTextview = finder.castView((View) finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'"), R.id.nav_title_textview, "field 'navTitleTextview'");
    // The save button is bound as a RelativeLayout. Its click listener in the activity reads every
    // input, checks the two required names and starts the add request.
    target.navSaveButton = finder.castView((View) finder.findRequiredView(source, R.id.nav_save_button, "field 'navSaveButton'"), R.id.nav_save_button, "field 'navSaveButton'");
    // Separator fields declared as plain View skip castView and use a direct cast, since any view
    // fits that type. Changing such a field to a narrower widget type in the activity would also
    // require castView here.
    target.vBgLine = (View) finder.findRequiredView(source, R.id.v_bg_line, "field 'vBgLine'");
    target.vMySupplier1 = (View) finder.findRequiredView(source, R.id.v_my_supplier1, "field 'vMySupplier1'");
    // From here on the assignments repeat in groups: a label TextView, an input EditText or a
    // chooser TextView, and the RelativeLayout that encloses them, with a plain View separator
    // between groups. Each lookup is independent, so their order does not change the result.
    target.rlBaseInfo = finder.castView((View) finder.findRequiredView(source, R.id.rl_base_info, "field 'rlBaseInfo'"), R.id.rl_base_info, "field 'rlBaseInfo'");
    target.vAddSupplier2 = (View) finder.findRequiredView(source, R.id.v_add_supplier2, "field 'vAddSupplier2'");
    // This ImageView sits beside the supplier name, which is one of the two inputs the save
    // handler requires to be non-empty.
    target.ivAddSupplierRedStar = finder.castView((View) finder.findRequiredView(source, R.id.iv_add_supplier_red_star, "field 'ivAddSupplierRedStar'"), R.id.iv_add_supplier_red_star, "field 'ivAddSupplierRedStar'");
    target.tvAddSupplierName = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_supplier_name, "field 'tvAddSupplierName'"), R.id.tv_add_supplier_name, "field 'tvAddSupplierName'");
    target.rlSupplierNameInner = finder.castView((View) finder.findRequiredView(source, R.id.rl_supplier_name_inner, "field 'rlSupplierNameInner'"), R.id.rl_supplier_name_inner, "field 'rlSupplierNameInner'");
    // The save handler reads this EditText's text as the supplier name and refuses to send the
    // request while it is empty.
    target.etAddSupplierName = finder.castView((View) finder.findRequiredView(source, R.id.et_add_supplier_name, "field 'etAddSupplierName'"), R.id.et_add_supplier_name, "field 'etAddSupplierName'");
    target.rlAddSupplierName = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_supplier_name, "field 'rlAddSupplierName'"), R.id.rl_add_supplier_name, "field 'rlAddSupplierName'");
    target.vAddSupplier3 = (View) finder.findRequiredView(source, R.id.v_add_supplier3, "field 'vAddSupplier3'");
    target.tvAddSupplierNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_supplier_num, "field 'tvAddSupplierNum'"), R.id.tv_add_supplier_num, "field 'tvAddSupplierNum'");
    // Its text is sent as supplierNo with no check of any kind.
    target.etAddSupplierNumInner = finder.castView((View) finder.findRequiredView(source, R.id.et_add_supplier_num_inner, "field 'etAddSupplierNumInner'"), R.id.et_add_supplier_num_inner, "field 'etAddSupplierNumInner'");
    target.rlAddSupplierNum = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_supplier_num, "field 'rlAddSupplierNum'"), R.id.rl_add_supplier_num, "field 'rlAddSupplierNum'");
    target.vAddSupplier4 = (View) finder.findRequiredView(source, R.id.v_add_supplier4, "field 'vAddSupplier4'");
    target.tvAddSupplierChoseClassify = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_supplier_chose_classify, "field 'tvAddSupplierChoseClassify'"), R.id.tv_add_supplier_chose_classify, "field 'tvAddSupplierChoseClassify'");
    // This is a TextView rather than an EditText, because only the kind dialog in the activity
    // writes the chosen kind name into it.
    target.tvAddSupplierChoseClassifyChose = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_supplier_chose_classify_chose, "field 'tvAddSupplierChoseClassifyChose'"), R.id.tv_add_supplier_chose_classify_chose, "field 'tvAddSupplierChoseClassifyChose'");
    target.rlAddSupplierChoseClassify = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_supplier_chose_classify, "field 'rlAddSupplierChoseClassify'"), R.id.rl_add_supplier_chose_classify, "field 'rlAddSupplierChoseClassify'");
    target.vAddSupplier5 = (View) finder.findRequiredView(source, R.id.v_add_supplier5, "field 'vAddSupplier5'");
    target.tvAddSupplierMajorProduct = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_supplier_major_product, "field 'tvAddSupplierMajorProduct'"), R.id.tv_add_supplier_major_product, "field 'tvAddSupplierMajorProduct'");
    target.etAddSupplierMajorProductInner = finder.castView((View) finder.findRequiredView(source, R.id.et_add_supplier_major_product_inner, "field 'etAddSupplierMajorProductInner'"), R.id.et_add_supplier_major_product_inner, "field 'etAddSupplierMajorProductInner'");
    target.rlAddSupplierMajorProduct = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_supplier_major_product, "field 'rlAddSupplierMajorProduct'"), R.id.rl_add_supplier_major_product, "field 'rlAddSupplierMajorProduct'");
    target.vAddSupplier6 = (View) finder.findRequiredView(source, R.id.v_add_supplier6, "field 'vAddSupplier6'");
    target.tvAddSupplierFoundTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_supplier_found_time, "field 'tvAddSupplierFoundTime'"), R.id.tv_add_supplier_found_time, "field 'tvAddSupplierFoundTime'");
    // This TextView is filled by the activity's date picker callback with the picked
    // year-month-day text.
    target.tvAddSupplierFoundTimeChose = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_supplier_found_time_chose, "field 'tvAddSupplierFoundTimeChose'"), R.id.tv_add_supplier_found_time_chose, "field 'tvAddSupplierFoundTimeChose'");
    target.rlAddSupplierFoundTime = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_supplier_found_time, "field 'rlAddSupplierFoundTime'"), R.id.rl_add_supplier_found_time, "field 'rlAddSupplierFoundTime'");
    target.vAddSupplier7 = (View) finder.findRequiredView(source, R.id.v_add_supplier7, "field 'vAddSupplier7'");
    target.tvAddSupplierLegalRepresentative = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_supplier_legal_representative, "field 'tvAddSupplierLegalRepresentative'"), R.id.tv_add_supplier_legal_representative, "field 'tvAddSupplierLegalRepresentative'");
    target.etAddSupplierLegalRepresentativeInner = finder.castView((View) finder.findRequiredView(source, R.id.et_add_supplier_legal_representative_inner, "field 'etAddSupplierLegalRepresentativeInner'"), R.id.et_add_supplier_legal_representative_inner, "field 'etAddSupplierLegalRepresentativeInner'");
    target.rlAddSupplierLegalRepresentative = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_supplier_legal_representative, "field 'rlAddSupplierLegalRepresentative'"), R.id.rl_add_supplier_legal_representative, "field 'rlAddSupplierLegalRepresentative'");
    target.vAddSupplier8 = (View) finder.findRequiredView(source, R.id.v_add_supplier8, "field 'vAddSupplier8'");
    target.tvAddSupplierRegisteredCapital = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_supplier_registered_capital, "field 'tvAddSupplierRegisteredCapital'"), R.id.tv_add_supplier_registered_capital, "field 'tvAddSupplierRegisteredCapital'");
    // Registered capital is bound as a plain EditText, and its text is sent as a JSON string
    // without being parsed as a number.
    target.etAddSupplierRegisteredCapitalInner = finder.castView((View) finder.findRequiredView(source, R.id.et_add_supplier_registered_capital_inner, "field 'etAddSupplierRegisteredCapitalInner'"), R.id.et_add_supplier_registered_capital_inner, "field 'etAddSupplierRegisteredCapitalInner'");
    target.rlAddSupplierRegisteredCapital = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_supplier_registered_capital, "field 'rlAddSupplierRegisteredCapital'"), R.id.rl_add_supplier_registered_capital, "field 'rlAddSupplierRegisteredCapital'");
    target.vAddSupplier9 = (View) finder.findRequiredView(source, R.id.v_add_supplier9, "field 'vAddSupplier9'");
    target.tvAddSupplierEmployeeNums = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_supplier_employee_nums, "field 'tvAddSupplierEmployeeNums'"), R.id.tv_add_supplier_employee_nums, "field 'tvAddSupplierEmployeeNums'");
    // The employee count, like registered capital, stays text all the way into the request.
    target.etAddSupplierEmployeeNumsInner = finder.castView((View) finder.findRequiredView(source, R.id.et_add_supplier_employee_nums_inner, "field 'etAddSupplierEmployeeNumsInner'"), R.id.et_add_supplier_employee_nums_inner, "field 'etAddSupplierEmployeeNumsInner'");
    target.rlAddSupplierEmployeeNums = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_supplier_employee_nums, "field 'rlAddSupplierEmployeeNums'"), R.id.rl_add_supplier_employee_nums, "field 'rlAddSupplierEmployeeNums'");
    target.vAddSupplier10 = (View) finder.findRequiredView(source, R.id.v_add_supplier10, "field 'vAddSupplier10'");
    target.tvAddSupplierRemark = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_supplier_remark, "field 'tvAddSupplierRemark'"), R.id.tv_add_supplier_remark, "field 'tvAddSupplierRemark'");
    target.etAddSupplierRemarkInner = finder.castView((View) finder.findRequiredView(source, R.id.et_add_supplier_remark_inner, "field 'etAddSupplierRemarkInner'"), R.id.et_add_supplier_remark_inner, "field 'etAddSupplierRemarkInner'");
    target.rlAddSupplierRemark = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_supplier_remark, "field 'rlAddSupplierRemark'"), R.id.rl_add_supplier_remark, "field 'rlAddSupplierRemark'");
    target.vAddSupplier11 = (View) finder.findRequiredView(source, R.id.v_add_supplier11, "field 'vAddSupplier11'");
    target.vAddSupplierNumBellow = (View) finder.findRequiredView(source, R.id.v_add_supplier_num_bellow, "field 'vAddSupplierNumBellow'");
    target.vSupplier1 = (View) finder.findRequiredView(source, R.id.v_supplier1, "field 'vSupplier1'");
    // The contact section starts here: the name, sex, job, mobile, mail, qq and remark groups
    // follow.
    target.rlBaseSupplierContactInfo = finder.castView((View) finder.findRequiredView(source, R.id.rl_base_supplier_contact_info, "field 'rlBaseSupplierContactInfo'"), R.id.rl_base_supplier_contact_info, "field 'rlBaseSupplierContactInfo'");
    target.vBaseSupplierContactInfoBellow = (View) finder.findRequiredView(source, R.id.v_base_supplier_contact_info_bellow, "field 'vBaseSupplierContactInfoBellow'");
    target.ivAddContactName = finder.castView((View) finder.findRequiredView(source, R.id.iv_add_contact_name, "field 'ivAddContactName'"), R.id.iv_add_contact_name, "field 'ivAddContactName'");
    target.tvAddContactName = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_contact_name, "field 'tvAddContactName'"), R.id.tv_add_contact_name, "field 'tvAddContactName'");
    target.rlAddContactNameInner = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_contact_name_inner, "field 'rlAddContactNameInner'"), R.id.rl_add_contact_name_inner, "field 'rlAddContactNameInner'");
    // The contact name EditText is the second required input the save handler checks.
    target.etAddContactName = finder.castView((View) finder.findRequiredView(source, R.id.et_add_contact_name, "field 'etAddContactName'"), R.id.et_add_contact_name, "field 'etAddContactName'");
    target.rlAddContactName = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_contact_name, "field 'rlAddContactName'"), R.id.rl_add_contact_name, "field 'rlAddContactName'");
    target.vJk2 = (View) finder.findRequiredView(source, R.id.v_jk_2, "field 'vJk2'");
    target.tvAddContactChoseSex = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_contact_chose_sex, "field 'tvAddContactChoseSex'"), R.id.tv_add_contact_chose_sex, "field 'tvAddContactChoseSex'");
    // Even though its id says supplier, this TextView shows the contact sex that
    // choseContactSexDailog writes into it.
    target.tvAddSupplierChoseSexChose = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_supplier_chose_sex_chose, "field 'tvAddSupplierChoseSexChose'"), R.id.tv_add_supplier_chose_sex_chose, "field 'tvAddSupplierChoseSexChose'");
    target.rlAddContactSex = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_contact_sex, "field 'rlAddContactSex'"), R.id.rl_add_contact_sex, "field 'rlAddContactSex'");
    target.vJk3 = (View) finder.findRequiredView(source, R.id.v_jk_3, "field 'vJk3'");
    target.tvAddSupplierJob = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_supplier_job, "field 'tvAddSupplierJob'"), R.id.tv_add_supplier_job, "field 'tvAddSupplierJob'");
    // The job is picked in a dialog, so this field is a TextView and not an input.
    target.tvAddSupplierJobInner = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_supplier_job_inner, "field 'tvAddSupplierJobInner'"), R.id.tv_add_supplier_job_inner, "field 'tvAddSupplierJobInner'");
    target.rlAddSupplierJob = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_supplier_job, "field 'rlAddSupplierJob'"), R.id.rl_add_supplier_job, "field 'rlAddSupplierJob'");
    target.vJk4 = (View) finder.findRequiredView(source, R.id.v_jk_4, "field 'vJk4'");
    target.tvAddSupplierMobilePhone = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_supplier_mobile_phone, "field 'tvAddSupplierMobilePhone'"), R.id.tv_add_supplier_mobile_phone, "field 'tvAddSupplierMobilePhone'");
    target.etAddSupplierMobilePhoneInner = finder.castView((View) finder.findRequiredView(source, R.id.et_add_supplier_mobile_phone_inner, "field 'etAddSupplierMobilePhoneInner'"), R.id.et_add_supplier_mobile_phone_inner, "field 'etAddSupplierMobilePhoneInner'");
    target.rlAddSupplierMobilePhone = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_supplier_mobile_phone, "field 'rlAddSupplierMobilePhone'"), R.id.rl_add_supplier_mobile_phone, "field 'rlAddSupplierMobilePhone'");
    target.vJk5 = (View) finder.findRequiredView(source, R.id.v_jk_5, "field 'vJk5'");
    target.tvAddSupplierMail = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_supplier_mail, "field 'tvAddSupplierMail'"), R.id.tv_add_supplier_mail, "field 'tvAddSupplierMail'");
    target.etAddSupplierMailInner = finder.castView((View) finder.findRequiredView(source, R.id.et_add_supplier_mail_inner, "field 'etAddSupplierMailInner'"), R.id.et_add_supplier_mail_inner, "field 'etAddSupplierMailInner'");
    target.rlAddSupplierMail = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_supplier_mail, "field 'rlAddSupplierMail'"), R.id.rl_add_supplier_mail, "field 'rlAddSupplierMail'");
    target.vJk6 = (View) finder.findRequiredView(source, R.id.v_jk_6, "field 'vJk6'");
    target.tvAddSupplierQq = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_supplier_qq, "field 'tvAddSupplierQq'"), R.id.tv_add_supplier_qq, "field 'tvAddSupplierQq'");
    target.etAddSupplierQqInner = finder.castView((View) finder.findRequiredView(source, R.id.et_add_supplier_qq_inner, "field 'etAddSupplierQqInner'"), R.id.et_add_supplier_qq_inner, "field 'etAddSupplierQqInner'");
    target.rlAddSupplierQq = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_supplier_qq, "field 'rlAddSupplierQq'"), R.id.rl_add_supplier_qq, "field 'rlAddSupplierQq'");
    target.vJk7 = (View) finder.findRequiredView(source, R.id.v_jk_7, "field 'vJk7'");
    target.tvAddSupplierContactRemark = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_supplier_contact_remark, "field 'tvAddSupplierContactRemark'"), R.id.tv_add_supplier_contact_remark, "field 'tvAddSupplierContactRemark'");
    target.etAddSupplierContactRemarkInner = finder.castView((View) finder.findRequiredView(source, R.id.et_add_supplier_contact_remark_inner, "field 'etAddSupplierContactRemarkInner'"), R.id.et_add_supplier_contact_remark_inner, "field 'etAddSupplierContactRemarkInner'");
    target.rlAddSupplierContactRemark = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_supplier_contact_remark, "field 'rlAddSupplierContactRemark'"), R.id.rl_add_supplier_contact_remark, "field 'rlAddSupplierContactRemark'");
    target.vJk8 = (View) finder.findRequiredView(source, R.id.v_jk_8, "field 'vJk8'");
    target.vBaseBusinessProductBellow = (View) finder.findRequiredView(source, R.id.v_base_business_product_bellow, "field 'vBaseBusinessProductBellow'");
    target.vSupplierContact1 = (View) finder.findRequiredView(source, R.id.v_supplier_contact1, "field 'vSupplierContact1'");
    target.rlBaseContact = finder.castView((View) finder.findRequiredView(source, R.id.rl_base_contact, "field 'rlBaseContact'"), R.id.rl_base_contact, "field 'rlBaseContact'");
    // The name starts with rl but the declared type is plain View, so a direct cast is used here
    // instead of castView.
    target.rlAddSupplierAddProductBellow = (View) finder.findRequiredView(source, R.id.rl_add_supplier_add_product_bellow, "field 'rlAddSupplierAddProductBellow'");
    target.tvAddSupplierCompanyAddress = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_supplier_company_address, "field 'tvAddSupplierCompanyAddress'"), R.id.tv_add_supplier_company_address, "field 'tvAddSupplierCompanyAddress'");
    target.etAddSupplierCompanyAddressInner = finder.castView((View) finder.findRequiredView(source, R.id.et_add_supplier_company_address_inner, "field 'etAddSupplierCompanyAddressInner'"), R.id.et_add_supplier_company_address_inner, "field 'etAddSupplierCompanyAddressInner'");
    target.rlAddSupplierCompanyAddress = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_supplier_company_address, "field 'rlAddSupplierCompanyAddress'"), R.id.rl_add_supplier_company_address, "field 'rlAddSupplierCompanyAddress'");
    target.vJk9 = (View) finder.findRequiredView(source, R.id.v_jk_9, "field 'vJk9'");
    target.tvAddSupplierNetAddress = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_supplier_net_address, "field 'tvAddSupplierNetAddress'"), R.id.tv_add_supplier_net_address, "field 'tvAddSupplierNetAddress'");
    target.etAddSupplierNetAddressInner = finder.castView((View) finder.findRequiredView(source, R.id.et_add_supplier_net_address_inner, "field 'etAddSupplierNetAddressInner'"), R.id.et_add_supplier_net_address_inner, "field 'etAddSupplierNetAddressInner'");
    target.rlAddSupplierNetAddress = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_supplier_net_address, "field 'rlAddSupplierNetAddress'"), R.id.rl_add_supplier_net_address, "field 'rlAddSupplierNetAddress'");
    // vJl9 is looked up under its own id, separate from v_jk_9 above, so the layout must contain
    // both separators.
    target.vJl9 = (View) finder.findRequiredView(source, R.id.v_jl_9, "field 'vJl9'");
    target.tvAddSupplierPhoneCountryCode = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_supplier_phone_country_code, "field 'tvAddSupplierPhoneCountryCode'"), R.id.tv_add_supplier_phone_country_code, "field 'tvAddSupplierPhoneCountryCode'");
    // Unlike its neighbours, this country-code EditText has no _inner suffix on its id. The id
    // used here must match the layout exactly, or binding fails.
    target.etAddSupplierPhoneCountryCode = finder.castView((View) finder.findRequiredView(source, R.id.et_add_supplier_phone_country_code, "field 'etAddSupplierPhoneCountryCode'"), R.id.et_add_supplier_phone_country_code, "field 'etAddSupplierPhoneCountryCode'");
    target.rlAddSupplierPhoneCountryCode = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_supplier_phone_country_code, "field 'rlAddSupplierPhoneCountryCode'"), R.id.rl_add_supplier_phone_country_code, "field 'rlAddSupplierPhoneCountryCode'");
    target.vJk10 = (View) finder.findRequiredView(source, R.id.v_jk_10, "field 'vJk10'");
    target.tvAddSupplierPhoneAreaCode = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_supplier_phone_area_code, "field 'tvAddSupplierPhoneAreaCode'"), R.id.tv_add_supplier_phone_area_code, "field 'tvAddSupplierPhoneAreaCode'");
    target.etAddSupplierPhoneAreaCodeInner = finder.castView((View) finder.findRequiredView(source, R.id.et_add_supplier_phone_area_code_inner, "field 'etAddSupplierPhoneAreaCodeInner'"), R.id.et_add_supplier_phone_area_code_inner, "field 'etAddSupplierPhoneAreaCodeInner'");
    target.rlAddSupplierPhoneAreaCode = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_supplier_phone_area_code, "field 'rlAddSupplierPhoneAreaCode'"), R.id.rl_add_supplier_phone_area_code, "field 'rlAddSupplierPhoneAreaCode'");
    target.vJk11 = (View) finder.findRequiredView(source, R.id.v_jk_11, "field 'vJk11'");
    target.tvAddSupplierPhoneCode = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_supplier_phone_code, "field 'tvAddSupplierPhoneCode'"), R.id.tv_add_supplier_phone_code, "field 'tvAddSupplierPhoneCode'");
    target.etAddSupplierPhoneCodeInner = finder.castView((View) finder.findRequiredView(source, R.id.et_add_supplier_phone_code_inner, "field 'etAddSupplierPhoneCodeInner'"), R.id.et_add_supplier_phone_code_inner, "field 'etAddSupplierPhoneCodeInner'");
    target.rlAddSupplierPhoneCode = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_supplier_phone_code, "field 'rlAddSupplierPhoneCode'"), R.id.rl_add_supplier_phone_code, "field 'rlAddSupplierPhoneCode'");
    target.vJk12 = (View) finder.findRequiredView(source, R.id.v_jk_12, "field 'vJk12'");
    target.tvAddSupplierFax = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_supplier_fax, "field 'tvAddSupplierFax'"), R.id.tv_add_supplier_fax, "field 'tvAddSupplierFax'");
    target.etAddSupplierFaxInner = finder.castView((View) finder.findRequiredView(source, R.id.et_add_supplier_fax_inner, "field 'etAddSupplierFaxInner'"), R.id.et_add_supplier_fax_inner, "field 'etAddSupplierFaxInner'");
    target.rlAddSupplierFax = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_supplier_fax, "field 'rlAddSupplierFax'"), R.id.rl_add_supplier_fax, "field 'rlAddSupplierFax'");
    target.vAddSupplierSumBellow = (View) finder.findRequiredView(source, R.id.v_add_supplier_sum_bellow, "field 'vAddSupplierSumBellow'");
    target.rlAddSupplierBaseInfo = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_supplier_base_info, "field 'rlAddSupplierBaseInfo'"), R.id.rl_add_supplier_base_info, "field 'rlAddSupplierBaseInfo'");
    // The ScrollView around the whole form is bound last. Nothing else in this method depends on
    // that position.
    target.scrollViewBaseInfo = finder.castView((View) finder.findRequiredView(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'"), R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
  }

  /**
   * Called through ButterKnife.unbind from the activity's onDestroy. It only drops references so
   * the views can be freed together with the activity; it does not remove listeners or change the
   * views.
   */
  @Override
  public void unbind(T target) {
    // Every field assigned in bind is reset here. A field added to bind but left out here would
    // keep holding its view after unbind, and any later access to a nulled field throws
    // NullPointerException.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.vBgLine = null;
    target.vMySupplier1 = null;
    target.rlBaseInfo = null;
    target.vAddSupplier2 = null;
    target.ivAddSupplierRedStar = null;
    target.tvAddSupplierName = null;
    target.rlSupplierNameInner = null;
    target.etAddSupplierName = null;
    target.rlAddSupplierName = null;
    target.vAddSupplier3 = null;
    target.tvAddSupplierNum = null;
    target.etAddSupplierNumInner = null;
    target.rlAddSupplierNum = null;
    target.vAddSupplier4 = null;
    target.tvAddSupplierChoseClassify = null;
    target.tvAddSupplierChoseClassifyChose = null;
    target.rlAddSupplierChoseClassify = null;
    target.vAddSupplier5 = null;
    target.tvAddSupplierMajorProduct = null;
    target.etAddSupplierMajorProductInner = null;
    target.rlAddSupplierMajorProduct = null;
    target.vAddSupplier6 = null;
    target.tvAddSupplierFoundTime = null;
    target.tvAddSupplierFoundTimeChose = null;
    target.rlAddSupplierFoundTime = null;
    target.vAddSupplier7 = null;
    target.tvAddSupplierLegalRepresentative = null;
    target.etAddSupplierLegalRepresentativeInner = null;
    target.rlAddSupplierLegalRepresentative = null;
    target.vAddSupplier8 = null;
    target.tvAddSupplierRegisteredCapital = null;
    target.etAddSupplierRegisteredCapitalInner = null;
    target.rlAddSupplierRegisteredCapital = null;
    target.vAddSupplier9 = null;
    target.tvAddSupplierEmployeeNums = null;
    target.etAddSupplierEmployeeNumsInner = null;
    target.rlAddSupplierEmployeeNums = null;
    target.vAddSupplier10 = null;
    target.tvAddSupplierRemark = null;
    target.etAddSupplierRemarkInner = null;
    target.rlAddSupplierRemark = null;
    target.vAddSupplier11 = null;
    target.vAddSupplierNumBellow = null;
    target.vSupplier1 = null;
    target.rlBaseSupplierContactInfo = null;
    target.vBaseSupplierContactInfoBellow = null;
    target.ivAddContactName = null;
    target.tvAddContactName = null;
    target.rlAddContactNameInner = null;
    target.etAddContactName = null;
    target.rlAddContactName = null;
    target.vJk2 = null;
    target.tvAddContactChoseSex = null;
    target.tvAddSupplierChoseSexChose = null;
    target.rlAddContactSex = null;
    target.vJk3 = null;
    target.tvAddSupplierJob = null;
    target.tvAddSupplierJobInner = null;
    target.rlAddSupplierJob = null;
    target.vJk4 = null;
    target.tvAddSupplierMobilePhone = null;
    target.etAddSupplierMobilePhoneInner = null;
    target.rlAddSupplierMobilePhone = null;
    target.vJk5 = null;
    target.tvAddSupplierMail = null;
    target.etAddSupplierMailInner = null;
    target.rlAddSupplierMail = null;
    target.vJk6 = null;
    target.tvAddSupplierQq = null;
    target.etAddSupplierQqInner = null;
    target.rlAddSupplierQq = null;
    target.vJk7 = null;
    target.tvAddSupplierContactRemark = null;
    target.etAddSupplierContactRemarkInner = null;
    target.rlAddSupplierContactRemark = null;
    target.vJk8 = null;
    target.vBaseBusinessProductBellow = null;
    target.vSupplierContact1 = null;
    target.rlBaseContact = null;
    target.rlAddSupplierAddProductBellow = null;
    target.tvAddSupplierCompanyAddress = null;
    target.etAddSupplierCompanyAddressInner = null;
    target.rlAddSupplierCompanyAddress = null;
    target.vJk9 = null;
    target.tvAddSupplierNetAddress = null;
    target.etAddSupplierNetAddressInner = null;
    target.rlAddSupplierNetAddress = null;
    target.vJl9 = null;
    target.tvAddSupplierPhoneCountryCode = null;
    target.etAddSupplierPhoneCountryCode = null;
    target.rlAddSupplierPhoneCountryCode = null;
    target.vJk10 = null;
    target.tvAddSupplierPhoneAreaCode = null;
    target.etAddSupplierPhoneAreaCodeInner = null;
    target.rlAddSupplierPhoneAreaCode = null;
    target.vJk11 = null;
    target.tvAddSupplierPhoneCode = null;
    target.etAddSupplierPhoneCodeInner = null;
    target.rlAddSupplierPhoneCode = null;
    target.vJk12 = null;
    target.tvAddSupplierFax = null;
    target.etAddSupplierFaxInner = null;
    target.rlAddSupplierFax = null;
    target.vAddSupplierSumBellow = null;
    target.rlAddSupplierBaseInfo = null;
    target.scrollViewBaseInfo = null;
  }
}
