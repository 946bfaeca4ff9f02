/*
 * Wires the twelve view fields of a SupplierActivity to views in its layout, then clears them
 * again. bind looks up each view by resource id in the given source and stores it, casting it when
 * the field type is narrower than View. unbind sets the same twelve fields back to null, so the
 * activity stops holding those views.
 */
package com.drasavel.crm.ABKE.activity.supplier;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type bound T lets one binder serve SupplierActivity or any subclass of it, writing straight
 * into its package-private fields.
 */
public class SupplierActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.supplier.SupplierActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from
    // source, so every one of these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.nav_sift_button, "field 'navSiftButton'");
    target.navSiftButton = finder.castView(view, R.id.nav_sift_button, "field 'navSiftButton'");
    view = finder.findRequiredView(source, R.id.nav_search_button, "field 'navSearchButton'");
    target.navSearchButton = finder.castView(view, R.id.nav_search_button, "field 'navSearchButton'");
    view = finder.findRequiredView(source, R.id.rl_supplier_header, "field 'rlSupplierHeader'");
    target.rlSupplierHeader = finder.castView(view, R.id.rl_supplier_header, "field 'rlSupplierHeader'");
    // vSupplier2 is declared as a plain View, so the view is stored without a castView step; vJ1
    // below is handled the same way.
    view = finder.findRequiredView(source, R.id.v_supplier2, "field 'vSupplier2'");
    target.vSupplier2 = view;
    view = finder.findRequiredView(source, R.id.tv_supplier_num, "field 'tvSupplierNum'");
    target.tvSupplierNum = finder.castView(view, R.id.tv_supplier_num, "field 'tvSupplierNum'");
    view = finder.findRequiredView(source, R.id.rl_supplier_num, "field 'rlSupplierNum'");
    target.rlSupplierNum = finder.castView(view, R.id.rl_supplier_num, "field 'rlSupplierNum'");
    view = finder.findRequiredView(source, R.id.v_j1, "field 'vJ1'");
    target.vJ1 = view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.fab_supplier, "field 'fabSupplier'");
    target.fabSupplier = finder.castView(view, R.id.fab_supplier, "field 'fabSupplier'");
  }

  /**
   * Must clear exactly the fields that bind set; a field added to bind but not here would keep its
   * view referenced after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSiftButton = null;
    target.navSearchButton = null;
    target.rlSupplierHeader = null;
    target.vSupplier2 = null;
    target.tvSupplierNum = null;
    target.rlSupplierNum = null;
    target.vJ1 = null;
    target.recycleView = null;
    target.smartRefresh = null;
    target.fabSupplier = null;
  }
}
