/*
 * Connects each view field of HighSeaFilterActivity to its view in the inflated layout, and later
 * clears those fields again. ButterKnife runs bind when the activity calls ButterKnife.bind(this),
 * passing a Finder that searches the given source. It runs unbind when the activity calls
 * ButterKnife.unbind(this). Every lookup here is required, so a layout that lacks any of these ids
 * fails during binding rather than leaving a null field to crash later. The class lives in the
 * activity's package, which is what lets it assign the package-private fields directly.
 */
package com.drasavel.crm.ABKE.activity.highsea;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * T is bounded by HighSeaFilterActivity, so each target.field assignment below is checked against
 * that class's field declarations and types.
 */
public class HighSeaFilterActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.highsea.HighSeaFilterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view goes through the same two steps: findRequiredView locates the id inside source, then
   * castView converts the result to the field's declared type. The quoted field description is
   * used only to build the error message when an id is missing or a view has an unexpected class.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. Each result is stored into the target before the
    // next lookup overwrites it, so the order of pairs does not matter.
    View view;
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.v_customer_filter_2, "field 'vCustomerFilter2'");
    // Fields declared as plain View need no cast, so the found view is assigned directly. The same
    // holds for vCustomerFilter3, vCustomerFilter5, vCustomerFilterZ1 and vCustomerGroup6.
    target.vCustomerFilter2 = view;
    view = finder.findRequiredView(source, R.id.v_customer_filter_3, "field 'vCustomerFilter3'");
    target.vCustomerFilter3 = view;
    view = finder.findRequiredView(source, R.id.tv_filter_customer_country, "field 'tvFilterCustomerCountry'");
    target.tvFilterCustomerCountry = finder.castView(view, R.id.tv_filter_customer_country, "field 'tvFilterCustomerCountry'");
    view = finder.findRequiredView(source, R.id.tv_filter_customer_country_name, "field 'tvFilterCustomerCountryName'");
    target.tvFilterCustomerCountryName = finder.castView(view, R.id.tv_filter_customer_country_name, "field 'tvFilterCustomerCountryName'");
    view = finder.findRequiredView(source, R.id.rl_filter_customer_country_inner, "field 'rlFilterCustomerCountryInner'");
    target.rlFilterCustomerCountryInner = finder.castView(view, R.id.rl_filter_customer_country_inner, "field 'rlFilterCustomerCountryInner'");
    // The inner and outer country rows have separate ids. The activity attaches its click listener
    // to the outer one, rlFilterCustomerCountry, and the rank, source and move-type rows follow
    // the same split.
    view = finder.findRequiredView(source, R.id.rl_filter_customer_country, "field 'rlFilterCustomerCountry'");
    target.rlFilterCustomerCountry = finder.castView(view, R.id.rl_filter_customer_country, "field 'rlFilterCustomerCountry'");
    view = finder.findRequiredView(source, R.id.v_customer_filter_5, "field 'vCustomerFilter5'");
    target.vCustomerFilter5 = view;
    view = finder.findRequiredView(source, R.id.tv_filter_customer_rank, "field 'tvFilterCustomerRank'");
    target.tvFilterCustomerRank = finder.castView(view, R.id.tv_filter_customer_rank, "field 'tvFilterCustomerRank'");
    view = finder.findRequiredView(source, R.id.tv_filter_customer_rank_name, "field 'tvFilterCustomerRankName'");
    target.tvFilterCustomerRankName = finder.castView(view, R.id.tv_filter_customer_rank_name, "field 'tvFilterCustomerRankName'");
    view = finder.findRequiredView(source, R.id.rl_filter_customer_rank_inner, "field 'rlFilterCustomerRankInner'");
    target.rlFilterCustomerRankInner = finder.castView(view, R.id.rl_filter_customer_rank_inner, "field 'rlFilterCustomerRankInner'");
    view = finder.findRequiredView(source, R.id.rl_filter_customer_rank, "field 'rlFilterCustomerRank'");
    target.rlFilterCustomerRank = finder.castView(view, R.id.rl_filter_customer_rank, "field 'rlFilterCustomerRank'");
    view = finder.findRequiredView(source, R.id.v_customer_filter_z1, "field 'vCustomerFilterZ1'");
    target.vCustomerFilterZ1 = view;
    view = finder.findRequiredView(source, R.id.tv_filter_customer_source, "field 'tvFilterCustomerSource'");
    target.tvFilterCustomerSource = finder.castView(view, R.id.tv_filter_customer_source, "field 'tvFilterCustomerSource'");
    view = finder.findRequiredView(source, R.id.tv_filter_customer_source_name, "field 'tvFilterCustomerSourceName'");
    target.tvFilterCustomerSourceName = finder.castView(view, R.id.tv_filter_customer_source_name, "field 'tvFilterCustomerSourceName'");
    view = finder.findRequiredView(source, R.id.rl_filter_customer_source_inner, "field 'rlFilterCustomerSourceInner'");
    target.rlFilterCustomerSourceInner = finder.castView(view, R.id.rl_filter_customer_source_inner, "field 'rlFilterCustomerSourceInner'");
    view = finder.findRequiredView(source, R.id.rl_filter_customer_source, "field 'rlFilterCustomerSource'");
    target.rlFilterCustomerSource = finder.castView(view, R.id.rl_filter_customer_source, "field 'rlFilterCustomerSource'");
    view = finder.findRequiredView(source, R.id.v_customer_group_6, "field 'vCustomerGroup6'");
    target.vCustomerGroup6 = view;
    view = finder.findRequiredView(source, R.id.tv_filter_customer_move_type, "field 'tvFilterCustomerMoveType'");
    target.tvFilterCustomerMoveType = finder.castView(view, R.id.tv_filter_customer_move_type, "field 'tvFilterCustomerMoveType'");
    view = finder.findRequiredView(source, R.id.tv_filter_customer_move_type_name, "field 'tvFilterCustomerMoveTypeName'");
    target.tvFilterCustomerMoveTypeName = finder.castView(view, R.id.tv_filter_customer_move_type_name, "field 'tvFilterCustomerMoveTypeName'");
    view = finder.findRequiredView(source, R.id.rl_filter_customer_move_type_inner, "field 'rlFilterCustomerMoveTypeInner'");
    target.rlFilterCustomerMoveTypeInner = finder.castView(view, R.id.rl_filter_customer_move_type_inner, "field 'rlFilterCustomerMoveTypeInner'");
    view = finder.findRequiredView(source, R.id.rl_filter_customer_move_type, "field 'rlFilterCustomerMoveType'");
    target.rlFilterCustomerMoveType = finder.castView(view, R.id.rl_filter_customer_move_type, "field 'rlFilterCustomerMoveType'");
    view = finder.findRequiredView(source, R.id.rl_filter_inner, "field 'rlFilterInner'");
    target.rlFilterInner = finder.castView(view, R.id.rl_filter_inner, "field 'rlFilterInner'");
    view = finder.findRequiredView(source, R.id.scroll_view_filter, "field 'scrollViewFilter'");
    target.scrollViewFilter = finder.castView(view, R.id.scroll_view_filter, "field 'scrollViewFilter'");
    // The reset and confirm controls are bound as RelativeLayouts rather than buttons. Their click
    // behaviour comes entirely from the listeners the activity sets in setEvent.
    view = finder.findRequiredView(source, R.id.sift_reset_button, "field 'siftResetButton'");
    target.siftResetButton = finder.castView(view, R.id.sift_reset_button, "field 'siftResetButton'");
    view = finder.findRequiredView(source, R.id.sift_sure_button, "field 'siftSureButton'");
    target.siftSureButton = finder.castView(view, R.id.sift_sure_button, "field 'siftSureButton'");
  }

  /**
   * Clears exactly the 27 fields that bind assigned, so views from the released layout are no
   * longer reachable through the activity. Any activity code that reads these fields after unbind
   * gets null.
   */
  @Override
  public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.vCustomerFilter2 = null;
    target.vCustomerFilter3 = null;
    target.tvFilterCustomerCountry = null;
    target.tvFilterCustomerCountryName = null;
    target.rlFilterCustomerCountryInner = null;
    target.rlFilterCustomerCountry = null;
    target.vCustomerFilter5 = null;
    target.tvFilterCustomerRank = null;
    target.tvFilterCustomerRankName = null;
    target.rlFilterCustomerRankInner = null;
    target.rlFilterCustomerRank = null;
    target.vCustomerFilterZ1 = null;
    target.tvFilterCustomerSource = null;
    target.tvFilterCustomerSourceName = null;
    target.rlFilterCustomerSourceInner = null;
    target.rlFilterCustomerSource = null;
    target.vCustomerGroup6 = null;
    target.tvFilterCustomerMoveType = null;
    target.tvFilterCustomerMoveTypeName = null;
    target.rlFilterCustomerMoveTypeInner = null;
    target.rlFilterCustomerMoveType = null;
    target.rlFilterInner = null;
    target.scrollViewFilter = null;
    target.siftResetButton = null;
    target.siftSureButton = null;
  }
}
