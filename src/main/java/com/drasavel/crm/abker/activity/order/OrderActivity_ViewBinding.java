/*
 * Fills the view fields of OrderActivity by looking up each layout id under one root view, and
 * sets them back to null in unbind. The one-argument constructor uses the window's decor view as
 * that root, so it only works once the activity's content view is in place. A binder is used once:
 * after unbind, its target is gone and a second unbind throws.
 */
package com.drasavel.crm.abker.activity.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  /**
   * The decor view is the root of the whole window, so the lookups below see every view the
   * activity's layout has inflated.
   */
  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent or the view has another type; the quoted field
   * description names the field in that error.
   */
  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.navSiftButton = Utils.findRequiredViewAsType(source, R.id.nav_sift_button, "field 'navSiftButton'", RelativeLayout.class);
    target.navSearchButton = Utils.findRequiredViewAsType(source, R.id.nav_search_button, "field 'navSearchButton'", RelativeLayout.class);
    target.rlOrderHeader = Utils.findRequiredViewAsType(source, R.id.rl_order_header, "field 'rlOrderHeader'", RelativeLayout.class);
    // vOrder2 and vJ1 are bound as plain View, so any view type at those ids is accepted.
    target.vOrder2 = Utils.findRequiredView(source, R.id.v_order2, "field 'vOrder2'");
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.rlOrderNum = Utils.findRequiredViewAsType(source, R.id.rl_order_num, "field 'rlOrderNum'", RelativeLayout.class);
    target.vJ1 = Utils.findRequiredView(source, R.id.v_j1, "field 'vJ1'");
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view_order, "field 'recycleView'", RecyclerView.class);
    target.smartRefreshOrder = Utils.findRequiredViewAsType(source, R.id.smart_refresh_order, "field 'smartRefreshOrder'", SmartRefreshLayout.class);
    target.fabOrder = Utils.findRequiredViewAsType(source, R.id.fab_order, "field 'fabOrder'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSiftButton = null;
    target.navSearchButton = null;
    target.rlOrderHeader = null;
    target.vOrder2 = null;
    target.tvOrderNum = null;
    target.rlOrderNum = null;
    target.vJ1 = null;
    target.recycleView = null;
    target.smartRefreshOrder = null;
    target.fabOrder = null;
  }
}
