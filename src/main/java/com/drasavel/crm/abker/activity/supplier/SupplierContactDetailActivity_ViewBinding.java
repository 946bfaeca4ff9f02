/*
 * Attaches a SupplierContactDetailActivity's view fields to the views in its layout and detaches
 * them again. One constructor searches the activity window's decor view; the other takes any root
 * view and looks up each id in turn. Every listed id must be present under that root, with a
 * compatible type, before the activity reads these fields. unbind() nulls the same fields and may
 * run only once per binding, after which the activity must not use them.
 */
package com.drasavel.crm.abker.activity.supplier;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

/**
 * Holds the bound activity until unbind(), and that is its only state; a null target marks the
 * binding as already cleared.
 */
public class SupplierContactDetailActivity_ViewBinding implements Unbinder {
  private SupplierContactDetailActivity target;

  /**
   * Searches the whole window from its decor view, so it can only succeed once the activity's
   * content layout is in place; otherwise the lookups below throw.
   */
  public SupplierContactDetailActivity_ViewBinding(SupplierContactDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup finds the view by id under source and casts it to the given class. A missing view
   * or a wrong type throws an IllegalStateException naming the field from the description string,
   * so binding fails at once rather than leaving a null field.
   */
  public SupplierContactDetailActivity_ViewBinding(SupplierContactDetailActivity target,
      View source) {
    this.target = target;

    target.ivSupplierContact = Utils.findRequiredViewAsType(source, R.id.iv_supplier_contact, "field 'ivSupplierContact'", ImageView.class);
    target.tvSupplierContact = Utils.findRequiredViewAsType(source, R.id.tv_supplier_contact, "field 'tvSupplierContact'", TextView.class);
    target.tvSupplierContactMore = Utils.findRequiredViewAsType(source, R.id.tv_supplier_contact_more, "field 'tvSupplierContactMore'", TextView.class);
    target.rlSupplierContact = Utils.findRequiredViewAsType(source, R.id.rl_supplier_contact, "field 'rlSupplierContact'", RelativeLayout.class);
    target.rlBaseSupplierInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_supplier_info, "field 'rlBaseSupplierInfo'", RelativeLayout.class);
    // ivSupplierContactName is bound as a TextView, so the layout view with this id must be a
    // TextView or a subclass despite the field's prefix; the same holds for ivSupplierContactSex
    // below.
    target.ivSupplierContactName = Utils.findRequiredViewAsType(source, R.id.iv_supplier_contact_name, "field 'ivSupplierContactName'", TextView.class);
    target.tvSupplierContactName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_contact_name, "field 'tvSupplierContactName'", TextView.class);
    target.rlSupplierContactName = Utils.findRequiredViewAsType(source, R.id.rl_supplier_contact_name, "field 'rlSupplierContactName'", RelativeLayout.class);
    target.ivSupplierContactSex = Utils.findRequiredViewAsType(source, R.id.iv_supplier_contact_sex, "field 'ivSupplierContactSex'", TextView.class);
    target.tvSupplierContactSex = Utils.findRequiredViewAsType(source, R.id.tv_supplier_contact_sex, "field 'tvSupplierContactSex'", TextView.class);
    target.rlSupplierContactSex = Utils.findRequiredViewAsType(source, R.id.rl_supplier_contact_sex, "field 'rlSupplierContactSex'", RelativeLayout.class);
    target.tvSupplierContactJob = Utils.findRequiredViewAsType(source, R.id.tv_supplier_contact_job, "field 'tvSupplierContactJob'", TextView.class);
    target.tvSupplierContactJobContent = Utils.findRequiredViewAsType(source, R.id.tv_supplier_contact_job_content, "field 'tvSupplierContactJobContent'", TextView.class);
    target.rlSupplierContactJob = Utils.findRequiredViewAsType(source, R.id.rl_supplier_contact_job, "field 'rlSupplierContactJob'", RelativeLayout.class);
    target.tvSupplierContactMobilePhone = Utils.findRequiredViewAsType(source, R.id.tv_supplier_contact_mobile_phone, "field 'tvSupplierContactMobilePhone'", TextView.class);
    target.tvSupplierContactMobilePhoneContent = Utils.findRequiredViewAsType(source, R.id.tv_supplier_contact_mobile_phone_content, "field 'tvSupplierContactMobilePhoneContent'", TextView.class);
    target.rlSupplierContactMobilePhone = Utils.findRequiredViewAsType(source, R.id.rl_supplier_contact_mobile_phone, "field 'rlSupplierContactMobilePhone'", RelativeLayout.class);
    target.tvSupplierContactMail = Utils.findRequiredViewAsType(source, R.id.tv_supplier_contact_mail, "field 'tvSupplierContactMail'", TextView.class);
    target.tvSupplierContactMailContent = Utils.findRequiredViewAsType(source, R.id.tv_supplier_contact_mail_content, "field 'tvSupplierContactMailContent'", TextView.class);
    target.rlSupplierContactMail = Utils.findRequiredViewAsType(source, R.id.rl_supplier_contact_mail, "field 'rlSupplierContactMail'", RelativeLayout.class);
    target.tvSupplierContactQq = Utils.findRequiredViewAsType(source, R.id.tv_supplier_contact_qq, "field 'tvSupplierContactQq'", TextView.class);
    target.tvSupplierContactQqContent = Utils.findRequiredViewAsType(source, R.id.tv_supplier_contact_qq_content, "field 'tvSupplierContactQqContent'", TextView.class);
    target.rlSupplierContactQq = Utils.findRequiredViewAsType(source, R.id.rl_supplier_contact_qq, "field 'rlSupplierContactQq'", RelativeLayout.class);
    target.tvSupplierContactRmk = Utils.findRequiredViewAsType(source, R.id.tv_supplier_contact_rmk, "field 'tvSupplierContactRmk'", TextView.class);
    target.tvSupplierContactRmkContent = Utils.findRequiredViewAsType(source, R.id.tv_supplier_contact_rmk_content, "field 'tvSupplierContactRmkContent'", TextView.class);
    target.rlSupplierContactRmk = Utils.findRequiredViewAsType(source, R.id.rl_supplier_contact_rmk, "field 'rlSupplierContactRmk'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.vSupplierContactQqBellow = Utils.findRequiredView(source, R.id.v_supplier_contact_qq_bellow, "field 'vSupplierContactQqBellow'");
    target.rlSupplierContactDetail = Utils.findRequiredViewAsType(source, R.id.rl_supplier_contact_detail, "field 'rlSupplierContactDetail'", RelativeLayout.class);
    target.rlSupplierContactDetailOuter = Utils.findRequiredViewAsType(source, R.id.rl_supplier_contact_detail_outer, "field 'rlSupplierContactDetailOuter'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field before nulling the views, so a second call
    // hits the null check and throws instead of silently doing nothing.
    SupplierContactDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field assigned in the constructor, so the activity no longer holds these views
    // after unbinding; a field added to the constructor must also be cleared here.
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
