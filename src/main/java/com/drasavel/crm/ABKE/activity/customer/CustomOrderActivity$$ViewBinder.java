/*
 * Copies the same five views into CustomOrderActivity's fields by resource id on bind and nulls
 * them on unbind. Every lookup is required, so a layout that lacks one of these ids makes the bind
 * fail.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomOrderActivity$$ViewBinder<T extends CustomOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error raised if this id is not found.
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.v_j1, "field 'vJ1'");
    // The field type is plain View, so the found view is stored as it is.
    target.vJ1 = view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, the activity no longer references any of the five views.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.vJ1 = null;
    target.recycleView = null;
    target.smartRefresh = null;
  }
}
