/*
 * Attaches the sample list screen's views to the fields of a SampleActivity and detaches them
 * again. The bind method looks up each layout ID through the ButterKnife finder, casts the view to
 * the field's declared type and stores it on the target. The unbind method clears the same twelve
 * fields. Every field that bind sets is nulled in unbind, so adding a view means editing both
 * methods.
 */
package com.drasavel.crm.ABKE.activity.sample;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * T is bounded by SampleActivity, so this binder also accepts subclasses, because they inherit the
 * same annotated fields.
 */
public class SampleActivity$$ViewBinder<T extends SampleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the ID is absent from the inflated
    // layout, so every view listed here must exist in that layout.
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = (RelativeLayout) finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = (TextView) finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.nav_sift_button, "field 'navSiftButton'");
    target.navSiftButton = (RelativeLayout) finder.castView(view, R.id.nav_sift_button, "field 'navSiftButton'");
    view = finder.findRequiredView(source, R.id.nav_search_button, "field 'navSearchButton'");
    target.navSearchButton = (RelativeLayout) finder.castView(view, R.id.nav_search_button, "field 'navSearchButton'");
    view = finder.findRequiredView(source, R.id.rl_sample_header, "field 'rlSampleHeader'");
    target.rlSampleHeader = (RelativeLayout) finder.castView(view, R.id.rl_sample_header, "field 'rlSampleHeader'");
    // vSample1 is declared as a plain View, so it is assigned without a cast. vSample2 below is
    // handled the same way.
    view = finder.findRequiredView(source, R.id.v_sample1, "field 'vSample1'");
    target.vSample1 = view;
    view = finder.findRequiredView(source, R.id.tv_sample_num, "field 'tvSampleNum'");
    target.tvSampleNum = (TextView) finder.castView(view, R.id.tv_sample_num, "field 'tvSampleNum'");
    view = finder.findRequiredView(source, R.id.rl_sample_num, "field 'rlSampleNum'");
    target.rlSampleNum = (RelativeLayout) finder.castView(view, R.id.rl_sample_num, "field 'rlSampleNum'");
    view = finder.findRequiredView(source, R.id.v_sample2, "field 'vSample2'");
    target.vSample2 = view;
    view = finder.findRequiredView(source, R.id.recycle_view_sample, "field 'recycleViewSample'");
    target.recycleViewSample = (RecyclerView) finder.castView(view, R.id.recycle_view_sample, "field 'recycleViewSample'");
    view = finder.findRequiredView(source, R.id.smart_refresh_sample, "field 'smartRefreshSample'");
    target.smartRefreshSample = (SmartRefreshLayout) finder.castView(view, R.id.smart_refresh_sample, "field 'smartRefreshSample'");
    view = finder.findRequiredView(source, R.id.fab_sample, "field 'fabSample'");
    target.fabSample = (FloatingActionButton) finder.castView(view, R.id.fab_sample, "field 'fabSample'");
  }

  @Override
  public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSiftButton = null;
    target.navSearchButton = null;
    target.rlSampleHeader = null;
    target.vSample1 = null;
    target.tvSampleNum = null;
    target.rlSampleNum = null;
    target.vSample2 = null;
    target.recycleViewSample = null;
    target.smartRefreshSample = null;
    target.fabSample = null;
  }
}
