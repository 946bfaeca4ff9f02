/*
 * Connects each view field of SupplierContactDetailActivity to its view and later lets go of them.
 * bind asks the ButterKnife finder for each id in turn, casts the found view to the field's
 * declared type and stores it on the target. unbind sets the same 29 fields back to null. Both
 * methods write the fields directly, so the fields must stay non-private and this class must stay
 * in the activity's package. Each field added to or removed from the activity needs a matching
 * line in both methods.
 */
package com.drasavel.crm.ABKE.activity.supplier;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * ButterKnife.bind and ButterKnife.unbind on the activity reach this code through the ViewBinder
 * interface. T accepts the activity or any subclass of it.
 */
public class SupplierContactDetailActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.supplier.SupplierContactDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused as scratch for every lookup; only the cast result is kept.
    View view;
    // findRequiredView does not hand back null for an absent id; it throws, and the quoted string
    // names the field in the message. For example, a layout without iv_supplier_contact stops
    // binding here, before any field is set.
    view = finder.findRequiredView(source, R.id.iv_supplier_contact, "field 'ivSupplierContact'");
    // castView converts to the field's declared type, an ImageView here. A view of another class
    // makes it throw with the same field name in the message.
    target.ivSupplierContact = finder.castView(view, R.id.iv_supplier_contact, "field 'ivSupplierContact'");
    view = finder.findRequiredView(source, R.id.tv_supplier_contact, "field 'tvSupplierContact'");
    target.tvSupplierContact = finder.castView(view, R.id.tv_supplier_contact, "field 'tvSupplierContact'");
    view = finder.findRequiredView(source, R.id.tv_supplier_contact_more, "field 'tvSupplierContactMore'");
    target.tvSupplierContactMore = finder.castView(view, R.id.tv_supplier_contact_more, "field 'tvSupplierContactMore'");
    view = finder.findRequiredView(source, R.id.rl_supplier_contact, "field 'rlSupplierContact'");
    target.rlSupplierContact = finder.castView(view, R.id.rl_supplier_contact, "field 'rlSupplierContact'");
    view = finder.findRequiredView(source, R.id.rl_base_supplier_info, "field 'rlBaseSupplierInfo'");
    target.rlBaseSupplierInfo = finder.castView(view, R.id.rl_base_supplier_info, "field 'rlBaseSupplierInfo'");
    // ivSupplierContactName is declared as a TextView despite its prefix, so castView requires a
    // TextView at this id. ivSupplierContactSex below has the same rule.
    view = finder.findRequiredView(source, R.id.iv_supplier_contact_name, "field 'ivSupplierContactName'");
    target.ivSupplierContactName = finder.castView(view, R.id.iv_supplier_contact_name, "field 'ivSupplierContactName'");
    view = finder.findRequiredView(source, R.id.tv_supplier_contact_name, "field 'tvSupplierContactName'");
    target.tvSupplierContactName = finder.castView(view, R.id.tv_supplier_contact_name, "field 'tvSupplierContactName'");
    view = finder.findRequiredView(source, R.id.rl_supplier_contact_name, "field 'rlSupplierContactName'");
    target.rlSupplierContactName = finder.castView(view, R.id.rl_supplier_contact_name, "field 'rlSupplierContactName'");
    view = finder.findRequiredView(source, R.id.iv_supplier_contact_sex, "field 'ivSupplierContactSex'");
    target.ivSupplierContactSex = finder.castView(view, R.id.iv_supplier_contact_sex, "field 'ivSupplierContactSex'");
    view = finder.findRequiredView(source, R.id.tv_supplier_contact_sex, "field 'tvSupplierContactSex'");
    target.tvSupplierContactSex = finder.castView(view, R.id.tv_supplier_contact_sex, "field 'tvSupplierContactSex'");
    view = finder.findRequiredView(source, R.id.rl_supplier_contact_sex, "field 'rlSupplierContactSex'");
    target.rlSupplierContactSex = finder.castView(view, R.id.rl_supplier_contact_sex, "field 'rlSupplierContactSex'");
    view = finder.findRequiredView(source, R.id.tv_supplier_contact_job, "field 'tvSupplierContactJob'");
    target.tvSupplierContactJob = finder.castView(view, R.id.tv_supplier_contact_job, "field 'tvSupplierContactJob'");
    view = finder.findRequiredView(source, R.id.tv_supplier_contact_job_content, "field 'tvSupplierContactJobContent'");
    target.tvSupplierContactJobContent = finder.castView(view, R.id.tv_supplier_contact_job_content, "field 'tvSupplierContactJobContent'");
    view = finder.findRequiredView(source, R.id.rl_supplier_contact_job, "field 'rlSupplierContactJob'");
    target.rlSupplierContactJob = finder.castView(view, R.id.rl_supplier_contact_job, "field 'rlSupplierContactJob'");
    view = finder.findRequiredView(source, R.id.tv_supplier_contact_mobile_phone, "field 'tvSupplierContactMobilePhone'");
    target.tvSupplierContactMobilePhone = finder.castView(view, R.id.tv_supplier_contact_mobile_phone, "field 'tvSupplierContactMobilePhone'");
    view = finder.findRequiredView(source, R.id.tv_supplier_contact_mobile_phone_content, "field 'tvSupplierContactMobilePhoneContent'");
    target.tvSupplierContactMobilePhoneContent = finder.castView(view, R.id.tv_supplier_contact_mobile_phone_content, "field 'tvSupplierContactMobilePhoneContent'");
    view = finder.findRequiredView(source, R.id.rl_supplier_contact_mobile_phone, "field 'rlSupplierContactMobilePhone'");
    target.rlSupplierContactMobilePhone = finder.castView(view, R.id.rl_supplier_contact_mobile_phone, "field 'rlSupplierContactMobilePhone'");
    view = finder.findRequiredView(source, R.id.tv_supplier_contact_mail, "field 'tvSupplierContactMail'");
    target.tvSupplierContactMail = finder.castView(view, R.id.tv_supplier_contact_mail, "field 'tvSupplierContactMail'");
    view = finder.findRequiredView(source, R.id.tv_supplier_contact_mail_content, "field 'tvSupplierContactMailContent'");
    target.tvSupplierContactMailContent = finder.castView(view, R.id.tv_supplier_contact_mail_content, "field 'tvSupplierContactMailContent'");
    view = finder.findRequiredView(source, R.id.rl_supplier_contact_mail, "field 'rlSupplierContactMail'");
    target.rlSupplierContactMail = finder.castView(view, R.id.rl_supplier_contact_mail, "field 'rlSupplierContactMail'");
    view = finder.findRequiredView(source, R.id.tv_supplier_contact_qq, "field 'tvSupplierContactQq'");
    target.tvSupplierContactQq = finder.castView(view, R.id.tv_supplier_contact_qq, "field 'tvSupplierContactQq'");
    view = finder.findRequiredView(source, R.id.tv_supplier_contact_qq_content, "field 'tvSupplierContactQqContent'");
    target.tvSupplierContactQqContent = finder.castView(view, R.id.tv_supplier_contact_qq_content, "field 'tvSupplierContactQqContent'");
    view = finder.findRequiredView(source, R.id.rl_supplier_contact_qq, "field 'rlSupplierContactQq'");
    target.rlSupplierContactQq = finder.castView(view, R.id.rl_supplier_contact_qq, "field 'rlSupplierContactQq'");
    view = finder.findRequiredView(source, R.id.tv_supplier_contact_rmk, "field 'tvSupplierContactRmk'");
    target.tvSupplierContactRmk = finder.castView(view, R.id.tv_supplier_contact_rmk, "field 'tvSupplierContactRmk'");
    view = finder.findRequiredView(source, R.id.tv_supplier_contact_rmk_content, "field 'tvSupplierContactRmkContent'");
    target.tvSupplierContactRmkContent = finder.castView(view, R.id.tv_supplier_contact_rmk_content, "field 'tvSupplierContactRmkContent'");
    view = finder.findRequiredView(source, R.id.rl_supplier_contact_rmk, "field 'rlSupplierContactRmk'");
    target.rlSupplierContactRmk = finder.castView(view, R.id.rl_supplier_contact_rmk, "field 'rlSupplierContactRmk'");
    // The field's type is plain View, so the found view is stored with no castView call and any
    // view class is accepted.
    view = finder.findRequiredView(source, R.id.v_supplier_contact_qq_bellow, "field 'vSupplierContactQqBellow'");
    target.vSupplierContactQqBellow = view;
    // The two outer containers are bound last, so a failure anywhere above leaves both of them
    // null.
    view = finder.findRequiredView(source, R.id.rl_supplier_contact_detail, "field 'rlSupplierContactDetail'");
    target.rlSupplierContactDetail = finder.castView(view, R.id.rl_supplier_contact_detail, "field 'rlSupplierContactDetail'");
    view = finder.findRequiredView(source, R.id.rl_supplier_contact_detail_outer, "field 'rlSupplierContactDetailOuter'");
    target.rlSupplierContactDetailOuter = finder.castView(view, R.id.rl_supplier_contact_detail_outer, "field 'rlSupplierContactDetailOuter'");
  }

  /**
   * Clears every field that bind sets, in the same order, so the activity stops holding the views.
   * It reads nothing from the views, so it also runs to the end after a bind that stopped partway.
   */
  @Override
  public void unbind(T target) {
    target.ivSupplierContact = null;
    target.tvSupplierContact = null;
    target.tvSupplierContactMore = null;
    target.rlSupplierContact = null;
    target.rlBaseSupplierInfo = null;
    target.ivSupplierContactName = null;
    target.tvSupplierContactName = null;
    target.rlSupplierContactName = null;
    target.ivSupplierContactSex = null;
    target.tvSupplierContactSex = null;
    target.rlSupplierContactSex = null;
    target.tvSupplierContactJob = null;
    target.tvSupplierContactJobContent = null;
    target.rlSupplierContactJob = null;
    target.tvSupplierContactMobilePhone = null;
    target.tvSupplierContactMobilePhoneContent = null;
    target.rlSupplierContactMobilePhone = null;
    target.tvSupplierContactMail = null;
    target.tvSupplierContactMailContent = null;
    target.rlSupplierContactMail = null;
    target.tvSupplierContactQq = null;
    target.tvSupplierContactQqContent = null;
    target.rlSupplierContactQq = null;
    target.tvSupplierContactRmk = null;
    target.tvSupplierContactRmkContent = null;
    target.rlSupplierContactRmk = null;
    target.vSupplierContactQqBellow = null;
    target.rlSupplierContactDetail = null;
    target.rlSupplierContactDetailOuter = null;
  }
}
