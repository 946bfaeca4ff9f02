/*
 * Copies five views from a layout into the sample activity's annotated fields and clears them
 * again. bind finds each id in the source and casts the view to the field's type. unbind nulls the
 * same fields so no view reference stays behind.
 */
package com.drasavel.crm.ABKE.activity.business.businessrelatecount;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class BusinessSampleActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.business.businessrelatecount.BusinessSampleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with an error naming the field when the id is missing, so the layout must contain all
    // five ids.
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.v_j1, "field 'vJ1'");
    // The field is a plain View, so no cast is applied.
    target.vJ1 = view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.vJ1 = null;
    target.recycleView = null;
    target.smartRefresh = null;
  }
}
