/*
 * Connects each view field of ModifyProductFobActivity to its layout view by id through
 * ButterKnife's Utils, and clears those fields again in unbind. The single-argument constructor
 * searches the activity's decor view, while the two-argument one searches any given root. A lookup
 * fails with the field name in its message if the view is missing or has the wrong type.
 */
package com.drasavel.crm.abker.activity.product;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class ModifyProductFobActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which marks the bindings as cleared.
   */
  private ModifyProductFobActivity target;

  public ModifyProductFobActivity_ViewBinding(ModifyProductFobActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyProductFobActivity_ViewBinding(ModifyProductFobActivity target, View source) {
    this.target = target;

    target.ivModifyFobBack = Utils.findRequiredViewAsType(source, R.id.iv_modify_fob_back, "field 'ivModifyFobBack'", ImageView.class);
    target.tvModifyFob = Utils.findRequiredViewAsType(source, R.id.tv_modify_fob, "field 'tvModifyFob'", TextView.class);
    target.tvModifyFobSure = Utils.findRequiredViewAsType(source, R.id.tv_modify_fob_sure, "field 'tvModifyFobSure'", TextView.class);
    target.rlModifyFob = Utils.findRequiredViewAsType(source, R.id.rl_modify_fob, "field 'rlModifyFob'", RelativeLayout.class);
    // Plain View fields use findRequiredView, which checks that the view exists but needs no cast.
    target.vJ4 = Utils.findRequiredView(source, R.id.v_j4, "field 'vJ4'");
    target.tvModifyProductFobMinSubscrib = Utils.findRequiredViewAsType(source, R.id.tv_modify_product_fob_min_subscrib, "field 'tvModifyProductFobMinSubscrib'", TextView.class);
    target.vModifyProductFobMinSubscrib1 = Utils.findRequiredView(source, R.id.v_modify_product_fob_min_subscrib1, "field 'vModifyProductFobMinSubscrib1'");
    target.etModifyProductFobMinSubscrib = Utils.findRequiredViewAsType(source, R.id.et_modify_product_fob_min_subscrib, "field 'etModifyProductFobMinSubscrib'", EditText.class);
    target.rlModifyProductFobMinSubscrib = Utils.findRequiredViewAsType(source, R.id.rl_modify_product_fob_min_subscrib, "field 'rlModifyProductFobMinSubscrib'", RelativeLayout.class);
    target.vJ1 = Utils.findRequiredView(source, R.id.v_j1, "field 'vJ1'");
    target.tvModifyProductFobUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_modify_product_fob_unit_price, "field 'tvModifyProductFobUnitPrice'", TextView.class);
    target.vModifyProductFobUnitPrice1 = Utils.findRequiredView(source, R.id.v_modify_product_fob_unit_price1, "field 'vModifyProductFobUnitPrice1'");
    target.etModifyProductFobUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_modify_product_fob_unit_price, "field 'etModifyProductFobUnitPrice'", EditText.class);
    target.tvModifyProductFobCurrency = Utils.findRequiredViewAsType(source, R.id.tv_modify_product_fob_currency, "field 'tvModifyProductFobCurrency'", TextView.class);
    target.ivModifyProductFobCurrencyChose = Utils.findRequiredViewAsType(source, R.id.iv_modify_product_fob_currency_chose, "field 'ivModifyProductFobCurrencyChose'", ImageView.class);
    target.vJ2 = Utils.findRequiredView(source, R.id.v_j2, "field 'vJ2'");
    target.rlModifyProductFobUnitPrice = Utils.findRequiredViewAsType(source, R.id.rl_modify_product_fob_unit_price, "field 'rlModifyProductFobUnitPrice'", RelativeLayout.class);
    target.vJ3 = Utils.findRequiredView(source, R.id.v_j3, "field 'vJ3'");
  }

  @Override
  public void unbind() {
    ModifyProductFobActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; the activity must not use
    // them after this.
    target.ivModifyFobBack = null;
    target.tvModifyFob = null;
    target.tvModifyFobSure = null;
    target.rlModifyFob = null;
    target.vJ4 = null;
    target.tvModifyProductFobMinSubscrib = null;
    target.vModifyProductFobMinSubscrib1 = null;
    target.etModifyProductFobMinSubscrib = null;
    target.rlModifyProductFobMinSubscrib = null;
    target.vJ1 = null;
    target.tvModifyProductFobUnitPrice = null;
    target.vModifyProductFobUnitPrice1 = null;
    target.etModifyProductFobUnitPrice = null;
    target.tvModifyProductFobCurrency = null;
    target.ivModifyProductFobCurrencyChose = null;
    target.vJ2 = null;
    target.rlModifyProductFobUnitPrice = null;
    target.vJ3 = null;
  }
}
