/*
 * Connects the views of the contact-editing layout to the fields of a ModifyContactActivity, and
 * later disconnects them. bind finds each view by resource id in the given source through
 * ButterKnife's Finder. Where a field is narrower than View, bind casts the view to the field's
 * declared type, then stores it on the target. unbind sets the same fields back to null. The
 * fields and ids here pair one to one with the @Bind declarations in the activity, so adding,
 * renaming or removing a binding there means changing both methods here. bind has to run before
 * the activity reads any view field, and after unbind those fields are null.
 */
package com.drasavel.crm.ABKE.activity.customer.contact;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * The type parameter is bounded by the activity, so both methods can assign its package-private
 * view fields directly from the same package.
 */
public class ModifyContactActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.customer.contact.ModifyContactActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Resolves every bound view from source in declaration order and writes each one to its field on
   * target. If any lookup or cast fails, bind stops at that point, and only the fields before it
   * have been assigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holder is reused for each lookup, because each found view is stored on the target
    // before the next lookup.
    View view;
    // findRequiredView does not accept a missing id. When the layout lacks the view, ButterKnife
    // throws, and the quoted description names the field in the error message. That is why each
    // description repeats the target field's name.
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    // castView checks the found view against the field's declared type, here RelativeLayout, and
    // reports a mismatch with the same field description. Changing a widget type in the layout
    // therefore requires changing the field type in the activity.
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.nav_save_button, "field 'navSaveButton'");
    target.navSaveButton = finder.castView(view, R.id.nav_save_button, "field 'navSaveButton'");
    view = finder.findRequiredView(source, R.id.v_modify_contact, "field 'vModifyContact'");
    // Fields declared as plain View take the found view as it is, with no cast step, so any widget
    // type in the layout fits them.
    target.vModifyContact = view;
    view = finder.findRequiredView(source, R.id.v_my_supplier1, "field 'vMySupplier1'");
    target.vMySupplier1 = view;
    view = finder.findRequiredView(source, R.id.rl_base_info, "field 'rlBaseInfo'");
    target.rlBaseInfo = finder.castView(view, R.id.rl_base_info, "field 'rlBaseInfo'");
    view = finder.findRequiredView(source, R.id.et_modify_contact_name, "field 'etModifyContactName'");
    target.etModifyContactName = finder.castView(view, R.id.et_modify_contact_name, "field 'etModifyContactName'");
    view = finder.findRequiredView(source, R.id.tv_modify_contact_sex_chose, "field 'tvModifyContactSexChose'");
    target.tvModifyContactSexChose = finder.castView(view, R.id.tv_modify_contact_sex_chose, "field 'tvModifyContactSexChose'");
    view = finder.findRequiredView(source, R.id.rl_modify_contact_sex, "field 'rlModifyContactSex'");
    target.rlModifyContactSex = finder.castView(view, R.id.rl_modify_contact_sex, "field 'rlModifyContactSex'");
    view = finder.findRequiredView(source, R.id.tv_modify_contact_state_chose, "field 'tvModifyContactStateChose'");
    target.tvModifyContactStateChose = finder.castView(view, R.id.tv_modify_contact_state_chose, "field 'tvModifyContactStateChose'");
    view = finder.findRequiredView(source, R.id.rl_modify_contact_state, "field 'rlModifyContactState'");
    target.rlModifyContactState = finder.castView(view, R.id.rl_modify_contact_state, "field 'rlModifyContactState'");
    view = finder.findRequiredView(source, R.id.tv_modify_contact_job_chose, "field 'tvModifyContactJobChose'");
    target.tvModifyContactJobChose = finder.castView(view, R.id.tv_modify_contact_job_chose, "field 'tvModifyContactJobChose'");
    view = finder.findRequiredView(source, R.id.rl_modify_contact_job, "field 'rlModifyContactJob'");
    target.rlModifyContactJob = finder.castView(view, R.id.rl_modify_contact_job, "field 'rlModifyContactJob'");
    view = finder.findRequiredView(source, R.id.tv_modify_contact_decision_rank_chose, "field 'tvModifyContactDecisionRankChose'");
    target.tvModifyContactDecisionRankChose = finder.castView(view, R.id.tv_modify_contact_decision_rank_chose, "field 'tvModifyContactDecisionRankChose'");
    view = finder.findRequiredView(source, R.id.rl_modify_contact_decision_rank, "field 'rlModifyContactDecisionRank'");
    target.rlModifyContactDecisionRank = finder.castView(view, R.id.rl_modify_contact_decision_rank, "field 'rlModifyContactDecisionRank'");
    view = finder.findRequiredView(source, R.id.v_my_supplier2, "field 'vMySupplier2'");
    target.vMySupplier2 = view;
    view = finder.findRequiredView(source, R.id.tv_modify_contact_mail, "field 'tvModifyContactMail'");
    target.tvModifyContactMail = finder.castView(view, R.id.tv_modify_contact_mail, "field 'tvModifyContactMail'");
    view = finder.findRequiredView(source, R.id.rl_modify_contact_mail, "field 'rlModifyContactMail'");
    target.rlModifyContactMail = finder.castView(view, R.id.rl_modify_contact_mail, "field 'rlModifyContactMail'");
    view = finder.findRequiredView(source, R.id.v_modify_contact_mail_bellow, "field 'vModifyContactMailBellow'");
    target.vModifyContactMailBellow = view;
    view = finder.findRequiredView(source, R.id.recycle_view_contact_mail, "field 'recycleViewContactMail'");
    // RecyclerView fields are cast the same way. The activity attaches adapters to them only after
    // bind has stored them, so bind has to come first.
    target.recycleViewContactMail = finder.castView(view, R.id.recycle_view_contact_mail, "field 'recycleViewContactMail'");
    view = finder.findRequiredView(source, R.id.recycle_view_contact_mail_bellow, "field 'recycleViewContactMailBellow'");
    target.recycleViewContactMailBellow = view;
    view = finder.findRequiredView(source, R.id.tv_modify_contact_phone, "field 'tvModifyContactPhone'");
    target.tvModifyContactPhone = finder.castView(view, R.id.tv_modify_contact_phone, "field 'tvModifyContactPhone'");
    view = finder.findRequiredView(source, R.id.rl_modify_contact_phone, "field 'rlModifyContactPhone'");
    target.rlModifyContactPhone = finder.castView(view, R.id.rl_modify_contact_phone, "field 'rlModifyContactPhone'");
    view = finder.findRequiredView(source, R.id.v_modify_contact_phone_bellow, "field 'vModifyContactPhoneBellow'");
    target.vModifyContactPhoneBellow = view;
    view = finder.findRequiredView(source, R.id.recycle_view_contact_phone, "field 'recycleViewContactPhone'");
    target.recycleViewContactPhone = finder.castView(view, R.id.recycle_view_contact_phone, "field 'recycleViewContactPhone'");
    view = finder.findRequiredView(source, R.id.v_recycle_view_contact_phone_bellow, "field 'vRecycleViewContactPhoneBellow'");
    target.vRecycleViewContactPhoneBellow = view;
    view = finder.findRequiredView(source, R.id.v13, "field 'v13'");
    target.v13 = view;
    view = finder.findRequiredView(source, R.id.tv_modify_contact_socail_account, "field 'tvModifyContactSocailAccount'");
    target.tvModifyContactSocailAccount = finder.castView(view, R.id.tv_modify_contact_socail_account, "field 'tvModifyContactSocailAccount'");
    view = finder.findRequiredView(source, R.id.rl_modify_contact_socail_account, "field 'rlModifyContactSocailAccount'");
    target.rlModifyContactSocailAccount = finder.castView(view, R.id.rl_modify_contact_socail_account, "field 'rlModifyContactSocailAccount'");
    view = finder.findRequiredView(source, R.id.v_modify_contact_socail_account_bellow, "field 'vModifyContactSocailAccountBellow'");
    target.vModifyContactSocailAccountBellow = view;
    view = finder.findRequiredView(source, R.id.recycle_view_contact_socail_account, "field 'recycleViewContactSocailAccount'");
    target.recycleViewContactSocailAccount = finder.castView(view, R.id.recycle_view_contact_socail_account, "field 'recycleViewContactSocailAccount'");
    view = finder.findRequiredView(source, R.id.v_recycle_view_contact_socail_account_bellow, "field 'vRecycleViewContactSocailAccountBellow'");
    target.vRecycleViewContactSocailAccountBellow = view;
    view = finder.findRequiredView(source, R.id.v_my_supplier3, "field 'vMySupplier3'");
    target.vMySupplier3 = view;
    view = finder.findRequiredView(source, R.id.tv_modify_contact_birthday_chose, "field 'tvModifyContactBirthdayChose'");
    target.tvModifyContactBirthdayChose = finder.castView(view, R.id.tv_modify_contact_birthday_chose, "field 'tvModifyContactBirthdayChose'");
    view = finder.findRequiredView(source, R.id.rl_modify_contact_birthday, "field 'rlModifyContactBirthday'");
    target.rlModifyContactBirthday = finder.castView(view, R.id.rl_modify_contact_birthday, "field 'rlModifyContactBirthday'");
    view = finder.findRequiredView(source, R.id.et_modify_contact_remark_chose, "field 'etModifyContactRemarkChose'");
    target.etModifyContactRemarkChose = finder.castView(view, R.id.et_modify_contact_remark_chose, "field 'etModifyContactRemarkChose'");
    view = finder.findRequiredView(source, R.id.rl_modify_contact_base_info, "field 'rlModifyContactBaseInfo'");
    target.rlModifyContactBaseInfo = finder.castView(view, R.id.rl_modify_contact_base_info, "field 'rlModifyContactBaseInfo'");
    view = finder.findRequiredView(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
    target.scrollViewBaseInfo = finder.castView(view, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
  }

  /**
   * Clears exactly the fields that bind assigned, in the same order, so that the target no longer
   * holds references to the views. After this call, any code that reads one of these fields on the
   * target gets null.
   */
  @Override
  public void unbind(T target) {
    // Each assignment here mirrors one pair of lines in bind. A binding added there needs a
    // matching line here.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.vModifyContact = null;
    target.vMySupplier1 = null;
    target.rlBaseInfo = null;
    target.etModifyContactName = null;
    target.tvModifyContactSexChose = null;
    target.rlModifyContactSex = null;
    target.tvModifyContactStateChose = null;
    target.rlModifyContactState = null;
    target.tvModifyContactJobChose = null;
    target.rlModifyContactJob = null;
    target.tvModifyContactDecisionRankChose = null;
    target.rlModifyContactDecisionRank = null;
    target.vMySupplier2 = null;
    target.tvModifyContactMail = null;
    target.rlModifyContactMail = null;
    target.vModifyContactMailBellow = null;
    target.recycleViewContactMail = null;
    target.recycleViewContactMailBellow = null;
    target.tvModifyContactPhone = null;
    target.rlModifyContactPhone = null;
    target.vModifyContactPhoneBellow = null;
    target.recycleViewContactPhone = null;
    target.vRecycleViewContactPhoneBellow = null;
    target.v13 = null;
    target.tvModifyContactSocailAccount = null;
    target.rlModifyContactSocailAccount = null;
    target.vModifyContactSocailAccountBellow = null;
    target.recycleViewContactSocailAccount = null;
    target.vRecycleViewContactSocailAccountBellow = null;
    target.vMySupplier3 = null;
    target.tvModifyContactBirthdayChose = null;
    target.rlModifyContactBirthday = null;
    target.etModifyContactRemarkChose = null;
    target.rlModifyContactBaseInfo = null;
    target.scrollViewBaseInfo = null;
  }
}
