/*
 * Looks up the six views of ModifyAddressActivity by id and stores them in its fields, then nulls
 * them on unbind. The one-argument constructor uses the window's decor view as the search root.
 * ButterKnife's required lookups throw when an id is absent from the layout, so the layout must
 * contain all six.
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

public class ModifyAddressActivity_ViewBinding implements Unbinder {
  private ModifyAddressActivity target;

  public ModifyAddressActivity_ViewBinding(ModifyAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyAddressActivity_ViewBinding(ModifyAddressActivity target, View source) {
    this.target = target;

    target.ivMineModifyAddressBack = Utils.findRequiredViewAsType(source, R.id.iv_mine_modify_address_back, "field 'ivMineModifyAddressBack'", ImageView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    target.tvMineModifyAddressSave = Utils.findRequiredViewAsType(source, R.id.tv_mine_modify_address_save, "field 'tvMineModifyAddressSave'", TextView.class);
    target.rlMineModifyAddressHeader = Utils.findRequiredViewAsType(source, R.id.rl_mine_modify_address_header, "field 'rlMineModifyAddressHeader'", RelativeLayout.class);
    // The field is declared as a plain View, so it is found without a type check.
    target.vMineModifyAddress1 = Utils.findRequiredView(source, R.id.v_mine_modify_address_1, "field 'vMineModifyAddress1'");
    target.etModifyAddress = Utils.findRequiredViewAsType(source, R.id.et_modify_address, "field 'etModifyAddress'", EditText.class);
  }

  @Override
  public void unbind() {
    ModifyAddressActivity target = this.target;
    // unbind works once; target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMineModifyAddressBack = null;
    target.tvMine = null;
    target.tvMineModifyAddressSave = null;
    target.rlMineModifyAddressHeader = null;
    target.vMineModifyAddress1 = null;
    target.etModifyAddress = null;
  }
}
