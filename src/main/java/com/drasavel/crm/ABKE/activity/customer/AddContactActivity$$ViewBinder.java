/*
 * Connects AddContactActivity's view fields to its inflated layout through ButterKnife. bind looks
 * up each listed resource id in the source, casts the found view to the field's declared type and
 * stores it on the target. unbind later sets the same fields back to null. bind has to run before
 * the activity touches any of these fields, because they hold null until then and again after
 * unbind. Every lookup is a required one, so a layout lacking any of these ids stops binding with
 * an error that carries the quoted field description.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * Generic in T, so the same binder serves AddContactActivity and any subclass of it. It writes the
 * package-visible fields directly, which is why it lives in the activity's package.
 */
public class AddContactActivity$$ViewBinder<T extends AddContactActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Walks the fields in one fixed sequence and reuses a single local for each found view. The
   * quoted string passed with every id is the field description ButterKnife puts into its error
   * message when that view cannot be found or cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView searches source for the id, and castView then converts the result to the
    // receiving field's type, here RelativeLayout. A layout that declares an unrelated widget
    // class under this id therefore fails during binding rather than at the first use of the
    // field.
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.nav_save_button, "field 'navSaveButton'");
    target.navSaveButton = finder.castView(view, R.id.nav_save_button, "field 'navSaveButton'");
    // A field typed as plain View needs no cast, so the found view is assigned as is. Every other
    // View-typed field below follows the same pattern.
    view = finder.findRequiredView(source, R.id.v_add_contact, "field 'vAddContact'");
    target.vAddContact = view;
    view = finder.findRequiredView(source, R.id.v_my_supplier1, "field 'vMySupplier1'");
    target.vMySupplier1 = view;
    view = finder.findRequiredView(source, R.id.rl_base_info, "field 'rlBaseInfo'");
    target.rlBaseInfo = finder.castView(view, R.id.rl_base_info, "field 'rlBaseInfo'");
    // This is the EditText whose text the activity's save handler checks for emptiness before it
    // sends any request.
    view = finder.findRequiredView(source, R.id.et_add_contact_name, "field 'etAddContactName'");
    target.etAddContactName = finder.castView(view, R.id.et_add_contact_name, "field 'etAddContactName'");
    view = finder.findRequiredView(source, R.id.tv_add_contact_sex_chose, "field 'tvAddContactSexChose'");
    target.tvAddContactSexChose = finder.castView(view, R.id.tv_add_contact_sex_chose, "field 'tvAddContactSexChose'");
    view = finder.findRequiredView(source, R.id.rl_add_contact_sex, "field 'rlAddContactSex'");
    target.rlAddContactSex = finder.castView(view, R.id.rl_add_contact_sex, "field 'rlAddContactSex'");
    view = finder.findRequiredView(source, R.id.tv_add_contact_state_chose, "field 'tvAddContactStateChose'");
    target.tvAddContactStateChose = finder.castView(view, R.id.tv_add_contact_state_chose, "field 'tvAddContactStateChose'");
    view = finder.findRequiredView(source, R.id.rl_add_contact_state, "field 'rlAddContactState'");
    target.rlAddContactState = finder.castView(view, R.id.rl_add_contact_state, "field 'rlAddContactState'");
    view = finder.findRequiredView(source, R.id.tv_add_contact_job_chose, "field 'tvAddContactJobChose'");
    target.tvAddContactJobChose = finder.castView(view, R.id.tv_add_contact_job_chose, "field 'tvAddContactJobChose'");
    view = finder.findRequiredView(source, R.id.rl_add_contact_job, "field 'rlAddContactJob'");
    target.rlAddContactJob = finder.castView(view, R.id.rl_add_contact_job, "field 'rlAddContactJob'");
    view = finder.findRequiredView(source, R.id.tv_add_contact_decision_rank_chose, "field 'tvAddContactDecisionRankChose'");
    target.tvAddContactDecisionRankChose = finder.castView(view, R.id.tv_add_contact_decision_rank_chose, "field 'tvAddContactDecisionRankChose'");
    view = finder.findRequiredView(source, R.id.rl_add_contact_decision_rank, "field 'rlAddContactDecisionRank'");
    target.rlAddContactDecisionRank = finder.castView(view, R.id.rl_add_contact_decision_rank, "field 'rlAddContactDecisionRank'");
    view = finder.findRequiredView(source, R.id.v_my_supplier2, "field 'vMySupplier2'");
    target.vMySupplier2 = view;
    view = finder.findRequiredView(source, R.id.tv_add_contact_mail, "field 'tvAddContactMail'");
    target.tvAddContactMail = finder.castView(view, R.id.tv_add_contact_mail, "field 'tvAddContactMail'");
    view = finder.findRequiredView(source, R.id.rl_add_contact_mail, "field 'rlAddContactMail'");
    target.rlAddContactMail = finder.castView(view, R.id.rl_add_contact_mail, "field 'rlAddContactMail'");
    view = finder.findRequiredView(source, R.id.v_add_contact_mail_bellow, "field 'vAddContactMailBellow'");
    target.vAddContactMailBellow = view;
    // This RecyclerView, and the phone and social-account ones further down, only receive a layout
    // manager and an adapter from the activity once entries are added through the child screens.
    view = finder.findRequiredView(source, R.id.recycle_view_contact_mail, "field 'recycleViewContactMail'");
    target.recycleViewContactMail = finder.castView(view, R.id.recycle_view_contact_mail, "field 'recycleViewContactMail'");
    view = finder.findRequiredView(source, R.id.recycle_view_contact_mail_bellow, "field 'recycleViewContactMailBellow'");
    target.recycleViewContactMailBellow = view;
    view = finder.findRequiredView(source, R.id.tv_add_contact_phone, "field 'tvAddContactPhone'");
    target.tvAddContactPhone = finder.castView(view, R.id.tv_add_contact_phone, "field 'tvAddContactPhone'");
    view = finder.findRequiredView(source, R.id.rl_add_contact_phone, "field 'rlAddContactPhone'");
    target.rlAddContactPhone = finder.castView(view, R.id.rl_add_contact_phone, "field 'rlAddContactPhone'");
    view = finder.findRequiredView(source, R.id.v_add_contact_phone_bellow, "field 'vAddContactPhoneBellow'");
    target.vAddContactPhoneBellow = view;
    view = finder.findRequiredView(source, R.id.recycle_view_contact_phone, "field 'recycleViewContactPhone'");
    target.recycleViewContactPhone = finder.castView(view, R.id.recycle_view_contact_phone, "field 'recycleViewContactPhone'");
    view = finder.findRequiredView(source, R.id.v_recycle_view_contact_phone_bellow, "field 'vRecycleViewContactPhoneBellow'");
    target.vRecycleViewContactPhoneBellow = view;
    // v13 is bound like the other View-typed fields, with no cast.
    view = finder.findRequiredView(source, R.id.v13, "field 'v13'");
    target.v13 = view;
    view = finder.findRequiredView(source, R.id.tv_add_contact_socail_account, "field 'tvAddContactSocailAccount'");
    target.tvAddContactSocailAccount = finder.castView(view, R.id.tv_add_contact_socail_account, "field 'tvAddContactSocailAccount'");
    view = finder.findRequiredView(source, R.id.rl_add_contact_socail_account, "field 'rlAddContactSocailAccount'");
    target.rlAddContactSocailAccount = finder.castView(view, R.id.rl_add_contact_socail_account, "field 'rlAddContactSocailAccount'");
    view = finder.findRequiredView(source, R.id.v_add_contact_socail_account_bellow, "field 'vAddContactSocailAccountBellow'");
    target.vAddContactSocailAccountBellow = view;
    view = finder.findRequiredView(source, R.id.recycle_view_contact_socail_account, "field 'recycleViewContactSocailAccount'");
    target.recycleViewContactSocailAccount = finder.castView(view, R.id.recycle_view_contact_socail_account, "field 'recycleViewContactSocailAccount'");
    view = finder.findRequiredView(source, R.id.v_recycle_view_contact_socail_account_bellow, "field 'vRecycleViewContactSocailAccountBellow'");
    target.vRecycleViewContactSocailAccountBellow = view;
    view = finder.findRequiredView(source, R.id.v_my_supplier3, "field 'vMySupplier3'");
    target.vMySupplier3 = view;
    view = finder.findRequiredView(source, R.id.tv_add_contact_birthday_chose, "field 'tvAddContactBirthdayChose'");
    target.tvAddContactBirthdayChose = finder.castView(view, R.id.tv_add_contact_birthday_chose, "field 'tvAddContactBirthdayChose'");
    // The save handler in the activity copies this EditText's text into the contact's remark value
    // before submitting.
    view = finder.findRequiredView(source, R.id.et_add_contact_remark_chose, "field 'etAddContactRemarkChose'");
    target.etAddContactRemarkChose = finder.castView(view, R.id.et_add_contact_remark_chose, "field 'etAddContactRemarkChose'");
    // The receiving field is declared as LinearLayout despite its rl prefix, so castView targets
    // LinearLayout here. The layout's widget under this id must be that class or a subclass of it.
    view = finder.findRequiredView(source, R.id.rl_add_contact_base_info, "field 'rlAddContactBaseInfo'");
    target.rlAddContactBaseInfo = finder.castView(view, R.id.rl_add_contact_base_info, "field 'rlAddContactBaseInfo'");
    view = finder.findRequiredView(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
    target.scrollViewBaseInfo = finder.castView(view, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
    // Bound last, after the scroll view. The order has no effect on the result, because each
    // lookup depends only on source and its own id.
    view = finder.findRequiredView(source, R.id.rl_add_contact_birthday, "field 'rlAddContactBirthday'");
    target.rlAddContactBirthday = finder.castView(view, R.id.rl_add_contact_birthday, "field 'rlAddContactBirthday'");
  }

  /**
   * Clears every field that bind assigned, in the same sequence, so the activity stops holding the
   * views. ButterKnife.unbind in the activity's onDestroy reaches this method.
   */
  @Override public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.vAddContact = null;
    target.vMySupplier1 = null;
    target.rlBaseInfo = null;
    target.etAddContactName = null;
    target.tvAddContactSexChose = null;
    target.rlAddContactSex = null;
    target.tvAddContactStateChose = null;
    target.rlAddContactState = null;
    target.tvAddContactJobChose = null;
    target.rlAddContactJob = null;
    target.tvAddContactDecisionRankChose = null;
    target.rlAddContactDecisionRank = null;
    target.vMySupplier2 = null;
    target.tvAddContactMail = null;
    target.rlAddContactMail = null;
    target.vAddContactMailBellow = null;
    target.recycleViewContactMail = null;
    target.recycleViewContactMailBellow = null;
    target.tvAddContactPhone = null;
    target.rlAddContactPhone = null;
    target.vAddContactPhoneBellow = null;
    target.recycleViewContactPhone = null;
    target.vRecycleViewContactPhoneBellow = null;
    target.v13 = null;
    target.tvAddContactSocailAccount = null;
    target.rlAddContactSocailAccount = null;
    target.vAddContactSocailAccountBellow = null;
    target.recycleViewContactSocailAccount = null;
    target.vRecycleViewContactSocailAccountBellow = null;
    target.vMySupplier3 = null;
    target.tvAddContactBirthdayChose = null;
    target.etAddContactRemarkChose = null;
    target.rlAddContactBaseInfo = null;
    target.scrollViewBaseInfo = null;
    // Any read of these fields after this point yields null until bind runs again.
    target.rlAddContactBirthday = null;
  }
}
