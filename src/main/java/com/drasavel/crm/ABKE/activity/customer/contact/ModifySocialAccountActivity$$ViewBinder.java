/*
 * Binds the views of the modify-social-account screen to the activity's fields and later clears
 * them. bind looks up each view by resource id in source through the finder, narrows it to the
 * field's declared type when needed, and stores it on target. unbind sets the same seventeen
 * fields back to null. The activity calls bind from init and unbind from onDestroy, so the fields
 * hold views only between those two calls.
 */
package com.drasavel.crm.ABKE.activity.customer.contact;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;

/**
 * The type parameter lets this binder fill the fields on ModifySocialAccountActivity or any
 * subclass of it, since every field it writes is declared there.
 */
public class ModifySocialAccountActivity$$ViewBinder<T extends ModifySocialAccountActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required. If source lacks one of the ids, the finder fails instead of
   * leaving the field null. The quoted field name passed with each id serves only as the text of
   * that failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView narrows the found View to the field's widget type. The id and field name are
    // repeated so that a type mismatch can name the field that caused it.
    target.ivModifySocialAccountBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_modify_social_account_back, "field 'ivModifySocialAccountBack'"), R.id.iv_modify_social_account_back, "field 'ivModifySocialAccountBack'");
    target.tvModifySocialAccount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_modify_social_account, "field 'tvModifySocialAccount'"), R.id.tv_modify_social_account, "field 'tvModifySocialAccount'");
    target.tvModifySocialAccountSure = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_modify_social_account_sure, "field 'tvModifySocialAccountSure'"), R.id.tv_modify_social_account_sure, "field 'tvModifySocialAccountSure'");
    target.rlModifySocialAccount = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_modify_social_account, "field 'rlModifySocialAccount'"), R.id.rl_modify_social_account, "field 'rlModifySocialAccount'");
    // Fields declared as plain View need no narrowing, so their result is stored directly without
    // castView.
    target.rlModifySocialAccountBellow = (View) finder.findRequiredView(source, R.id.rl_modify_social_account_bellow, "field 'rlModifySocialAccountBellow'");
    target.tvModifyContactSocialPlatform = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_modify_contact_social_platform, "field 'tvModifyContactSocialPlatform'"), R.id.tv_modify_contact_social_platform, "field 'tvModifyContactSocialPlatform'");
    target.vModifyContactSocialPlatform1 = (View) finder.findRequiredView(source, R.id.v_modify_contact_social_platform1, "field 'vModifyContactSocialPlatform1'");
    target.tvModifyContactSocialPlatformName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_modify_contact_social_platform_name, "field 'tvModifyContactSocialPlatformName'"), R.id.tv_modify_contact_social_platform_name, "field 'tvModifyContactSocialPlatformName'");
    target.vModifyContactSocialPlatform2 = (View) finder.findRequiredView(source, R.id.v_modify_contact_social_platform2, "field 'vModifyContactSocialPlatform2'");
    target.ivModifyContactSocialPlatformChose = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_modify_contact_social_platform_chose, "field 'ivModifyContactSocialPlatformChose'"), R.id.iv_modify_contact_social_platform_chose, "field 'ivModifyContactSocialPlatformChose'");
    target.rlModifyContactSocialPlatform = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_modify_contact_social_platform, "field 'rlModifyContactSocialPlatform'"), R.id.rl_modify_contact_social_platform, "field 'rlModifyContactSocialPlatform'");
    target.tvModifyContactSocialAccount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_modify_contact_social_account, "field 'tvModifyContactSocialAccount'"), R.id.tv_modify_contact_social_account, "field 'tvModifyContactSocialAccount'");
    target.vModifyContactSocialAccount1 = (View) finder.findRequiredView(source, R.id.v_modify_contact_social_account1, "field 'vModifyContactSocialAccount1'");
    target.vModifyContactSocialAccount2 = (View) finder.findRequiredView(source, R.id.v_modify_contact_social_account2, "field 'vModifyContactSocialAccount2'");
    target.etModifyContactSocialAccount = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_modify_contact_social_account, "field 'etModifyContactSocialAccount'"), R.id.et_modify_contact_social_account, "field 'etModifyContactSocialAccount'");
    target.rlModifyContactSocialAccount = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_modify_contact_social_account, "field 'rlModifyContactSocialAccount'"), R.id.rl_modify_contact_social_account, "field 'rlModifyContactSocialAccount'");
    target.rlModifyContactSocial = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_modify_contact_social, "field 'rlModifyContactSocial'"), R.id.rl_modify_contact_social, "field 'rlModifyContactSocial'");
  }

  /**
   * After this runs, every bound field is null. Any later listener or method that touches one of
   * them would fail, so nothing should use these views once unbind has been called.
   */
  @Override public void unbind(T target) {
    target.ivModifySocialAccountBack = null;
    target.tvModifySocialAccount = null;
    target.tvModifySocialAccountSure = null;
    target.rlModifySocialAccount = null;
    target.rlModifySocialAccountBellow = null;
    target.tvModifyContactSocialPlatform = null;
    target.vModifyContactSocialPlatform1 = null;
    target.tvModifyContactSocialPlatformName = null;
    target.vModifyContactSocialPlatform2 = null;
    target.ivModifyContactSocialPlatformChose = null;
    target.rlModifyContactSocialPlatform = null;
    target.tvModifyContactSocialAccount = null;
    target.vModifyContactSocialAccount1 = null;
    target.vModifyContactSocialAccount2 = null;
    target.etModifyContactSocialAccount = null;
    target.rlModifyContactSocialAccount = null;
    target.rlModifyContactSocial = null;
  }
}
