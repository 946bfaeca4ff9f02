/*
 * Binds the eleven view fields of the sample-detail edit screen from its layout and clears them on
 * unbind. The one-argument constructor looks up ids across the whole window. The other looks them
 * up under a given root and throws if any id is missing or has a different view class. unbind
 * nulls the stored activity first, so calling it twice throws, and then nulls each field.
 */
package com.drasavel.crm.abker.activity.sample;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class SampleModifySampleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind; unbind uses null here to reject a second call.
   */
  private SampleModifySampleDetailActivity target;

  /**
   * The activity's content view must be set before this runs, because each lookup below is
   * required and throws when the view is absent.
   */
  public SampleModifySampleDetailActivity_ViewBinding(SampleModifySampleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SampleModifySampleDetailActivity_ViewBinding(SampleModifySampleDetailActivity target,
      View source) {
    this.target = target;

    target.ivAddProductDetailBack = Utils.findRequiredViewAsType(source, R.id.iv_add_product_detail_back, "field 'ivAddProductDetailBack'", ImageView.class);
    target.tvAddProductDetailFilter = Utils.findRequiredViewAsType(source, R.id.tv_add_product_detail_filter, "field 'tvAddProductDetailFilter'", TextView.class);
    target.tvAddProductDetailSure = Utils.findRequiredViewAsType(source, R.id.tv_add_product_detail_sure, "field 'tvAddProductDetailSure'", TextView.class);
    target.rlAddProductDetail = Utils.findRequiredViewAsType(source, R.id.rl_add_product_detail, "field 'rlAddProductDetail'", RelativeLayout.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'tvProductName'", TextView.class);
    target.rlProductName = Utils.findRequiredViewAsType(source, R.id.rl_product_name, "field 'rlProductName'", RelativeLayout.class);
    target.ivProductNum = Utils.findRequiredViewAsType(source, R.id.product_num_tv, "field 'ivProductNum'", TextView.class);
    target.rlProductNum = Utils.findRequiredViewAsType(source, R.id.rl_product_num, "field 'rlProductNum'", RelativeLayout.class);
    // Typed as EditText because the activity attaches a text watcher to it and reads its text; a
    // different element type at this id would make the lookup throw.
    target.etNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'etNum'", EditText.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.product_price_tv, "field 'tvPrice'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.product_all_money_tv, "field 'tvAllMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    SampleModifySampleDetailActivity target = this.target;
    // A repeated unbind, or one after the target is cleared, stops here with an exception rather
    // than touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields nulled here must stay in step with those assigned in the constructor, or the
    // activity keeps a reference to a view after unbind.
    target.ivAddProductDetailBack = null;
    target.tvAddProductDetailFilter = null;
    target.tvAddProductDetailSure = null;
    target.rlAddProductDetail = null;
    target.tvProductName = null;
    target.rlProductName = null;
    target.ivProductNum = null;
    target.rlProductNum = null;
    target.etNum = null;
    target.tvPrice = null;
    target.tvAllMoney = null;
  }
}
