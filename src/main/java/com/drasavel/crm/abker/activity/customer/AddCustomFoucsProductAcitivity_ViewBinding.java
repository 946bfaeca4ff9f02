/*
 * Finds this screen's four views in a given root view, assigns them to the activity's fields, and
 * clears them again on unbind. Each lookup uses findRequiredViewAsType, which fails when the id is
 * missing or the view has the wrong type, and names the field in its message.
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

public class AddCustomFoucsProductAcitivity_ViewBinding implements Unbinder {
  private AddCustomFoucsProductAcitivity target;

  /**
   * Uses the window's decor view as the root, so it must run after the content view has been set.
   */
  public AddCustomFoucsProductAcitivity_ViewBinding(AddCustomFoucsProductAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCustomFoucsProductAcitivity_ViewBinding(AddCustomFoucsProductAcitivity target,
      View source) {
    this.target = target;

    target.ivCustomer = Utils.findRequiredViewAsType(source, R.id.iv_customer, "field 'ivCustomer'", ImageView.class);
    target.tvFocusProductAllProduct = Utils.findRequiredViewAsType(source, R.id.tv_focus_product_all_product, "field 'tvFocusProductAllProduct'", TextView.class);
    target.rlCustomer = Utils.findRequiredViewAsType(source, R.id.rl_customer, "field 'rlCustomer'", RelativeLayout.class);
    target.recycleviewFocusProduct = Utils.findRequiredViewAsType(source, R.id.recycleview_focus_product, "field 'recycleviewFocusProduct'", RecyclerView.class);
  }

  /**
   * Can be called only once: a second call finds target null and throws IllegalStateException.
   * Setting the fields to null drops the activity's references to its views.
   */
  @Override
  public void unbind() {
    AddCustomFoucsProductAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCustomer = null;
    target.tvFocusProductAllProduct = null;
    target.rlCustomer = null;
    target.recycleviewFocusProduct = null;
  }
}
