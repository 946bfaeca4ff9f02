/*
 * Binds and releases the two views that SampleRelateFragment reads: bind finds each required view
 * by id in the source and casts it into the matching fragment field, and unbind sets the same two
 * fields back to null so the fragment stops holding its old views.
 */
package com.drasavel.crm.ABKE.fragment.sample;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class SampleRelateFragment$$ViewBinder<T extends com.drasavel.crm.ABKE.fragment.sample.SampleRelateFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so the
    // inflated layout must contain both ids.
    view = finder.findRequiredView(source, R.id.tv_sample_relate_custom_name, "field 'tvSampleRelateCustomName'");
    target.tvSampleRelateCustomName = (TextView) finder.castView(view, R.id.tv_sample_relate_custom_name, "field 'tvSampleRelateCustomName'");
    view = finder.findRequiredView(source, R.id.rl_sample_relate, "field 'rlSampleRelate'");
    target.rlSampleRelate = (RelativeLayout) finder.castView(view, R.id.rl_sample_relate, "field 'rlSampleRelate'");
  }

  @Override
  public void unbind(T target) {
    // This must clear exactly the fields that bind sets, so a new binding also needs its reset
    // here.
    target.tvSampleRelateCustomName = null;
    target.rlSampleRelate = null;
  }
}
