/*
 * Binds SampleRelateFragment's name TextView and clickable RelativeLayout by resource id, throwing
 * if either is missing or of another class. unbind() nulls both fields and drops the target.
 */
package com.drasavel.crm.abker.fragment.sample;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class SampleRelateFragment_ViewBinding implements Unbinder {
  private SampleRelateFragment target;

  public SampleRelateFragment_ViewBinding(SampleRelateFragment target, View source) {
    this.target = target;

    target.tvSampleRelateCustomName = Utils.findRequiredViewAsType(source, R.id.tv_sample_relate_custom_name, "field 'tvSampleRelateCustomName'", TextView.class);
    target.rlSampleRelate = Utils.findRequiredViewAsType(source, R.id.rl_sample_relate, "field 'rlSampleRelate'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SampleRelateFragment target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSampleRelateCustomName = null;
    target.rlSampleRelate = null;
  }
}
