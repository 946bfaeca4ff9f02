/*
 * Copies seven views from a layout into the matching fields of a CustomerDetailActivity, then
 * clears them again. bind looks up each view by its resource id through the ButterKnife finder and
 * casts it where the field type is narrower than View. unbind sets the same seven fields back to
 * null.
 */
package com.drasavel.crm.ABKE.activity.customer;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;

public class CustomerDetailActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.customer.CustomerDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup passes a field description so that a missing required id can be reported against
    // the named field. castView then checks the found view against the field's declared type.
    target.rlCustomerDetailHeader = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_customer_detail_header, "field 'rlCustomerDetailHeader'"), R.id.rl_customer_detail_header, "field 'rlCustomerDetailHeader'");
    // No castView step here, because the field is declared as plain View and needs no narrowing.
    target.vCustomerDetail1 = (View) finder.findRequiredView(source, R.id.v_customer_detail_1, "field 'vCustomerDetail1'");
    target.tab = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tab, "field 'tab'"), R.id.tab, "field 'tab'");
    target.viewpager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
    target.commonPageBackButton = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'"), R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.navTitleTextview = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'"), R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navSaveButton = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.nav_save_button, "field 'navSaveButton'"), R.id.nav_save_button, "field 'navSaveButton'");
  }

  @Override
  public void unbind(T target) {
    // After these assignments the target holds no view references. bind must run again before any
    // of these fields is read.
    target.rlCustomerDetailHeader = null;
    target.vCustomerDetail1 = null;
    target.tab = null;
    target.viewpager = null;
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
  }
}
