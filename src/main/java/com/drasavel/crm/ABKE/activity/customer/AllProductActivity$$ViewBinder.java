/*
 * Connects the views of the product screen to the fields of an AllProductActivity through
 * ButterKnife. bind finds each required id in source, failing with the quoted field description
 * when it is missing, and casts the view to the field's declared type. unbind clears all four
 * fields.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;

public class AllProductActivity$$ViewBinder<T extends AllProductActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_all_product, "field 'ivAllProduct'");
    target.ivAllProduct = finder.castView(view, R.id.iv_all_product, "field 'ivAllProduct'");
    view = finder.findRequiredView(source, R.id.tv_all_product, "field 'tvAllProduct'");
    target.tvAllProduct = finder.castView(view, R.id.tv_all_product, "field 'tvAllProduct'");
    view = finder.findRequiredView(source, R.id.rl_all_product, "field 'rlAllProduct'");
    target.rlAllProduct = finder.castView(view, R.id.rl_all_product, "field 'rlAllProduct'");
    // vAllProduct1 is declared as View, so no cast step is needed.
    view = finder.findRequiredView(source, R.id.v_all_product1, "field 'vAllProduct1'");
    target.vAllProduct1 = view;
  }

  @Override public void unbind(T target) {
    target.ivAllProduct = null;
    target.tvAllProduct = null;
    target.rlAllProduct = null;
    target.vAllProduct1 = null;
  }
}
