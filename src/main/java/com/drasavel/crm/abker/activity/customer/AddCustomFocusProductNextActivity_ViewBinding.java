/*
 * Binds the activity's annotated view fields to views in its window and clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one assigns each
 * field by resource id. For typed fields it also checks the view type, and the quoted field name
 * is used in the error when a view is absent or of the wrong type. unbind nulls every field and
 * the stored target.
 */
package com.drasavel.crm.abker.activity.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class AddCustomFocusProductNextActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private AddCustomFocusProductNextActivity target;

  public AddCustomFocusProductNextActivity_ViewBinding(AddCustomFocusProductNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCustomFocusProductNextActivity_ViewBinding(AddCustomFocusProductNextActivity target,
      View source) {
    this.target = target;

    target.ivCustomer = Utils.findRequiredViewAsType(source, R.id.iv_customer, "field 'ivCustomer'", ImageView.class);
    target.tvFocusProductAllProduct = Utils.findRequiredViewAsType(source, R.id.tv_focus_product_all_product, "field 'tvFocusProductAllProduct'", TextView.class);
    target.rlCustomer = Utils.findRequiredViewAsType(source, R.id.rl_customer, "field 'rlCustomer'", RelativeLayout.class);
    // Kept as a plain View, so only its presence is checked and not its type.
    target.v14 = Utils.findRequiredView(source, R.id.v14, "field 'v14'");
    target.recycleviewFocusProductClassfiy = Utils.findRequiredViewAsType(source, R.id.recycleview_focus_product_classfiy, "field 'recycleviewFocusProductClassfiy'", RecyclerView.class);
    target.recycleviewFocusClassfiyProduct = Utils.findRequiredViewAsType(source, R.id.recycleview_focus_classfiy_product, "field 'recycleviewFocusClassfiyProduct'", RecyclerView.class);
    target.v15 = Utils.findRequiredView(source, R.id.v15, "field 'v15'");
    target.tvFocusProductNums = Utils.findRequiredViewAsType(source, R.id.tv_focus_product_nums, "field 'tvFocusProductNums'", TextView.class);
    target.btnFocusProductSure = Utils.findRequiredViewAsType(source, R.id.btn_focus_product_sure, "field 'btnFocusProductSure'", TextView.class);
    target.rlFocusProductNextBottom = Utils.findRequiredViewAsType(source, R.id.rl_focus_product_next_bottom, "field 'rlFocusProductNextBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddCustomFocusProductNextActivity target = this.target;
    // A second unbind on the same binding throws here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code using them after unbind would fail.
    target.ivCustomer = null;
    target.tvFocusProductAllProduct = null;
    target.rlCustomer = null;
    target.v14 = null;
    target.recycleviewFocusProductClassfiy = null;
    target.recycleviewFocusClassfiyProduct = null;
    target.v15 = null;
    target.tvFocusProductNums = null;
    target.btnFocusProductSure = null;
    target.rlFocusProductNextBottom = null;
  }
}
