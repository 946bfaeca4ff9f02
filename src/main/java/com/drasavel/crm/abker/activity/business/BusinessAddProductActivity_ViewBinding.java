/*
 * Connects BusinessAddProductActivity's title bar, search bar and product list fields to views in
 * its window, and clears them again on unbind, the same way as the business-chance binding. Every
 * lookup is required, so the layout must contain each id.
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

public class BusinessAddProductActivity_ViewBinding implements Unbinder {
  private BusinessAddProductActivity target;

  /**
   * Searches from the window's decor view, so the content view must be set first or the required
   * lookups fail.
   */
  public BusinessAddProductActivity_ViewBinding(BusinessAddProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessAddProductActivity_ViewBinding(BusinessAddProductActivity target, View source) {
    this.target = target;

    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    // Bound as a plain View without a cast, so its layout element may be any view class.
    target.vJ1 = Utils.findRequiredView(source, R.id.v_j1, "field 'vJ1'");
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.recycleviewAddProduct = Utils.findRequiredViewAsType(source, R.id.recycleview_add_product, "field 'recycleviewAddProduct'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BusinessAddProductActivity target = this.target;
    // A second unbind throws instead of doing nothing; the target is cleared before the fields so
    // that this check holds.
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
