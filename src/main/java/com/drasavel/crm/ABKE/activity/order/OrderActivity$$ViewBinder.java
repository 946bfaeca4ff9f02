/*
 * Copies the views of an OrderActivity layout into the activity's twelve view fields, and clears
 * those fields again. bind looks up each id in source with findRequiredView, which fails when the
 * view is absent. It then casts the view with castView to the field's declared type. unbind sets
 * the same twelve fields back to null. The fields may only be read between a bind call and the
 * next unbind.
 */
package com.drasavel.crm.ABKE.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class OrderActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.order.OrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, holding each view between its find and its cast.
    View view;
    // The quoted field description only labels the error raised when this id is missing or the
    // view has the wrong type.
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.nav_sift_button, "field 'navSiftButton'");
    target.navSiftButton = finder.castView(view, R.id.nav_sift_button, "field 'navSiftButton'");
    view = finder.findRequiredView(source, R.id.nav_search_button, "field 'navSearchButton'");
    target.navSearchButton = finder.castView(view, R.id.nav_search_button, "field 'navSearchButton'");
    view = finder.findRequiredView(source, R.id.rl_order_header, "field 'rlOrderHeader'");
    target.rlOrderHeader = finder.castView(view, R.id.rl_order_header, "field 'rlOrderHeader'");
    // vOrder2 is declared as a plain View, so it is assigned without castView; vJ1 below is
    // handled the same way.
    view = finder.findRequiredView(source, R.id.v_order2, "field 'vOrder2'");
    target.vOrder2 = view;
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.rl_order_num, "field 'rlOrderNum'");
    target.rlOrderNum = finder.castView(view, R.id.rl_order_num, "field 'rlOrderNum'");
    view = finder.findRequiredView(source, R.id.v_j1, "field 'vJ1'");
    target.vJ1 = view;
    view = finder.findRequiredView(source, R.id.recycle_view_order, "field 'recycleViewOrder'");
    target.recycleViewOrder = finder.castView(view, R.id.recycle_view_order, "field 'recycleViewOrder'");
    view = finder.findRequiredView(source, R.id.smart_refresh_order, "field 'smartRefreshOrder'");
    target.smartRefreshOrder = finder.castView(view, R.id.smart_refresh_order, "field 'smartRefreshOrder'");
    view = finder.findRequiredView(source, R.id.fab_order, "field 'fabOrder'");
    target.fabOrder = finder.castView(view, R.id.fab_order, "field 'fabOrder'");
  }

  @Override
  public void unbind(T target) {
    // Dropping every reference lets the views be freed with the activity; the fields stay null
    // until bind runs again.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSiftButton = null;
    target.navSearchButton = null;
    target.rlOrderHeader = null;
    target.vOrder2 = null;
    target.tvOrderNum = null;
    target.rlOrderNum = null;
    target.vJ1 = null;
    target.recycleViewOrder = null;
    target.smartRefreshOrder = null;
    target.fabOrder = null;
  }
}
