/*
 * Fills each view field of a SampleFilterActivity from its layout by resource id, and clears those
 * fields again. bind runs once against the activity's view source and must run before any code
 * reads the fields. unbind sets the same twenty fields back to null, so the two methods must list
 * the same fields: a field left out of unbind keeps its view, and one left out of bind stays null.
 */
package com.drasavel.crm.ABKE.activity.sample;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * 快捷绑定 view
 */

public class SampleFilterActivity$$ViewBinder<T extends SampleFilterActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is looked up against source by its R.id. findRequiredView throws if the layout
     * lacks that id. The quoted "field '...'" text only feeds that error message, so renaming a
     * field means updating the text as well, though the lookup itself does not depend on it.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // Typed fields go through castView, which casts to the declared class and reports the
        // field text on a mismatch. For example, if the layout had a TextView under
        // common_page_back_button, the failure would surface here at bind time rather than later
        // in a click handler.
        target.commonPageBackButton = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'"), R.id.common_page_back_button, "field 'commonPageBackButton'");
        target.navTitleTextview = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'"), R.id.nav_title_textview, "field 'navTitleTextview'");
        // Plain View fields skip castView because findRequiredView already yields a View; the
        // other View-typed fields below follow the same pattern.
        target.vSampleFilter3 = (View) finder.findRequiredView(source, R.id.v_sample_filter_3, "field 'vSampleFilter3'");
        target.tvFilterSampleAdder = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_filter_sample_adder, "field 'tvFilterSampleAdder'"), R.id.tv_filter_sample_adder, "field 'tvFilterSampleAdder'");
        target.tvFilterSampleAdderName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_filter_sample_adder_name, "field 'tvFilterSampleAdderName'"), R.id.tv_filter_sample_adder_name, "field 'tvFilterSampleAdderName'");
        target.rlFilterSampleAdderInner = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_filter_sample_adder_inner, "field 'rlFilterSampleAdderInner'"), R.id.rl_filter_sample_adder_inner, "field 'rlFilterSampleAdderInner'");
        // Both the adder row and its inner layout are bound, but the activity attaches its
        // registrant-picker click listener to this outer row.
        target.rlFilterSampleAdder = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_filter_sample_adder, "field 'rlFilterSampleAdder'"), R.id.rl_filter_sample_adder, "field 'rlFilterSampleAdder'");
        target.vSampleAddTime6 = (View) finder.findRequiredView(source, R.id.v_sample_add_time_6, "field 'vSampleAddTime6'");
        target.tvFilterSampleAddTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_filter_sample_add_time, "field 'tvFilterSampleAddTime'"), R.id.tv_filter_sample_add_time, "field 'tvFilterSampleAddTime'");
        target.tvFilterSampleAddTimeFrom = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_filter_sample_add_time_from, "field 'tvFilterSampleAddTimeFrom'"), R.id.tv_filter_sample_add_time_from, "field 'tvFilterSampleAddTimeFrom'");
        // The from and now rows are the click targets that open the date pickers, while the
        // matching TextViews show the chosen dates.
        target.rlFilterSampleAddTimeFrom = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_filter_sample_add_time_from, "field 'rlFilterSampleAddTimeFrom'"), R.id.rl_filter_sample_add_time_from, "field 'rlFilterSampleAddTimeFrom'");
        target.tvFilterSampleAddTimeNow = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_filter_sample_add_time_now, "field 'tvFilterSampleAddTimeNow'"), R.id.tv_filter_sample_add_time_now, "field 'tvFilterSampleAddTimeNow'");
        target.rlFilterSampleAddTimeNow = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_filter_sample_add_time_now, "field 'rlFilterSampleAddTimeNow'"), R.id.rl_filter_sample_add_time_now, "field 'rlFilterSampleAddTimeNow'");
        target.rlFilterSampleAddTimeInner = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_filter_sample_add_time_inner, "field 'rlFilterSampleAddTimeInner'"), R.id.rl_filter_sample_add_time_inner, "field 'rlFilterSampleAddTimeInner'");
        target.rlFilterSampleAddTime = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_filter_sample_add_time, "field 'rlFilterSampleAddTime'"), R.id.rl_filter_sample_add_time, "field 'rlFilterSampleAddTime'");
        target.vSample10 = (View) finder.findRequiredView(source, R.id.v_sample_10, "field 'vSample10'");
        target.rlFilterInner = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_filter_inner, "field 'rlFilterInner'"), R.id.rl_filter_inner, "field 'rlFilterInner'");
        // The scroll view and inner layout are bound only so the activity holds them; no behaviour
        // in the activity depends on them.
        target.scrollViewFilter = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scroll_view_filter, "field 'scrollViewFilter'"), R.id.scroll_view_filter, "field 'scrollViewFilter'");
        // The reset and confirm controls are RelativeLayouts used as buttons. The activity's
        // setEvent attaches their listeners, which assumes bind has already filled these fields.
        target.siftResetButton = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.sift_reset_button, "field 'siftResetButton'"), R.id.sift_reset_button, "field 'siftResetButton'");
        target.siftSureButton = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.sift_sure_button, "field 'siftSureButton'"), R.id.sift_sure_button, "field 'siftSureButton'");
    }


    /**
     * Reached through ButterKnife.unbind in the activity's onDestroy. Nulling each field lets the
     * view hierarchy be released while the activity object itself may still be referenced, and any
     * later read of these fields yields null.
     */
    @Override
    public void unbind(T target) {
        target.commonPageBackButton = null;
        target.navTitleTextview = null;
        target.vSampleFilter3 = null;
        target.tvFilterSampleAdder = null;
        target.tvFilterSampleAdderName = null;
        target.rlFilterSampleAdderInner = null;
        target.rlFilterSampleAdder = null;
        target.vSampleAddTime6 = null;
        target.tvFilterSampleAddTime = null;
        target.tvFilterSampleAddTimeFrom = null;
        target.rlFilterSampleAddTimeFrom = null;
        target.tvFilterSampleAddTimeNow = null;
        target.rlFilterSampleAddTimeNow = null;
        target.rlFilterSampleAddTimeInner = null;
        target.rlFilterSampleAddTime = null;
        target.vSample10 = null;
        target.rlFilterInner = null;
        target.scrollViewFilter = null;
        target.siftResetButton = null;
        target.siftSureButton = null;
    }
}
