/*
 * Finds each view of an AddCustomFocusProductKindActivity by resource id under a root view and
 * stores it in the matching field of the activity, then sets those fields back to null on unbind.
 * The views must already be inflated under the root when a constructor runs, because every lookup
 * is required. One binding object serves one activity, and unbind can succeed only once.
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

public class AddCustomFocusProductKindActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here marks the binding as already cleared.
   */
  private AddCustomFocusProductKindActivity target;

  public AddCustomFocusProductKindActivity_ViewBinding(AddCustomFocusProductKindActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the window, title bar
    // included, can be found.
    this(target, target.getWindow().getDecorView());
  }

  public AddCustomFocusProductKindActivity_ViewBinding(AddCustomFocusProductKindActivity target, View source) {
    this.target = target;

    // A required lookup throws IllegalStateException, naming the quoted field, when the id is
    // missing under source; the AsType form also fails when the view is not the given class. A
    // layout change that drops or retypes an id therefore fails here at construction.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.common_right_tv, "field 'ivRight'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.common_title_name_tv, "field 'ivTitle'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.common_back_image, "field 'backBtn'", ImageView.class);
    target.ivCustomer = Utils.findRequiredViewAsType(source, R.id.iv_customer, "field 'ivCustomer'", ImageView.class);
    target.tvFocusProductClassifyAllProductClassify = Utils.findRequiredViewAsType(source, R.id.tv_focus_product_classify_all_product_classify, "field 'tvFocusProductClassifyAllProductClassify'", TextView.class);
    target.rlCustomer = Utils.findRequiredViewAsType(source, R.id.rl_customer, "field 'rlCustomer'", RelativeLayout.class);
    // v14 and v15 are bound as plain View with no cast, so any view type with these ids is
    // accepted.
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
    AddCustomFocusProductKindActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's fields read null, so activity code that runs after unbind must not
    // use them.
    target.ivRight = null;
    target.ivTitle = null;
    target.backBtn = null;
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
