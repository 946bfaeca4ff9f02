/*
 * Binds the sixteen view fields of the product-detail pricing screen into
 * BusinessChanceAddProductDetailActivity and later clears them. Construction looks each id up
 * under the given root, or under the window decor view in the one-argument form. It assigns each
 * cast view straight into the activity's package-private fields, so those fields are ready to use
 * once the constructor returns. unbind nulls the same sixteen fields and may run only once.
 */
package com.drasavel.crm.abker.activity.business;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class BusinessChanceAddProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while the bindings are live, and unbind relies on this to detect a second
   * call.
   */
  private BusinessChanceAddProductDetailActivity target;

  public BusinessChanceAddProductDetailActivity_ViewBinding(
      BusinessChanceAddProductDetailActivity target) {
    // Passing the decor view lets the lookups reach every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessChanceAddProductDetailActivity_ViewBinding(
      BusinessChanceAddProductDetailActivity target, View source) {
    this.target = target;

    // A missing id, or a view of a different class, makes the lookup throw with the field name in
    // the message, so the layout and the field types must match.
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
    target.etBusinessAddProduct = Utils.findRequiredViewAsType(source, R.id.et_business_add_product, "field 'etBusinessAddProduct'", EditText.class);
    target.tvAddProductDetailSure = Utils.findRequiredViewAsType(source, R.id.tv_add_product_detail_sure, "field 'tvAddProductDetailSure'", TextView.class);
    target.tvFobSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_fob_sum_price, "field 'tvFobSumPrice'", TextView.class);
    target.tvFobSumPriceContent = Utils.findRequiredViewAsType(source, R.id.tv_fob_sum_price_content, "field 'tvFobSumPriceContent'", TextView.class);
    // This is the label the activity fills with the quote currency after its price request
    // succeeds.
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessChanceAddProductDetailActivity target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields removes the activity's references to the views.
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
    target.etBusinessAddProduct = null;
    target.tvAddProductDetailSure = null;
    target.tvFobSumPrice = null;
    target.tvFobSumPriceContent = null;
    target.tvCurrency = null;
  }
}
