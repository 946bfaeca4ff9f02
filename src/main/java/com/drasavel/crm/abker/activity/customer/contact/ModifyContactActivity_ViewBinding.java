/*
 * Looks up each view that ModifyContactActivity works with by its resource id inside one view tree
 * and stores it in a field of that activity, then sets those same fields back to null when unbind
 * is called. All binding happens inside the constructor, so the layout must already be inflated
 * when an instance is created. The one piece of state kept here is the target reference: the
 * constructor sets it, unbind clears it, and its being null is what marks the bindings as gone.
 * Entries requested with a widget class are cast to that class, while the rest are stored as plain
 * View.
 */
package com.drasavel.crm.abker.activity.customer.contact;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

/**
 * One instance serves one activity instance and keeps it so that unbind can reach the same fields
 * that the constructor filled.
 */
public class ModifyContactActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and null after that; unbind tests it to
   * refuse a second teardown.
   */
  private ModifyContactActivity target;

  /**
   * Uses the window's decor view as the search root, which holds the whole activity content, so
   * this form only succeeds after setContentView has inflated the layout; earlier, the first
   * lookup fails and throws.
   */
  public ModifyContactActivity_ViewBinding(ModifyContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view works as long as every listed id lies somewhere under it. The ButterKnife lookup
   * throws IllegalStateException on the first id it cannot find, or on a view of the wrong class,
   * and the fields assigned before that point keep their values.
   */
  public ModifyContactActivity_ViewBinding(ModifyContactActivity target, View source) {
    this.target = target;

    // The quoted text only names the field in the lookup's error message; changing it does not
    // change which view is found.
    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.navSaveButton = Utils.findRequiredViewAsType(source, R.id.nav_save_button, "field 'navSaveButton'", RelativeLayout.class);
    // The untyped lookup returns the view as a plain View with no cast, so any widget class with
    // this id is accepted.
    target.vModifyContact = Utils.findRequiredView(source, R.id.v_modify_contact, "field 'vModifyContact'");
    target.vMySupplier1 = Utils.findRequiredView(source, R.id.v_my_supplier1, "field 'vMySupplier1'");
    target.rlBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_info, "field 'rlBaseInfo'", RelativeLayout.class);
    target.etModifyContactName = Utils.findRequiredViewAsType(source, R.id.et_modify_contact_name, "field 'etModifyContactName'", EditText.class);
    target.etModifyContactNickName = Utils.findRequiredViewAsType(source, R.id.et_modify_contact_nick_name, "field 'etModifyContactNickName'", EditText.class);
    target.tvModifyContactSexChose = Utils.findRequiredViewAsType(source, R.id.tv_modify_contact_sex_chose, "field 'tvModifyContactSexChose'", TextView.class);
    target.rlModifyContactSex = Utils.findRequiredViewAsType(source, R.id.rl_modify_contact_sex, "field 'rlModifyContactSex'", RelativeLayout.class);
    target.tvModifyContactStateChose = Utils.findRequiredViewAsType(source, R.id.tv_modify_contact_state_chose, "field 'tvModifyContactStateChose'", TextView.class);
    target.rlModifyContactState = Utils.findRequiredViewAsType(source, R.id.rl_modify_contact_state, "field 'rlModifyContactState'", RelativeLayout.class);
    target.tvModifyContactJobChose = Utils.findRequiredViewAsType(source, R.id.tv_modify_contact_job_chose, "field 'tvModifyContactJobChose'", TextView.class);
    target.rlModifyContactJob = Utils.findRequiredViewAsType(source, R.id.rl_modify_contact_job, "field 'rlModifyContactJob'", RelativeLayout.class);
    target.tvModifyContactDecisionRankChose = Utils.findRequiredViewAsType(source, R.id.tv_modify_contact_decision_rank_chose, "field 'tvModifyContactDecisionRankChose'", TextView.class);
    target.rlModifyContactDecisionRank = Utils.findRequiredViewAsType(source, R.id.rl_modify_contact_decision_rank, "field 'rlModifyContactDecisionRank'", RelativeLayout.class);
    target.vMySupplier2 = Utils.findRequiredView(source, R.id.v_my_supplier2, "field 'vMySupplier2'");
    target.tvModifyContactMail = Utils.findRequiredViewAsType(source, R.id.tv_modify_contact_mail, "field 'tvModifyContactMail'", TextView.class);
    target.rlModifyContactMail = Utils.findRequiredViewAsType(source, R.id.rl_modify_contact_mail, "field 'rlModifyContactMail'", RelativeLayout.class);
    target.vModifyContactMailBellow = Utils.findRequiredView(source, R.id.v_modify_contact_mail_bellow, "field 'vModifyContactMailBellow'");
    // Only the RecyclerView itself is stored; nothing in this binding gives it an adapter or a
    // layout manager.
    target.recycleViewContactMail = Utils.findRequiredViewAsType(source, R.id.recycle_view_contact_mail, "field 'recycleViewContactMail'", RecyclerView.class);
    target.recycleViewContactMailBellow = Utils.findRequiredView(source, R.id.recycle_view_contact_mail_bellow, "field 'recycleViewContactMailBellow'");
    target.tvModifyContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_modify_contact_phone, "field 'tvModifyContactPhone'", TextView.class);
    target.rlModifyContactPhone = Utils.findRequiredViewAsType(source, R.id.rl_modify_contact_phone, "field 'rlModifyContactPhone'", RelativeLayout.class);
    target.vModifyContactPhoneBellow = Utils.findRequiredView(source, R.id.v_modify_contact_phone_bellow, "field 'vModifyContactPhoneBellow'");
    target.recycleViewContactPhone = Utils.findRequiredViewAsType(source, R.id.recycle_view_contact_phone, "field 'recycleViewContactPhone'", RecyclerView.class);
    target.vRecycleViewContactPhoneBellow = Utils.findRequiredView(source, R.id.v_recycle_view_contact_phone_bellow, "field 'vRecycleViewContactPhoneBellow'");
    target.v13 = Utils.findRequiredView(source, R.id.v13, "field 'v13'");
    target.tvModifyContactSocailAccount = Utils.findRequiredViewAsType(source, R.id.tv_modify_contact_socail_account, "field 'tvModifyContactSocailAccount'", TextView.class);
    target.rlModifyContactSocailAccount = Utils.findRequiredViewAsType(source, R.id.rl_modify_contact_socail_account, "field 'rlModifyContactSocailAccount'", RelativeLayout.class);
    target.vModifyContactSocailAccountBellow = Utils.findRequiredView(source, R.id.v_modify_contact_socail_account_bellow, "field 'vModifyContactSocailAccountBellow'");
    target.recycleViewContactSocailAccount = Utils.findRequiredViewAsType(source, R.id.recycle_view_contact_socail_account, "field 'recycleViewContactSocailAccount'", RecyclerView.class);
    target.vRecycleViewContactSocailAccountBellow = Utils.findRequiredView(source, R.id.v_recycle_view_contact_socail_account_bellow, "field 'vRecycleViewContactSocailAccountBellow'");
    target.vMySupplier3 = Utils.findRequiredView(source, R.id.v_my_supplier3, "field 'vMySupplier3'");
    target.tvModifyContactBirthdayChose = Utils.findRequiredViewAsType(source, R.id.tv_modify_contact_birthday_chose, "field 'tvModifyContactBirthdayChose'", TextView.class);
    target.rlModifyContactBirthday = Utils.findRequiredViewAsType(source, R.id.rl_modify_contact_birthday, "field 'rlModifyContactBirthday'", RelativeLayout.class);
    target.etModifyContactRemarkChose = Utils.findRequiredViewAsType(source, R.id.et_modify_contact_remark_chose, "field 'etModifyContactRemarkChose'", EditText.class);
    // Requested as LinearLayout, so the view with this id has to be a LinearLayout or a subclass
    // of it, or the lookup throws instead of assigning.
    target.rlModifyContactBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_modify_contact_base_info, "field 'rlModifyContactBaseInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local first, so the lines below can still reach the activity after the field
    // itself has been cleared.
    ModifyContactActivity target = this.target;
    // A repeated call lands here and throws rather than doing nothing, so each binding must be
    // unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so that any later call, even a nested one, already sees null
    // and fails the check above.
    this.target = null;

    // Once these assignments have run, the activity no longer holds the views through these
    // fields, and any code that reads them afterwards, such as a late callback, gets null.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.vModifyContact = null;
    target.vMySupplier1 = null;
    target.rlBaseInfo = null;
    target.etModifyContactName = null;
    target.etModifyContactNickName = null;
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
    // Each field set in the constructor has a matching reset in this list; a binding added there
    // without a line here would keep its view referenced after unbind.
    target.rlModifyContactBaseInfo = null;
  }
}
