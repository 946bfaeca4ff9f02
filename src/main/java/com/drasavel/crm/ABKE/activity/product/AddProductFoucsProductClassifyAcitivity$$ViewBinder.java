/*
 * Binds the six views of the product-category list screen into its activity's fields, then clears
 * them again. bind looks up each view by its resource id and casts it to the field's type. unbind
 * sets the same fields back to null, so the activity stops holding references to the views.
 */
package com.drasavel.crm.ABKE.activity.product;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class AddProductFoucsProductClassifyAcitivity$$ViewBinder<T extends AddProductFoucsProductClassifyAcitivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so every id must exist in the inflated layout. The quoted
   * field name is the description ButterKnife puts in its error when a view is missing or has the
   * wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_customer, "field 'ivCustomer'");
    target.ivCustomer = (ImageView) finder.castView(view, R.id.iv_customer, "field 'ivCustomer'");
    view = finder.findRequiredView(source, R.id.tv_focus_product_classify_all_product_classify, "field 'tvFocusProductClassifyAllProductClassify'");
    target.tvFocusProductClassifyAllProductClassify = (TextView) finder.castView(view, R.id.tv_focus_product_classify_all_product_classify, "field 'tvFocusProductClassifyAllProductClassify'");
    view = finder.findRequiredView(source, R.id.rl_customer, "field 'rlCustomer'");
    target.rlCustomer = (RelativeLayout) finder.castView(view, R.id.rl_customer, "field 'rlCustomer'");
    // v14 is declared as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.v14, "field 'v14'");
    target.v14 = view;
    view = finder.findRequiredView(source, R.id.recycleview_focus_product_classify, "field 'recycleviewFocusProductClassify'");
    target.recycleviewFocusProductClassify = (RecyclerView) finder.castView(view, R.id.recycleview_focus_product_classify, "field 'recycleviewFocusProductClassify'");
    view = finder.findRequiredView(source, R.id.v15, "field 'v15'");
    target.v15 = view;
  }

  /**
   * The activity calls this through ButterKnife.unbind in onDestroy. After that, all six fields
   * are null.
   */
  @Override public void unbind(T target) {
    target.ivCustomer = null;
    target.tvFocusProductClassifyAllProductClassify = null;
    target.rlCustomer = null;
    target.v14 = null;
    target.recycleviewFocusProductClassify = null;
    target.v15 = null;
  }
}
