/*
 * Looks up the six views of CustomAddProductActivity in the given source through the ButterKnife
 * finder, casts each one to its field's type and stores it on the target. unbind later nulls the
 * same six fields. The activity's view fields are usable only between bind and unbind.
 */
package com.drasavel.crm.ABKE.activity.customer.customadd;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class CustomAddProductActivity$$ViewBinder<T extends CustomAddProductActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup. findRequiredView fails rather than returning null when
    // an id is missing, and the quoted field description is used in that failure message.
    View view;
    view = finder.findRequiredView(source, R.id.iv_add_product_back, "field 'ivAddProductBack'");
    target.ivAddProductBack = finder.castView(view, R.id.iv_add_product_back, "field 'ivAddProductBack'");
    view = finder.findRequiredView(source, R.id.tv_add_product_filter, "field 'tvAddProductFilter'");
    target.tvAddProductFilter = finder.castView(view, R.id.tv_add_product_filter, "field 'tvAddProductFilter'");
    view = finder.findRequiredView(source, R.id.rl_add_product, "field 'rlAddProduct'");
    target.rlAddProduct = finder.castView(view, R.id.rl_add_product, "field 'rlAddProduct'");
    view = finder.findRequiredView(source, R.id.et_offer_add_product, "field 'etOfferAddProduct'");
    target.etOfferAddProduct = finder.castView(view, R.id.et_offer_add_product, "field 'etOfferAddProduct'");
    view = finder.findRequiredView(source, R.id.tv_offer_add_product_clear, "field 'tvOfferAddProductClear'");
    target.tvOfferAddProductClear = finder.castView(view, R.id.tv_offer_add_product_clear, "field 'tvOfferAddProductClear'");
    view = finder.findRequiredView(source, R.id.recycleview_add_product, "field 'recycleviewAddProduct'");
    target.recycleviewAddProduct = finder.castView(view, R.id.recycleview_add_product, "field 'recycleviewAddProduct'");
  }

  /**
   * Clears exactly the fields that bind set, so the target no longer references its views until it
   * is bound again.
   */
  @Override
  public void unbind(T target) {
    target.ivAddProductBack = null;
    target.tvAddProductFilter = null;
    target.rlAddProduct = null;
    target.etOfferAddProduct = null;
    target.tvOfferAddProductClear = null;
    target.recycleviewAddProduct = null;
  }
}
