/*
 * Connects the views of the supplier "more detail" layout to the matching fields of
 * SupplierDetailMoreActivity, and later lets go of them. bind looks up each view by resource id
 * through the ButterKnife Finder, in the source object it is given. It casts the view to the
 * field's declared type unless that type is plain View, then stores it in the target. unbind sets
 * the same fields back to null. ButterKnife.bind and ButterKnife.unbind, called from the activity,
 * reach these two methods, so the fields are usable only between those calls.
 */
package com.drasavel.crm.ABKE.activity.supplier;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * T may be any subclass of SupplierDetailMoreActivity; the fields are written directly on the
 * target, so they must not be private.
 */
public class SupplierDetailMoreActivity$$ViewBinder<T extends SupplierDetailMoreActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For an activity, source is the activity itself and the Finder searches its views; the
   * description string passed with each id appears only in the error text when a lookup or cast
   * fails.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup and only ever holds the view found most recently.
    View view;
    // findRequiredView throws IllegalStateException when no view has this id; binding then stops
    // part way, with fields above the failed id already set and those below it left unassigned.
    view = finder.findRequiredView(source, R.id.iv_supplier, "field 'ivSupplier'");
    // castView checks the found view against the field's type, here ImageView, and throws
    // IllegalStateException with the same field description if the types do not match.
    target.ivSupplier = finder.castView(view, R.id.iv_supplier, "field 'ivSupplier'");
    view = finder.findRequiredView(source, R.id.tv_supplier_detail, "field 'tvSupplierDetail'");
    target.tvSupplierDetail = finder.castView(view, R.id.tv_supplier_detail, "field 'tvSupplierDetail'");
    view = finder.findRequiredView(source, R.id.v_my_custom1, "field 'vMyCustom1'");
    // Fields declared as plain View need no cast, so a view of any type with this id is accepted.
    target.vMyCustom1 = view;
    view = finder.findRequiredView(source, R.id.tv_customer_base_info, "field 'tvCustomerBaseInfo'");
    target.tvCustomerBaseInfo = finder.castView(view, R.id.tv_customer_base_info, "field 'tvCustomerBaseInfo'");
    view = finder.findRequiredView(source, R.id.rl_customer_data_detail_base_info, "field 'rlCustomerDataDetailBaseInfo'");
    target.rlCustomerDataDetailBaseInfo = finder.castView(view, R.id.rl_customer_data_detail_base_info, "field 'rlCustomerDataDetailBaseInfo'");
    view = finder.findRequiredView(source, R.id.v_my_custom_detail1, "field 'vMyCustomDetail1'");
    target.vMyCustomDetail1 = view;
    view = finder.findRequiredView(source, R.id.tv_supplier, "field 'tvSupplier'");
    target.tvSupplier = finder.castView(view, R.id.tv_supplier, "field 'tvSupplier'");
    // tvSupplierName later receives the supplier's name in the activity's onNext; a wrong view
    // type at this id shows up here, not when the text is set.
    view = finder.findRequiredView(source, R.id.tv_supplier_name, "field 'tvSupplierName'");
    target.tvSupplierName = finder.castView(view, R.id.tv_supplier_name, "field 'tvSupplierName'");
    view = finder.findRequiredView(source, R.id.rl_supplier_data_detail, "field 'rlSupplierDataDetail'");
    target.rlSupplierDataDetail = finder.castView(view, R.id.rl_supplier_data_detail, "field 'rlSupplierDataDetail'");
    view = finder.findRequiredView(source, R.id.v_my_custom3, "field 'vMyCustom3'");
    target.vMyCustom3 = view;
    // The field ivSupplierNo is declared as a TextView, so the cast expects a TextView at
    // iv_supplier_no; an ImageView there would make castView throw.
    view = finder.findRequiredView(source, R.id.iv_supplier_no, "field 'ivSupplierNo'");
    target.ivSupplierNo = finder.castView(view, R.id.iv_supplier_no, "field 'ivSupplierNo'");
    view = finder.findRequiredView(source, R.id.tv_supplier_no, "field 'tvSupplierNo'");
    target.tvSupplierNo = finder.castView(view, R.id.tv_supplier_no, "field 'tvSupplierNo'");
    view = finder.findRequiredView(source, R.id.rl_supplier_no, "field 'rlSupplierNo'");
    target.rlSupplierNo = finder.castView(view, R.id.rl_supplier_no, "field 'rlSupplierNo'");
    view = finder.findRequiredView(source, R.id.v_my_custom4, "field 'vMyCustom4'");
    target.vMyCustom4 = view;
    // From here on, most rows are bound as three views in a fixed pattern: a label TextView, a
    // TextView whose id ends in _content and which the activity fills with data, and the
    // RelativeLayout around them.
    view = finder.findRequiredView(source, R.id.tv_supplier_rgst_name, "field 'tvSupplierRgstName'");
    target.tvSupplierRgstName = finder.castView(view, R.id.tv_supplier_rgst_name, "field 'tvSupplierRgstName'");
    view = finder.findRequiredView(source, R.id.tv_supplier_rgst_name_content, "field 'tvSupplierRgstNameContent'");
    target.tvSupplierRgstNameContent = finder.castView(view, R.id.tv_supplier_rgst_name_content, "field 'tvSupplierRgstNameContent'");
    view = finder.findRequiredView(source, R.id.rl_supplier_rgst_name, "field 'rlSupplierRgstName'");
    target.rlSupplierRgstName = finder.castView(view, R.id.rl_supplier_rgst_name, "field 'rlSupplierRgstName'");
    view = finder.findRequiredView(source, R.id.v_my_custom5, "field 'vMyCustom5'");
    target.vMyCustom5 = view;
    // The registration-time content view is written only when the value is non-empty; otherwise it
    // keeps its layout text.
    view = finder.findRequiredView(source, R.id.tv_supplier_rgst_tm, "field 'tvSupplierRgstTm'");
    target.tvSupplierRgstTm = finder.castView(view, R.id.tv_supplier_rgst_tm, "field 'tvSupplierRgstTm'");
    view = finder.findRequiredView(source, R.id.tv_supplier_rgst_tm_content, "field 'tvSupplierRgstTmContent'");
    target.tvSupplierRgstTmContent = finder.castView(view, R.id.tv_supplier_rgst_tm_content, "field 'tvSupplierRgstTmContent'");
    view = finder.findRequiredView(source, R.id.rl_supplier_rgst_tm, "field 'rlSupplierRgstTm'");
    target.rlSupplierRgstTm = finder.castView(view, R.id.rl_supplier_rgst_tm, "field 'rlSupplierRgstTm'");
    view = finder.findRequiredView(source, R.id.v_my_custom6, "field 'vMyCustom6'");
    target.vMyCustom6 = view;
    view = finder.findRequiredView(source, R.id.tv_supplier_supplier_kind_name, "field 'tvSupplierSupplierKindName'");
    target.tvSupplierSupplierKindName = finder.castView(view, R.id.tv_supplier_supplier_kind_name, "field 'tvSupplierSupplierKindName'");
    view = finder.findRequiredView(source, R.id.tv_supplier_supplier_kind_name_content, "field 'tvSupplierSupplierKindNameContent'");
    target.tvSupplierSupplierKindNameContent = finder.castView(view, R.id.tv_supplier_supplier_kind_name_content, "field 'tvSupplierSupplierKindNameContent'");
    view = finder.findRequiredView(source, R.id.rl_supplier_supplier_kind_name, "field 'rlSupplierSupplierKindName'");
    target.rlSupplierSupplierKindName = finder.castView(view, R.id.rl_supplier_supplier_kind_name, "field 'rlSupplierSupplierKindName'");
    view = finder.findRequiredView(source, R.id.v_my_custom7, "field 'vMyCustom7'");
    target.vMyCustom7 = view;
    view = finder.findRequiredView(source, R.id.tv_supplier_supplier_main_prodt, "field 'tvSupplierSupplierMainProdt'");
    target.tvSupplierSupplierMainProdt = finder.castView(view, R.id.tv_supplier_supplier_main_prodt, "field 'tvSupplierSupplierMainProdt'");
    view = finder.findRequiredView(source, R.id.tv_supplier_supplier_main_prodt_content, "field 'tvSupplierSupplierMainProdtContent'");
    target.tvSupplierSupplierMainProdtContent = finder.castView(view, R.id.tv_supplier_supplier_main_prodt_content, "field 'tvSupplierSupplierMainProdtContent'");
    view = finder.findRequiredView(source, R.id.rl_supplier_supplier_main_prodt, "field 'rlSupplierSupplierMainProdt'");
    target.rlSupplierSupplierMainProdt = finder.castView(view, R.id.rl_supplier_supplier_main_prodt, "field 'rlSupplierSupplierMainProdt'");
    // vYCustom1 and vYCustom2 are bound like the other plain View fields, with no cast.
    view = finder.findRequiredView(source, R.id.v_y_custom1, "field 'vYCustom1'");
    target.vYCustom1 = view;
    // The contact-info RelativeLayout is bound on its own, without a label or content view in the
    // same group.
    view = finder.findRequiredView(source, R.id.rl_supplier_contact_info, "field 'rlSupplierContactInfo'");
    target.rlSupplierContactInfo = finder.castView(view, R.id.rl_supplier_contact_info, "field 'rlSupplierContactInfo'");
    view = finder.findRequiredView(source, R.id.tv_supplier_address, "field 'tvSupplierAddress'");
    target.tvSupplierAddress = finder.castView(view, R.id.tv_supplier_address, "field 'tvSupplierAddress'");
    view = finder.findRequiredView(source, R.id.tv_supplier_address_content, "field 'tvSupplierAddressContent'");
    target.tvSupplierAddressContent = finder.castView(view, R.id.tv_supplier_address_content, "field 'tvSupplierAddressContent'");
    view = finder.findRequiredView(source, R.id.rl_supplier_address, "field 'rlSupplierAddress'");
    target.rlSupplierAddress = finder.castView(view, R.id.rl_supplier_address, "field 'rlSupplierAddress'");
    view = finder.findRequiredView(source, R.id.tv_supplier_website, "field 'tvSupplierWebsite'");
    target.tvSupplierWebsite = finder.castView(view, R.id.tv_supplier_website, "field 'tvSupplierWebsite'");
    view = finder.findRequiredView(source, R.id.tv_supplier_website_content, "field 'tvSupplierWebsiteContent'");
    target.tvSupplierWebsiteContent = finder.castView(view, R.id.tv_supplier_website_content, "field 'tvSupplierWebsiteContent'");
    view = finder.findRequiredView(source, R.id.rl_supplier_website, "field 'rlSupplierWebsite'");
    target.rlSupplierWebsite = finder.castView(view, R.id.rl_supplier_website, "field 'rlSupplierWebsite'");
    view = finder.findRequiredView(source, R.id.v_my_custom9, "field 'vMyCustom9'");
    target.vMyCustom9 = view;
    // tvSupplierPhoneContent later gets the phone code, area code and number joined with dashes,
    // for example "86-21-5550000".
    view = finder.findRequiredView(source, R.id.tv_supplier_phone, "field 'tvSupplierPhone'");
    target.tvSupplierPhone = finder.castView(view, R.id.tv_supplier_phone, "field 'tvSupplierPhone'");
    view = finder.findRequiredView(source, R.id.tv_supplier_phone_content, "field 'tvSupplierPhoneContent'");
    target.tvSupplierPhoneContent = finder.castView(view, R.id.tv_supplier_phone_content, "field 'tvSupplierPhoneContent'");
    view = finder.findRequiredView(source, R.id.rl_supplier_phone, "field 'rlSupplierPhone'");
    target.rlSupplierPhone = finder.castView(view, R.id.rl_supplier_phone, "field 'rlSupplierPhone'");
    view = finder.findRequiredView(source, R.id.v_my_custom10, "field 'vMyCustom10'");
    target.vMyCustom10 = view;
    view = finder.findRequiredView(source, R.id.tv_supplier_fax, "field 'tvSupplierFax'");
    target.tvSupplierFax = finder.castView(view, R.id.tv_supplier_fax, "field 'tvSupplierFax'");
    view = finder.findRequiredView(source, R.id.tv_supplier_fax_content, "field 'tvSupplierFaxContent'");
    target.tvSupplierFaxContent = finder.castView(view, R.id.tv_supplier_fax_content, "field 'tvSupplierFaxContent'");
    view = finder.findRequiredView(source, R.id.rl_supplier_fax, "field 'rlSupplierFax'");
    target.rlSupplierFax = finder.castView(view, R.id.rl_supplier_fax, "field 'rlSupplierFax'");
    view = finder.findRequiredView(source, R.id.v_y_custom2, "field 'vYCustom2'");
    target.vYCustom2 = view;
    view = finder.findRequiredView(source, R.id.rl_base_supplier_other_info, "field 'rlBaseSupplierOtherInfo'");
    target.rlBaseSupplierOtherInfo = finder.castView(view, R.id.rl_base_supplier_other_info, "field 'rlBaseSupplierOtherInfo'");
    // The born-date content view receives DateUtils output built from a numeric timestamp, and is
    // left untouched when that value is empty.
    view = finder.findRequiredView(source, R.id.tv_supplier_born, "field 'tvSupplierBorn'");
    target.tvSupplierBorn = finder.castView(view, R.id.tv_supplier_born, "field 'tvSupplierBorn'");
    view = finder.findRequiredView(source, R.id.tv_supplier_born_content, "field 'tvSupplierBornContent'");
    target.tvSupplierBornContent = finder.castView(view, R.id.tv_supplier_born_content, "field 'tvSupplierBornContent'");
    view = finder.findRequiredView(source, R.id.rl_supplier_born, "field 'rlSupplierBorn'");
    target.rlSupplierBorn = finder.castView(view, R.id.rl_supplier_born, "field 'rlSupplierBorn'");
    view = finder.findRequiredView(source, R.id.v_my_custom12, "field 'vMyCustom12'");
    target.vMyCustom12 = view;
    // The legal-name content view receives the record's legal name unchanged.
    view = finder.findRequiredView(source, R.id.tv_supplier_legal_name, "field 'tvSupplierLegalName'");
    target.tvSupplierLegalName = finder.castView(view, R.id.tv_supplier_legal_name, "field 'tvSupplierLegalName'");
    view = finder.findRequiredView(source, R.id.tv_supplier_legal_name_content, "field 'tvSupplierLegalNameContent'");
    target.tvSupplierLegalNameContent = finder.castView(view, R.id.tv_supplier_legal_name_content, "field 'tvSupplierLegalNameContent'");
    view = finder.findRequiredView(source, R.id.rl_supplier_legal_name, "field 'rlSupplierLegalName'");
    target.rlSupplierLegalName = finder.castView(view, R.id.rl_supplier_legal_name, "field 'rlSupplierLegalName'");
    view = finder.findRequiredView(source, R.id.v_my_custom13, "field 'vMyCustom13'");
    target.vMyCustom13 = view;
    // The registered-capital and member-count content views are written only when their int values
    // are non-zero.
    view = finder.findRequiredView(source, R.id.tv_supplier_reg_capital, "field 'tvSupplierRegCapital'");
    target.tvSupplierRegCapital = finder.castView(view, R.id.tv_supplier_reg_capital, "field 'tvSupplierRegCapital'");
    view = finder.findRequiredView(source, R.id.tv_supplier_reg_capital_content, "field 'tvSupplierRegCapitalContent'");
    target.tvSupplierRegCapitalContent = finder.castView(view, R.id.tv_supplier_reg_capital_content, "field 'tvSupplierRegCapitalContent'");
    view = finder.findRequiredView(source, R.id.rl_supplier_reg_capital, "field 'rlSupplierRegCapital'");
    target.rlSupplierRegCapital = finder.castView(view, R.id.rl_supplier_reg_capital, "field 'rlSupplierRegCapital'");
    view = finder.findRequiredView(source, R.id.v_my_custom14, "field 'vMyCustom14'");
    target.vMyCustom14 = view;
    view = finder.findRequiredView(source, R.id.tv_supplier_mem_cnt, "field 'tvSupplierMemCnt'");
    target.tvSupplierMemCnt = finder.castView(view, R.id.tv_supplier_mem_cnt, "field 'tvSupplierMemCnt'");
    view = finder.findRequiredView(source, R.id.tv_supplier_mem_cnt_content, "field 'tvSupplierMemCntContent'");
    target.tvSupplierMemCntContent = finder.castView(view, R.id.tv_supplier_mem_cnt_content, "field 'tvSupplierMemCntContent'");
    view = finder.findRequiredView(source, R.id.rl_supplier_mem_cnt, "field 'rlSupplierMemCnt'");
    target.rlSupplierMemCnt = finder.castView(view, R.id.rl_supplier_mem_cnt, "field 'rlSupplierMemCnt'");
    view = finder.findRequiredView(source, R.id.v_my_custom15, "field 'vMyCustom15'");
    target.vMyCustom15 = view;
    view = finder.findRequiredView(source, R.id.tv_supplier_rmk, "field 'tvSupplierRmk'");
    target.tvSupplierRmk = finder.castView(view, R.id.tv_supplier_rmk, "field 'tvSupplierRmk'");
    view = finder.findRequiredView(source, R.id.tv_supplier_rmk_content, "field 'tvSupplierRmkContent'");
    target.tvSupplierRmkContent = finder.castView(view, R.id.tv_supplier_rmk_content, "field 'tvSupplierRmkContent'");
    view = finder.findRequiredView(source, R.id.rl_supplier_rmk, "field 'rlSupplierRmk'");
    target.rlSupplierRmk = finder.castView(view, R.id.rl_supplier_rmk, "field 'rlSupplierRmk'");
    // rlCustomerDetail is declared as a LinearLayout, so the view at rl_customer_detail must be a
    // LinearLayout or one of its subclasses.
    view = finder.findRequiredView(source, R.id.rl_customer_detail, "field 'rlCustomerDetail'");
    // Only after this last assignment has every field of the target been set.
    target.rlCustomerDetail = finder.castView(view, R.id.rl_customer_detail, "field 'rlCustomerDetail'");
  }

  /**
   * Sets back to null every field that bind assigned, in the same order. The views themselves are
   * not touched, so listeners already on them, such as the click listener on ivSupplier, stay
   * attached.
   */
  @Override
  public void unbind(T target) {
    // After this, any activity code that calls a method on one of these fields gets a
    // NullPointerException, so nothing may use them once onDestroy has called ButterKnife.unbind.
    target.ivSupplier = null;
    target.tvSupplierDetail = null;
    target.vMyCustom1 = null;
    target.tvCustomerBaseInfo = null;
    target.rlCustomerDataDetailBaseInfo = null;
    target.vMyCustomDetail1 = null;
    target.tvSupplier = null;
    target.tvSupplierName = null;
    target.rlSupplierDataDetail = null;
    target.vMyCustom3 = null;
    target.ivSupplierNo = null;
    target.tvSupplierNo = null;
    target.rlSupplierNo = null;
    target.vMyCustom4 = null;
    target.tvSupplierRgstName = null;
    target.tvSupplierRgstNameContent = null;
    target.rlSupplierRgstName = null;
    target.vMyCustom5 = null;
    target.tvSupplierRgstTm = null;
    target.tvSupplierRgstTmContent = null;
    target.rlSupplierRgstTm = null;
    target.vMyCustom6 = null;
    target.tvSupplierSupplierKindName = null;
    target.tvSupplierSupplierKindNameContent = null;
    target.rlSupplierSupplierKindName = null;
    target.vMyCustom7 = null;
    target.tvSupplierSupplierMainProdt = null;
    target.tvSupplierSupplierMainProdtContent = null;
    target.rlSupplierSupplierMainProdt = null;
    target.vYCustom1 = null;
    target.rlSupplierContactInfo = null;
    target.tvSupplierAddress = null;
    target.tvSupplierAddressContent = null;
    target.rlSupplierAddress = null;
    target.tvSupplierWebsite = null;
    target.tvSupplierWebsiteContent = null;
    target.rlSupplierWebsite = null;
    target.vMyCustom9 = null;
    target.tvSupplierPhone = null;
    target.tvSupplierPhoneContent = null;
    target.rlSupplierPhone = null;
    target.vMyCustom10 = null;
    target.tvSupplierFax = null;
    target.tvSupplierFaxContent = null;
    target.rlSupplierFax = null;
    target.vYCustom2 = null;
    target.rlBaseSupplierOtherInfo = null;
    target.tvSupplierBorn = null;
    target.tvSupplierBornContent = null;
    target.rlSupplierBorn = null;
    target.vMyCustom12 = null;
    target.tvSupplierLegalName = null;
    target.tvSupplierLegalNameContent = null;
    target.rlSupplierLegalName = null;
    target.vMyCustom13 = null;
    target.tvSupplierRegCapital = null;
    target.tvSupplierRegCapitalContent = null;
    target.rlSupplierRegCapital = null;
    target.vMyCustom14 = null;
    target.tvSupplierMemCnt = null;
    target.tvSupplierMemCntContent = null;
    target.rlSupplierMemCnt = null;
    target.vMyCustom15 = null;
    target.tvSupplierRmk = null;
    target.tvSupplierRmkContent = null;
    target.rlSupplierRmk = null;
    target.rlCustomerDetail = null;
  }
}
