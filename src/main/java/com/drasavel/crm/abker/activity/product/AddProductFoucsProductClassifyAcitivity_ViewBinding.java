/*
 * Looks up each view that AddProductFoucsProductClassifyAcitivity declares with @BindView and
 * assigns it to the matching field. unbind sets those fields back to null and can run only once
 * per binding object.
 */
package com.drasavel.crm.abker.activity.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class AddProductFoucsProductClassifyAcitivity_ViewBinding implements Unbinder {
  private AddProductFoucsProductClassifyAcitivity target;

  /**
   * Uses the window's decor view as the root, so any view in the activity's layout can be found.
   */
  public AddProductFoucsProductClassifyAcitivity_ViewBinding(AddProductFoucsProductClassifyAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong type fails here, and the quoted
   * field name appears in the error message.
   */
  public AddProductFoucsProductClassifyAcitivity_ViewBinding(AddProductFoucsProductClassifyAcitivity target, View source) {
    this.target = target;

    target.ivCustomer = Utils.findRequiredViewAsType(source, R.id.iv_customer, "field 'ivCustomer'", ImageView.class);
    target.tvFocusProductClassifyAllProductClassify = Utils.findRequiredViewAsType(source, R.id.tv_focus_product_classify_all_product_classify, "field 'tvFocusProductClassifyAllProductClassify'", TextView.class);
    target.rlCustomer = Utils.findRequiredViewAsType(source, R.id.rl_customer, "field 'rlCustomer'", RelativeLayout.class);
    target.v14 = Utils.findRequiredView(source, R.id.v14, "field 'v14'");
    target.recycleviewFocusProductClassify = Utils.findRequiredViewAsType(source, R.id.recycleview_focus_product_classify, "field 'recycleviewFocusProductClassify'", RecyclerView.class);
    target.v15 = Utils.findRequiredView(source, R.id.v15, "field 'v15'");
  }

  @Override
  public void unbind() {
    AddProductFoucsProductClassifyAcitivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later call hits the check above.
    this.target = null;

    target.ivCustomer = null;
    target.tvFocusProductClassifyAllProductClassify = null;
    target.rlCustomer = null;
    target.v14 = null;
    target.recycleviewFocusProductClassify = null;
    target.v15 = null;
  }
}
