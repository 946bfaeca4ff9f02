/*
 * Binds the six views of the name-editing screen to fields of a ModifyNameActivity by resource ID
 * in source, and unbind nulls the same six fields again.
 */
package com.drasavel.crm.ABKE.activity.mine;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.drasavel.crm.ABKE.R;

public class ModifyNameActivity$$ViewBinder<T extends ModifyNameActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the ID is absent from the
    // layout, and castView fails the same way on a view of the wrong type.
    view = finder.findRequiredView(source, R.id.iv_mine_modify_name_back, "field 'ivMineModifyNameBack'");
    target.ivMineModifyNameBack = finder.castView(view, R.id.iv_mine_modify_name_back, "field 'ivMineModifyNameBack'");
    view = finder.findRequiredView(source, R.id.tv_mine, "field 'tvMine'");
    target.tvMine = finder.castView(view, R.id.tv_mine, "field 'tvMine'");
    view = finder.findRequiredView(source, R.id.tv_mine_modify_name_save, "field 'tvMineModifyNameSave'");
    target.tvMineModifyNameSave = finder.castView(view, R.id.tv_mine_modify_name_save, "field 'tvMineModifyNameSave'");
    view = finder.findRequiredView(source, R.id.rl_mine_modify_name_header, "field 'rlMineModifyNameHeader'");
    target.rlMineModifyNameHeader = finder.castView(view, R.id.rl_mine_modify_name_header, "field 'rlMineModifyNameHeader'");
    view = finder.findRequiredView(source, R.id.v_mine_modify_name_1, "field 'vMineModifyName1'");
    // The field is a plain View, so the found view is assigned without a cast.
    target.vMineModifyName1 = view;
    view = finder.findRequiredView(source, R.id.et_modify_name, "field 'etModifyName'");
    target.etModifyName = finder.castView(view, R.id.et_modify_name, "field 'etModifyName'");
  }

  @Override public void unbind(T target) {
    target.ivMineModifyNameBack = null;
    target.tvMine = null;
    target.tvMineModifyNameSave = null;
    target.rlMineModifyNameHeader = null;
    target.vMineModifyName1 = null;
    target.etModifyName = null;
  }
}
