/*
 * Binds SampleAddSampleActivity's six layout views to its fields and clears them again. The
 * constructor finds each view by id under a source view and assigns the field. unbind nulls every
 * bound field and the activity reference, and a second unbind throws.
 */
package com.drasavel.crm.abker.activity.sample;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class SampleAddSampleActivity_ViewBinding implements Unbinder {
    private SampleAddSampleActivity target;

    public SampleAddSampleActivity_ViewBinding(SampleAddSampleActivity target) {
        // Uses the decor view as the search root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public SampleAddSampleActivity_ViewBinding(SampleAddSampleActivity target, View source) {
        this.target = target;

        // A required lookup: a missing id or a wrong view type throws, with the quoted field name
        // in the message.
        target.ivAddSampleBack = Utils.findRequiredViewAsType(source, R.id.iv_add_sample_back, "field 'ivAddSampleBack'", ImageView.class);
        target.tvAddSampleFilter = Utils.findRequiredViewAsType(source, R.id.tv_add_sample_filter, "field 'tvAddSampleFilter'", TextView.class);
        target.rlAddSample = Utils.findRequiredViewAsType(source, R.id.rl_add_sample, "field 'rlAddSample'", RelativeLayout.class);
        target.etSampleAddSample = Utils.findRequiredViewAsType(source, R.id.et_sample_add_sample, "field 'etSampleAddSample'", EditText.class);
        target.tvSampleAddSampleClear = Utils.findRequiredViewAsType(source, R.id.tv_sample_add_sample_clear, "field 'tvSampleAddSampleClear'", TextView.class);
        target.recycleviewAddSample = Utils.findRequiredViewAsType(source, R.id.recycleview_add_sample, "field 'recycleviewAddSample'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SampleAddSampleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding stops holding the activity.
        this.target = null;

        target.ivAddSampleBack = null;
        target.tvAddSampleFilter = null;
        target.rlAddSample = null;
        target.etSampleAddSample = null;
        target.tvSampleAddSampleClear = null;
        target.recycleviewAddSample = null;
    }
}
