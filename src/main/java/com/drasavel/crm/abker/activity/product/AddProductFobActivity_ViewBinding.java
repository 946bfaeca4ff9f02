/*
 * Connects each view field of AddProductFobActivity to its view in the layout, and later clears
 * them, through ButterKnife's Unbinder contract. The two-argument constructor looks up each id
 * under one root view and writes the result into the matching package-visible field. unbind()
 * drops the binding's reference to the activity and then sets every one of those fields to null,
 * and it refuses to run a second time.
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

public class AddProductFobActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are written. It becomes null after unbind(), which is how a repeated
   * unbind() call is detected.
   */
  private AddProductFobActivity target;

  /**
   * Searches from the window's decor view, so the ids must all exist in the activity's content
   * layout.
   */
  public AddProductFobActivity_ViewBinding(AddProductFobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent or its view has the wrong class, and the quoted field
   * name goes into the message. A layout change that drops one of these ids therefore fails here
   * when the screen opens.
   */
  public AddProductFobActivity_ViewBinding(AddProductFobActivity target, View source) {
    this.target = target;

    target.ivAddFobBack = Utils.findRequiredViewAsType(source, R.id.iv_add_fob_back, "field 'ivAddFobBack'", ImageView.class);
    target.tvAddFob = Utils.findRequiredViewAsType(source, R.id.tv_add_fob, "field 'tvAddFob'", TextView.class);
    target.tvAddFobSure = Utils.findRequiredViewAsType(source, R.id.tv_add_fob_sure, "field 'tvAddFobSure'", TextView.class);
    target.rlAddFob = Utils.findRequiredViewAsType(source, R.id.rl_add_fob, "field 'rlAddFob'", RelativeLayout.class);
    // The v_j views are bound as plain View. Only their presence in the layout is required, not a
    // particular class.
    target.vJ4 = Utils.findRequiredView(source, R.id.v_j4, "field 'vJ4'");
    target.tvAddProductFobMinSubscrib = Utils.findRequiredViewAsType(source, R.id.tv_add_product_fob_min_subscrib, "field 'tvAddProductFobMinSubscrib'", TextView.class);
    target.vAddProductFobMinSubscrib1 = Utils.findRequiredView(source, R.id.v_add_product_fob_min_subscrib1, "field 'vAddProductFobMinSubscrib1'");
    target.etAddProductFobMinSubscrib = Utils.findRequiredViewAsType(source, R.id.et_add_product_fob_min_subscrib, "field 'etAddProductFobMinSubscrib'", EditText.class);
    target.rlAddProductFobMinSubscrib = Utils.findRequiredViewAsType(source, R.id.rl_add_product_fob_min_subscrib, "field 'rlAddProductFobMinSubscrib'", RelativeLayout.class);
    target.vJ1 = Utils.findRequiredView(source, R.id.v_j1, "field 'vJ1'");
    target.tvAddProductFobUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_add_product_fob_unit_price, "field 'tvAddProductFobUnitPrice'", TextView.class);
    target.vAddProductFobUnitPrice1 = Utils.findRequiredView(source, R.id.v_add_product_fob_unit_price1, "field 'vAddProductFobUnitPrice1'");
    // This is the EditText that the activity's decimal-limiting watcher is attached to. It must be
    // bound before the activity's init() adds the listener.
    target.etAddProductFobUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_add_product_fob_unit_price, "field 'etAddProductFobUnitPrice'", EditText.class);
    target.tvAddProductFobCurrency = Utils.findRequiredViewAsType(source, R.id.tv_add_product_fob_currency, "field 'tvAddProductFobCurrency'", TextView.class);
    target.ivAddProductFobCurrencyChose = Utils.findRequiredViewAsType(source, R.id.iv_add_product_fob_currency_chose, "field 'ivAddProductFobCurrencyChose'", ImageView.class);
    target.vJ2 = Utils.findRequiredView(source, R.id.v_j2, "field 'vJ2'");
    target.rlAddProductFobUnitPrice = Utils.findRequiredViewAsType(source, R.id.rl_add_product_fob_unit_price, "field 'rlAddProductFobUnitPrice'", RelativeLayout.class);
    target.vJ3 = Utils.findRequiredView(source, R.id.v_j3, "field 'vJ3'");
  }

  @Override
  public void unbind() {
    AddProductFobActivity target = this.target;
    // A second call throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field reads null, so any click handler or watcher that still
    // runs and touches these fields gets null.
    target.ivAddFobBack = null;
    target.tvAddFob = null;
    target.tvAddFobSure = null;
    target.rlAddFob = null;
    target.vJ4 = null;
    target.tvAddProductFobMinSubscrib = null;
    target.vAddProductFobMinSubscrib1 = null;
    target.etAddProductFobMinSubscrib = null;
    target.rlAddProductFobMinSubscrib = null;
    target.vJ1 = null;
    target.tvAddProductFobUnitPrice = null;
    target.vAddProductFobUnitPrice1 = null;
    target.etAddProductFobUnitPrice = null;
    target.tvAddProductFobCurrency = null;
    target.ivAddProductFobCurrencyChose = null;
    target.vJ2 = null;
    target.rlAddProductFobUnitPrice = null;
    target.vJ3 = null;
  }
}
