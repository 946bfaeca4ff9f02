/*
 * Connects the detail screen's six view fields to views in its layout and releases them again.
 * bind looks up each view by its resource id through the Finder against the given source, then
 * casts it to the field's declared type. unbind sets the same six fields back to null.
 */
package com.drasavel.crm.ABKE.activity.business;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class BusinessChanceDetailActivity$$ViewBinder<T extends BusinessChanceDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is required. The quoted description names the target field so that a view
        // missing from the layout can be reported.
        view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
        target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
        view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
        target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
        view = finder.findRequiredView(source, R.id.nav_save_button, "field 'navSaveButton'");
        target.navSaveButton = finder.castView(view, R.id.nav_save_button, "field 'navSaveButton'");
        view = finder.findRequiredView(source, R.id.v_add_business_chance_detail_bellow, "field 'vAddBusinessChanceDetailBellow'");
        // No cast is needed here because the field is declared as a plain View.
        target.vAddBusinessChanceDetailBellow = view;
        view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
        target.tab = finder.castView(view, R.id.tab, "field 'tab'");
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
        target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    }

    @Override public void unbind(T target) {
        // Clears every field set in bind so the target no longer holds those views.
        target.commonPageBackButton = null;
        target.navTitleTextview = null;
        target.navSaveButton = null;
        target.vAddBusinessChanceDetailBellow = null;
        target.tab = null;
        target.viewpager = null;
    }
}
