/*
 * Connects a MarketEmailActivity to the views of its inflated layout and later releases them. bind
 * looks up each of the twelve views by resource id in the given source and stores it in the
 * matching package-visible field of the activity. unbind clears the same twelve fields. bind has
 * to run before the activity reads any of these fields, and after unbind they are all null.
 */
package com.drasavel.crm.ABKE.activity.email.marketemail;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;

public class MarketEmailActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.email.marketemail.MarketEmailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.common_tab_first_title, "field 'commonTabFirstTitle'");
    target.commonTabFirstTitle = finder.castView(view, R.id.common_tab_first_title, "field 'commonTabFirstTitle'");
    view = finder.findRequiredView(source, R.id.common_tab_first_line, "field 'commonTabFirstLine'");
    // The two underline fields are declared as plain View, so the found view is stored without a
    // cast.
    target.commonTabFirstLine = view;
    view = finder.findRequiredView(source, R.id.common_tab_first_section, "field 'commonTabFirstSection'");
    target.commonTabFirstSection = finder.castView(view, R.id.common_tab_first_section, "field 'commonTabFirstSection'");
    view = finder.findRequiredView(source, R.id.common_tab_second_title, "field 'commonTabSecondTitle'");
    target.commonTabSecondTitle = finder.castView(view, R.id.common_tab_second_title, "field 'commonTabSecondTitle'");
    view = finder.findRequiredView(source, R.id.common_tab_second_line, "field 'commonTabSecondLine'");
    target.commonTabSecondLine = view;
    view = finder.findRequiredView(source, R.id.common_tab_second_section, "field 'commonTabSecondSection'");
    target.commonTabSecondSection = finder.castView(view, R.id.common_tab_second_section, "field 'commonTabSecondSection'");
    view = finder.findRequiredView(source, R.id.common_filter_button, "field 'commonFilterButton'");
    target.commonFilterButton = finder.castView(view, R.id.common_filter_button, "field 'commonFilterButton'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tv_no_data, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'rlNoData'");
    target.rlNoData = finder.castView(view, R.id.rl_no_data, "field 'rlNoData'");
  }

  @Override
  public void unbind(T target) {
    target.commonPageBackButton = null;
    target.commonTabFirstTitle = null;
    target.commonTabFirstLine = null;
    target.commonTabFirstSection = null;
    target.commonTabSecondTitle = null;
    target.commonTabSecondLine = null;
    target.commonTabSecondSection = null;
    target.commonFilterButton = null;
    target.recycleView = null;
    target.smartRefresh = null;
    target.tvNoData = null;
    target.rlNoData = null;
  }
}
