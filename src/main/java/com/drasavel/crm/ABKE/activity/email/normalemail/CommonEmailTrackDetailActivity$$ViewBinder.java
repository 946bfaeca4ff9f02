/*
 * Connects CommonEmailTrackDetailActivity's back button, title text, RecyclerView and
 * SmartRefreshLayout to their layout IDs through ButterKnife's Finder, and unbind sets all four
 * fields to null.
 */
package com.drasavel.crm.ABKE.activity.email.normalemail;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommonEmailTrackDetailActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.email.normalemail.CommonEmailTrackDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup uses findRequiredView, so if any of these four IDs is missing from the layout,
    // binding fails and names the field. castView then assigns the view to the declared field
    // type.
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    // The SmartRefreshLayout is bound like the other views. The activity later sets it up for
    // pull-to-refresh and load-more.
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
  }

  @Override
  public void unbind(T target) {
    // Clearing these fields lets the activity drop its view references once it is unbound.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.recycleView = null;
    target.smartRefresh = null;
  }
}
