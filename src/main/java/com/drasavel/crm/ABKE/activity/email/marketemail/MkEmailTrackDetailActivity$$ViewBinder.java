/*
 * Connects the views of the email-track detail screen to the activity's fields and clears them
 * again, following ButterKnife's ViewBinder contract. bind looks up each of six views by resource
 * id in the given source and casts it to the field's type, and unbind sets the same six fields
 * back to null.
 */
package com.drasavel.crm.ABKE.activity.email.marketemail;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MkEmailTrackDetailActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.email.marketemail.MkEmailTrackDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: ButterKnife fails with the quoted field description if the id is
   * missing from source or the view cannot be cast, so the layout must contain all six ids.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = (RelativeLayout) finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = (TextView) finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = (RecyclerView) finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = (SmartRefreshLayout) finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.tvNoData = (TextView) finder.castView(view, R.id.tv_no_data, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'rlNoData'");
    target.rlNoData = (RelativeLayout) finder.castView(view, R.id.rl_no_data, "field 'rlNoData'");
  }

  /**
   * Drops each reference that bind set, so the activity no longer holds its views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.recycleView = null;
    target.smartRefresh = null;
    target.tvNoData = null;
    target.rlNoData = null;
  }
}
