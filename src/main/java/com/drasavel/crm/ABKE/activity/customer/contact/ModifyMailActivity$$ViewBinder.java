/*
 * Binds the ten view fields of ModifyMailActivity to their layout ids, and clears them again. bind
 * finds each id in source, casts the view to the field's declared type and writes it into the
 * target. unbind nulls the same ten fields. It uses the R class of com.drasavel.crm.abker, the
 * same one ModifyMailActivity imports, so the ids here and in its @Bind annotations resolve alike.
 */
package com.drasavel.crm.ABKE.activity.customer.contact;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;

public class ModifyMailActivity$$ViewBinder<T extends ModifyMailActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * If an id is missing, findRequiredView throws at that line. Earlier fields stay bound and later
   * ones stay null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_modify_mail_back, "field 'ivModifyMailBack'");
    target.ivModifyMailBack = finder.castView(view, R.id.iv_modify_mail_back, "field 'ivModifyMailBack'");
    view = finder.findRequiredView(source, R.id.tv_modify_mail, "field 'tvModifyMail'");
    target.tvModifyMail = finder.castView(view, R.id.tv_modify_mail, "field 'tvModifyMail'");
    view = finder.findRequiredView(source, R.id.tv_modify_mail_sure, "field 'tvModifyMailSure'");
    target.tvModifyMailSure = finder.castView(view, R.id.tv_modify_mail_sure, "field 'tvModifyMailSure'");
    view = finder.findRequiredView(source, R.id.rl_modify_mail, "field 'rlModifyMail'");
    target.rlModifyMail = finder.castView(view, R.id.rl_modify_mail, "field 'rlModifyMail'");
    // v2 and the two vModifyContactMail views are plain View fields, so they are stored without
    // castView.
    view = finder.findRequiredView(source, R.id.v2, "field 'v2'");
    target.v2 = view;
    view = finder.findRequiredView(source, R.id.tv_modify_contact_mail, "field 'tvModifyContactMail'");
    target.tvModifyContactMail = finder.castView(view, R.id.tv_modify_contact_mail, "field 'tvModifyContactMail'");
    view = finder.findRequiredView(source, R.id.v_modify_contact_mail1, "field 'vModifyContactMail1'");
    target.vModifyContactMail1 = view;
    view = finder.findRequiredView(source, R.id.v_modify_contact_mail2, "field 'vModifyContactMail2'");
    target.vModifyContactMail2 = view;
    // This field must be bound before ModifyMailActivity.initOptions writes the incoming address
    // into it, which init ensures by calling ButterKnife.bind first.
    view = finder.findRequiredView(source, R.id.et_modify_contact_mail, "field 'etModifyContactMail'");
    target.etModifyContactMail = finder.castView(view, R.id.et_modify_contact_mail, "field 'etModifyContactMail'");
    view = finder.findRequiredView(source, R.id.rl_modify_contact_mail, "field 'rlModifyContactMail'");
    target.rlModifyContactMail = finder.castView(view, R.id.rl_modify_contact_mail, "field 'rlModifyContactMail'");
  }

  /**
   * Reached through ButterKnife.unbind in ModifyMailActivity.onDestroy. It nulls all ten fields so
   * the destroyed activity no longer references its views.
   */
  @Override
  public void unbind(T target) {
    target.ivModifyMailBack = null;
    target.tvModifyMail = null;
    target.tvModifyMailSure = null;
    target.rlModifyMail = null;
    target.v2 = null;
    target.tvModifyContactMail = null;
    target.vModifyContactMail1 = null;
    target.vModifyContactMail2 = null;
    target.etModifyContactMail = null;
    target.rlModifyContactMail = null;
  }
}
