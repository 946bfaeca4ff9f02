/*
 * Connects a FobOfferActivity to the views of its layout and later disconnects them. The
 * one-argument constructor uses the activity's window decor view as the search root and delegates
 * to the two-argument constructor. That constructor looks up each required view by id, checks its
 * type and stores it in a field of the target. unbind reverses this by clearing the target
 * reference and every field the constructor set.
 */
package com.drasavel.crm.abker.activity.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class FobOfferActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null afterwards marks the bindings as cleared.
   */
  private FobOfferActivity target;

  /**
   * The whole window is searched, so the activity's layout must already be set when this runs, or
   * the required lookups fail.
   */
  public FobOfferActivity_ViewBinding(FobOfferActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public FobOfferActivity_ViewBinding(FobOfferActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field from its description string if the id is
    // missing from the root or the found view is not of the given class.
    target.ivAddProductDetailBack = Utils.findRequiredViewAsType(source, R.id.iv_add_product_detail_back, "field 'ivAddProductDetailBack'", ImageView.class);
    target.tvAddProductDetailFilter = Utils.findRequiredViewAsType(source, R.id.tv_add_product_detail_filter, "field 'tvAddProductDetailFilter'", TextView.class);
    target.rlAddProductDetail = Utils.findRequiredViewAsType(source, R.id.rl_add_product_detail, "field 'rlAddProductDetail'", RelativeLayout.class);
    target.ivProductName = Utils.findRequiredViewAsType(source, R.id.iv_product_name, "field 'ivProductName'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.rlProductName = Utils.findRequiredViewAsType(source, R.id.rl_product_name, "field 'rlProductName'", RelativeLayout.class);
    target.ivProductNum = Utils.findRequiredViewAsType(source, R.id.iv_product_num, "field 'ivProductNum'", TextView.class);
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
    target.rlProductNum = Utils.findRequiredViewAsType(source, R.id.rl_product_num, "field 'rlProductNum'", RelativeLayout.class);
    target.ivProductFobOffer = Utils.findRequiredViewAsType(source, R.id.iv_product_fob_offer, "field 'ivProductFobOffer'", TextView.class);
    target.rlProductFobOffer = Utils.findRequiredViewAsType(source, R.id.rl_product_fob_offer, "field 'rlProductFobOffer'", RelativeLayout.class);
    target.recycleviewFobOffer = Utils.findRequiredViewAsType(source, R.id.recycleview_fob_offer, "field 'recycleviewFobOffer'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FobOfferActivity target = this.target;
    // A second call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding these views after unbinding, so a field
    // added to the constructor needs a matching line here.
    target.ivAddProductDetailBack = null;
    target.tvAddProductDetailFilter = null;
    target.rlAddProductDetail = null;
    target.ivProductName = null;
    target.tvProductName = null;
    target.rlProductName = null;
    target.ivProductNum = null;
    target.tvProductNum = null;
    target.rlProductNum = null;
    target.ivProductFobOffer = null;
    target.rlProductFobOffer = null;
    target.recycleviewFobOffer = null;
  }
}
