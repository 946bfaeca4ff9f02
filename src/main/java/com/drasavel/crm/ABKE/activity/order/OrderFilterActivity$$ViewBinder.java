/*
 * Looks up each widget of the order filter screen by its resource id and stores it in the matching
 * field of an OrderFilterActivity, then clears those fields again on unbind. bind walks the ids in
 * layout order and reuses one local View for every lookup. Each id is first found with
 * findRequiredView and then, unless the field is a plain View, cast to the field's declared type
 * with castView. unbind sets the same 44 fields to null, so the activity stops holding its view
 * tree. Both methods must list the same fields, and every field they touch must stay non-private
 * in the activity, because they are written directly.
 */
package com.drasavel.crm.ABKE.activity.order;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.drasavel.crm.ABKE.R;

/**
 * The type bound lets one binder serve OrderFilterActivity and any subclass of it, with each field
 * write checked against the fields OrderFilterActivity declares.
 */
public class OrderFilterActivity$$ViewBinder<T extends OrderFilterActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // Scratch reference shared by all lookups; each find-then-store pair overwrites it, so it
    // never carries a view over from one field to the next.
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent, instead
    // of returning null. A layout missing any of these ids stops binding at that id, and the later
    // fields stay unset.
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    // castView casts to the type the assignment expects, here RelativeLayout from the field
    // declaration. A widget of another class under this id raises an error carrying the same field
    // text, rather than failing later at first use.
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.v_order_filter_3, "field 'vOrderFilter3'");
    // Fields declared as plain View need no cast, so the found view is stored as it is. The same
    // holds for vOrderAddTime6, vOrder10, vOrder11, vOrder12 and vOrder13 further down.
    target.vOrderFilter3 = view;
    // Adder row: the label, the name text that the activity refills from its filter model, and the
    // inner and outer layouts. The outer rlFilterOrderAdder is the one the activity attaches its
    // click listener to.
    view = finder.findRequiredView(source, R.id.tv_filter_order_adder, "field 'tvFilterOrderAdder'");
    target.tvFilterOrderAdder = finder.castView(view, R.id.tv_filter_order_adder, "field 'tvFilterOrderAdder'");
    view = finder.findRequiredView(source, R.id.tv_filter_order_adder_name, "field 'tvFilterOrderAdderName'");
    target.tvFilterOrderAdderName = finder.castView(view, R.id.tv_filter_order_adder_name, "field 'tvFilterOrderAdderName'");
    view = finder.findRequiredView(source, R.id.rl_filter_order_adder_inner, "field 'rlFilterOrderAdderInner'");
    target.rlFilterOrderAdderInner = finder.castView(view, R.id.rl_filter_order_adder_inner, "field 'rlFilterOrderAdderInner'");
    view = finder.findRequiredView(source, R.id.rl_filter_order_adder, "field 'rlFilterOrderAdder'");
    target.rlFilterOrderAdder = finder.castView(view, R.id.rl_filter_order_adder, "field 'rlFilterOrderAdder'");
    view = finder.findRequiredView(source, R.id.v_order_add_time_6, "field 'vOrderAddTime6'");
    target.vOrderAddTime6 = view;
    // Add-time row: a label, then a from text with its wrapper and a now text with its wrapper,
    // then the inner and outer layouts. The wrappers receive the activity's date-picker listeners,
    // and the texts show the chosen dates.
    view = finder.findRequiredView(source, R.id.tv_filter_order_add_time, "field 'tvFilterOrderAddTime'");
    target.tvFilterOrderAddTime = finder.castView(view, R.id.tv_filter_order_add_time, "field 'tvFilterOrderAddTime'");
    view = finder.findRequiredView(source, R.id.tv_filter_order_add_time_from, "field 'tvFilterOrderAddTimeFrom'");
    target.tvFilterOrderAddTimeFrom = finder.castView(view, R.id.tv_filter_order_add_time_from, "field 'tvFilterOrderAddTimeFrom'");
    view = finder.findRequiredView(source, R.id.rl_filter_order_add_time_from, "field 'rlFilterOrderAddTimeFrom'");
    target.rlFilterOrderAddTimeFrom = finder.castView(view, R.id.rl_filter_order_add_time_from, "field 'rlFilterOrderAddTimeFrom'");
    view = finder.findRequiredView(source, R.id.tv_filter_order_add_time_now, "field 'tvFilterOrderAddTimeNow'");
    target.tvFilterOrderAddTimeNow = finder.castView(view, R.id.tv_filter_order_add_time_now, "field 'tvFilterOrderAddTimeNow'");
    view = finder.findRequiredView(source, R.id.rl_filter_order_add_time_now, "field 'rlFilterOrderAddTimeNow'");
    target.rlFilterOrderAddTimeNow = finder.castView(view, R.id.rl_filter_order_add_time_now, "field 'rlFilterOrderAddTimeNow'");
    view = finder.findRequiredView(source, R.id.rl_filter_order_add_time_inner, "field 'rlFilterOrderAddTimeInner'");
    target.rlFilterOrderAddTimeInner = finder.castView(view, R.id.rl_filter_order_add_time_inner, "field 'rlFilterOrderAddTimeInner'");
    view = finder.findRequiredView(source, R.id.rl_filter_order_add_time, "field 'rlFilterOrderAddTime'");
    target.rlFilterOrderAddTime = finder.castView(view, R.id.rl_filter_order_add_time, "field 'rlFilterOrderAddTime'");
    view = finder.findRequiredView(source, R.id.v_order_10, "field 'vOrder10'");
    target.vOrder10 = view;
    // Cost range row: the two EditText fields hold the low and high amounts the user types. They
    // are cast to EditText because the activity attaches text watchers and hints to them.
    view = finder.findRequiredView(source, R.id.tv_filter_order_cost_scope, "field 'tvFilterOrderCostScope'");
    target.tvFilterOrderCostScope = finder.castView(view, R.id.tv_filter_order_cost_scope, "field 'tvFilterOrderCostScope'");
    view = finder.findRequiredView(source, R.id.et_filter_order_cost_scope_low, "field 'etFilterOrderCostScopeLow'");
    target.etFilterOrderCostScopeLow = finder.castView(view, R.id.et_filter_order_cost_scope_low, "field 'etFilterOrderCostScopeLow'");
    view = finder.findRequiredView(source, R.id.rl_filter_order_cost_scope_low, "field 'rlFilterOrderCostScopeLow'");
    target.rlFilterOrderCostScopeLow = finder.castView(view, R.id.rl_filter_order_cost_scope_low, "field 'rlFilterOrderCostScopeLow'");
    view = finder.findRequiredView(source, R.id.et_filter_order_cost_scope_high, "field 'etFilterOrderCostScopeHigh'");
    target.etFilterOrderCostScopeHigh = finder.castView(view, R.id.et_filter_order_cost_scope_high, "field 'etFilterOrderCostScopeHigh'");
    view = finder.findRequiredView(source, R.id.rl_filter_order_cost_scope_high, "field 'rlFilterOrderCostScopeHigh'");
    target.rlFilterOrderCostScopeHigh = finder.castView(view, R.id.rl_filter_order_cost_scope_high, "field 'rlFilterOrderCostScopeHigh'");
    view = finder.findRequiredView(source, R.id.rl_filter_order_cost_scope_inner, "field 'rlFilterOrderCostScopeInner'");
    target.rlFilterOrderCostScopeInner = finder.castView(view, R.id.rl_filter_order_cost_scope_inner, "field 'rlFilterOrderCostScopeInner'");
    view = finder.findRequiredView(source, R.id.rl_filter_order_cost_scope, "field 'rlFilterOrderCostScope'");
    target.rlFilterOrderCostScope = finder.castView(view, R.id.rl_filter_order_cost_scope, "field 'rlFilterOrderCostScope'");
    view = finder.findRequiredView(source, R.id.v_order_11, "field 'vOrder11'");
    target.vOrder11 = view;
    // This range row mirrors the cost row field for field, with its own low and high EditText
    // pair.
    view = finder.findRequiredView(source, R.id.tv_filter_order_kont_scope, "field 'tvFilterOrderKontScope'");
    target.tvFilterOrderKontScope = finder.castView(view, R.id.tv_filter_order_kont_scope, "field 'tvFilterOrderKontScope'");
    view = finder.findRequiredView(source, R.id.et_filter_order_kont_scope_low, "field 'etFilterOrderKontScopeLow'");
    target.etFilterOrderKontScopeLow = finder.castView(view, R.id.et_filter_order_kont_scope_low, "field 'etFilterOrderKontScopeLow'");
    view = finder.findRequiredView(source, R.id.rl_filter_order_kont_scope_low, "field 'rlFilterOrderKontScopeLow'");
    target.rlFilterOrderKontScopeLow = finder.castView(view, R.id.rl_filter_order_kont_scope_low, "field 'rlFilterOrderKontScopeLow'");
    view = finder.findRequiredView(source, R.id.et_filter_order_kont_scope_high, "field 'etFilterOrderKontScopeHigh'");
    target.etFilterOrderKontScopeHigh = finder.castView(view, R.id.et_filter_order_kont_scope_high, "field 'etFilterOrderKontScopeHigh'");
    view = finder.findRequiredView(source, R.id.rl_filter_order_kont_scope_high, "field 'rlFilterOrderKontScopeHigh'");
    target.rlFilterOrderKontScopeHigh = finder.castView(view, R.id.rl_filter_order_kont_scope_high, "field 'rlFilterOrderKontScopeHigh'");
    view = finder.findRequiredView(source, R.id.rl_filter_order_kont_scope_inner, "field 'rlFilterOrderKontScopeInner'");
    target.rlFilterOrderKontScopeInner = finder.castView(view, R.id.rl_filter_order_kont_scope_inner, "field 'rlFilterOrderKontScopeInner'");
    view = finder.findRequiredView(source, R.id.rl_filter_order_kont_scope, "field 'rlFilterOrderKontScope'");
    target.rlFilterOrderKontScope = finder.castView(view, R.id.rl_filter_order_kont_scope, "field 'rlFilterOrderKontScope'");
    view = finder.findRequiredView(source, R.id.v_order_12, "field 'vOrder12'");
    target.vOrder12 = view;
    // This time row mirrors the add-time row: from and now texts, plus the wrappers that the
    // activity binds to date pickers.
    view = finder.findRequiredView(source, R.id.tv_filter_order_kont_time, "field 'tvFilterOrderKontTime'");
    target.tvFilterOrderKontTime = finder.castView(view, R.id.tv_filter_order_kont_time, "field 'tvFilterOrderKontTime'");
    view = finder.findRequiredView(source, R.id.tv_filter_order_kont_time_from, "field 'tvFilterOrderKontTimeFrom'");
    target.tvFilterOrderKontTimeFrom = finder.castView(view, R.id.tv_filter_order_kont_time_from, "field 'tvFilterOrderKontTimeFrom'");
    view = finder.findRequiredView(source, R.id.rl_filter_order_kont_time_from, "field 'rlFilterOrderKontTimeFrom'");
    target.rlFilterOrderKontTimeFrom = finder.castView(view, R.id.rl_filter_order_kont_time_from, "field 'rlFilterOrderKontTimeFrom'");
    view = finder.findRequiredView(source, R.id.tv_filter_order_kont_time_now, "field 'tvFilterOrderKontTimeNow'");
    target.tvFilterOrderKontTimeNow = finder.castView(view, R.id.tv_filter_order_kont_time_now, "field 'tvFilterOrderKontTimeNow'");
    view = finder.findRequiredView(source, R.id.rl_filter_order_kont_time_now, "field 'rlFilterOrderKontTimeNow'");
    target.rlFilterOrderKontTimeNow = finder.castView(view, R.id.rl_filter_order_kont_time_now, "field 'rlFilterOrderKontTimeNow'");
    view = finder.findRequiredView(source, R.id.rl_filter_order_kont_time_inner, "field 'rlFilterOrderKontTimeInner'");
    target.rlFilterOrderKontTimeInner = finder.castView(view, R.id.rl_filter_order_kont_time_inner, "field 'rlFilterOrderKontTimeInner'");
    view = finder.findRequiredView(source, R.id.rl_filter_order_kont_time, "field 'rlFilterOrderKontTime'");
    target.rlFilterOrderKontTime = finder.castView(view, R.id.rl_filter_order_kont_time, "field 'rlFilterOrderKontTime'");
    view = finder.findRequiredView(source, R.id.v_order_13, "field 'vOrder13'");
    target.vOrder13 = view;
    // Binds the inner container and the ScrollView around the form; the activity sets no listener
    // on either of them.
    view = finder.findRequiredView(source, R.id.rl_filter_inner, "field 'rlFilterInner'");
    target.rlFilterInner = finder.castView(view, R.id.rl_filter_inner, "field 'rlFilterInner'");
    view = finder.findRequiredView(source, R.id.scroll_view_filter, "field 'scrollViewFilter'");
    target.scrollViewFilter = finder.castView(view, R.id.scroll_view_filter, "field 'scrollViewFilter'");
    // The reset and confirm controls are RelativeLayouts, not Button widgets, so castView checks
    // for RelativeLayout here.
    view = finder.findRequiredView(source, R.id.sift_reset_button, "field 'siftResetButton'");
    target.siftResetButton = finder.castView(view, R.id.sift_reset_button, "field 'siftResetButton'");
    view = finder.findRequiredView(source, R.id.sift_sure_button, "field 'siftSureButton'");
    target.siftSureButton = finder.castView(view, R.id.sift_sure_button, "field 'siftSureButton'");
  }

  @Override
  public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.vOrderFilter3 = null;
    target.tvFilterOrderAdder = null;
    target.tvFilterOrderAdderName = null;
    target.rlFilterOrderAdderInner = null;
    target.rlFilterOrderAdder = null;
    target.vOrderAddTime6 = null;
    target.tvFilterOrderAddTime = null;
    target.tvFilterOrderAddTimeFrom = null;
    target.rlFilterOrderAddTimeFrom = null;
    target.tvFilterOrderAddTimeNow = null;
    target.rlFilterOrderAddTimeNow = null;
    target.rlFilterOrderAddTimeInner = null;
    target.rlFilterOrderAddTime = null;
    target.vOrder10 = null;
    target.tvFilterOrderCostScope = null;
    target.etFilterOrderCostScopeLow = null;
    target.rlFilterOrderCostScopeLow = null;
    target.etFilterOrderCostScopeHigh = null;
    target.rlFilterOrderCostScopeHigh = null;
    target.rlFilterOrderCostScopeInner = null;
    target.rlFilterOrderCostScope = null;
    target.vOrder11 = null;
    target.tvFilterOrderKontScope = null;
    target.etFilterOrderKontScopeLow = null;
    target.rlFilterOrderKontScopeLow = null;
    target.etFilterOrderKontScopeHigh = null;
    target.rlFilterOrderKontScopeHigh = null;
    target.rlFilterOrderKontScopeInner = null;
    target.rlFilterOrderKontScope = null;
    target.vOrder12 = null;
    target.tvFilterOrderKontTime = null;
    target.tvFilterOrderKontTimeFrom = null;
    target.rlFilterOrderKontTimeFrom = null;
    target.tvFilterOrderKontTimeNow = null;
    target.rlFilterOrderKontTimeNow = null;
    target.rlFilterOrderKontTimeInner = null;
    target.rlFilterOrderKontTime = null;
    target.vOrder13 = null;
    target.rlFilterInner = null;
    target.scrollViewFilter = null;
    target.siftResetButton = null;
    target.siftSureButton = null;
  }
}
