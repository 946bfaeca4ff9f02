/*
 * Connects each annotated view field of OfferFilterActivity to its view in the inflated layout,
 * and later releases those fields. bind looks up every id through the Finder, casts the view to
 * the field's declared type and stores it on the target. unbind sets the same fields back to null.
 * bind must run before the activity touches any of these fields, and after unbind they are null
 * again, so the activity calls ButterKnife.bind before using them and ButterKnife.unbind in
 * onDestroy.
 */
package com.drasavel.crm.ABKE.activity.offer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class OfferFilterActivity$$ViewBinder<T extends OfferFilterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // source is the object the views are searched in, such as the activity itself. The single View
    // variable is reused for every lookup before it is cast into the typed field.
    View view;
    // findRequiredView throws an exception that quotes the field description if the id is absent.
    // A layout missing any of these ids therefore stops binding at that point, and the fields
    // after it stay unset.
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    // Fields declared as plain View need no cast, so the found view is assigned as it is.
    view = finder.findRequiredView(source, R.id.v_offer_filter_3, "field 'vOfferFilter3'");
    target.vOfferFilter3 = view;
    view = finder.findRequiredView(source, R.id.tv_filter_offer_adder, "field 'tvFilterOfferAdder'");
    target.tvFilterOfferAdder = finder.castView(view, R.id.tv_filter_offer_adder, "field 'tvFilterOfferAdder'");
    view = finder.findRequiredView(source, R.id.tv_filter_offer_adder_name, "field 'tvFilterOfferAdderName'");
    target.tvFilterOfferAdderName = finder.castView(view, R.id.tv_filter_offer_adder_name, "field 'tvFilterOfferAdderName'");
    view = finder.findRequiredView(source, R.id.rl_filter_offer_adder_inner, "field 'rlFilterOfferAdderInner'");
    target.rlFilterOfferAdderInner = finder.castView(view, R.id.rl_filter_offer_adder_inner, "field 'rlFilterOfferAdderInner'");
    view = finder.findRequiredView(source, R.id.rl_filter_offer_adder, "field 'rlFilterOfferAdder'");
    target.rlFilterOfferAdder = finder.castView(view, R.id.rl_filter_offer_adder, "field 'rlFilterOfferAdder'");
    view = finder.findRequiredView(source, R.id.v_offer_add_time_6, "field 'vOfferAddTime6'");
    target.vOfferAddTime6 = view;
    view = finder.findRequiredView(source, R.id.tv_filter_offer_add_time, "field 'tvFilterOfferAddTime'");
    target.tvFilterOfferAddTime = finder.castView(view, R.id.tv_filter_offer_add_time, "field 'tvFilterOfferAddTime'");
    view = finder.findRequiredView(source, R.id.tv_filter_offer_add_time_from, "field 'tvFilterOfferAddTimeFrom'");
    target.tvFilterOfferAddTimeFrom = finder.castView(view, R.id.tv_filter_offer_add_time_from, "field 'tvFilterOfferAddTimeFrom'");
    view = finder.findRequiredView(source, R.id.rl_filter_offer_add_time_from, "field 'rlFilterOfferAddTimeFrom'");
    target.rlFilterOfferAddTimeFrom = finder.castView(view, R.id.rl_filter_offer_add_time_from, "field 'rlFilterOfferAddTimeFrom'");
    view = finder.findRequiredView(source, R.id.tv_filter_offer_add_time_now, "field 'tvFilterOfferAddTimeNow'");
    target.tvFilterOfferAddTimeNow = finder.castView(view, R.id.tv_filter_offer_add_time_now, "field 'tvFilterOfferAddTimeNow'");
    view = finder.findRequiredView(source, R.id.rl_filter_offer_add_time_now, "field 'rlFilterOfferAddTimeNow'");
    target.rlFilterOfferAddTimeNow = finder.castView(view, R.id.rl_filter_offer_add_time_now, "field 'rlFilterOfferAddTimeNow'");
    view = finder.findRequiredView(source, R.id.rl_filter_offer_add_time_inner, "field 'rlFilterOfferAddTimeInner'");
    target.rlFilterOfferAddTimeInner = finder.castView(view, R.id.rl_filter_offer_add_time_inner, "field 'rlFilterOfferAddTimeInner'");
    view = finder.findRequiredView(source, R.id.rl_filter_offer_add_time, "field 'rlFilterOfferAddTime'");
    target.rlFilterOfferAddTime = finder.castView(view, R.id.rl_filter_offer_add_time, "field 'rlFilterOfferAddTime'");
    view = finder.findRequiredView(source, R.id.v_offer_10, "field 'vOffer10'");
    target.vOffer10 = view;
    view = finder.findRequiredView(source, R.id.rl_filter_inner, "field 'rlFilterInner'");
    target.rlFilterInner = finder.castView(view, R.id.rl_filter_inner, "field 'rlFilterInner'");
    // castView checks the found view against the field type, here ScrollView. If the layout uses
    // another widget for this id, it raises an error that quotes the field description.
    view = finder.findRequiredView(source, R.id.scroll_view_filter, "field 'scrollViewFilter'");
    target.scrollViewFilter = finder.castView(view, R.id.scroll_view_filter, "field 'scrollViewFilter'");
    // The reset and confirm containers are bound last. The activity attaches its click listeners
    // to them in setEvent, which needs them to be non-null.
    view = finder.findRequiredView(source, R.id.sift_reset_button, "field 'siftResetButton'");
    target.siftResetButton = finder.castView(view, R.id.sift_reset_button, "field 'siftResetButton'");
    view = finder.findRequiredView(source, R.id.sift_sure_button, "field 'siftSureButton'");
    target.siftSureButton = finder.castView(view, R.id.sift_sure_button, "field 'siftSureButton'");
  }

  /**
   * Clears every field that bind set, so the target no longer holds references to its views. Any
   * handler that touches these fields after this point meets null.
   */
  @Override
  public void unbind(T target) {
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
