/*
 * Binds the views of SampleActivity's layout to the activity's fields, and clears them again. The
 * constructor looks up each view by id under a source view, which defaults to the window's decor
 * view, and assigns it to the matching field. unbind sets all twelve fields back to null and drops
 * the activity reference, so it can succeed only once per binding.
 */
package com.drasavel.crm.abker.activity.sample;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SampleActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private SampleActivity target;

    public SampleActivity_ViewBinding(SampleActivity target) {
        // Searches from the decor view, so the activity's content view must already be set or the
        // required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public SampleActivity_ViewBinding(SampleActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type throws, and the quoted
        // string names the field in the message.
        target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
        target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
        target.navSiftButton = Utils.findRequiredViewAsType(source, R.id.nav_sift_button, "field 'navSiftButton'", RelativeLayout.class);
        target.navSearchButton = Utils.findRequiredViewAsType(source, R.id.nav_search_button, "field 'navSearchButton'", RelativeLayout.class);
        target.rlSampleHeader = Utils.findRequiredViewAsType(source, R.id.rl_sample_header, "field 'rlSampleHeader'", RelativeLayout.class);
        // vSample1 and vSample2 are stored as plain View, so only their presence is checked, not
        // their type.
        target.vSample1 = Utils.findRequiredView(source, R.id.v_sample1, "field 'vSample1'");
        target.tvSampleNum = Utils.findRequiredViewAsType(source, R.id.tv_sample_num, "field 'tvSampleNum'", TextView.class);
        target.rlSampleNum = Utils.findRequiredViewAsType(source, R.id.rl_sample_num, "field 'rlSampleNum'", RelativeLayout.class);
        target.vSample2 = Utils.findRequiredView(source, R.id.v_sample2, "field 'vSample2'");
        target.recycleViewSample = Utils.findRequiredViewAsType(source, R.id.recycle_view_sample, "field 'recycleViewSample'", RecyclerView.class);
        target.smartRefreshSample = Utils.findRequiredViewAsType(source, R.id.smart_refresh_sample, "field 'smartRefreshSample'", SmartRefreshLayout.class);
        target.fabSample = Utils.findRequiredViewAsType(source, R.id.fab_sample, "field 'fabSample'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        SampleActivity target = this.target;
        // A second call throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so this binding no longer holds
        // the activity.
        this.target = null;

        target.commonPageBackButton = null;
        target.navTitleTextview = null;
        target.navSiftButton = null;
        target.navSearchButton = null;
        target.rlSampleHeader = null;
        target.vSample1 = null;
        target.tvSampleNum = null;
        target.rlSampleNum = null;
        target.vSample2 = null;
        target.recycleViewSample = null;
        target.smartRefreshSample = null;
        target.fabSample = null;
    }
}
