/*
 * Connects the fields of AddSocialAccountActivity to the views in its layout through ButterKnife's
 * finder, and disconnects them again. bind looks up each of the seventeen ids in the given source.
 * Where a field's declared type is narrower than View, it casts the view to that type. It then
 * stores the view on the target. unbind sets the same seventeen fields back to null, so afterwards
 * the activity holds none of these views. bind has to run before any listener reads these fields,
 * and unbind only once they are no longer needed.
 */
package com.drasavel.crm.ABKE.activity.customer.contact;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class AddSocialAccountActivity$$ViewBinder<T extends AddSocialAccountActivity> implements ButterKnife.ViewBinder<T>{
  /**
   * Each required lookup fails with an error naming the quoted field when the id is not found in
   * source. A layout missing one of these ids therefore stops binding at that entry rather than
   * leaving the field null, and the entries after it are not assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each value is consumed by the cast or
    // assignment right after it.
    View view;
    view = finder.findRequiredView(source, R.id.iv_add_social_account_back, "field 'ivAddSocialAccountBack'");
    // castView casts to the field's type, here ImageView. If this id belongs to another widget
    // type, the cast fails with a message built from the same description string.
    target.ivAddSocialAccountBack = finder.castView(view, R.id.iv_add_social_account_back, "field 'ivAddSocialAccountBack'");
    view = finder.findRequiredView(source, R.id.tv_add_social_account, "field 'tvAddSocialAccount'");
    target.tvAddSocialAccount = finder.castView(view, R.id.tv_add_social_account, "field 'tvAddSocialAccount'");
    view = finder.findRequiredView(source, R.id.tv_add_social_account_sure, "field 'tvAddSocialAccountSure'");
    target.tvAddSocialAccountSure = finder.castView(view, R.id.tv_add_social_account_sure, "field 'tvAddSocialAccountSure'");
    view = finder.findRequiredView(source, R.id.rl_add_social_account, "field 'rlAddSocialAccount'");
    target.rlAddSocialAccount = finder.castView(view, R.id.rl_add_social_account, "field 'rlAddSocialAccount'");
    view = finder.findRequiredView(source, R.id.rl_add_social_account_bellow, "field 'rlAddSocialAccountBellow'");
    // No cast is needed because the field is declared as plain View. The four other plain View
    // fields assigned below are handled the same way.
    target.rlAddSocialAccountBellow = view;
    view = finder.findRequiredView(source, R.id.tv_add_contact_social_platform, "field 'tvAddContactSocialPlatform'");
    target.tvAddContactSocialPlatform = finder.castView(view, R.id.tv_add_contact_social_platform, "field 'tvAddContactSocialPlatform'");
    view = finder.findRequiredView(source, R.id.v_add_contact_social_platform1, "field 'vAddContactSocialPlatform1'");
    target.vAddContactSocialPlatform1 = view;
    view = finder.findRequiredView(source, R.id.v_add_contact_social_platform2, "field 'vAddContactSocialPlatform2'");
    target.vAddContactSocialPlatform2 = view;
    view = finder.findRequiredView(source, R.id.iv_add_contact_social_platform_chose, "field 'ivAddContactSocialPlatformChose'");
    target.ivAddContactSocialPlatformChose = finder.castView(view, R.id.iv_add_contact_social_platform_chose, "field 'ivAddContactSocialPlatformChose'");
    view = finder.findRequiredView(source, R.id.rl_add_contact_social_platform, "field 'rlAddContactSocialPlatform'");
    target.rlAddContactSocialPlatform = finder.castView(view, R.id.rl_add_contact_social_platform, "field 'rlAddContactSocialPlatform'");
    view = finder.findRequiredView(source, R.id.tv_add_contact_social_account, "field 'tvAddContactSocialAccount'");
    target.tvAddContactSocialAccount = finder.castView(view, R.id.tv_add_contact_social_account, "field 'tvAddContactSocialAccount'");
    view = finder.findRequiredView(source, R.id.v_add_contact_social_account1, "field 'vAddContactSocialAccount1'");
    target.vAddContactSocialAccount1 = view;
    view = finder.findRequiredView(source, R.id.v_add_contact_social_account2, "field 'vAddContactSocialAccount2'");
    target.vAddContactSocialAccount2 = view;
    view = finder.findRequiredView(source, R.id.rl_add_contact_social_account, "field 'rlAddContactSocialAccount'");
    target.rlAddContactSocialAccount = finder.castView(view, R.id.rl_add_contact_social_account, "field 'rlAddContactSocialAccount'");
    view = finder.findRequiredView(source, R.id.rl_add_contact_social, "field 'rlAddContactSocial'");
    target.rlAddContactSocial = finder.castView(view, R.id.rl_add_contact_social, "field 'rlAddContactSocial'");
    view = finder.findRequiredView(source, R.id.tv_add_contact_social_platform_name, "field 'tvAddContactSocialPlatformName'");
    target.tvAddContactSocialPlatformName = finder.castView(view, R.id.tv_add_contact_social_platform_name, "field 'tvAddContactSocialPlatformName'");
    view = finder.findRequiredView(source, R.id.et_add_contact_social_account, "field 'etAddContactSocialAccount'");
    // This EditText is the one the activity reads the typed account from when the confirm text is
    // tapped.
    target.etAddContactSocialAccount = finder.castView(view, R.id.et_add_contact_social_account, "field 'etAddContactSocialAccount'");
  }

  /**
   * Clears every field that bind assigned, in the same order. After this, none of these fields
   * refers to a view any longer.
   */
  @Override public void unbind(T target) {
    target.ivAddSocialAccountBack = null;
    target.tvAddSocialAccount = null;
    target.tvAddSocialAccountSure = null;
    target.rlAddSocialAccount = null;
    target.rlAddSocialAccountBellow = null;
    target.tvAddContactSocialPlatform = null;
    target.vAddContactSocialPlatform1 = null;
    target.vAddContactSocialPlatform2 = null;
    target.ivAddContactSocialPlatformChose = null;
    target.rlAddContactSocialPlatform = null;
    target.tvAddContactSocialAccount = null;
    target.vAddContactSocialAccount1 = null;
    target.vAddContactSocialAccount2 = null;
    target.rlAddContactSocialAccount = null;
    target.rlAddContactSocial = null;
    target.tvAddContactSocialPlatformName = null;
    target.etAddContactSocialAccount = null;
  }
}
