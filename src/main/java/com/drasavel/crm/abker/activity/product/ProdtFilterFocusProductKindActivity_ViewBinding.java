/*
 * Connects the product-kind activity's view fields to its layout. The constructor looks up every
 * bound id under a root view and stores the result in the matching field. unbind later sets those
 * fields back to null. The target reference doubles as the bound/unbound flag, so it must be bound
 * before it is unbound, and it can be unbound only once.
 */
package com.drasavel.crm.abker.activity.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class ProdtFilterFocusProductKindActivity_ViewBinding implements Unbinder {
  private ProdtFilterFocusProductKindActivity target;

  /**
   * Defaults the search root to the window's decor view, so the layout must already be set.
   */
  public ProdtFilterFocusProductKindActivity_ViewBinding(ProdtFilterFocusProductKindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProdtFilterFocusProductKindActivity_ViewBinding(ProdtFilterFocusProductKindActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted field name appears in that error.
    target.ivCustomer = Utils.findRequiredViewAsType(source, R.id.iv_customer, "field 'ivCustomer'", ImageView.class);
    target.tvFocusProductClassifyAllProductClassify = Utils.findRequiredViewAsType(source, R.id.tv_focus_product_classify_all_product_classify, "field 'tvFocusProductClassifyAllProductClassify'", TextView.class);
    target.rlCustomer = Utils.findRequiredViewAsType(source, R.id.rl_customer, "field 'rlCustomer'", RelativeLayout.class);
    // v14 and v15 are plain Views, so they are found without a type check.
    target.v14 = Utils.findRequiredView(source, R.id.v14, "field 'v14'");
    target.recycleviewFocusProductClassify = Utils.findRequiredViewAsType(source, R.id.recycleview_focus_product_classify, "field 'recycleviewFocusProductClassify'", RecyclerView.class);
    target.leftRe = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'leftRe'", RelativeLayout.class);
    target.rightRe = Utils.findRequiredViewAsType(source, R.id.common_right_tv, "field 'rightRe'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.common_title_name_tv, "field 'titleView'", TextView.class);
    target.scK1 = Utils.findRequiredViewAsType(source, R.id.sc_k1, "field 'scK1'", ScrollView.class);
    target.v15 = Utils.findRequiredView(source, R.id.v15, "field 'v15'");
    target.tvFocusProductClassifyNums = Utils.findRequiredViewAsType(source, R.id.tv_focus_product_classify_nums, "field 'tvFocusProductClassifyNums'", TextView.class);
    target.tvFocusProductClassifySure = Utils.findRequiredViewAsType(source, R.id.tv_focus_product_classify_sure, "field 'tvFocusProductClassifySure'", TextView.class);
    target.rlFocusProductClassifyNextBottom = Utils.findRequiredViewAsType(source, R.id.rl_focus_product_classify_next_bottom, "field 'rlFocusProductClassifyNextBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProdtFilterFocusProductKindActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCustomer = null;
    target.tvFocusProductClassifyAllProductClassify = null;
    target.rlCustomer = null;
    target.v14 = null;
    target.recycleviewFocusProductClassify = null;
    target.leftRe = null;
    target.rightRe = null;
    target.titleView = null;
    target.scK1 = null;
    target.v15 = null;
    target.tvFocusProductClassifyNums = null;
    target.tvFocusProductClassifySure = null;
    target.rlFocusProductClassifyNextBottom = null;
  }
}
