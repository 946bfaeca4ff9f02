/*
 * Binds ProductActivity's annotated view fields to views found by id under a root view, and clears
 * them again. The one-argument constructor takes the activity window's decor view as that root.
 * unbind nulls every bound field and may be called only once per binding.
 */
package com.drasavel.crm.abker.activity.product;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null here means the bindings are already cleared.
   */
  private ProductActivity target;

  public ProductActivity_ViewBinding(ProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductActivity_ViewBinding(ProductActivity target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType fails, naming the quoted field, when the id
    // is missing from the layout or the view has another type.
    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.navSiftButton = Utils.findRequiredViewAsType(source, R.id.nav_sift_button, "field 'navSiftButton'", RelativeLayout.class);
    target.navSearchButton = Utils.findRequiredViewAsType(source, R.id.nav_search_button, "field 'navSearchButton'", RelativeLayout.class);
    target.rlProductHeader = Utils.findRequiredViewAsType(source, R.id.rl_product_header, "field 'rlProductHeader'", RelativeLayout.class);
    // vProduct2 and vJ1 are bound as plain View, so only their presence is checked, not their
    // type.
    target.vProduct2 = Utils.findRequiredView(source, R.id.v_product2, "field 'vProduct2'");
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rlProductNum = Utils.findRequiredViewAsType(source, R.id.rl_product_num, "field 'rlProductNum'", RelativeLayout.class);
    target.vJ1 = Utils.findRequiredView(source, R.id.v_j1, "field 'vJ1'");
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.fabProduct = Utils.findRequiredViewAsType(source, R.id.fab_product, "field 'fabProduct'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    ProductActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference to the activity is dropped before the fields are cleared, so this binding no
    // longer holds the activity.
    this.target = null;

    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSiftButton = null;
    target.navSearchButton = null;
    target.rlProductHeader = null;
    target.vProduct2 = null;
    target.tvNum = null;
    target.rlProductNum = null;
    target.vJ1 = null;
    target.recycleView = null;
    target.smartRefresh = null;
    target.fabProduct = null;
  }
}
