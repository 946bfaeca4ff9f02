/*
 * Binds the views of CustomTaskActivity to its annotated fields and clears them again. bind looks
 * up each view id in the source, casts it to the field's declared type and stores it on the
 * target. unbind sets the same thirteen fields back to null so the target stops holding onto them.
 */
package com.drasavel.crm.ABKE.activity.task;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * The generic bound lets one binder serve CustomTaskActivity or any subclass of it, while the code
 * still reaches the package-private fields directly.
 */
public class CustomTaskActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.task.CustomTaskActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout, so each of these views must exist in the inflated content. castView then checks that
    // the found view matches the field type.
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.nav_save_button, "field 'navSaveButton'");
    target.navSaveButton = finder.castView(view, R.id.nav_save_button, "field 'navSaveButton'");
    view = finder.findRequiredView(source, R.id.common_tab_first_title, "field 'commonTabFirstTitle'");
    target.commonTabFirstTitle = finder.castView(view, R.id.common_tab_first_title, "field 'commonTabFirstTitle'");
    view = finder.findRequiredView(source, R.id.common_tab_first_line, "field 'commonTabFirstLine'");
    // The underline fields are declared as plain View, so the found view is stored without a cast;
    // the other fields go through castView.
    target.commonTabFirstLine = view;
    view = finder.findRequiredView(source, R.id.common_tab_first_section, "field 'commonTabFirstSection'");
    target.commonTabFirstSection = finder.castView(view, R.id.common_tab_first_section, "field 'commonTabFirstSection'");
    view = finder.findRequiredView(source, R.id.common_tab_second_title, "field 'commonTabSecondTitle'");
    target.commonTabSecondTitle = finder.castView(view, R.id.common_tab_second_title, "field 'commonTabSecondTitle'");
    view = finder.findRequiredView(source, R.id.common_tab_second_line, "field 'commonTabSecondLine'");
    target.commonTabSecondLine = view;
    view = finder.findRequiredView(source, R.id.common_tab_second_section, "field 'commonTabSecondSection'");
    target.commonTabSecondSection = finder.castView(view, R.id.common_tab_second_section, "field 'commonTabSecondSection'");
    view = finder.findRequiredView(source, R.id.common_tab_third_title, "field 'commonTabThirdTitle'");
    target.commonTabThirdTitle = finder.castView(view, R.id.common_tab_third_title, "field 'commonTabThirdTitle'");
    view = finder.findRequiredView(source, R.id.common_tab_third_line, "field 'commonTabThirdLine'");
    target.commonTabThirdLine = view;
    view = finder.findRequiredView(source, R.id.common_tab_third_section, "field 'commonTabThirdSection'");
    target.commonTabThirdSection = finder.castView(view, R.id.common_tab_third_section, "field 'commonTabThirdSection'");
    view = finder.findRequiredView(source, R.id.fl_main_container, "field 'flMainContainer'");
    target.flMainContainer = finder.castView(view, R.id.fl_main_container, "field 'flMainContainer'");
  }

  @Override
  public void unbind(T target) {
    // Clears the fields in the same set that bind fills, so a field added to bind also needs a
    // matching null here.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.commonTabFirstTitle = null;
    target.commonTabFirstLine = null;
    target.commonTabFirstSection = null;
    target.commonTabSecondTitle = null;
    target.commonTabSecondLine = null;
    target.commonTabSecondSection = null;
    target.commonTabThirdTitle = null;
    target.commonTabThirdLine = null;
    target.commonTabThirdSection = null;
    target.flMainContainer = null;
  }
}
