/*
 * Connects the views of an offer filter screen to fields of OfferFilterActivity using ButterKnife,
 * then releases them. The one-argument constructor passes the activity's window decor view as the
 * root to the two-argument constructor, which finds each view by resource id and stores it in the
 * matching field. unbind() then sets every one of those fields back to null. It can run only once
 * per binding, because it clears the saved target first.
 */
package com.drasavel.crm.abker.activity.offer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class OfferFilterActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind(); null afterwards means the bindings are cleared, which unbind() checks.
   */
  private OfferFilterActivity target;

  /**
   * Searching from the decor view covers the whole window, so the activity's content view must
   * already be set before this runs, or the required lookups fail.
   */
  public OfferFilterActivity_ViewBinding(OfferFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches below source. Because every view is required, a missing id makes
   * ButterKnife throw, and the quoted text names the missing field in the error. The AsType
   * variants also cast the view to the given class.
   */
  public OfferFilterActivity_ViewBinding(OfferFilterActivity target, View source) {
    this.target = target;

    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    // Stored as a plain View with no cast, unlike the RelativeLayout and TextView fields.
    target.vOfferFilter3 = Utils.findRequiredView(source, R.id.v_offer_filter_3, "field 'vOfferFilter3'");
    target.tvFilterOfferAdder = Utils.findRequiredViewAsType(source, R.id.tv_filter_offer_adder, "field 'tvFilterOfferAdder'", TextView.class);
    target.tvFilterOfferAdderName = Utils.findRequiredViewAsType(source, R.id.tv_filter_offer_adder_name, "field 'tvFilterOfferAdderName'", TextView.class);
    target.rlFilterOfferAdderInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_offer_adder_inner, "field 'rlFilterOfferAdderInner'", RelativeLayout.class);
    target.rlFilterOfferAdder = Utils.findRequiredViewAsType(source, R.id.rl_filter_offer_adder, "field 'rlFilterOfferAdder'", RelativeLayout.class);
    target.vOfferAddTime6 = Utils.findRequiredView(source, R.id.v_offer_add_time_6, "field 'vOfferAddTime6'");
    target.tvFilterOfferAddTime = Utils.findRequiredViewAsType(source, R.id.tv_filter_offer_add_time, "field 'tvFilterOfferAddTime'", TextView.class);
    target.tvFilterOfferAddTimeFrom = Utils.findRequiredViewAsType(source, R.id.tv_filter_offer_add_time_from, "field 'tvFilterOfferAddTimeFrom'", TextView.class);
    target.rlFilterOfferAddTimeFrom = Utils.findRequiredViewAsType(source, R.id.rl_filter_offer_add_time_from, "field 'rlFilterOfferAddTimeFrom'", RelativeLayout.class);
    target.tvFilterOfferAddTimeNow = Utils.findRequiredViewAsType(source, R.id.tv_filter_offer_add_time_now, "field 'tvFilterOfferAddTimeNow'", TextView.class);
    target.rlFilterOfferAddTimeNow = Utils.findRequiredViewAsType(source, R.id.rl_filter_offer_add_time_now, "field 'rlFilterOfferAddTimeNow'", RelativeLayout.class);
    target.rlFilterOfferAddTimeInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_offer_add_time_inner, "field 'rlFilterOfferAddTimeInner'", RelativeLayout.class);
    target.rlFilterOfferAddTime = Utils.findRequiredViewAsType(source, R.id.rl_filter_offer_add_time, "field 'rlFilterOfferAddTime'", RelativeLayout.class);
    target.vOffer10 = Utils.findRequiredView(source, R.id.v_offer_10, "field 'vOffer10'");
    target.rlFilterInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_inner, "field 'rlFilterInner'", RelativeLayout.class);
    target.scrollViewFilter = Utils.findRequiredViewAsType(source, R.id.scroll_view_filter, "field 'scrollViewFilter'", ScrollView.class);
    target.siftResetButton = Utils.findRequiredViewAsType(source, R.id.sift_reset_button, "field 'siftResetButton'", RelativeLayout.class);
    target.siftSureButton = Utils.findRequiredViewAsType(source, R.id.sift_sure_button, "field 'siftSureButton'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OfferFilterActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so a later call cannot reach
    // this activity through the binding.
    this.target = null;

    // Setting each field to null releases the activity's hold on its views; the fields must not be
    // used after unbind().
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.vOfferFilter3 = null;
    target.tvFilterOfferAdder = null;
    target.tvFilterOfferAdderName = null;
    target.rlFilterOfferAdderInner = null;
    target.rlFilterOfferAdder = null;
    target.vOfferAddTime6 = null;
    target.tvFilterOfferAddTime = null;
    target.tvFilterOfferAddTimeFrom = null;
    target.rlFilterOfferAddTimeFrom = null;
    target.tvFilterOfferAddTimeNow = null;
    target.rlFilterOfferAddTimeNow = null;
    target.rlFilterOfferAddTimeInner = null;
    target.rlFilterOfferAddTime = null;
    target.vOffer10 = null;
    target.rlFilterInner = null;
    target.scrollViewFilter = null;
    target.siftResetButton = null;
    target.siftSureButton = null;
  }
}
