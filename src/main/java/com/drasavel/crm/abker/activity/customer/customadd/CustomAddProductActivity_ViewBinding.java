/*
 * Binds CustomAddProductActivity's six annotated view fields to views in its layout and later
 * clears them, in the same pattern as the offer screen's binding.
 */
package com.drasavel.crm.abker.activity.customer.customadd;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class CustomAddProductActivity_ViewBinding implements Unbinder {
  private CustomAddProductActivity target;

  public CustomAddProductActivity_ViewBinding(CustomAddProductActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException naming the field when its id is missing or the
   * view has another class, so the activity never receives a null or mistyped view.
   */
  public CustomAddProductActivity_ViewBinding(CustomAddProductActivity target, View source) {
    this.target = target;

    target.ivAddProductBack = Utils.findRequiredViewAsType(source, R.id.iv_add_product_back, "field 'ivAddProductBack'", ImageView.class);
    target.tvAddProductFilter = Utils.findRequiredViewAsType(source, R.id.tv_add_product_filter, "field 'tvAddProductFilter'", TextView.class);
    target.rlAddProduct = Utils.findRequiredViewAsType(source, R.id.rl_add_product, "field 'rlAddProduct'", RelativeLayout.class);
    target.etOfferAddProduct = Utils.findRequiredViewAsType(source, R.id.et_offer_add_product, "field 'etOfferAddProduct'", EditText.class);
    target.tvOfferAddProductClear = Utils.findRequiredViewAsType(source, R.id.tv_offer_add_product_clear, "field 'tvOfferAddProductClear'", TextView.class);
    target.recycleviewAddProduct = Utils.findRequiredViewAsType(source, R.id.recycleview_add_product, "field 'recycleviewAddProduct'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomAddProductActivity target = this.target;
    // A second unbind finds target already null and throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddProductBack = null;
    target.tvAddProductFilter = null;
    target.rlAddProduct = null;
    target.etOfferAddProduct = null;
    target.tvOfferAddProductClear = null;
    target.recycleviewAddProduct = null;
  }
}
