/*
 * Binds the views of an AddMailActivity to its annotated fields and clears them again. bind finds
 * each view by id through the Finder and casts it to the field type. It assigns plain View fields
 * uncast. unbind sets the same ten fields to null, so the activity must not read them afterwards.
 * A missing or mistyped view is reported under the field name given in each description string.
 */
package com.drasavel.crm.ABKE.activity.customer.contact;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class AddMailActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.customer.contact.AddMailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails on any id absent from the layout, so every field is non-null once bind
   * returns.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_add_mail_back, "field 'ivAddMailBack'");
    target.ivAddMailBack = finder.castView(view, R.id.iv_add_mail_back, "field 'ivAddMailBack'");
    view = finder.findRequiredView(source, R.id.tv_add_mail, "field 'tvAddMail'");
    target.tvAddMail = finder.castView(view, R.id.tv_add_mail, "field 'tvAddMail'");
    view = finder.findRequiredView(source, R.id.tv_add_mail_sure, "field 'tvAddMailSure'");
    target.tvAddMailSure = finder.castView(view, R.id.tv_add_mail_sure, "field 'tvAddMailSure'");
    view = finder.findRequiredView(source, R.id.rl_add_mail, "field 'rlAddMail'");
    target.rlAddMail = finder.castView(view, R.id.rl_add_mail, "field 'rlAddMail'");
    // v2 and the two mail divider views are plain View fields, so they take the found view without
    // castView.
    view = finder.findRequiredView(source, R.id.v2, "field 'v2'");
    target.v2 = view;
    view = finder.findRequiredView(source, R.id.tv_add_contact_mail, "field 'tvAddContactMail'");
    target.tvAddContactMail = finder.castView(view, R.id.tv_add_contact_mail, "field 'tvAddContactMail'");
    view = finder.findRequiredView(source, R.id.v_add_contact_mail1, "field 'vAddContactMail1'");
    target.vAddContactMail1 = view;
    view = finder.findRequiredView(source, R.id.v_add_contact_mail2, "field 'vAddContactMail2'");
    target.vAddContactMail2 = view;
    view = finder.findRequiredView(source, R.id.et_add_contact_mail, "field 'etAddContactMail'");
    target.etAddContactMail = finder.castView(view, R.id.et_add_contact_mail, "field 'etAddContactMail'");
    view = finder.findRequiredView(source, R.id.rl_add_contact_mail, "field 'rlAddContactMail'");
    target.rlAddContactMail = finder.castView(view, R.id.rl_add_contact_mail, "field 'rlAddContactMail'");
  }

  /**
   * This clears the same ten fields bind filled, so both lists must change together when a view is
   * added or removed.
   */
  @Override public void unbind(T target) {
    target.ivAddMailBack = null;
    target.tvAddMail = null;
    target.tvAddMailSure = null;
    target.rlAddMail = null;
    target.v2 = null;
    target.tvAddContactMail = null;
    target.vAddContactMail1 = null;
    target.vAddContactMail2 = null;
    target.etAddContactMail = null;
    target.rlAddContactMail = null;
  }
}
