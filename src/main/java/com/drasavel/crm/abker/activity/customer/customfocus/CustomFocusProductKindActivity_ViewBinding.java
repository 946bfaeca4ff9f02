/*
 * Fills the activity's view fields from its layout and clears them again. The one-argument
 * constructor uses the window's decor view as the search root. The two-argument constructor looks
 * up each id through Butterknife's Utils helpers, which throw when a view is missing or has the
 * wrong type and name the field in the message. unbind sets every bound field to null and may run
 * only once.
 */
package com.drasavel.crm.abker.activity.customer.customfocus;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class CustomFocusProductKindActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind. Null afterwards marks the bindings as cleared.
   */
  private CustomFocusProductKindActivity target;

  public CustomFocusProductKindActivity_ViewBinding(CustomFocusProductKindActivity target) {
    // Searches the whole window, so the content view must already be set or every required lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  public CustomFocusProductKindActivity_ViewBinding(CustomFocusProductKindActivity target,
      View source) {
    this.target = target;

    target.ivCustomer = Utils.findRequiredViewAsType(source, R.id.iv_customer, "field 'ivCustomer'", ImageView.class);
    target.tvFocusProductClassifyAllProductClassify = Utils.findRequiredViewAsType(source, R.id.tv_focus_product_classify_all_product_classify, "field 'tvFocusProductClassifyAllProductClassify'", TextView.class);
    target.rlCustomer = Utils.findRequiredViewAsType(source, R.id.rl_customer, "field 'rlCustomer'", RelativeLayout.class);
    // Uses the untyped lookup because v14 is a plain View, so no cast check is needed; v15 below
    // works the same way.
    target.v14 = Utils.findRequiredView(source, R.id.v14, "field 'v14'");
    target.recycleviewFocusProductClassify = Utils.findRequiredViewAsType(source, R.id.recycleview_focus_product_classify, "field 'recycleviewFocusProductClassify'", RecyclerView.class);
    target.scK1 = Utils.findRequiredViewAsType(source, R.id.sc_k1, "field 'scK1'", ScrollView.class);
    target.v15 = Utils.findRequiredView(source, R.id.v15, "field 'v15'");
    target.tvFocusProductClassifyNums = Utils.findRequiredViewAsType(source, R.id.tv_focus_product_classify_nums, "field 'tvFocusProductClassifyNums'", TextView.class);
    target.tvFocusProductClassifySure = Utils.findRequiredViewAsType(source, R.id.tv_focus_product_classify_sure, "field 'tvFocusProductClassifySure'", TextView.class);
    target.rlFocusProductClassifyNextBottom = Utils.findRequiredViewAsType(source, R.id.rl_focus_product_classify_next_bottom, "field 'rlFocusProductClassifyNextBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CustomFocusProductKindActivity target = this.target;
    // A second unbind call lands here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each view reference so the activity no longer holds its views after unbinding.
    target.ivCustomer = null;
    target.tvFocusProductClassifyAllProductClassify = null;
    target.rlCustomer = null;
    target.v14 = null;
    target.recycleviewFocusProductClassify = null;
    target.scK1 = null;
    target.v15 = null;
    target.tvFocusProductClassifyNums = null;
    target.tvFocusProductClassifySure = null;
    target.rlFocusProductClassifyNextBottom = null;
  }
}
