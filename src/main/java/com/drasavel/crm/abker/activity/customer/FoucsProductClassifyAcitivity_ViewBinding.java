/*
 * Binds nine view fields of FoucsProductClassifyAcitivity, including two plain View fields, to
 * views looked up by id under a source view. unbind clears them again. With the one-argument
 * constructor, the source is the activity's decor view, so setContentView must already have run.
 * Clearing works once, because the stored target is nulled before the fields are reset.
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

public class FoucsProductClassifyAcitivity_ViewBinding implements Unbinder {
  private FoucsProductClassifyAcitivity target;

  public FoucsProductClassifyAcitivity_ViewBinding(FoucsProductClassifyAcitivity target) {
    // Using the decor view lets any id inflated into the window, title area included, be found.
    this(target, target.getWindow().getDecorView());
  }

  public FoucsProductClassifyAcitivity_ViewBinding(FoucsProductClassifyAcitivity target, View source) {
    this.target = target;

    // Throws at bind time when the id is missing or has another view type; the quoted string names
    // the field in that message.
    target.ivCustomer = Utils.findRequiredViewAsType(source, R.id.iv_customer, "field 'ivCustomer'", ImageView.class);
    target.tvFocusProductClassifyAllProductClassify = Utils.findRequiredViewAsType(source, R.id.tv_focus_product_classify_all_product_classify, "field 'tvFocusProductClassifyAllProductClassify'", TextView.class);
    target.rlCustomer = Utils.findRequiredViewAsType(source, R.id.rl_customer, "field 'rlCustomer'", RelativeLayout.class);
    // findRequiredView checks only that the view exists, with no type cast, which matches the
    // plain View field.
    target.v14 = Utils.findRequiredView(source, R.id.v14, "field 'v14'");
    target.recycleviewFocusProductClassify = Utils.findRequiredViewAsType(source, R.id.recycleview_focus_product_classify, "field 'recycleviewFocusProductClassify'", RecyclerView.class);
    target.v15 = Utils.findRequiredView(source, R.id.v15, "field 'v15'");
    target.tvFocusProductClassifyNums = Utils.findRequiredViewAsType(source, R.id.tv_focus_product_classify_nums, "field 'tvFocusProductClassifyNums'", TextView.class);
    target.tvFocusProductClassifySure = Utils.findRequiredViewAsType(source, R.id.tv_focus_product_classify_sure, "field 'tvFocusProductClassifySure'", TextView.class);
    target.rlFocusProductClassifyNextBottom = Utils.findRequiredViewAsType(source, R.id.rl_focus_product_classify_next_bottom, "field 'rlFocusProductClassifyNextBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FoucsProductClassifyAcitivity target = this.target;
    // Calling unbind a second time throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views.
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
