/*
 * Fills the six view fields of SampleDetailActivity from the inflated layout and clears them
 * again. bind looks up each required view in source by resource id and casts it to the field's
 * declared type. unbind sets every field back to null. bind must run before the activity reads any
 * of these fields.
 */
package com.drasavel.crm.ABKE.activity.sample;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class SampleDetailActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.sample.SampleDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.nav_save_button, "field 'navSaveButton'");
    target.navSaveButton = finder.castView(view, R.id.nav_save_button, "field 'navSaveButton'");
    view = finder.findRequiredView(source, R.id.v_add_sample_detail_bellow, "field 'vAddSampleDetailBellow'");
    // The field is declared as a plain View, so the found view is stored without a cast.
    target.vAddSampleDetailBellow = view;
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = finder.castView(view, R.id.tab, "field 'tab'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field stops the activity from holding on to its views once it is torn down.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.vAddSampleDetailBellow = null;
    target.tab = null;
    target.viewpager = null;
  }
}
