/*
 * Connects each annotated view field of the product list screen to its view in the layout, and
 * clears those fields again. bind looks up each id in source and casts the view to the field's
 * declared type. unbind sets the same twelve fields back to null so the screen no longer holds its
 * views. The quoted text passed with each lookup names the field in an error message when a view
 * cannot be found or cast.
 */
package com.drasavel.crm.ABKE.activity.product;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class ProductActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.product.ProductActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout missing any of these ids fails here instead of
   * leaving a null field for later code to hit.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.nav_sift_button, "field 'navSiftButton'");
    target.navSiftButton = finder.castView(view, R.id.nav_sift_button, "field 'navSiftButton'");
    view = finder.findRequiredView(source, R.id.nav_search_button, "field 'navSearchButton'");
    target.navSearchButton = finder.castView(view, R.id.nav_search_button, "field 'navSearchButton'");
    view = finder.findRequiredView(source, R.id.rl_product_header, "field 'rlProductHeader'");
    target.rlProductHeader = finder.castView(view, R.id.rl_product_header, "field 'rlProductHeader'");
    // vProduct2 and vJ1 are declared as plain View, so the found view is assigned directly without
    // castView.
    view = finder.findRequiredView(source, R.id.v_product2, "field 'vProduct2'");
    target.vProduct2 = view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.rl_product_num, "field 'rlProductNum'");
    target.rlProductNum = finder.castView(view, R.id.rl_product_num, "field 'rlProductNum'");
    view = finder.findRequiredView(source, R.id.v_j1, "field 'vJ1'");
    target.vJ1 = view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.fab_product, "field 'fabProduct'");
    target.fabProduct = finder.castView(view, R.id.fab_product, "field 'fabProduct'");
  }

  /**
   * Clears exactly the fields that bind set, in the same order, so nothing bound is left behind.
   */
  public void unbind(T target) {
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
