/*
 * Connects the fields of ModifyContactTypeActivity to its layout's views through ButterKnife's
 * finder, and clears them again. bind resolves fifteen ids from the source. It casts each view to
 * its field's widget type, or stores it directly when the field is a plain View. unbind nulls
 * those same fifteen fields, so bind must have run before the activity reads any of them.
 */
package com.drasavel.crm.ABKE.activity.customer.contact;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;

public class ModifyContactTypeActivity$$ViewBinder<T extends ModifyContactTypeActivity> implements ButterKnife.ViewBinder<T>{
  /**
   * A missing id stops binding with an error naming the quoted field, so this method never
   * silently leaves a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_modify_contact_type_back, "field 'ivModifyContactTypeBack'");
    target.ivModifyContactTypeBack = finder.castView(view, R.id.iv_modify_contact_type_back, "field 'ivModifyContactTypeBack'");
    view = finder.findRequiredView(source, R.id.tv_modify_contact_type, "field 'tvModifyContactType'");
    target.tvModifyContactType = finder.castView(view, R.id.tv_modify_contact_type, "field 'tvModifyContactType'");
    view = finder.findRequiredView(source, R.id.tv_modify_contact_type_sure, "field 'tvModifyContactTypeSure'");
    target.tvModifyContactTypeSure = finder.castView(view, R.id.tv_modify_contact_type_sure, "field 'tvModifyContactTypeSure'");
    view = finder.findRequiredView(source, R.id.rl_modify_contact_type, "field 'rlModifyContactType'");
    target.rlModifyContactType = finder.castView(view, R.id.rl_modify_contact_type, "field 'rlModifyContactType'");
    view = finder.findRequiredView(source, R.id.v2, "field 'v2'");
    // Stored without a cast because the field's type is View. The other plain View fields below
    // are handled the same way.
    target.v2 = view;
    view = finder.findRequiredView(source, R.id.tv_modify_contact_country_num, "field 'tvModifyContactCountryNum'");
    target.tvModifyContactCountryNum = finder.castView(view, R.id.tv_modify_contact_country_num, "field 'tvModifyContactCountryNum'");
    view = finder.findRequiredView(source, R.id.v_modify_contact_country_num1, "field 'vModifyContactCountryNum1'");
    target.vModifyContactCountryNum1 = view;
    view = finder.findRequiredView(source, R.id.v_modify_contact_country_num2, "field 'vModifyContactCountryNum2'");
    target.vModifyContactCountryNum2 = view;
    view = finder.findRequiredView(source, R.id.et_modify_contact_country_num, "field 'etModifyContactCountryNum'");
    // The two EditText fields bound here, this one and etModifyContactPhoneNum, are the ones the
    // activity fills from its intent and reads back on confirm.
    target.etModifyContactCountryNum = finder.castView(view, R.id.et_modify_contact_country_num, "field 'etModifyContactCountryNum'");
    view = finder.findRequiredView(source, R.id.rl_modify_contact_country_num, "field 'rlModifyContactCountryNum'");
    target.rlModifyContactCountryNum = finder.castView(view, R.id.rl_modify_contact_country_num, "field 'rlModifyContactCountryNum'");
    view = finder.findRequiredView(source, R.id.tv_modify_contact_phone_num, "field 'tvModifyContactPhoneNum'");
    target.tvModifyContactPhoneNum = finder.castView(view, R.id.tv_modify_contact_phone_num, "field 'tvModifyContactPhoneNum'");
    view = finder.findRequiredView(source, R.id.v_modify_contact_phone_num1, "field 'vModifyContactPhoneNum1'");
    target.vModifyContactPhoneNum1 = view;
    view = finder.findRequiredView(source, R.id.v_modify_contact_phone_num2, "field 'vModifyContactPhoneNum2'");
    target.vModifyContactPhoneNum2 = view;
    view = finder.findRequiredView(source, R.id.et_modify_contact_phone_num, "field 'etModifyContactPhoneNum'");
    // castView fails with the description string if this id belongs to a widget that is not an
    // EditText.
    target.etModifyContactPhoneNum = finder.castView(view, R.id.et_modify_contact_phone_num, "field 'etModifyContactPhoneNum'");
    view = finder.findRequiredView(source, R.id.rl_modify_contact_phone_num, "field 'rlModifyContactPhoneNum'");
    target.rlModifyContactPhoneNum = finder.castView(view, R.id.rl_modify_contact_phone_num, "field 'rlModifyContactPhoneNum'");
  }

  /**
   * Clears each field that bind assigned, dropping the activity's references to these views.
   */
  @Override public void unbind(T target) {
    target.ivModifyContactTypeBack = null;
    target.tvModifyContactType = null;
    target.tvModifyContactTypeSure = null;
    target.rlModifyContactType = null;
    target.v2 = null;
    target.tvModifyContactCountryNum = null;
    target.vModifyContactCountryNum1 = null;
    target.vModifyContactCountryNum2 = null;
    target.etModifyContactCountryNum = null;
    target.rlModifyContactCountryNum = null;
    target.tvModifyContactPhoneNum = null;
    target.vModifyContactPhoneNum1 = null;
    target.vModifyContactPhoneNum2 = null;
    target.etModifyContactPhoneNum = null;
    target.rlModifyContactPhoneNum = null;
  }
}
