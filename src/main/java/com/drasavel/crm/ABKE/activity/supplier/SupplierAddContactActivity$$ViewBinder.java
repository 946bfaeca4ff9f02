/*
 * Copies the views of the add-supplier-contact form into the activity's fields and later clears
 * them. bind looks up each field's view by its layout id in the source object ButterKnife passes
 * in, then casts it to the field's type. unbind sets the same fields back to null. The activity
 * reaches bind through ButterKnife.bind in init and onCreate, and unbind through
 * ButterKnife.unbind in onDestroy. Its click handlers and confirm step read these fields, so the
 * fields must be bound before setEvent attaches listeners to them.
 */
package com.drasavel.crm.ABKE.activity.supplier;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * Typed on the activity class or a subclass of it, so every assignment can reach the fields
 * declared there. Those fields carry no access modifier, which is why this class has to live in
 * the same package as the activity.
 */
public class SupplierAddContactActivity$$ViewBinder<T extends SupplierAddContactActivity>
    implements ButterKnife.ViewBinder<T>
{

    /**
     * For each field, findRequiredView looks the id up in obj and throws an exception naming the
     * field when the layout lacks that id. castView then checks the found view against the field's
     * type and also fails with the field named in the message. A layout change that drops or
     * retypes any of these ids therefore breaks the screen as soon as it binds, not later when the
     * view is used.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object obj)
    {
        // Header row: the back icon, whose click finishes the activity, the title text, and the
        // confirm text, whose click reads the inputs and submits them.
        target.ivAddSupplierContactBack = (ImageView)finder.castView((View)finder.findRequiredView(obj, R.id.iv_add_supplier_contact_back, "field 'ivAddSupplierContactBack'"), R.id.iv_add_supplier_contact_back, "field 'ivAddSupplierContactBack'");
        target.tvAddSupplierContact = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_add_supplier_contact, "field 'tvAddSupplierContact'"), R.id.tv_add_supplier_contact, "field 'tvAddSupplierContact'");
        target.tvAddSupplierContactSure = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_add_supplier_contact_sure, "field 'tvAddSupplierContactSure'"), R.id.tv_add_supplier_contact_sure, "field 'tvAddSupplierContactSure'");
        // The header container, followed by the container that holds the contact's base-info rows.
        target.rlAddSupplierContact = (RelativeLayout)finder.castView((View)finder.findRequiredView(obj, R.id.rl_add_supplier_contact, "field 'rlAddSupplierContact'"), R.id.rl_add_supplier_contact, "field 'rlAddSupplierContact'");
        target.rlBaseSupplierContactInfo = (RelativeLayout)finder.castView((View)finder.findRequiredView(obj, R.id.rl_base_supplier_contact_info, "field 'rlBaseSupplierContactInfo'"), R.id.rl_base_supplier_contact_info, "field 'rlBaseSupplierContactInfo'");
        // Name row: an icon, a label, two plain Views, the text input and the single
        // RelativeLayout that holds them.
        target.ivAddContactName = (ImageView)finder.castView((View)finder.findRequiredView(obj, R.id.iv_add_contact_name, "field 'ivAddContactName'"), R.id.iv_add_contact_name, "field 'ivAddContactName'");
        target.tvAddContactName = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_add_contact_name, "field 'tvAddContactName'"), R.id.tv_add_contact_name, "field 'tvAddContactName'");
        // Bound as a plain View, so no castView step is needed; findRequiredView already returns
        // that type.
        target.vAddContactName1 = (View)finder.findRequiredView(obj, R.id.v_add_contact_name1, "field 'vAddContactName1'");
        target.vAddContactName2 = (View)finder.findRequiredView(obj, R.id.v_add_contact_name2, "field 'vAddContactName2'");
        // The name input. The confirm handler reads it and refuses to submit while its text is the
        // empty string.
        target.etAddContactName = (EditText)finder.castView((View)finder.findRequiredView(obj, R.id.et_add_contact_name, "field 'etAddContactName'"), R.id.et_add_contact_name, "field 'etAddContactName'");
        target.rlAddContactName = (RelativeLayout)finder.castView((View)finder.findRequiredView(obj, R.id.rl_add_contact_name, "field 'rlAddContactName'"), R.id.rl_add_contact_name, "field 'rlAddContactName'");
        // Sex row: icon, label and two plain Views, then a chosen-value text and a clickable icon
        // inside an inner container, all held by the outer row layout.
        target.ivAddContactChoseSex = (ImageView)finder.castView((View)finder.findRequiredView(obj, R.id.iv_add_contact_chose_sex, "field 'ivAddContactChoseSex'"), R.id.iv_add_contact_chose_sex, "field 'ivAddContactChoseSex'");
        target.tvAddContactChoseSex = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_add_contact_chose_sex, "field 'tvAddContactChoseSex'"), R.id.tv_add_contact_chose_sex, "field 'tvAddContactChoseSex'");
        target.vAddContactChoseSex1 = (View)finder.findRequiredView(obj, R.id.v_add_contact_chose_sex1, "field 'vAddContactChoseSex1'");
        target.vAddContactChoseSex2 = (View)finder.findRequiredView(obj, R.id.v_add_contact_chose_sex2, "field 'vAddContactChoseSex2'");
        // Display target for the sex dialog, whose sure handler writes the chosen label here. The
        // icon bound on the next line is the view whose click opens that dialog.
        target.tvAddSupplierContactChoseSexChose = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_add_supplier_contact_chose_sex_chose, "field 'tvAddSupplierContactChoseSexChose'"), R.id.tv_add_supplier_contact_chose_sex_chose, "field 'tvAddSupplierContactChoseSexChose'");
        target.ivAddSupplierContactChoseSexChose = (ImageView)finder.castView((View)finder.findRequiredView(obj, R.id.iv_add_supplier_contact_chose_sex_chose, "field 'ivAddSupplierContactChoseSexChose'"), R.id.iv_add_supplier_contact_chose_sex_chose, "field 'ivAddSupplierContactChoseSexChose'");
        target.rlAddContactSexInner = (RelativeLayout)finder.castView((View)finder.findRequiredView(obj, R.id.rl_add_contact_sex_inner, "field 'rlAddContactSexInner'"), R.id.rl_add_contact_sex_inner, "field 'rlAddContactSexInner'");
        target.rlAddContactSex = (RelativeLayout)finder.castView((View)finder.findRequiredView(obj, R.id.rl_add_contact_sex, "field 'rlAddContactSex'"), R.id.rl_add_contact_sex, "field 'rlAddContactSex'");
        // Job row, laid out the same way as the sex row.
        target.ivAddSupplierContactJob = (ImageView)finder.castView((View)finder.findRequiredView(obj, R.id.iv_add_supplier_contact_job, "field 'ivAddSupplierContactJob'"), R.id.iv_add_supplier_contact_job, "field 'ivAddSupplierContactJob'");
        target.tvAddSupplierContactJob = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_add_supplier_contact_job, "field 'tvAddSupplierContactJob'"), R.id.tv_add_supplier_contact_job, "field 'tvAddSupplierContactJob'");
        target.vAddSupplierContactJob1 = (View)finder.findRequiredView(obj, R.id.v_add_supplier_contact_job1, "field 'vAddSupplierContactJob1'");
        target.vAddSupplierContactJob2 = (View)finder.findRequiredView(obj, R.id.v_add_supplier_contact_job2, "field 'vAddSupplierContactJob2'");
        // The job dialog writes the chosen job name, or a first-name-plus-count summary, into this
        // text. The icon bound next opens that dialog, which only appears once the job list from
        // the server is non-empty.
        target.tvAddSupplierContactJobChose = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_add_supplier_contact_job_chose, "field 'tvAddSupplierContactJobChose'"), R.id.tv_add_supplier_contact_job_chose, "field 'tvAddSupplierContactJobChose'");
        target.ivAddSupplierContactJobChose = (ImageView)finder.castView((View)finder.findRequiredView(obj, R.id.iv_add_supplier_contact_job_chose, "field 'ivAddSupplierContactJobChose'"), R.id.iv_add_supplier_contact_job_chose, "field 'ivAddSupplierContactJobChose'");
        target.rlAddSupplierContactJobInner = (RelativeLayout)finder.castView((View)finder.findRequiredView(obj, R.id.rl_add_supplier_contact_job_inner, "field 'rlAddSupplierContactJobInner'"), R.id.rl_add_supplier_contact_job_inner, "field 'rlAddSupplierContactJobInner'");
        target.rlAddSupplierContactJob = (RelativeLayout)finder.castView((View)finder.findRequiredView(obj, R.id.rl_add_supplier_contact_job, "field 'rlAddSupplierContactJob'"), R.id.rl_add_supplier_contact_job, "field 'rlAddSupplierContactJob'");
        // Mobile phone row: icon, label, two plain Views, then an EditText inside an inner
        // container inside the row.
        target.ivAddSupplierContactMobilePhone = (ImageView)finder.castView((View)finder.findRequiredView(obj, R.id.iv_add_supplier_contact_mobile_phone, "field 'ivAddSupplierContactMobilePhone'"), R.id.iv_add_supplier_contact_mobile_phone, "field 'ivAddSupplierContactMobilePhone'");
        target.tvAddSupplierContactMobilePhone = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_add_supplier_contact_mobile_phone, "field 'tvAddSupplierContactMobilePhone'"), R.id.tv_add_supplier_contact_mobile_phone, "field 'tvAddSupplierContactMobilePhone'");
        target.vAddSupplierContactMobilePhone1 = (View)finder.findRequiredView(obj, R.id.v_add_supplier_contact_mobile_phone1, "field 'vAddSupplierContactMobilePhone1'");
        target.vAddSupplierContactMobilePhone2 = (View)finder.findRequiredView(obj, R.id.v_add_supplier_contact_mobile_phone2, "field 'vAddSupplierContactMobilePhone2'");
        // Read on confirm as the mobile value; an empty string leaves the mobile key out of the
        // request.
        target.etAddSupplierContactMobilePhoneInner = (EditText)finder.castView((View)finder.findRequiredView(obj, R.id.et_add_supplier_contact_mobile_phone_inner, "field 'etAddSupplierContactMobilePhoneInner'"), R.id.et_add_supplier_contact_mobile_phone_inner, "field 'etAddSupplierContactMobilePhoneInner'");
        target.rlAddSupplierContactMobilePhoneInner = (RelativeLayout)finder.castView((View)finder.findRequiredView(obj, R.id.rl_add_supplier_contact_mobile_phone_inner, "field 'rlAddSupplierContactMobilePhoneInner'"), R.id.rl_add_supplier_contact_mobile_phone_inner, "field 'rlAddSupplierContactMobilePhoneInner'");
        target.rlAddSupplierContactMobilePhone = (RelativeLayout)finder.castView((View)finder.findRequiredView(obj, R.id.rl_add_supplier_contact_mobile_phone, "field 'rlAddSupplierContactMobilePhone'"), R.id.rl_add_supplier_contact_mobile_phone, "field 'rlAddSupplierContactMobilePhone'");
        // Mail row, with the same shape as the mobile phone row.
        target.ivAddSupplierContactMail = (ImageView)finder.castView((View)finder.findRequiredView(obj, R.id.iv_add_supplier_contact_mail, "field 'ivAddSupplierContactMail'"), R.id.iv_add_supplier_contact_mail, "field 'ivAddSupplierContactMail'");
        target.tvAddSupplierContactMail = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_add_supplier_contact_mail, "field 'tvAddSupplierContactMail'"), R.id.tv_add_supplier_contact_mail, "field 'tvAddSupplierContactMail'");
        target.vAddSupplierContactMail1 = (View)finder.findRequiredView(obj, R.id.v_add_supplier_contact_mail1, "field 'vAddSupplierContactMail1'");
        target.vAddSupplierContactMail2 = (View)finder.findRequiredView(obj, R.id.v_add_supplier_contact_mail2, "field 'vAddSupplierContactMail2'");
        // Read on confirm as the email value and left out of the request when empty.
        target.etAddSupplierContactMailInner = (EditText)finder.castView((View)finder.findRequiredView(obj, R.id.et_add_supplier_contact_mail_inner, "field 'etAddSupplierContactMailInner'"), R.id.et_add_supplier_contact_mail_inner, "field 'etAddSupplierContactMailInner'");
        target.rlAddSupplierContactMailInner = (RelativeLayout)finder.castView((View)finder.findRequiredView(obj, R.id.rl_add_supplier_contact_mail_inner, "field 'rlAddSupplierContactMailInner'"), R.id.rl_add_supplier_contact_mail_inner, "field 'rlAddSupplierContactMailInner'");
        target.rlAddSupplierContactMail = (RelativeLayout)finder.castView((View)finder.findRequiredView(obj, R.id.rl_add_supplier_contact_mail, "field 'rlAddSupplierContactMail'"), R.id.rl_add_supplier_contact_mail, "field 'rlAddSupplierContactMail'");
        // qq row, with the same shape as the mobile phone row.
        target.ivAddSupplierContactQq = (ImageView)finder.castView((View)finder.findRequiredView(obj, R.id.iv_add_supplier_contact_qq, "field 'ivAddSupplierContactQq'"), R.id.iv_add_supplier_contact_qq, "field 'ivAddSupplierContactQq'");
        target.tvAddSupplierContactQq = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_add_supplier_contact_qq, "field 'tvAddSupplierContactQq'"), R.id.tv_add_supplier_contact_qq, "field 'tvAddSupplierContactQq'");
        target.vAddSupplierContactQq1 = (View)finder.findRequiredView(obj, R.id.v_add_supplier_contact_qq1, "field 'vAddSupplierContactQq1'");
        target.vAddSupplierContactQq2 = (View)finder.findRequiredView(obj, R.id.v_add_supplier_contact_qq2, "field 'vAddSupplierContactQq2'");
        // Read on confirm as the qq value and left out of the request when empty.
        target.etAddSupplierContactQqInner = (EditText)finder.castView((View)finder.findRequiredView(obj, R.id.et_add_supplier_contact_qq_inner, "field 'etAddSupplierContactQqInner'"), R.id.et_add_supplier_contact_qq_inner, "field 'etAddSupplierContactQqInner'");
        target.rlAddSupplierContactQqInner = (RelativeLayout)finder.castView((View)finder.findRequiredView(obj, R.id.rl_add_supplier_contact_qq_inner, "field 'rlAddSupplierContactQqInner'"), R.id.rl_add_supplier_contact_qq_inner, "field 'rlAddSupplierContactQqInner'");
        target.rlAddSupplierContactQq = (RelativeLayout)finder.castView((View)finder.findRequiredView(obj, R.id.rl_add_supplier_contact_qq, "field 'rlAddSupplierContactQq'"), R.id.rl_add_supplier_contact_qq, "field 'rlAddSupplierContactQq'");
        // Remark row, again with an EditText inside an inner and an outer container.
        target.ivAddSupplierContactContactRemark = (ImageView)finder.castView((View)finder.findRequiredView(obj, R.id.iv_add_supplier_contact_contact_remark, "field 'ivAddSupplierContactContactRemark'"), R.id.iv_add_supplier_contact_contact_remark, "field 'ivAddSupplierContactContactRemark'");
        target.tvAddSupplierContactContactRemark = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_add_supplier_contact_contact_remark, "field 'tvAddSupplierContactContactRemark'"), R.id.tv_add_supplier_contact_contact_remark, "field 'tvAddSupplierContactContactRemark'");
        target.vAddSupplierContactContactRemark1 = (View)finder.findRequiredView(obj, R.id.v_add_supplier_contact_contact_remark1, "field 'vAddSupplierContactContactRemark1'");
        target.vAddSupplierContactContactRemark2 = (View)finder.findRequiredView(obj, R.id.v_add_supplier_contact_contact_remark2, "field 'vAddSupplierContactContactRemark2'");
        // Read on confirm and sent under the rmk key when non-empty.
        target.etAddSupplierContactContactRemarkInner = (EditText)finder.castView((View)finder.findRequiredView(obj, R.id.et_add_supplier_contact_contact_remark_inner, "field 'etAddSupplierContactContactRemarkInner'"), R.id.et_add_supplier_contact_contact_remark_inner, "field 'etAddSupplierContactContactRemarkInner'");
        target.rlAddSupplierContactContactRemarkInner = (RelativeLayout)finder.castView((View)finder.findRequiredView(obj, R.id.rl_add_supplier_contact_contact_remark_inner, "field 'rlAddSupplierContactContactRemarkInner'"), R.id.rl_add_supplier_contact_contact_remark_inner, "field 'rlAddSupplierContactContactRemarkInner'");
        target.rlAddSupplierContactContactRemark = (RelativeLayout)finder.castView((View)finder.findRequiredView(obj, R.id.rl_add_supplier_contact_contact_remark, "field 'rlAddSupplierContactContactRemark'"), R.id.rl_add_supplier_contact_contact_remark, "field 'rlAddSupplierContactContactRemark'");
        // Outer containers for the form: the base-info layout and the ScrollView the form scrolls
        // in. The ScrollView cast fails during binding if the layout declares a different class
        // under that id.
        target.rlAddSupplierContactBaseInfo = (RelativeLayout)finder.castView((View)finder.findRequiredView(obj, R.id.rl_add_supplier_contact_base_info, "field 'rlAddSupplierContactBaseInfo'"), R.id.rl_add_supplier_contact_base_info, "field 'rlAddSupplierContactBaseInfo'");
        target.scrollViewBaseInfo = (ScrollView)finder.castView((View)finder.findRequiredView(obj, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'"), R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
    }

    /**
     * Sets every field that bind assigned back to null, in the same order. It only drops the field
     * references and does not touch the listeners set in setEvent, which stay attached to the
     * views themselves.
     */
    @Override
    public void unbind(T target)
    {
        // Clearing the references means the activity no longer keeps the view tree reachable
        // through these fields.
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
        // A field added to bind needs a matching line in this method, or the activity keeps that
        // view reachable after unbinding.
        target.scrollViewBaseInfo = null;
    }
}
