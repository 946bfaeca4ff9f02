/*
 * Connects ModifyCustomFocusProductActivity2 to its layout in the ButterKnife style. The
 * constructor looks up each bound id in a root view and stores the view in the activity field of
 * the same name. unbind clears those fields and detaches the activity, so a second call fails.
 */
package com.drasavel.crm.abker.activity.customer.customadd;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class ModifyCustomFocusProductActivity2_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, and that null is what marks a binder as already
   * cleared.
   */
  private ModifyCustomFocusProductActivity2 target;

  /**
   * For an activity the root view is the window's decor view, which contains the inflated content
   * layout.
   */
  public ModifyCustomFocusProductActivity2_ViewBinding(ModifyCustomFocusProductActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: an id missing from source makes findRequiredView throw, and the
   * quoted field name goes into that error message.
   */
  public ModifyCustomFocusProductActivity2_ViewBinding(ModifyCustomFocusProductActivity2 target,
      View source) {
    this.target = target;

    target.ivCustomer = Utils.findRequiredViewAsType(source, R.id.iv_customer, "field 'ivCustomer'", ImageView.class);
    target.tvFocusProductAllProduct = Utils.findRequiredViewAsType(source, R.id.tv_focus_product_all_product, "field 'tvFocusProductAllProduct'", TextView.class);
    target.rlCustomer = Utils.findRequiredViewAsType(source, R.id.rl_customer, "field 'rlCustomer'", RelativeLayout.class);
    // v14 and v15 are plain View fields, so they are looked up without a type cast.
    target.v14 = Utils.findRequiredView(source, R.id.v14, "field 'v14'");
    target.recycleviewFocusProductKind = Utils.findRequiredViewAsType(source, R.id.recycleview_focus_product_kind, "field 'recycleviewFocusProductKind'", RecyclerView.class);
    target.recycleviewFocusProduct = Utils.findRequiredViewAsType(source, R.id.recycleview_focus_product, "field 'recycleviewFocusProduct'", RecyclerView.class);
    target.scroolJ1 = Utils.findRequiredViewAsType(source, R.id.scrool_j1, "field 'scroolJ1'", ScrollView.class);
    target.v15 = Utils.findRequiredView(source, R.id.v15, "field 'v15'");
    target.tvFocusProductNums = Utils.findRequiredViewAsType(source, R.id.tv_focus_product_nums, "field 'tvFocusProductNums'", TextView.class);
    target.btnFocusProductSure = Utils.findRequiredViewAsType(source, R.id.btn_focus_product_sure, "field 'btnFocusProductSure'", TextView.class);
    target.rlFocusProductNextBottom = Utils.findRequiredViewAsType(source, R.id.rl_focus_product_next_bottom, "field 'rlFocusProductNextBottom'", RelativeLayout.class);
  }

  /**
   * Nulls every view field so the activity no longer refers to views of a torn-down layout.
   */
  @Override
  public void unbind() {
    ModifyCustomFocusProductActivity2 target = this.target;
    // A second unbind is refused instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCustomer = null;
    target.tvFocusProductAllProduct = null;
    target.rlCustomer = null;
    target.v14 = null;
    target.recycleviewFocusProductKind = null;
    target.recycleviewFocusProduct = null;
    target.scroolJ1 = null;
    target.v15 = null;
    target.tvFocusProductNums = null;
    target.btnFocusProductSure = null;
    target.rlFocusProductNextBottom = null;
  }
}
