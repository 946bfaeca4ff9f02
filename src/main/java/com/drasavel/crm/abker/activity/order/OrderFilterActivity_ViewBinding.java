/*
 * Connects OrderFilterActivity's view fields to the views in its layout, and disconnects them
 * again. The constructor looks up each view by id under the given root and stores it, as the
 * expected type, in the matching activity field. unbind later sets all those fields back to null
 * and clears its own target, so each instance can be unbound only once.
 */
package com.drasavel.crm.abker.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class OrderFilterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled. It is null once unbind has run.
   */
  private OrderFilterActivity target;

  /**
   * Uses the activity window's decor view as the root, so the whole activity layout is searched.
   */
  public OrderFilterActivity_ViewBinding(OrderFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup raises an error naming the quoted field when the id is absent under source or the
   * view has another type. Every id listed here must therefore exist in the layout passed in.
   */
  public OrderFilterActivity_ViewBinding(OrderFilterActivity target, View source) {
    this.target = target;

    // Each bound view field of the activity has one line here and one in unbind. Adding or
    // removing a bound field means changing both places.
    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.submissionStartTime = Utils.findRequiredViewAsType(source, R.id.orderFilter_submissionStartTime, "field 'submissionStartTime'", TextView.class);
    target.submissionEndTime = Utils.findRequiredViewAsType(source, R.id.orderFilter_submissionEndTime, "field 'submissionEndTime'", TextView.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.tvFilterOrderAdder = Utils.findRequiredViewAsType(source, R.id.tv_filter_order_adder, "field 'tvFilterOrderAdder'", TextView.class);
    target.tvFilterOrderAdderName = Utils.findRequiredViewAsType(source, R.id.tv_filter_order_adder_name, "field 'tvFilterOrderAdderName'", TextView.class);
    target.rlFilterOrderAdder = Utils.findRequiredViewAsType(source, R.id.rl_filter_order_adder_inner, "field 'rlFilterOrderAdder'", LinearLayout.class);
    target.tvFilterOrderAddTimeFrom = Utils.findRequiredViewAsType(source, R.id.tv_filter_order_add_time_from, "field 'tvFilterOrderAddTimeFrom'", TextView.class);
    target.tvFilterOrderAddTimeNow = Utils.findRequiredViewAsType(source, R.id.tv_filter_order_add_time_now, "field 'tvFilterOrderAddTimeNow'", TextView.class);
    target.etFilterOrderCostScopeLow = Utils.findRequiredViewAsType(source, R.id.et_filter_order_cost_scope_low, "field 'etFilterOrderCostScopeLow'", EditText.class);
    target.etFilterOrderCostScopeHigh = Utils.findRequiredViewAsType(source, R.id.et_filter_order_cost_scope_high, "field 'etFilterOrderCostScopeHigh'", EditText.class);
    target.etFilterOrderKontScopeLow = Utils.findRequiredViewAsType(source, R.id.et_filter_order_kont_scope_low, "field 'etFilterOrderKontScopeLow'", EditText.class);
    target.etFilterOrderKontScopeHigh = Utils.findRequiredViewAsType(source, R.id.et_filter_order_kont_scope_high, "field 'etFilterOrderKontScopeHigh'", EditText.class);
    target.tvFilterOrderKontTimeFrom = Utils.findRequiredViewAsType(source, R.id.tv_filter_order_kont_time_from, "field 'tvFilterOrderKontTimeFrom'", TextView.class);
    target.tvFilterOrderKontTimeNow = Utils.findRequiredViewAsType(source, R.id.tv_filter_order_kont_time_now, "field 'tvFilterOrderKontTimeNow'", TextView.class);
    target.scrollViewFilter = Utils.findRequiredViewAsType(source, R.id.scroll_view_filter, "field 'scrollViewFilter'", ScrollView.class);
    target.siftResetButton = Utils.findRequiredViewAsType(source, R.id.sift_reset_button, "field 'siftResetButton'", RelativeLayout.class);
    target.siftSureButton = Utils.findRequiredViewAsType(source, R.id.sift_sure_button, "field 'siftSureButton'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local before nulling the field lets the method mark itself unbound and
    // still clear the activity's fields.
    OrderFilterActivity target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's reference to every bound view.
    target.commonPageBackButton = null;
    target.submissionStartTime = null;
    target.submissionEndTime = null;
    target.navTitleTextview = null;
    target.tvFilterOrderAdder = null;
    target.tvFilterOrderAdderName = null;
    target.rlFilterOrderAdder = null;
    target.tvFilterOrderAddTimeFrom = null;
    target.tvFilterOrderAddTimeNow = null;
    target.etFilterOrderCostScopeLow = null;
    target.etFilterOrderCostScopeHigh = null;
    target.etFilterOrderKontScopeLow = null;
    target.etFilterOrderKontScopeHigh = null;
    target.tvFilterOrderKontTimeFrom = null;
    target.tvFilterOrderKontTimeNow = null;
    target.scrollViewFilter = null;
    target.siftResetButton = null;
    target.siftSureButton = null;
  }
}
