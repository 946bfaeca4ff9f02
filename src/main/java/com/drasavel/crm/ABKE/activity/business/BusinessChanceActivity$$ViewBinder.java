/*
 * Connects a BusinessChanceActivity to the views of its inflated layout. bind looks up each of
 * twelve view ids in the given source through the ButterKnife Finder, and stores each view in the
 * matching activity field, cast to that field's declared type. unbind sets the same twelve fields
 * back to null. bind has to run before the activity touches any of these fields, and unbind after
 * its last use of them.
 */
package com.drasavel.crm.ABKE.activity.business;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type bound T extends BusinessChanceActivity, so this class in the same package can write the
 * activity's package-level fields directly.
 */
public class BusinessChanceActivity$$ViewBinder<T extends BusinessChanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup goes through findRequiredView, so a layout without one of these ids does not
    // quietly leave a field null; the quoted field description is what the Finder reports for a
    // missing or mistyped view.
    view = (View) finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = (RelativeLayout) finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = (View) finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = (TextView) finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = (View) finder.findRequiredView(source, R.id.nav_sift_button, "field 'navSiftButton'");
    target.navSiftButton = (RelativeLayout) finder.castView(view, R.id.nav_sift_button, "field 'navSiftButton'");
    view = (View) finder.findRequiredView(source, R.id.nav_search_button, "field 'navSearchButton'");
    target.navSearchButton = (RelativeLayout) finder.castView(view, R.id.nav_search_button, "field 'navSearchButton'");
    view = (View) finder.findRequiredView(source, R.id.rl_business_chance_header, "field 'rlBusinessChanceHeader'");
    target.rlBusinessChanceHeader = (RelativeLayout) finder.castView(view, R.id.rl_business_chance_header, "field 'rlBusinessChanceHeader'");
    view = (View) finder.findRequiredView(source, R.id.v_business_chance2, "field 'vBusinessChance2'");
    // This field is declared as a plain View, so the found view is stored as it is, with no
    // castView check; the same holds for vBusinessChance3.
    target.vBusinessChance2 = view;
    view = (View) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = (TextView) finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = (View) finder.findRequiredView(source, R.id.rl_business_chance_num, "field 'rlBusinessChanceNum'");
    target.rlBusinessChanceNum = (RelativeLayout) finder.castView(view, R.id.rl_business_chance_num, "field 'rlBusinessChanceNum'");
    view = (View) finder.findRequiredView(source, R.id.v_business_chance_3, "field 'vBusinessChance3'");
    target.vBusinessChance3 = view;
    view = (View) finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = (RecyclerView) finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = (View) finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = (SmartRefreshLayout) finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
    view = (View) finder.findRequiredView(source, R.id.fab_business_chance, "field 'fabBusinessChance'");
    target.fabBusinessChance = (FloatingActionButton) finder.castView(view, R.id.fab_business_chance, "field 'fabBusinessChance'");
  }

  @Override
  public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSiftButton = null;
    target.navSearchButton = null;
    target.rlBusinessChanceHeader = null;
    target.vBusinessChance2 = null;
    target.tvNum = null;
    target.rlBusinessChanceNum = null;
    target.vBusinessChance3 = null;
    target.recycleView = null;
    target.smartRefresh = null;
    target.fabBusinessChance = null;
  }
}
