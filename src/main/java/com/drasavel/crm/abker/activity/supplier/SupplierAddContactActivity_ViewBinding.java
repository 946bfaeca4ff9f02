/*
 * Connects the views of the add-supplier-contact layout to the matching fields of
 * SupplierAddContactActivity, and later lets go of them. Building an instance looks up each view
 * id under a root view and writes the result straight into the activity's field. The lookup throws
 * if a view is missing or has the wrong type. unbind() reverses this by clearing the same fields
 * and dropping the stored activity. The only state kept is that activity reference: it is non-null
 * from construction until the first unbind() call, and a second unbind() throws.
 */
package com.drasavel.crm.abker.activity.supplier;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

/**
 * Fields are assigned directly on the activity, so each bound field there must be non-private and
 * reachable from this package. Adding or renaming a bound view means changing the constructor and
 * unbind() together, or the field is either never filled or never cleared.
 */
public class SupplierAddContactActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, kept only so unbind() can reach it. It is nulled on unbind, and the
   * null check there uses it to detect a second call.
   */
  private SupplierAddContactActivity target;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole activity window. This only works once the activity has set its content view; called
   * earlier, the first lookup finds nothing and throws.
   */
  public SupplierAddContactActivity_ViewBinding(SupplierAddContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Separate from the activity so the views can be searched under any root that holds the inflated
   * layout. Every lookup is a required one: ButterKnife's Utils throws IllegalStateException on
   * the first id that is absent, and the quoted field text names the field in that message.
   */
  public SupplierAddContactActivity_ViewBinding(SupplierAddContactActivity target, View source) {
    // Stored before any lookup, but if a lookup throws, the caller never receives this object, so
    // no unbind() is possible for a partly bound activity.
    this.target = target;

    // findRequiredViewAsType finds the view and casts it to the given class. If the layout puts a
    // different widget type under this id, the cast fails and the lookup throws instead of handing
    // back a wrong type.
    target.ivAddSupplierContactBack = Utils.findRequiredViewAsType(source, R.id.iv_add_supplier_contact_back, "field 'ivAddSupplierContactBack'", ImageView.class);
    target.tvAddSupplierContact = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_contact, "field 'tvAddSupplierContact'", TextView.class);
    target.tvAddSupplierContactSure = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_contact_sure, "field 'tvAddSupplierContactSure'", TextView.class);
    target.rlAddSupplierContact = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_contact, "field 'rlAddSupplierContact'", RelativeLayout.class);
    target.rlBaseSupplierContactInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_supplier_contact_info, "field 'rlBaseSupplierContactInfo'", RelativeLayout.class);
    target.ivAddContactName = Utils.findRequiredViewAsType(source, R.id.iv_add_contact_name, "field 'ivAddContactName'", ImageView.class);
    target.tvAddContactName = Utils.findRequiredViewAsType(source, R.id.tv_add_contact_name, "field 'tvAddContactName'", TextView.class);
    // Plain findRequiredView returns an untyped View with no cast, so these fields accept any
    // widget kind the layout uses for this id.
    target.vAddContactName1 = Utils.findRequiredView(source, R.id.v_add_contact_name1, "field 'vAddContactName1'");
    target.vAddContactName2 = Utils.findRequiredView(source, R.id.v_add_contact_name2, "field 'vAddContactName2'");
    // The first input field. The other EditText lookups follow the same per-row pattern: icon,
    // label, two plain views, input or choice text, then the inner and outer RelativeLayout
    // wrappers.
    target.etAddContactName = Utils.findRequiredViewAsType(source, R.id.et_add_contact_name, "field 'etAddContactName'", EditText.class);
    target.rlAddContactName = Utils.findRequiredViewAsType(source, R.id.rl_add_contact_name, "field 'rlAddContactName'", RelativeLayout.class);
    target.ivAddContactChoseSex = Utils.findRequiredViewAsType(source, R.id.iv_add_contact_chose_sex, "field 'ivAddContactChoseSex'", ImageView.class);
    target.tvAddContactChoseSex = Utils.findRequiredViewAsType(source, R.id.tv_add_contact_chose_sex, "field 'tvAddContactChoseSex'", TextView.class);
    target.vAddContactChoseSex1 = Utils.findRequiredView(source, R.id.v_add_contact_chose_sex1, "field 'vAddContactChoseSex1'");
    target.vAddContactChoseSex2 = Utils.findRequiredView(source, R.id.v_add_contact_chose_sex2, "field 'vAddContactChoseSex2'");
    // The sex and job rows bind a TextView plus an ImageView for the chosen value instead of an
    // EditText, so those rows show a selection rather than accepting typed input.
    target.tvAddSupplierContactChoseSexChose = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_contact_chose_sex_chose, "field 'tvAddSupplierContactChoseSexChose'", TextView.class);
    target.ivAddSupplierContactChoseSexChose = Utils.findRequiredViewAsType(source, R.id.iv_add_supplier_contact_chose_sex_chose, "field 'ivAddSupplierContactChoseSexChose'", ImageView.class);
    target.rlAddContactSexInner = Utils.findRequiredViewAsType(source, R.id.rl_add_contact_sex_inner, "field 'rlAddContactSexInner'", RelativeLayout.class);
    target.rlAddContactSex = Utils.findRequiredViewAsType(source, R.id.rl_add_contact_sex, "field 'rlAddContactSex'", RelativeLayout.class);
    target.ivAddSupplierContactJob = Utils.findRequiredViewAsType(source, R.id.iv_add_supplier_contact_job, "field 'ivAddSupplierContactJob'", ImageView.class);
    target.tvAddSupplierContactJob = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_contact_job, "field 'tvAddSupplierContactJob'", TextView.class);
    target.vAddSupplierContactJob1 = Utils.findRequiredView(source, R.id.v_add_supplier_contact_job1, "field 'vAddSupplierContactJob1'");
    target.vAddSupplierContactJob2 = Utils.findRequiredView(source, R.id.v_add_supplier_contact_job2, "field 'vAddSupplierContactJob2'");
    target.tvAddSupplierContactJobChose = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_contact_job_chose, "field 'tvAddSupplierContactJobChose'", TextView.class);
    target.ivAddSupplierContactJobChose = Utils.findRequiredViewAsType(source, R.id.iv_add_supplier_contact_job_chose, "field 'ivAddSupplierContactJobChose'", ImageView.class);
    target.rlAddSupplierContactJobInner = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_contact_job_inner, "field 'rlAddSupplierContactJobInner'", RelativeLayout.class);
    target.rlAddSupplierContactJob = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_contact_job, "field 'rlAddSupplierContactJob'", RelativeLayout.class);
    target.ivAddSupplierContactMobilePhone = Utils.findRequiredViewAsType(source, R.id.iv_add_supplier_contact_mobile_phone, "field 'ivAddSupplierContactMobilePhone'", ImageView.class);
    target.tvAddSupplierContactMobilePhone = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_contact_mobile_phone, "field 'tvAddSupplierContactMobilePhone'", TextView.class);
    target.vAddSupplierContactMobilePhone1 = Utils.findRequiredView(source, R.id.v_add_supplier_contact_mobile_phone1, "field 'vAddSupplierContactMobilePhone1'");
    target.vAddSupplierContactMobilePhone2 = Utils.findRequiredView(source, R.id.v_add_supplier_contact_mobile_phone2, "field 'vAddSupplierContactMobilePhone2'");
    target.etAddSupplierContactMobilePhoneInner = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_contact_mobile_phone_inner, "field 'etAddSupplierContactMobilePhoneInner'", EditText.class);
    target.rlAddSupplierContactMobilePhoneInner = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_contact_mobile_phone_inner, "field 'rlAddSupplierContactMobilePhoneInner'", RelativeLayout.class);
    target.rlAddSupplierContactMobilePhone = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_contact_mobile_phone, "field 'rlAddSupplierContactMobilePhone'", RelativeLayout.class);
    target.ivAddSupplierContactMail = Utils.findRequiredViewAsType(source, R.id.iv_add_supplier_contact_mail, "field 'ivAddSupplierContactMail'", ImageView.class);
    target.tvAddSupplierContactMail = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_contact_mail, "field 'tvAddSupplierContactMail'", TextView.class);
    target.vAddSupplierContactMail1 = Utils.findRequiredView(source, R.id.v_add_supplier_contact_mail1, "field 'vAddSupplierContactMail1'");
    target.vAddSupplierContactMail2 = Utils.findRequiredView(source, R.id.v_add_supplier_contact_mail2, "field 'vAddSupplierContactMail2'");
    target.etAddSupplierContactMailInner = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_contact_mail_inner, "field 'etAddSupplierContactMailInner'", EditText.class);
    target.rlAddSupplierContactMailInner = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_contact_mail_inner, "field 'rlAddSupplierContactMailInner'", RelativeLayout.class);
    target.rlAddSupplierContactMail = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_contact_mail, "field 'rlAddSupplierContactMail'", RelativeLayout.class);
    target.ivAddSupplierContactQq = Utils.findRequiredViewAsType(source, R.id.iv_add_supplier_contact_qq, "field 'ivAddSupplierContactQq'", ImageView.class);
    target.tvAddSupplierContactQq = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_contact_qq, "field 'tvAddSupplierContactQq'", TextView.class);
    target.vAddSupplierContactQq1 = Utils.findRequiredView(source, R.id.v_add_supplier_contact_qq1, "field 'vAddSupplierContactQq1'");
    target.vAddSupplierContactQq2 = Utils.findRequiredView(source, R.id.v_add_supplier_contact_qq2, "field 'vAddSupplierContactQq2'");
    target.etAddSupplierContactQqInner = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_contact_qq_inner, "field 'etAddSupplierContactQqInner'", EditText.class);
    target.rlAddSupplierContactQqInner = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_contact_qq_inner, "field 'rlAddSupplierContactQqInner'", RelativeLayout.class);
    target.rlAddSupplierContactQq = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_contact_qq, "field 'rlAddSupplierContactQq'", RelativeLayout.class);
    target.ivAddSupplierContactContactRemark = Utils.findRequiredViewAsType(source, R.id.iv_add_supplier_contact_contact_remark, "field 'ivAddSupplierContactContactRemark'", ImageView.class);
    target.tvAddSupplierContactContactRemark = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_contact_contact_remark, "field 'tvAddSupplierContactContactRemark'", TextView.class);
    target.vAddSupplierContactContactRemark1 = Utils.findRequiredView(source, R.id.v_add_supplier_contact_contact_remark1, "field 'vAddSupplierContactContactRemark1'");
    target.vAddSupplierContactContactRemark2 = Utils.findRequiredView(source, R.id.v_add_supplier_contact_contact_remark2, "field 'vAddSupplierContactContactRemark2'");
    target.etAddSupplierContactContactRemarkInner = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_contact_contact_remark_inner, "field 'etAddSupplierContactContactRemarkInner'", EditText.class);
    target.rlAddSupplierContactContactRemarkInner = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_contact_contact_remark_inner, "field 'rlAddSupplierContactContactRemarkInner'", RelativeLayout.class);
    target.rlAddSupplierContactContactRemark = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_contact_contact_remark, "field 'rlAddSupplierContactContactRemark'", RelativeLayout.class);
    target.rlAddSupplierContactBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_contact_base_info, "field 'rlAddSupplierContactBaseInfo'", RelativeLayout.class);
    // Last lookup, and the only ScrollView. A layout change that drops or retypes it fails here
    // after all earlier fields have already been assigned.
    target.scrollViewBaseInfo = Utils.findRequiredViewAsType(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'", ScrollView.class);
  }

  /**
   * Releases the view references so the activity no longer points at views after they are torn
   * down. It must run at most once per binding.
   */
  @Override
  public void unbind() {
    // Read into a local first so the field can be nulled before the per-field clearing, leaving
    // this binding marked as spent even while the clearing runs.
    SupplierAddContactActivity target = this.target;
    // A null here means unbind() already ran. Calling it twice is treated as a usage error, not
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here in the same order. Any field added to the
    // constructor needs a matching line, or the activity keeps that view alive.
    target.ivAddSupplierContactBack = null;
    target.tvAddSupplierContact = null;
    target.tvAddSupplierContactSure = null;
    target.rlAddSupplierContact = null;
    target.rlBaseSupplierContactInfo = null;
    target.ivAddContactName = null;
    target.tvAddContactName = null;
    target.vAddContactName1 = null;
    target.vAddContactName2 = null;
    target.etAddContactName = null;
    target.rlAddContactName = null;
    target.ivAddContactChoseSex = null;
    target.tvAddContactChoseSex = null;
    target.vAddContactChoseSex1 = null;
    target.vAddContactChoseSex2 = null;
    target.tvAddSupplierContactChoseSexChose = null;
    target.ivAddSupplierContactChoseSexChose = null;
    target.rlAddContactSexInner = null;
    target.rlAddContactSex = null;
    target.ivAddSupplierContactJob = null;
    target.tvAddSupplierContactJob = null;
    target.vAddSupplierContactJob1 = null;
    target.vAddSupplierContactJob2 = null;
    target.tvAddSupplierContactJobChose = null;
    target.ivAddSupplierContactJobChose = null;
    target.rlAddSupplierContactJobInner = null;
    target.rlAddSupplierContactJob = null;
    target.ivAddSupplierContactMobilePhone = null;
    target.tvAddSupplierContactMobilePhone = null;
    target.vAddSupplierContactMobilePhone1 = null;
    target.vAddSupplierContactMobilePhone2 = null;
    target.etAddSupplierContactMobilePhoneInner = null;
    target.rlAddSupplierContactMobilePhoneInner = null;
    target.rlAddSupplierContactMobilePhone = null;
    target.ivAddSupplierContactMail = null;
    target.tvAddSupplierContactMail = null;
    target.vAddSupplierContactMail1 = null;
    target.vAddSupplierContactMail2 = null;
    target.etAddSupplierContactMailInner = null;
    target.rlAddSupplierContactMailInner = null;
    target.rlAddSupplierContactMail = null;
    target.ivAddSupplierContactQq = null;
    target.tvAddSupplierContactQq = null;
    target.vAddSupplierContactQq1 = null;
    target.vAddSupplierContactQq2 = null;
    target.etAddSupplierContactQqInner = null;
    target.rlAddSupplierContactQqInner = null;
    target.rlAddSupplierContactQq = null;
    target.ivAddSupplierContactContactRemark = null;
    target.tvAddSupplierContactContactRemark = null;
    target.vAddSupplierContactContactRemark1 = null;
    target.vAddSupplierContactContactRemark2 = null;
    target.etAddSupplierContactContactRemarkInner = null;
    target.rlAddSupplierContactContactRemarkInner = null;
    target.rlAddSupplierContactContactRemark = null;
    target.rlAddSupplierContactBaseInfo = null;
    // Final clear. After this the activity's bound fields are all null, and code that still
    // touches them throws NullPointerException.
    target.scrollViewBaseInfo = null;
  }
}
