/*
 * Binds the views of the product-search screen into the activity's fields and later clears them.
 * The one-argument constructor looks the views up in the activity's window decor view, and the
 * two-argument one looks them up under any given root. Each lookup writes straight into a field of
 * the target. unbind may be called at most once, and afterwards the target's view fields are null.
 */
package com.drasavel.crm.abker.activity.business;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class BusinessChanceAddProductActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which treats a non-null value as the sign that the bindings are still
   * live.
   */
  private BusinessChanceAddProductActivity target;

  public BusinessChanceAddProductActivity_ViewBinding(
      BusinessChanceAddProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessChanceAddProductActivity_ViewBinding(BusinessChanceAddProductActivity target,
      View source) {
    this.target = target;

    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    // Stored as a plain View, so no cast is checked for this field.
    target.vJ1 = Utils.findRequiredView(source, R.id.v_j1, "field 'vJ1'");
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.recycleviewAddProduct = Utils.findRequiredViewAsType(source, R.id.recycleview_add_product, "field 'recycleviewAddProduct'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BusinessChanceAddProductActivity target = this.target;
    // A second unbind call ends up here, because the first call set the field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.vJ1 = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.ivClear = null;
    target.rlSearch = null;
    target.recycleviewAddProduct = null;
  }
}
