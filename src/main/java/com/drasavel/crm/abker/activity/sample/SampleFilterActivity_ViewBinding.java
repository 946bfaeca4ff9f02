/*
 * Binds the filter screen's view fields to the views in its layout, and clears them again. The
 * one-argument constructor searches the activity's whole window. The two-argument one looks up
 * each id under the given root and stores the view in the matching activity field, throwing if a
 * view is missing or has the wrong class. unbind can then be called once: it drops the stored
 * activity before nulling every field, so a second call fails instead of running again.
 */
package com.drasavel.crm.abker.activity.sample;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class SampleFilterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind; null afterwards, which is how unbind
   * detects a repeated call.
   */
  private SampleFilterActivity target;

  /**
   * Binds against the window's decor view, so the lookups reach every view in the window; the
   * content view must already be set, or the required lookups throw.
   */
  public SampleFilterActivity_ViewBinding(SampleFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each assignment below fails at once if its id is absent, so a field left out of the layout
   * shows up here at bind time rather than as a null later in the activity.
   */
  public SampleFilterActivity_ViewBinding(SampleFilterActivity target, View source) {
    this.target = target;

    // The string argument names the field in the exception message, which is how a failed lookup
    // can be traced to its field.
    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    // Bound with findRequiredView and no class argument, so this field takes any View type and
    // only its presence is checked; the same holds for vSampleAddTime6 and vSample10.
    target.vSampleFilter3 = Utils.findRequiredView(source, R.id.v_sample_filter_3, "field 'vSampleFilter3'");
    target.tvFilterSampleAdder = Utils.findRequiredViewAsType(source, R.id.tv_filter_sample_adder, "field 'tvFilterSampleAdder'", TextView.class);
    target.tvFilterSampleAdderName = Utils.findRequiredViewAsType(source, R.id.tv_filter_sample_adder_name, "field 'tvFilterSampleAdderName'", TextView.class);
    target.rlFilterSampleAdderInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_sample_adder_inner, "field 'rlFilterSampleAdderInner'", RelativeLayout.class);
    target.rlFilterSampleAdder = Utils.findRequiredViewAsType(source, R.id.rl_filter_sample_adder, "field 'rlFilterSampleAdder'", RelativeLayout.class);
    target.vSampleAddTime6 = Utils.findRequiredView(source, R.id.v_sample_add_time_6, "field 'vSampleAddTime6'");
    target.tvFilterSampleAddTime = Utils.findRequiredViewAsType(source, R.id.tv_filter_sample_add_time, "field 'tvFilterSampleAddTime'", TextView.class);
    target.tvFilterSampleAddTimeFrom = Utils.findRequiredViewAsType(source, R.id.tv_filter_sample_add_time_from, "field 'tvFilterSampleAddTimeFrom'", TextView.class);
    target.rlFilterSampleAddTimeFrom = Utils.findRequiredViewAsType(source, R.id.rl_filter_sample_add_time_from, "field 'rlFilterSampleAddTimeFrom'", RelativeLayout.class);
    target.tvFilterSampleAddTimeNow = Utils.findRequiredViewAsType(source, R.id.tv_filter_sample_add_time_now, "field 'tvFilterSampleAddTimeNow'", TextView.class);
    target.rlFilterSampleAddTimeNow = Utils.findRequiredViewAsType(source, R.id.rl_filter_sample_add_time_now, "field 'rlFilterSampleAddTimeNow'", RelativeLayout.class);
    target.rlFilterSampleAddTimeInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_sample_add_time_inner, "field 'rlFilterSampleAddTimeInner'", RelativeLayout.class);
    target.rlFilterSampleAddTime = Utils.findRequiredViewAsType(source, R.id.rl_filter_sample_add_time, "field 'rlFilterSampleAddTime'", RelativeLayout.class);
    target.vSample10 = Utils.findRequiredView(source, R.id.v_sample_10, "field 'vSample10'");
    target.rlFilterInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_inner, "field 'rlFilterInner'", RelativeLayout.class);
    // The only field bound as a ScrollView; changing that element's type in the layout would make
    // this lookup throw.
    target.scrollViewFilter = Utils.findRequiredViewAsType(source, R.id.scroll_view_filter, "field 'scrollViewFilter'", ScrollView.class);
    target.siftResetButton = Utils.findRequiredViewAsType(source, R.id.sift_reset_button, "field 'siftResetButton'", RelativeLayout.class);
    target.siftSureButton = Utils.findRequiredViewAsType(source, R.id.sift_sure_button, "field 'siftSureButton'", RelativeLayout.class);
  }

  /**
   * Releases the activity's references to its views so they are not held after the screen is done
   * with them.
   */
  @Override
  public void unbind() {
    SampleFilterActivity target = this.target;
    // Guards against a second unbind, and against a call once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even if a later step fails the binding already
    // counts as released.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added there must also be added
    // here, or it keeps its view after unbind.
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
