/*
 * Binds the views of AddContactActivity's layout to its fields by id, then sets those fields back
 * to null on unbind. The fields cover the navigation bar, base-info choice rows, the mail, phone
 * and social-account sections each with its own RecyclerView, and the birthday and remark entries.
 * Each lookup checks that the view exists and, where a class is given, that it has that type, and
 * throws with the quoted field description when either fails, so the activity's layout must
 * contain every id used here. Nothing else is held besides the target activity.
 */
package com.drasavel.crm.abker.activity.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class AddContactActivity_ViewBinding implements Unbinder {
    private AddContactActivity target;

    /**
     * For an activity whose content view is already set; the window's decor view becomes the root
     * that every id below is searched under.
     */
    public AddContactActivity_ViewBinding(AddContactActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is kept so unbind can clear the same object later; all lookups run against source,
     * not against the activity directly.
     */
    public AddContactActivity_ViewBinding(AddContactActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType also casts to the given class, e.g. a view under
        // common_page_back_button that is not a RelativeLayout makes binding fail here rather than
        // later in the activity.
        target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
        target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
        target.navSaveButton = Utils.findRequiredViewAsType(source, R.id.nav_save_button, "field 'navSaveButton'", RelativeLayout.class);
        // Plain findRequiredView is used where the field is declared as View, so any view type
        // under that id is accepted.
        target.vAddContact = Utils.findRequiredView(source, R.id.v_add_contact, "field 'vAddContact'");
        target.vMySupplier1 = Utils.findRequiredView(source, R.id.v_my_supplier1, "field 'vMySupplier1'");
        target.rlBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_info, "field 'rlBaseInfo'", RelativeLayout.class);
        // The name and nickname inputs are EditText, while the choice rows below pair a TextView
        // for the shown value with a RelativeLayout for the row itself.
        target.etAddContactName = Utils.findRequiredViewAsType(source, R.id.et_add_contact_name, "field 'etAddContactName'", EditText.class);
        target.etAddContactNickName = Utils.findRequiredViewAsType(source, R.id.et_add_contact_nick_name, "field 'etAddContactNickName'", EditText.class);
        target.tvAddContactSexChose = Utils.findRequiredViewAsType(source, R.id.tv_add_contact_sex_chose, "field 'tvAddContactSexChose'", TextView.class);
        target.rlAddContactSex = Utils.findRequiredViewAsType(source, R.id.rl_add_contact_sex, "field 'rlAddContactSex'", RelativeLayout.class);
        target.tvAddContactStateChose = Utils.findRequiredViewAsType(source, R.id.tv_add_contact_state_chose, "field 'tvAddContactStateChose'", TextView.class);
        target.rlAddContactState = Utils.findRequiredViewAsType(source, R.id.rl_add_contact_state, "field 'rlAddContactState'", RelativeLayout.class);
        target.tvAddContactJobChose = Utils.findRequiredViewAsType(source, R.id.tv_add_contact_job_chose, "field 'tvAddContactJobChose'", TextView.class);
        target.rlAddContactJob = Utils.findRequiredViewAsType(source, R.id.rl_add_contact_job, "field 'rlAddContactJob'", RelativeLayout.class);
        target.tvAddContactDecisionRankChose = Utils.findRequiredViewAsType(source, R.id.tv_add_contact_decision_rank_chose, "field 'tvAddContactDecisionRankChose'", TextView.class);
        target.rlAddContactDecisionRank = Utils.findRequiredViewAsType(source, R.id.rl_add_contact_decision_rank, "field 'rlAddContactDecisionRank'", RelativeLayout.class);
        target.vMySupplier2 = Utils.findRequiredView(source, R.id.v_my_supplier2, "field 'vMySupplier2'");
        // The mail section starts with its TextView and row, then a view below it, then its
        // RecyclerView; the phone and social-account sections follow the same order.
        target.tvAddContactMail = Utils.findRequiredViewAsType(source, R.id.tv_add_contact_mail, "field 'tvAddContactMail'", TextView.class);
        target.rlAddContactMail = Utils.findRequiredViewAsType(source, R.id.rl_add_contact_mail, "field 'rlAddContactMail'", RelativeLayout.class);
        target.vAddContactMailBellow = Utils.findRequiredView(source, R.id.v_add_contact_mail_bellow, "field 'vAddContactMailBellow'");
        // Each of the three contact sections binds its own RecyclerView, so the activity can fill
        // mail, phone and social-account lists separately.
        target.recycleViewContactMail = Utils.findRequiredViewAsType(source, R.id.recycle_view_contact_mail, "field 'recycleViewContactMail'", RecyclerView.class);
        target.recycleViewContactMailBellow = Utils.findRequiredView(source, R.id.recycle_view_contact_mail_bellow, "field 'recycleViewContactMailBellow'");
        target.tvAddContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_add_contact_phone, "field 'tvAddContactPhone'", TextView.class);
        target.rlAddContactPhone = Utils.findRequiredViewAsType(source, R.id.rl_add_contact_phone, "field 'rlAddContactPhone'", RelativeLayout.class);
        target.vAddContactPhoneBellow = Utils.findRequiredView(source, R.id.v_add_contact_phone_bellow, "field 'vAddContactPhoneBellow'");
        target.recycleViewContactPhone = Utils.findRequiredViewAsType(source, R.id.recycle_view_contact_phone, "field 'recycleViewContactPhone'", RecyclerView.class);
        target.vRecycleViewContactPhoneBellow = Utils.findRequiredView(source, R.id.v_recycle_view_contact_phone_bellow, "field 'vRecycleViewContactPhoneBellow'");
        // v13 is taken as a plain View, so no cast is checked for it.
        target.v13 = Utils.findRequiredView(source, R.id.v13, "field 'v13'");
        target.tvAddContactSocailAccount = Utils.findRequiredViewAsType(source, R.id.tv_add_contact_socail_account, "field 'tvAddContactSocailAccount'", TextView.class);
        target.rlAddContactSocailAccount = Utils.findRequiredViewAsType(source, R.id.rl_add_contact_socail_account, "field 'rlAddContactSocailAccount'", RelativeLayout.class);
        target.vAddContactSocailAccountBellow = Utils.findRequiredView(source, R.id.v_add_contact_socail_account_bellow, "field 'vAddContactSocailAccountBellow'");
        target.recycleViewContactSocailAccount = Utils.findRequiredViewAsType(source, R.id.recycle_view_contact_socail_account, "field 'recycleViewContactSocailAccount'", RecyclerView.class);
        target.vRecycleViewContactSocailAccountBellow = Utils.findRequiredView(source, R.id.v_recycle_view_contact_socail_account_bellow, "field 'vRecycleViewContactSocailAccountBellow'");
        target.vMySupplier3 = Utils.findRequiredView(source, R.id.v_my_supplier3, "field 'vMySupplier3'");
        target.tvAddContactBirthdayChose = Utils.findRequiredViewAsType(source, R.id.tv_add_contact_birthday_chose, "field 'tvAddContactBirthdayChose'", TextView.class);
        // The remark is an EditText although its id ends in "chose" like the TextView choice
        // fields above.
        target.etAddContactRemarkChose = Utils.findRequiredViewAsType(source, R.id.et_add_contact_remark_chose, "field 'etAddContactRemarkChose'", EditText.class);
        // rlAddContactBaseInfo is cast to LinearLayout, not RelativeLayout, so the layout must use
        // a LinearLayout under that id or binding throws.
        target.rlAddContactBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_add_contact_base_info, "field 'rlAddContactBaseInfo'", LinearLayout.class);
        target.rlAddContactBirthday = Utils.findRequiredViewAsType(source, R.id.rl_add_contact_birthday, "field 'rlAddContactBirthday'", RelativeLayout.class);
    }

    /**
     * Can succeed only once per binding object.
     */
    @Override
    public void unbind() {
        AddContactActivity target = this.target;
        // A repeat call throws here before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields is what makes that repeat check work.
        this.target = null;

        // Every field set in the constructor is nulled here in the same order, so the activity
        // keeps no view references after unbind; a field added above needs a matching line here.
        target.commonPageBackButton = null;
        target.navTitleTextview = null;
        target.navSaveButton = null;
        target.vAddContact = null;
        target.vMySupplier1 = null;
        target.rlBaseInfo = null;
        target.etAddContactName = null;
        target.etAddContactNickName = null;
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
        target.rlAddContactBirthday = null;
    }
}
