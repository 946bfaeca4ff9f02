/*
 * Binds the views of a high-sea filter screen to fields of HighSeaFilterActivity using
 * ButterKnife, and clears them again on request. The constructor looks up each view under a root
 * view by resource id and writes it straight into the activity's fields. unbind releases those
 * references and works only once per binding. Fields are assigned in constructor order and cleared
 * in the same order in unbind, so a field added to one must also be added to the other.
 */
package com.drasavel.crm.abker.activity.highsea;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

/**
 * Implements ButterKnife's Unbinder so the activity can keep this object and later call unbind to
 * drop every bound view at once.
 */
public class HighSeaFilterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private HighSeaFilterActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs, or the lookups below fail.
   */
  public HighSeaFilterActivity_ViewBinding(HighSeaFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, which lets callers bind against a view other than the decor view as
   * long as it contains every id used below.
   */
  public HighSeaFilterActivity_ViewBinding(HighSeaFilterActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call finds the id under source and casts it to the given class;
    // if the view is missing, ButterKnife throws an error whose message includes the quoted field
    // description.
    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    // findRequiredView returns a plain View with no cast, so these fields only need to accept the
    // View type.
    target.vCustomerFilter2 = Utils.findRequiredView(source, R.id.v_customer_filter_2, "field 'vCustomerFilter2'");
    target.vCustomerFilter3 = Utils.findRequiredView(source, R.id.v_customer_filter_3, "field 'vCustomerFilter3'");
    target.tvFilterCustomerCountry = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_country, "field 'tvFilterCustomerCountry'", TextView.class);
    target.tvFilterCustomerCountryName = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_country_name, "field 'tvFilterCustomerCountryName'", TextView.class);
    target.rlFilterCustomerCountryInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_country_inner, "field 'rlFilterCustomerCountryInner'", RelativeLayout.class);
    target.rlFilterCustomerCountry = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_country, "field 'rlFilterCustomerCountry'", RelativeLayout.class);
    target.vCustomerFilter5 = Utils.findRequiredView(source, R.id.v_customer_filter_5, "field 'vCustomerFilter5'");
    target.tvFilterCustomerRank = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_rank, "field 'tvFilterCustomerRank'", TextView.class);
    target.tvFilterCustomerRankName = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_rank_name, "field 'tvFilterCustomerRankName'", TextView.class);
    target.rlFilterCustomerRankInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_rank_inner, "field 'rlFilterCustomerRankInner'", RelativeLayout.class);
    target.rlFilterCustomerRank = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_rank, "field 'rlFilterCustomerRank'", RelativeLayout.class);
    target.vCustomerFilterZ1 = Utils.findRequiredView(source, R.id.v_customer_filter_z1, "field 'vCustomerFilterZ1'");
    target.tvFilterCustomerSource = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_source, "field 'tvFilterCustomerSource'", TextView.class);
    target.tvFilterCustomerSourceName = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_source_name, "field 'tvFilterCustomerSourceName'", TextView.class);
    target.rlFilterCustomerSourceInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_source_inner, "field 'rlFilterCustomerSourceInner'", RelativeLayout.class);
    target.rlFilterCustomerSource = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_source, "field 'rlFilterCustomerSource'", RelativeLayout.class);
    target.vCustomerGroup6 = Utils.findRequiredView(source, R.id.v_customer_group_6, "field 'vCustomerGroup6'");
    target.tvFilterCustomerMoveType = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_move_type, "field 'tvFilterCustomerMoveType'", TextView.class);
    target.tvFilterCustomerMoveTypeName = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_move_type_name, "field 'tvFilterCustomerMoveTypeName'", TextView.class);
    target.rlFilterCustomerMoveTypeInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_move_type_inner, "field 'rlFilterCustomerMoveTypeInner'", RelativeLayout.class);
    target.rlFilterCustomerMoveType = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_move_type, "field 'rlFilterCustomerMoveType'", RelativeLayout.class);
    // The two RelativeLayout buttons below are only bound here; this class attaches no click
    // listeners to them.
    target.rlFilterInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_inner, "field 'rlFilterInner'", RelativeLayout.class);
    target.scrollViewFilter = Utils.findRequiredViewAsType(source, R.id.scroll_view_filter, "field 'scrollViewFilter'", ScrollView.class);
    target.siftResetButton = Utils.findRequiredViewAsType(source, R.id.sift_reset_button, "field 'siftResetButton'", RelativeLayout.class);
    target.siftSureButton = Utils.findRequiredViewAsType(source, R.id.sift_sure_button, "field 'siftSureButton'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local before nulling the field lets the method clear the activity's fields
    // while already marking this binding as spent.
    HighSeaFilterActivity target = this.target;
    // A second unbind call reaches this check with target already null and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the bound views; any code that reads
    // these fields after unbind gets null and must not assume they are still bound.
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
