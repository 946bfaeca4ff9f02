/*
 * Finds the six views of ModifyMailActivity by id and assigns them, then nulls them on unbind. The
 * one-argument form searches from the window's decor view. Each lookup is required, so a layout
 * missing any of these ids throws during binding.
 */
package com.drasavel.crm.abker.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class ModifyMailActivity_ViewBinding implements Unbinder {
  private ModifyMailActivity target;

  public ModifyMailActivity_ViewBinding(ModifyMailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyMailActivity_ViewBinding(ModifyMailActivity target, View source) {
    this.target = target;

    target.ivMineModifyNameBack = Utils.findRequiredViewAsType(source, R.id.iv_mine_modify_name_back, "field 'ivMineModifyNameBack'", ImageView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    target.tvMineModifyNameSave = Utils.findRequiredViewAsType(source, R.id.tv_mine_modify_name_save, "field 'tvMineModifyNameSave'", TextView.class);
    target.rlMineModifyNameHeader = Utils.findRequiredViewAsType(source, R.id.rl_mine_modify_name_header, "field 'rlMineModifyNameHeader'", RelativeLayout.class);
    // vMineModifyName1 is a plain View, so no type cast is needed.
    target.vMineModifyName1 = Utils.findRequiredView(source, R.id.v_mine_modify_name_1, "field 'vMineModifyName1'");
    target.etModifyMail = Utils.findRequiredViewAsType(source, R.id.et_modify_mail, "field 'etModifyMail'", EditText.class);
  }

  @Override
  public void unbind() {
    ModifyMailActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMineModifyNameBack = null;
    target.tvMine = null;
    target.tvMineModifyNameSave = null;
    target.rlMineModifyNameHeader = null;
    target.vMineModifyName1 = null;
    target.etModifyMail = null;
  }
}
