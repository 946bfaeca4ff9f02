/*
 * Wires the views of the add-contact layout into the fields of an AloneAddContactActivity with
 * ButterKnife's Utils lookups, and releases them again. A constructor searches a root view for
 * each resource id and writes the view it finds straight into the matching activity field. unbind
 * later sets the same fields back to null. The instance keeps the activity in target between the
 * two steps, so binding must happen once the layout exists and unbind must come last.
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
 * Offers its release step through ButterKnife's Unbinder interface, so a holder needs only that
 * interface type to clear the bindings later.
 */
public class AloneAddContactActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this object fills. It is set from construction until unbind and is null
   * afterwards, which is how unbind detects a repeated call.
   */
  private AloneAddContactActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   * Otherwise the first required lookup finds no match and throws before any field is useful.
   */
  public AloneAddContactActivity_ViewBinding(AloneAddContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call finds the view by id under source and casts it to the given
   * class. It throws if the id is absent or the view has another type, and names the quoted field
   * in the message. Lookups run in the order written, so a failure leaves earlier fields assigned
   * and later ones untouched.
   */
  public AloneAddContactActivity_ViewBinding(AloneAddContactActivity target, View source) {
    this.target = target;

    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.navSaveButton = Utils.findRequiredViewAsType(source, R.id.nav_save_button, "field 'navSaveButton'", RelativeLayout.class);
    // findRequiredView returns a plain View with no cast, for fields that need no subtype. It
    // still throws when the id is missing from source.
    target.vAddContact = Utils.findRequiredView(source, R.id.v_add_contact, "field 'vAddContact'");
    target.vMySupplier1 = Utils.findRequiredView(source, R.id.v_my_supplier1, "field 'vMySupplier1'");
    target.rlBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_info, "field 'rlBaseInfo'", RelativeLayout.class);
    target.etAddContactName = Utils.findRequiredViewAsType(source, R.id.et_add_contact_name, "field 'etAddContactName'", EditText.class);
    target.etContactNickName = Utils.findRequiredViewAsType(source, R.id.et_add_contact_nick_name, "field 'etContactNickName'", EditText.class);
    target.tvAddContactSexChose = Utils.findRequiredViewAsType(source, R.id.tv_add_contact_sex_chose, "field 'tvAddContactSexChose'", TextView.class);
    target.rlAddContactSex = Utils.findRequiredViewAsType(source, R.id.rl_add_contact_sex, "field 'rlAddContactSex'", RelativeLayout.class);
    target.tvAddContactStateChose = Utils.findRequiredViewAsType(source, R.id.tv_add_contact_state_chose, "field 'tvAddContactStateChose'", TextView.class);
    target.rlAddContactState = Utils.findRequiredViewAsType(source, R.id.rl_add_contact_state, "field 'rlAddContactState'", RelativeLayout.class);
    target.tvAddContactJobChose = Utils.findRequiredViewAsType(source, R.id.tv_add_contact_job_chose, "field 'tvAddContactJobChose'", TextView.class);
    target.rlAddContactJob = Utils.findRequiredViewAsType(source, R.id.rl_add_contact_job, "field 'rlAddContactJob'", RelativeLayout.class);
    target.tvAddContactDecisionRankChose = Utils.findRequiredViewAsType(source, R.id.tv_add_contact_decision_rank_chose, "field 'tvAddContactDecisionRankChose'", TextView.class);
    target.rlAddContactDecisionRank = Utils.findRequiredViewAsType(source, R.id.rl_add_contact_decision_rank, "field 'rlAddContactDecisionRank'", RelativeLayout.class);
    target.vMySupplier2 = Utils.findRequiredView(source, R.id.v_my_supplier2, "field 'vMySupplier2'");
    target.rlAddContactMail = Utils.findRequiredViewAsType(source, R.id.rl_add_contact_mail, "field 'rlAddContactMail'", RelativeLayout.class);
    target.vAddContactMailBellow = Utils.findRequiredView(source, R.id.v_add_contact_mail_bellow, "field 'vAddContactMailBellow'");
    // Only fetches the list widget. No adapter or layout manager is attached here, so that setup
    // has to happen after binding.
    target.recycleViewContactMail = Utils.findRequiredViewAsType(source, R.id.recycle_view_contact_mail, "field 'recycleViewContactMail'", RecyclerView.class);
    target.recycleViewContactMailBellow = Utils.findRequiredView(source, R.id.recycle_view_contact_mail_bellow, "field 'recycleViewContactMailBellow'");
    target.tvAddContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_add_contact_phone, "field 'tvAddContactPhone'", TextView.class);
    target.rlAddContactPhone = Utils.findRequiredViewAsType(source, R.id.rl_add_contact_phone, "field 'rlAddContactPhone'", RelativeLayout.class);
    target.vAddContactPhoneBellow = Utils.findRequiredView(source, R.id.v_add_contact_phone_bellow, "field 'vAddContactPhoneBellow'");
    target.recycleViewContactPhone = Utils.findRequiredViewAsType(source, R.id.recycle_view_contact_phone, "field 'recycleViewContactPhone'", RecyclerView.class);
    target.vRecycleViewContactPhoneBellow = Utils.findRequiredView(source, R.id.v_recycle_view_contact_phone_bellow, "field 'vRecycleViewContactPhoneBellow'");
    target.v13 = Utils.findRequiredView(source, R.id.v13, "field 'v13'");
    target.tvAddContactSocailAccount = Utils.findRequiredViewAsType(source, R.id.tv_add_contact_socail_account, "field 'tvAddContactSocailAccount'", TextView.class);
    target.rlAddContactSocailAccount = Utils.findRequiredViewAsType(source, R.id.rl_add_contact_socail_account, "field 'rlAddContactSocailAccount'", RelativeLayout.class);
    target.vAddContactSocailAccountBellow = Utils.findRequiredView(source, R.id.v_add_contact_socail_account_bellow, "field 'vAddContactSocailAccountBellow'");
    target.recycleViewContactSocailAccount = Utils.findRequiredViewAsType(source, R.id.recycle_view_contact_socail_account, "field 'recycleViewContactSocailAccount'", RecyclerView.class);
    target.vRecycleViewContactSocailAccountBellow = Utils.findRequiredView(source, R.id.v_recycle_view_contact_socail_account_bellow, "field 'vRecycleViewContactSocailAccountBellow'");
    target.vMySupplier3 = Utils.findRequiredView(source, R.id.v_my_supplier3, "field 'vMySupplier3'");
    target.tvAddContactBirthdayChose = Utils.findRequiredViewAsType(source, R.id.tv_add_contact_birthday_chose, "field 'tvAddContactBirthdayChose'", TextView.class);
    target.rlAddContactBirthday = Utils.findRequiredViewAsType(source, R.id.rl_add_contact_birthday, "field 'rlAddContactBirthday'", RelativeLayout.class);
    target.etAddContactRemarkChose = Utils.findRequiredViewAsType(source, R.id.et_add_contact_remark_chose, "field 'etAddContactRemarkChose'", EditText.class);
    // Unlike the RelativeLayout rows above, this id is cast to LinearLayout. The layout must
    // declare it as a LinearLayout or a subclass, or the lookup throws a type error.
    target.rlAddContactBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_add_contact_base_info, "field 'rlAddContactBaseInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the nulling below still reaches the
    // activity. A second unbind call then sees null and throws instead of running again.
    AloneAddContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor assigned, in the same order. The activity then holds no
    // reference to the old view tree, and any code that reads these fields after unbind gets null.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.vAddContact = null;
    target.vMySupplier1 = null;
    target.rlBaseInfo = null;
    target.etAddContactName = null;
    target.etContactNickName = null;
    target.tvAddContactSexChose = null;
    target.rlAddContactSex = null;
    target.tvAddContactStateChose = null;
    target.rlAddContactState = null;
    target.tvAddContactJobChose = null;
    target.rlAddContactJob = null;
    target.tvAddContactDecisionRankChose = null;
    target.rlAddContactDecisionRank = null;
    target.vMySupplier2 = null;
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
    target.rlAddContactBirthday = null;
    target.etAddContactRemarkChose = null;
    target.rlAddContactBaseInfo = null;
  }
}
