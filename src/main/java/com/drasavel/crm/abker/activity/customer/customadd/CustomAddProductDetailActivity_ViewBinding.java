/*
 * Connects the activity's view fields to views in its layout and later clears them. The
 * one-argument constructor searches the activity window's decor view. The two-argument one finds
 * each id under source and assigns it to the matching field, failing if a view is missing or has
 * another type. unbind nulls the same sixteen fields and the stored target, and the stored null
 * target makes any second unbind call throw.
 */
package com.drasavel.crm.abker.activity.customer.customadd;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class CustomAddProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null to mark the binding as cleared.
   */
  private CustomAddProductDetailActivity target;

  public CustomAddProductDetailActivity_ViewBinding(CustomAddProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each id must resolve under source to a view of the given class, and the quoted field text
   * names the field in the failure message. Once this returns, the activity's own code, such as
   * initDatas setting tvCurrency, can use the fields.
   */
  public CustomAddProductDetailActivity_ViewBinding(CustomAddProductDetailActivity target,
      View source) {
    this.target = target;

    target.ivAddProductDetailBack = Utils.findRequiredViewAsType(source, R.id.iv_add_product_detail_back, "field 'ivAddProductDetailBack'", ImageView.class);
    target.tvAddProductDetailFilter = Utils.findRequiredViewAsType(source, R.id.tv_add_product_detail_filter, "field 'tvAddProductDetailFilter'", TextView.class);
    target.tvAddProductDetailSure = Utils.findRequiredViewAsType(source, R.id.tv_add_product_detail_sure, "field 'tvAddProductDetailSure'", TextView.class);
    target.rlAddProductDetail = Utils.findRequiredViewAsType(source, R.id.rl_add_product_detail, "field 'rlAddProductDetail'", RelativeLayout.class);
    target.ivProductName = Utils.findRequiredViewAsType(source, R.id.iv_product_name, "field 'ivProductName'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.rlProductName = Utils.findRequiredViewAsType(source, R.id.rl_product_name, "field 'rlProductName'", RelativeLayout.class);
    target.ivProductNum = Utils.findRequiredViewAsType(source, R.id.iv_product_num, "field 'ivProductNum'", TextView.class);
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
    target.rlProductNum = Utils.findRequiredViewAsType(source, R.id.rl_product_num, "field 'rlProductNum'", RelativeLayout.class);
    target.ivProductFobOffer = Utils.findRequiredViewAsType(source, R.id.iv_product_fob_offer, "field 'ivProductFobOffer'", TextView.class);
    target.rlProductFobOffer = Utils.findRequiredViewAsType(source, R.id.rl_product_fob_offer, "field 'rlProductFobOffer'", RelativeLayout.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.tvFobSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_fob_sum_price, "field 'tvFobSumPrice'", TextView.class);
    target.tvFobSumPriceContent = Utils.findRequiredViewAsType(source, R.id.tv_fob_sum_price_content, "field 'tvFobSumPriceContent'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomAddProductDetailActivity target = this.target;
    // A second call finds target already null and throws here, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so any code that touches them
    // has to run before unbind.
    target.ivAddProductDetailBack = null;
    target.tvAddProductDetailFilter = null;
    target.tvAddProductDetailSure = null;
    target.rlAddProductDetail = null;
    target.ivProductName = null;
    target.tvProductName = null;
    target.rlProductName = null;
    target.ivProductNum = null;
    target.tvProductNum = null;
    target.rlProductNum = null;
    target.ivProductFobOffer = null;
    target.rlProductFobOffer = null;
    target.etNum = null;
    target.tvFobSumPrice = null;
    target.tvFobSumPriceContent = null;
    target.tvCurrency = null;
  }
}
