/*
 * Binds the six views of SampleAddSampleActivity's layout to that activity's fields, and clears
 * them again. bind looks up each id in the source. If a view is absent, it fails with the quoted
 * field description. Otherwise it casts the view to the field's type. unbind sets every one of
 * those fields back to null.
 */
package com.drasavel.crm.ABKE.activity.sample;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class SampleAddSampleActivity$$ViewBinder<T extends SampleAddSampleActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_add_sample_back, "field 'ivAddSampleBack'");
        target.ivAddSampleBack = finder.castView(view, R.id.iv_add_sample_back, "field 'ivAddSampleBack'");
        view = finder.findRequiredView(source, R.id.tv_add_sample_filter, "field 'tvAddSampleFilter'");
        target.tvAddSampleFilter = finder.castView(view, R.id.tv_add_sample_filter, "field 'tvAddSampleFilter'");
        view = finder.findRequiredView(source, R.id.rl_add_sample, "field 'rlAddSample'");
        target.rlAddSample = finder.castView(view, R.id.rl_add_sample, "field 'rlAddSample'");
        view = finder.findRequiredView(source, R.id.et_sample_add_sample, "field 'etSampleAddSample'");
        target.etSampleAddSample = finder.castView(view, R.id.et_sample_add_sample, "field 'etSampleAddSample'");
        view = finder.findRequiredView(source, R.id.tv_sample_add_sample_clear, "field 'tvSampleAddSampleClear'");
        target.tvSampleAddSampleClear = finder.castView(view, R.id.tv_sample_add_sample_clear, "field 'tvSampleAddSampleClear'");
        view = finder.findRequiredView(source, R.id.recycleview_add_sample, "field 'recycleviewAddSample'");
        target.recycleviewAddSample = finder.castView(view, R.id.recycleview_add_sample, "field 'recycleviewAddSample'");
    }

    @Override
    public void unbind(T target) {
        target.ivAddSampleBack = null;
        target.tvAddSampleFilter = null;
        target.rlAddSample = null;
        target.etSampleAddSample = null;
        target.tvSampleAddSampleClear = null;
        target.recycleviewAddSample = null;
    }
}
