/*
 * Connects the six annotated fields of the supplier-choice screen to their views and clears them
 * again on unbind. Each lookup in bind is required and cast to the field's type. The fields named
 * etBusinessChoseSupplier and tvBusinessChoseSupplierClear are found through the
 * et_product_chose_supplier and tv_product_chose_supplier_clear ids, so renaming either id in the
 * layout must be matched here.
 */
package com.drasavel.crm.ABKE.activity.product;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class ProductChoseSupplierActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.product.ProductChoseSupplierActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for each id. A missing or wrongly typed view stops the binding
   * with the quoted field name in the message.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_supplier_chose_back, "field 'ivSupplierChoseBack'");
    target.ivSupplierChoseBack = finder.castView(view, R.id.iv_supplier_chose_back, "field 'ivSupplierChoseBack'");
    view = finder.findRequiredView(source, R.id.tv_supplier_chose_filter, "field 'tvSupplierChoseFilter'");
    target.tvSupplierChoseFilter = finder.castView(view, R.id.tv_supplier_chose_filter, "field 'tvSupplierChoseFilter'");
    view = finder.findRequiredView(source, R.id.rl_supplier_chose, "field 'rlSupplierChose'");
    target.rlSupplierChose = finder.castView(view, R.id.rl_supplier_chose, "field 'rlSupplierChose'");
    view = finder.findRequiredView(source, R.id.et_product_chose_supplier, "field 'etBusinessChoseSupplier'");
    target.etBusinessChoseSupplier = finder.castView(view, R.id.et_product_chose_supplier, "field 'etBusinessChoseSupplier'");
    view = finder.findRequiredView(source, R.id.tv_product_chose_supplier_clear, "field 'tvBusinessChoseSupplierClear'");
    target.tvBusinessChoseSupplierClear = finder.castView(view, R.id.tv_product_chose_supplier_clear, "field 'tvBusinessChoseSupplierClear'");
    view = finder.findRequiredView(source, R.id.recycleview_chose_supplier, "field 'recycleviewChoseSupplier'");
    target.recycleviewChoseSupplier = finder.castView(view, R.id.recycleview_chose_supplier, "field 'recycleviewChoseSupplier'");
  }

  /**
   * Sets all six fields bound above back to null.
   */
  public void unbind(T target) {
    target.ivSupplierChoseBack = null;
    target.tvSupplierChoseFilter = null;
    target.rlSupplierChose = null;
    target.etBusinessChoseSupplier = null;
    target.tvBusinessChoseSupplierClear = null;
    target.recycleviewChoseSupplier = null;
  }
}
