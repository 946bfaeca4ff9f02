/*
 * Binds the six views of the address-editing screen to the matching fields of a
 * ModifyAddressActivity and clears them again. bind looks each view up by resource ID in the given
 * source, and unbind nulls the same six fields so the activity stops holding the views.
 */
package com.drasavel.crm.ABKE.activity.mine;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.drasavel.crm.ABKE.R;

public class ModifyAddressActivity$$ViewBinder<T extends ModifyAddressActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the layout lacks the ID, and
    // castView fails the same way when the view is not of the field's declared type.
    view = finder.findRequiredView(source, R.id.iv_mine_modify_address_back, "field 'ivMineModifyAddressBack'");
    target.ivMineModifyAddressBack = finder.castView(view, R.id.iv_mine_modify_address_back, "field 'ivMineModifyAddressBack'");
    view = finder.findRequiredView(source, R.id.tv_mine, "field 'tvMine'");
    target.tvMine = finder.castView(view, R.id.tv_mine, "field 'tvMine'");
    view = finder.findRequiredView(source, R.id.tv_mine_modify_address_save, "field 'tvMineModifyAddressSave'");
    target.tvMineModifyAddressSave = finder.castView(view, R.id.tv_mine_modify_address_save, "field 'tvMineModifyAddressSave'");
    view = finder.findRequiredView(source, R.id.rl_mine_modify_address_header, "field 'rlMineModifyAddressHeader'");
    target.rlMineModifyAddressHeader = finder.castView(view, R.id.rl_mine_modify_address_header, "field 'rlMineModifyAddressHeader'");
    view = finder.findRequiredView(source, R.id.v_mine_modify_address_1, "field 'vMineModifyAddress1'");
    // The field is declared as a plain View, so the found view is stored without a cast.
    target.vMineModifyAddress1 = view;
    view = finder.findRequiredView(source, R.id.et_modify_address, "field 'etModifyAddress'");
    target.etModifyAddress = finder.castView(view, R.id.et_modify_address, "field 'etModifyAddress'");
  }

  @Override public void unbind(T target) {
    target.ivMineModifyAddressBack = null;
    target.tvMine = null;
    target.tvMineModifyAddressSave = null;
    target.rlMineModifyAddressHeader = null;
    target.vMineModifyAddress1 = null;
    target.etModifyAddress = null;
  }
}
