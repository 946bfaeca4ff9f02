/*
 * Wires the views of a CustomSampleActivity layout into its fields through ButterKnife: bind looks
 * up each required view in the source by resource id and assigns it to the matching field, and
 * unbind clears the same five fields so the activity no longer holds those views.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomSampleActivity$$ViewBinder<T extends CustomSampleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a field description that the finder can use in its error message when a
   * required view is missing from the source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    // vJ1 is declared as a plain View, so it is assigned directly without a cast.
    view = finder.findRequiredView(source, R.id.v_j1, "field 'vJ1'");
    target.vJ1 = view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
  }

  @Override public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.vJ1 = null;
    target.recycleView = null;
    target.smartRefresh = null;
  }
}
