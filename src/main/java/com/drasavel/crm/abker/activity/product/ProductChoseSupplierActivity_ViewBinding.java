/*
 * Binds the six view fields of ProductChoseSupplierActivity from a root view and clears them on
 * unbind, with a null target marking a binding already cleared.
 */
package com.drasavel.crm.abker.activity.product;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class ProductChoseSupplierActivity_ViewBinding implements Unbinder {
  private ProductChoseSupplierActivity target;

  public ProductChoseSupplierActivity_ViewBinding(ProductChoseSupplierActivity target) {
    // Uses the window's decor view as root, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ProductChoseSupplierActivity_ViewBinding(ProductChoseSupplierActivity target, View source
  ) {
    this.target = target;

    // Each lookup throws if the id is missing from the hierarchy or holds a view of another class.
    target.ivSupplierChoseBack = Utils.findRequiredViewAsType(source, R.id.iv_supplier_chose_back, "field 'ivSupplierChoseBack'", ImageView.class);
    target.tvSupplierChoseFilter = Utils.findRequiredViewAsType(source, R.id.tv_supplier_chose_filter, "field 'tvSupplierChoseFilter'", TextView.class);
    target.rlSupplierChose = Utils.findRequiredViewAsType(source, R.id.rl_supplier_chose, "field 'rlSupplierChose'", RelativeLayout.class);
    // The field name and the id differ in wording; the id et_product_chose_supplier is what must
    // exist in the layout.
    target.etBusinessChoseSupplier = Utils.findRequiredViewAsType(source, R.id.et_product_chose_supplier, "field 'etBusinessChoseSupplier'", EditText.class);
    target.tvBusinessChoseSupplierClear = Utils.findRequiredViewAsType(source, R.id.tv_product_chose_supplier_clear, "field 'tvBusinessChoseSupplierClear'", TextView.class);
    target.recycleviewChoseSupplier = Utils.findRequiredViewAsType(source, R.id.recycleview_chose_supplier, "field 'recycleviewChoseSupplier'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductChoseSupplierActivity target = this.target;
    // Calling unbind a second time throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSupplierChoseBack = null;
    target.tvSupplierChoseFilter = null;
    target.rlSupplierChose = null;
    target.etBusinessChoseSupplier = null;
    target.tvBusinessChoseSupplierClear = null;
    target.recycleviewChoseSupplier = null;
  }
}
