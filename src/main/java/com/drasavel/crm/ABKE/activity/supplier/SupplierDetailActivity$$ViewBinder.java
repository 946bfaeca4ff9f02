/*
 * Looks up each widget of the supplier detail screen in the given source by resource id, casts it
 * to its declared field type and stores it on the target activity. unbind later sets the same
 * fourteen fields back to null. bind must run before the activity touches any of these fields, and
 * every field filled in bind is also cleared in unbind.
 */
package com.drasavel.crm.ABKE.activity.supplier;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * Generic over T, so any SupplierDetailActivity subclass can be bound with the same field
 * assignments.
 */
public class SupplierDetailActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.supplier.SupplierDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup and holds the found view until it is cast and stored.
    View view;
    // The quoted text names the target field, and ButterKnife uses it as the label in its error
    // when the id is not found in the source.
    view = finder.findRequiredView(source, R.id.iv_add_supplier_detail_back, "field 'ivAddSupplierDetailBack'");
    // castView checks the found view against the field's type and uses the same label if the cast
    // fails.
    target.ivAddSupplierDetailBack = (ImageView) finder.castView(view, R.id.iv_add_supplier_detail_back, "field 'ivAddSupplierDetailBack'");
    view = finder.findRequiredView(source, R.id.tv_add_supplier_detail, "field 'tvAddSupplierDetail'");
    target.tvAddSupplierDetail = (TextView) finder.castView(view, R.id.tv_add_supplier_detail, "field 'tvAddSupplierDetail'");
    view = finder.findRequiredView(source, R.id.iv_add_supplier_detail_more, "field 'ivAddSupplierDetailMore'");
    target.ivAddSupplierDetailMore = (ImageView) finder.castView(view, R.id.iv_add_supplier_detail_more, "field 'ivAddSupplierDetailMore'");
    view = finder.findRequiredView(source, R.id.rl_add_supplier_detail_inter, "field 'rlAddSupplierDetailInter'");
    target.rlAddSupplierDetailInter = (RelativeLayout) finder.castView(view, R.id.rl_add_supplier_detail_inter, "field 'rlAddSupplierDetailInter'");
    view = finder.findRequiredView(source, R.id.tv_supplier_name, "field 'tvSupplierName'");
    target.tvSupplierName = (TextView) finder.castView(view, R.id.tv_supplier_name, "field 'tvSupplierName'");
    view = finder.findRequiredView(source, R.id.tv_adder_name, "field 'tvAdderName'");
    target.tvAdderName = (TextView) finder.castView(view, R.id.tv_adder_name, "field 'tvAdderName'");
    view = finder.findRequiredView(source, R.id.rl_supplier_contact_inner, "field 'rlSupplierContactInner'");
    target.rlSupplierContactInner = (RelativeLayout) finder.castView(view, R.id.rl_supplier_contact_inner, "field 'rlSupplierContactInner'");
    // The label names the field 'collapsing', not the id main_collapsing, so errors point at the
    // Java field.
    view = finder.findRequiredView(source, R.id.main_collapsing, "field 'collapsing'");
    target.collapsing = (CollapsingToolbarLayout) finder.castView(view, R.id.main_collapsing, "field 'collapsing'");
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = (TabLayout) finder.castView(view, R.id.tab, "field 'tab'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = (ViewPager) finder.castView(view, R.id.viewpager, "field 'viewpager'");
    // head_layout is filled from the id supper_detail_base_layout; the two names differ, and only
    // the id is used for the lookup.
    view = finder.findRequiredView(source, R.id.supper_detail_base_layout, "field 'head_layout'");
    target.head_layout = (AppBarLayout) finder.castView(view, R.id.supper_detail_base_layout, "field 'head_layout'");
    // rightBtn, titleView and backBtn come from the shared navigation bar ids, not from
    // supplier-specific ones.
    view = finder.findRequiredView(source, R.id.nav_save_button, "field 'rightBtn'");
    target.rightBtn = (RelativeLayout) finder.castView(view, R.id.nav_save_button, "field 'rightBtn'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'titleView'");
    target.titleView = (TextView) finder.castView(view, R.id.nav_title_textview, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'backBtn'");
    target.backBtn = (RelativeLayout) finder.castView(view, R.id.common_page_back_button, "field 'backBtn'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind field for field; a view added to bind needs a matching null assignment here.
    target.ivAddSupplierDetailBack = null;
    target.tvAddSupplierDetail = null;
    target.ivAddSupplierDetailMore = null;
    target.rlAddSupplierDetailInter = null;
    target.tvSupplierName = null;
    target.tvAdderName = null;
    target.rlSupplierContactInner = null;
    target.collapsing = null;
    target.tab = null;
    target.viewpager = null;
    target.head_layout = null;
    target.rightBtn = null;
    target.titleView = null;
    target.backBtn = null;
  }
}
