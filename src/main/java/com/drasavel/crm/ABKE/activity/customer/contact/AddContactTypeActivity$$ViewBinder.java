/*
 * Binds the views of an AddContactTypeActivity to its annotated fields, and clears them again, as
 * the ButterKnife binder for that activity. bind looks up each view by id in the source through
 * the Finder, then casts it to the type of the field it fills. Fields declared as a plain View
 * take the found view with no cast. unbind nulls the same fifteen fields, so bind must run before
 * any of them is read. The description strings name the field, so a missing or wrongly typed view
 * is reported against that field.
 */
package com.drasavel.crm.ABKE.activity.customer.contact;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class AddContactTypeActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.customer.contact.AddContactTypeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The Finder hides whether source is an activity, a view or a dialog. Any id missing from the
   * inflated layout makes findRequiredView fail at once rather than leave the field null.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each castView call checks the found view against that
    // id's field type only.
    View view;
    view = finder.findRequiredView(source, R.id.iv_add_contact_type_back, "field 'ivAddContactTypeBack'");
    target.ivAddContactTypeBack = finder.castView(view, R.id.iv_add_contact_type_back, "field 'ivAddContactTypeBack'");
    view = finder.findRequiredView(source, R.id.tv_add_contact_type, "field 'tvAddContactType'");
    target.tvAddContactType = finder.castView(view, R.id.tv_add_contact_type, "field 'tvAddContactType'");
    view = finder.findRequiredView(source, R.id.tv_add_contact_type_sure, "field 'tvAddContactTypeSure'");
    target.tvAddContactTypeSure = finder.castView(view, R.id.tv_add_contact_type_sure, "field 'tvAddContactTypeSure'");
    view = finder.findRequiredView(source, R.id.rl_add_contact_type, "field 'rlAddContactType'");
    target.rlAddContactType = finder.castView(view, R.id.rl_add_contact_type, "field 'rlAddContactType'");
    // v2 is declared as View, so the looked-up view is assigned directly and no cast is needed.
    view = finder.findRequiredView(source, R.id.v2, "field 'v2'");
    target.v2 = view;
    view = finder.findRequiredView(source, R.id.tv_add_contact_country_num, "field 'tvAddContactCountryNum'");
    target.tvAddContactCountryNum = finder.castView(view, R.id.tv_add_contact_country_num, "field 'tvAddContactCountryNum'");
    // Both divider views for the country row are plain View fields and are assigned without a
    // cast, like v2.
    view = finder.findRequiredView(source, R.id.v_add_contact_country_num1, "field 'vAddContactCountryNum1'");
    target.vAddContactCountryNum1 = view;
    view = finder.findRequiredView(source, R.id.v_add_contact_country_num2, "field 'vAddContactCountryNum2'");
    target.vAddContactCountryNum2 = view;
    view = finder.findRequiredView(source, R.id.et_add_contact_country_num, "field 'etAddContactCountryNum'");
    target.etAddContactCountryNum = finder.castView(view, R.id.et_add_contact_country_num, "field 'etAddContactCountryNum'");
    view = finder.findRequiredView(source, R.id.rl_add_contact_country_num, "field 'rlAddContactCountryNum'");
    target.rlAddContactCountryNum = finder.castView(view, R.id.rl_add_contact_country_num, "field 'rlAddContactCountryNum'");
    view = finder.findRequiredView(source, R.id.tv_add_contact_phone_num, "field 'tvAddContactPhoneNum'");
    target.tvAddContactPhoneNum = finder.castView(view, R.id.tv_add_contact_phone_num, "field 'tvAddContactPhoneNum'");
    view = finder.findRequiredView(source, R.id.v_add_contact_phone_num1, "field 'vAddContactPhoneNum1'");
    target.vAddContactPhoneNum1 = view;
    view = finder.findRequiredView(source, R.id.v_add_contact_phone_num2, "field 'vAddContactPhoneNum2'");
    target.vAddContactPhoneNum2 = view;
    // The EditText cast here must match the field type in the activity. Changing the widget in the
    // layout to another class makes this cast fail during bind.
    view = finder.findRequiredView(source, R.id.et_add_contact_phone_num, "field 'etAddContactPhoneNum'");
    target.etAddContactPhoneNum = finder.castView(view, R.id.et_add_contact_phone_num, "field 'etAddContactPhoneNum'");
    view = finder.findRequiredView(source, R.id.rl_add_contact_phone_num, "field 'rlAddContactPhoneNum'");
    target.rlAddContactPhoneNum = finder.castView(view, R.id.rl_add_contact_phone_num, "field 'rlAddContactPhoneNum'");
  }

  /**
   * unbind clears exactly the fields bind set. Any listener that later touches one of them after
   * unbind would meet null.
   */
  @Override public void unbind(T target) {
    target.ivAddContactTypeBack = null;
    target.tvAddContactType = null;
    target.tvAddContactTypeSure = null;
    target.rlAddContactType = null;
    target.v2 = null;
    target.tvAddContactCountryNum = null;
    target.vAddContactCountryNum1 = null;
    target.vAddContactCountryNum2 = null;
    target.etAddContactCountryNum = null;
    target.rlAddContactCountryNum = null;
    target.tvAddContactPhoneNum = null;
    target.vAddContactPhoneNum1 = null;
    target.vAddContactPhoneNum2 = null;
    target.etAddContactPhoneNum = null;
    target.rlAddContactPhoneNum = null;
  }
}
