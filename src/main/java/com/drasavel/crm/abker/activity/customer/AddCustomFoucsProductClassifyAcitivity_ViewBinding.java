/*
 * Looks up this screen's nine views in a root view, stores them in the activity's fields, and
 * clears them on unbind. Seven lookups also check the view's class. v14 and v15 use
 * findRequiredView, which only requires that a view with that id exists, so they stay plain View
 * fields. A missing id fails at bind time with a message that names the field.
 */
package com.drasavel.crm.abker.activity.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class AddCustomFoucsProductClassifyAcitivity_ViewBinding implements Unbinder {
  private AddCustomFoucsProductClassifyAcitivity target;

  /**
   * Binds against the window's decor view, so the content layout must already be set.
   */
  public AddCustomFoucsProductClassifyAcitivity_ViewBinding(
      AddCustomFoucsProductClassifyAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCustomFoucsProductClassifyAcitivity_ViewBinding(
      AddCustomFoucsProductClassifyAcitivity target, View source) {
    this.target = target;

    target.ivCustomer = Utils.findRequiredViewAsType(source, R.id.iv_customer, "field 'ivCustomer'", ImageView.class);
    target.tvFocusProductClassifyAllProductClassify = Utils.findRequiredViewAsType(source, R.id.tv_focus_product_classify_all_product_classify, "field 'tvFocusProductClassifyAllProductClassify'", TextView.class);
    target.rlCustomer = Utils.findRequiredViewAsType(source, R.id.rl_customer, "field 'rlCustomer'", RelativeLayout.class);
    target.v14 = Utils.findRequiredView(source, R.id.v14, "field 'v14'");
    target.recycleviewFocusProductClassify = Utils.findRequiredViewAsType(source, R.id.recycleview_focus_product_classify, "field 'recycleviewFocusProductClassify'", RecyclerView.class);
    target.v15 = Utils.findRequiredView(source, R.id.v15, "field 'v15'");
    target.tvFocusProductClassifyNums = Utils.findRequiredViewAsType(source, R.id.tv_focus_product_classify_nums, "field 'tvFocusProductClassifyNums'", TextView.class);
    target.tvFocusProductClassifySure = Utils.findRequiredViewAsType(source, R.id.tv_focus_product_classify_sure, "field 'tvFocusProductClassifySure'", TextView.class);
    target.rlFocusProductClassifyNextBottom = Utils.findRequiredViewAsType(source, R.id.rl_focus_product_classify_next_bottom, "field 'rlFocusProductClassifyNextBottom'", RelativeLayout.class);
  }

  /**
   * A second call throws IllegalStateException because target has already been set to null. After
   * unbinding, all nine view fields of the activity are null again.
   */
  @Override
  public void unbind() {
    AddCustomFoucsProductClassifyAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCustomer = null;
    target.tvFocusProductClassifyAllProductClassify = null;
    target.rlCustomer = null;
    target.v14 = null;
    target.recycleviewFocusProductClassify = null;
    target.v15 = null;
    target.tvFocusProductClassifyNums = null;
    target.tvFocusProductClassifySure = null;
    target.rlFocusProductClassifyNextBottom = null;
  }
}
