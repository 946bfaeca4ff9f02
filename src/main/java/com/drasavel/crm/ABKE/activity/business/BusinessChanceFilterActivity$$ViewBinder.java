/*
 * Connects each view-holding field of BusinessChanceFilterActivity to the view with the matching
 * id, and later lets go of them. bind walks the fields in layout order, top bar first, then the
 * filter rows, then the container and footer. For each field it asks the Finder for the view with
 * that id inside source, casts it to the field's declared type unless the field is a plain View,
 * and stores it on target. unbind sets the same 62 fields back to null in the same order. The two
 * methods must stay in step, so a field added to one needs a matching entry in the other.
 */
package com.drasavel.crm.ABKE.activity.business;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * T lets this binder fill the filter activity or any subclass of it. The binder writes straight
 * into the activity's fields, so those fields cannot be private and must stay visible to this
 * package; making one private breaks this class.
 */
public class BusinessChanceFilterActivity$$ViewBinder<T extends BusinessChanceFilterActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is only passed on to the Finder as the object searched for views, and target is only
     * written to. Every lookup is required. The first id missing from the inflated layout stops
     * binding with an error that quotes the field's description string, and every field after that
     * one stays unset.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; it only carries the found view from
        // findRequiredView to the cast or assignment on the following line.
        View view;
        // The quoted "field '...'" argument is only text for the error message and plays no part
        // in finding the view. Renaming a field without updating this string changes the message,
        // not the lookup.
        view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
        // castView takes its target type from the field being assigned, here RelativeLayout. If
        // the layout element with this id is of another type, binding fails here with the field's
        // name in the message. Changing a field's type in the activity therefore changes what the
        // layout must hold.
        target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
        view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
        target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
        // Fields declared as plain View take the found view as it is, with no cast, so any kind of
        // layout element with this id is accepted for them.
        view = finder.findRequiredView(source, R.id.v_business_chance_filter_2, "field 'vBusinessChanceFilter2'");
        target.vBusinessChanceFilter2 = view;
        view = finder.findRequiredView(source, R.id.v_business_chance_filter_3, "field 'vBusinessChanceFilter3'");
        target.vBusinessChanceFilter3 = view;
        // Belong row: a label, the TextView that shows the chosen name, and two nested
        // RelativeLayouts. The activity puts its click listener on the outer one,
        // rlFilterBusinessChanceBelong, so a tap anywhere in the row opens the belong dialog.
        view = finder.findRequiredView(source, R.id.tv_filter_business_chance_belong, "field 'tvFilterBusinessChanceBelong'");
        target.tvFilterBusinessChanceBelong = finder.castView(view, R.id.tv_filter_business_chance_belong, "field 'tvFilterBusinessChanceBelong'");
        view = finder.findRequiredView(source, R.id.tv_filter_business_chance_belong_name, "field 'tvFilterBusinessChanceBelongName'");
        target.tvFilterBusinessChanceBelongName = finder.castView(view, R.id.tv_filter_business_chance_belong_name, "field 'tvFilterBusinessChanceBelongName'");
        view = finder.findRequiredView(source, R.id.rl_filter_business_chance_belong_inner, "field 'rlFilterBusinessChanceBelongInner'");
        target.rlFilterBusinessChanceBelongInner = finder.castView(view, R.id.rl_filter_business_chance_belong_inner, "field 'rlFilterBusinessChanceBelongInner'");
        view = finder.findRequiredView(source, R.id.rl_filter_business_chance_belong, "field 'rlFilterBusinessChanceBelong'");
        target.rlFilterBusinessChanceBelong = finder.castView(view, R.id.rl_filter_business_chance_belong, "field 'rlFilterBusinessChanceBelong'");
        view = finder.findRequiredView(source, R.id.v_business_chance_filter_5, "field 'vBusinessChanceFilter5'");
        target.vBusinessChanceFilter5 = view;
        // Source row, built the same way as the belong row: label, chosen-name text, inner and
        // outer RelativeLayout. The outer one receives the click listener that opens the source
        // dialog.
        view = finder.findRequiredView(source, R.id.tv_filter_business_chance_source, "field 'tvFilterBusinessChanceSource'");
        target.tvFilterBusinessChanceSource = finder.castView(view, R.id.tv_filter_business_chance_source, "field 'tvFilterBusinessChanceSource'");
        view = finder.findRequiredView(source, R.id.tv_filter_business_chance_source_name, "field 'tvFilterBusinessChanceSourceName'");
        target.tvFilterBusinessChanceSourceName = finder.castView(view, R.id.tv_filter_business_chance_source_name, "field 'tvFilterBusinessChanceSourceName'");
        view = finder.findRequiredView(source, R.id.rl_filter_business_chance_source_inner, "field 'rlFilterBusinessChanceSourceInner'");
        target.rlFilterBusinessChanceSourceInner = finder.castView(view, R.id.rl_filter_business_chance_source_inner, "field 'rlFilterBusinessChanceSourceInner'");
        view = finder.findRequiredView(source, R.id.rl_filter_business_chance_source, "field 'rlFilterBusinessChanceSource'");
        target.rlFilterBusinessChanceSource = finder.castView(view, R.id.rl_filter_business_chance_source, "field 'rlFilterBusinessChanceSource'");
        view = finder.findRequiredView(source, R.id.v_filter_business_chance_sourcev_bellow, "field 'vFilterBusinessChanceSourcevBellow'");
        target.vFilterBusinessChanceSourcevBellow = view;
        // Deal-probability row with the same four views. The name TextView is what refreshViewWith
        // in the activity fills from the model's deal description.
        view = finder.findRequiredView(source, R.id.tv_filter_business_chance_transaction_probability, "field 'tvFilterBusinessChanceTransactionProbability'");
        target.tvFilterBusinessChanceTransactionProbability = finder.castView(view, R.id.tv_filter_business_chance_transaction_probability, "field 'tvFilterBusinessChanceTransactionProbability'");
        view = finder.findRequiredView(source, R.id.tv_filter_business_chance_transaction_probability_name, "field 'tvFilterBusinessChanceTransactionProbabilityName'");
        target.tvFilterBusinessChanceTransactionProbabilityName = finder.castView(view, R.id.tv_filter_business_chance_transaction_probability_name, "field 'tvFilterBusinessChanceTransactionProbabilityName'");
        view = finder.findRequiredView(source, R.id.rl_filter_business_chance_transaction_probability_inner, "field 'rlFilterBusinessChanceTransactionProbabilityInner'");
        target.rlFilterBusinessChanceTransactionProbabilityInner = finder.castView(view, R.id.rl_filter_business_chance_transaction_probability_inner, "field 'rlFilterBusinessChanceTransactionProbabilityInner'");
        view = finder.findRequiredView(source, R.id.rl_filter_business_chance_transaction_probability, "field 'rlFilterBusinessChanceTransactionProbability'");
        target.rlFilterBusinessChanceTransactionProbability = finder.castView(view, R.id.rl_filter_business_chance_transaction_probability, "field 'rlFilterBusinessChanceTransactionProbability'");
        view = finder.findRequiredView(source, R.id.v_business_chance_rank_6, "field 'vBusinessChanceRank6'");
        target.vBusinessChanceRank6 = view;
        // Amount range row. Unlike the other rows, it holds two EditTexts, low and high, each
        // wrapped in its own RelativeLayout. The activity attaches text watchers to the EditTexts
        // instead of a click listener to the row.
        view = finder.findRequiredView(source, R.id.tv_filter_business_chance_transaction_sum_scope, "field 'tvFilterBusinessChanceTransactionSumScope'");
        target.tvFilterBusinessChanceTransactionSumScope = finder.castView(view, R.id.tv_filter_business_chance_transaction_sum_scope, "field 'tvFilterBusinessChanceTransactionSumScope'");
        // castView yields EditText here to match the field. The activity relies on that type for
        // setHint and addTextChangedListener, so the layout element with this id must be an
        // EditText or a subclass of it.
        view = finder.findRequiredView(source, R.id.et_filter_business_chance_transaction_sum_scope_low, "field 'etFilterBusinessChanceTransactionSumScopeLow'");
        target.etFilterBusinessChanceTransactionSumScopeLow = finder.castView(view, R.id.et_filter_business_chance_transaction_sum_scope_low, "field 'etFilterBusinessChanceTransactionSumScopeLow'");
        view = finder.findRequiredView(source, R.id.rl_filter_business_chance_transaction_sum_scope_low, "field 'rlFilterBusinessChanceTransactionSumScopeLow'");
        target.rlFilterBusinessChanceTransactionSumScopeLow = finder.castView(view, R.id.rl_filter_business_chance_transaction_sum_scope_low, "field 'rlFilterBusinessChanceTransactionSumScopeLow'");
        view = finder.findRequiredView(source, R.id.et_filter_business_chance_transaction_sum_scope_high, "field 'etFilterBusinessChanceTransactionSumScopeHigh'");
        target.etFilterBusinessChanceTransactionSumScopeHigh = finder.castView(view, R.id.et_filter_business_chance_transaction_sum_scope_high, "field 'etFilterBusinessChanceTransactionSumScopeHigh'");
        view = finder.findRequiredView(source, R.id.rl_filter_business_chance_transaction_sum_scope_high, "field 'rlFilterBusinessChanceTransactionSumScopeHigh'");
        target.rlFilterBusinessChanceTransactionSumScopeHigh = finder.castView(view, R.id.rl_filter_business_chance_transaction_sum_scope_high, "field 'rlFilterBusinessChanceTransactionSumScopeHigh'");
        view = finder.findRequiredView(source, R.id.rl_filter_business_chance_transaction_sum_scope_inner, "field 'rlFilterBusinessChanceTransactionSumScopeInner'");
        target.rlFilterBusinessChanceTransactionSumScopeInner = finder.castView(view, R.id.rl_filter_business_chance_transaction_sum_scope_inner, "field 'rlFilterBusinessChanceTransactionSumScopeInner'");
        view = finder.findRequiredView(source, R.id.rl_filter_business_chance_transaction_sum_scope, "field 'rlFilterBusinessChanceTransactionSumScope'");
        target.rlFilterBusinessChanceTransactionSumScope = finder.castView(view, R.id.rl_filter_business_chance_transaction_sum_scope, "field 'rlFilterBusinessChanceTransactionSumScope'");
        view = finder.findRequiredView(source, R.id.v_filter_business_chance_transaction_sum_scope_belloew, "field 'vFilterBusinessChanceTransactionSumScopeBelloew'");
        target.vFilterBusinessChanceTransactionSumScopeBelloew = view;
        // Transaction time row. Its from and end TextViews each sit in their own RelativeLayout.
        // The activity's listeners go on those two inner layouts,
        // rlFilterBusinessChanceTransactionTimeFrom and rlFilterBusinessChanceTransactionTimeNow,
        // not on the outer row, so each half opens its own date picker.
        view = finder.findRequiredView(source, R.id.tv_filter_business_chance_transaction_time, "field 'tvFilterBusinessChanceTransactionTime'");
        target.tvFilterBusinessChanceTransactionTime = finder.castView(view, R.id.tv_filter_business_chance_transaction_time, "field 'tvFilterBusinessChanceTransactionTime'");
        view = finder.findRequiredView(source, R.id.tv_filter_business_chance_transaction_time_from, "field 'tvFilterBusinessChanceTransactionTimeFrom'");
        target.tvFilterBusinessChanceTransactionTimeFrom = finder.castView(view, R.id.tv_filter_business_chance_transaction_time_from, "field 'tvFilterBusinessChanceTransactionTimeFrom'");
        view = finder.findRequiredView(source, R.id.rl_filter_business_chance_transaction_time_from, "field 'rlFilterBusinessChanceTransactionTimeFrom'");
        target.rlFilterBusinessChanceTransactionTimeFrom = finder.castView(view, R.id.rl_filter_business_chance_transaction_time_from, "field 'rlFilterBusinessChanceTransactionTimeFrom'");
        view = finder.findRequiredView(source, R.id.tv_filter_business_chance_transaction_time_now, "field 'tvFilterBusinessChanceTransactionTimeNow'");
        target.tvFilterBusinessChanceTransactionTimeNow = finder.castView(view, R.id.tv_filter_business_chance_transaction_time_now, "field 'tvFilterBusinessChanceTransactionTimeNow'");
        view = finder.findRequiredView(source, R.id.rl_filter_business_chance_transaction_time_now, "field 'rlFilterBusinessChanceTransactionTimeNow'");
        target.rlFilterBusinessChanceTransactionTimeNow = finder.castView(view, R.id.rl_filter_business_chance_transaction_time_now, "field 'rlFilterBusinessChanceTransactionTimeNow'");
        view = finder.findRequiredView(source, R.id.rl_filter_business_chance_transaction_time_inner, "field 'rlFilterBusinessChanceTransactionTimeInner'");
        target.rlFilterBusinessChanceTransactionTimeInner = finder.castView(view, R.id.rl_filter_business_chance_transaction_time_inner, "field 'rlFilterBusinessChanceTransactionTimeInner'");
        view = finder.findRequiredView(source, R.id.rl_filter_business_chance_transaction_time, "field 'rlFilterBusinessChanceTransactionTime'");
        target.rlFilterBusinessChanceTransactionTime = finder.castView(view, R.id.rl_filter_business_chance_transaction_time, "field 'rlFilterBusinessChanceTransactionTime'");
        view = finder.findRequiredView(source, R.id.v_business_chance_offer_6, "field 'vBusinessChanceOffer6'");
        target.vBusinessChanceOffer6 = view;
        // Offer row. Its outer RelativeLayout opens the two-option offer dialog, and its name
        // TextView shows the picked option's name.
        view = finder.findRequiredView(source, R.id.tv_filter_business_chance_offer, "field 'tvFilterBusinessChanceOffer'");
        target.tvFilterBusinessChanceOffer = finder.castView(view, R.id.tv_filter_business_chance_offer, "field 'tvFilterBusinessChanceOffer'");
        view = finder.findRequiredView(source, R.id.tv_filter_business_chance_offer_name, "field 'tvFilterBusinessChanceOfferName'");
        target.tvFilterBusinessChanceOfferName = finder.castView(view, R.id.tv_filter_business_chance_offer_name, "field 'tvFilterBusinessChanceOfferName'");
        view = finder.findRequiredView(source, R.id.rl_filter_business_chance_offer_inner, "field 'rlFilterBusinessChanceOfferInner'");
        target.rlFilterBusinessChanceOfferInner = finder.castView(view, R.id.rl_filter_business_chance_offer_inner, "field 'rlFilterBusinessChanceOfferInner'");
        view = finder.findRequiredView(source, R.id.rl_filter_business_chance_offer, "field 'rlFilterBusinessChanceOffer'");
        target.rlFilterBusinessChanceOffer = finder.castView(view, R.id.rl_filter_business_chance_offer, "field 'rlFilterBusinessChanceOffer'");
        view = finder.findRequiredView(source, R.id.v_business_chance_sample_6, "field 'vBusinessChanceSample6'");
        target.vBusinessChanceSample6 = view;
        // Sample row. Same structure and same role as the offer row, with its own layout ids.
        view = finder.findRequiredView(source, R.id.tv_filter_business_chance_sample, "field 'tvFilterBusinessChanceSample'");
        target.tvFilterBusinessChanceSample = finder.castView(view, R.id.tv_filter_business_chance_sample, "field 'tvFilterBusinessChanceSample'");
        view = finder.findRequiredView(source, R.id.tv_filter_business_chance_sample_name, "field 'tvFilterBusinessChanceSampleName'");
        target.tvFilterBusinessChanceSampleName = finder.castView(view, R.id.tv_filter_business_chance_sample_name, "field 'tvFilterBusinessChanceSampleName'");
        view = finder.findRequiredView(source, R.id.rl_filter_business_chance_sample_inner, "field 'rlFilterBusinessChanceSampleInner'");
        target.rlFilterBusinessChanceSampleInner = finder.castView(view, R.id.rl_filter_business_chance_sample_inner, "field 'rlFilterBusinessChanceSampleInner'");
        view = finder.findRequiredView(source, R.id.rl_filter_business_chance_sample, "field 'rlFilterBusinessChanceSample'");
        target.rlFilterBusinessChanceSample = finder.castView(view, R.id.rl_filter_business_chance_sample, "field 'rlFilterBusinessChanceSample'");
        view = finder.findRequiredView(source, R.id.v_business_chance_order_6, "field 'vBusinessChanceOrder6'");
        target.vBusinessChanceOrder6 = view;
        // Order row. Same structure as the offer and sample rows; the activity reuses one dialog
        // pattern for all three.
        view = finder.findRequiredView(source, R.id.tv_filter_business_chance_order, "field 'tvFilterBusinessChanceOrder'");
        target.tvFilterBusinessChanceOrder = finder.castView(view, R.id.tv_filter_business_chance_order, "field 'tvFilterBusinessChanceOrder'");
        view = finder.findRequiredView(source, R.id.tv_filter_business_chance_order_name, "field 'tvFilterBusinessChanceOrderName'");
        target.tvFilterBusinessChanceOrderName = finder.castView(view, R.id.tv_filter_business_chance_order_name, "field 'tvFilterBusinessChanceOrderName'");
        view = finder.findRequiredView(source, R.id.rl_filter_business_chance_order_inner, "field 'rlFilterBusinessChanceOrderInner'");
        target.rlFilterBusinessChanceOrderInner = finder.castView(view, R.id.rl_filter_business_chance_order_inner, "field 'rlFilterBusinessChanceOrderInner'");
        view = finder.findRequiredView(source, R.id.rl_filter_business_chance_order, "field 'rlFilterBusinessChanceOrder'");
        target.rlFilterBusinessChanceOrder = finder.castView(view, R.id.rl_filter_business_chance_order, "field 'rlFilterBusinessChanceOrder'");
        view = finder.findRequiredView(source, R.id.v_business_chance_add_time_6, "field 'vBusinessChanceAddTime6'");
        target.vBusinessChanceAddTime6 = view;
        // Add-time row, laid out like the transaction time row. Its from and end RelativeLayouts
        // each open a separate date picker that writes the registration date range.
        view = finder.findRequiredView(source, R.id.tv_filter_business_chance_add_time, "field 'tvFilterBusinessChanceAddTime'");
        target.tvFilterBusinessChanceAddTime = finder.castView(view, R.id.tv_filter_business_chance_add_time, "field 'tvFilterBusinessChanceAddTime'");
        view = finder.findRequiredView(source, R.id.tv_filter_business_chance_add_time_from, "field 'tvFilterBusinessChanceAddTimeFrom'");
        target.tvFilterBusinessChanceAddTimeFrom = finder.castView(view, R.id.tv_filter_business_chance_add_time_from, "field 'tvFilterBusinessChanceAddTimeFrom'");
        view = finder.findRequiredView(source, R.id.rl_filter_business_chance_add_time_from, "field 'rlFilterBusinessChanceAddTimeFrom'");
        target.rlFilterBusinessChanceAddTimeFrom = finder.castView(view, R.id.rl_filter_business_chance_add_time_from, "field 'rlFilterBusinessChanceAddTimeFrom'");
        view = finder.findRequiredView(source, R.id.tv_filter_business_chance_add_time_now, "field 'tvFilterBusinessChanceAddTimeNow'");
        target.tvFilterBusinessChanceAddTimeNow = finder.castView(view, R.id.tv_filter_business_chance_add_time_now, "field 'tvFilterBusinessChanceAddTimeNow'");
        view = finder.findRequiredView(source, R.id.rl_filter_business_chance_add_time_now, "field 'rlFilterBusinessChanceAddTimeNow'");
        target.rlFilterBusinessChanceAddTimeNow = finder.castView(view, R.id.rl_filter_business_chance_add_time_now, "field 'rlFilterBusinessChanceAddTimeNow'");
        view = finder.findRequiredView(source, R.id.rl_filter_business_chance_add_time_inner, "field 'rlFilterBusinessChanceAddTimeInner'");
        target.rlFilterBusinessChanceAddTimeInner = finder.castView(view, R.id.rl_filter_business_chance_add_time_inner, "field 'rlFilterBusinessChanceAddTimeInner'");
        view = finder.findRequiredView(source, R.id.rl_filter_business_chance_add_time, "field 'rlFilterBusinessChanceAddTime'");
        target.rlFilterBusinessChanceAddTime = finder.castView(view, R.id.rl_filter_business_chance_add_time, "field 'rlFilterBusinessChanceAddTime'");
        view = finder.findRequiredView(source, R.id.v_business_chance_10, "field 'vBusinessChance10'");
        target.vBusinessChance10 = view;
        // Container views, followed by the two footer controls. The reset and confirm buttons are
        // RelativeLayouts used as clickable areas, which is why they are cast to RelativeLayout
        // rather than to Button.
        view = finder.findRequiredView(source, R.id.rl_filter_inner, "field 'rlFilterInner'");
        target.rlFilterInner = finder.castView(view, R.id.rl_filter_inner, "field 'rlFilterInner'");
        view = finder.findRequiredView(source, R.id.scroll_view_filter, "field 'scrollViewFilter'");
        target.scrollViewFilter = finder.castView(view, R.id.scroll_view_filter, "field 'scrollViewFilter'");
        view = finder.findRequiredView(source, R.id.sift_reset_button, "field 'siftResetButton'");
        target.siftResetButton = finder.castView(view, R.id.sift_reset_button, "field 'siftResetButton'");
        view = finder.findRequiredView(source, R.id.sift_sure_button, "field 'siftSureButton'");
        target.siftSureButton = finder.castView(view, R.id.sift_sure_button, "field 'siftSureButton'");
    }

    /**
     * Clears every field that bind set, so the activity stops holding views from its layout. Only
     * the fields are touched: the views and any listeners on them are left as they are. Code that
     * reads these fields after unbind gets null.
     */
    @Override public void unbind(T target) {
        target.commonPageBackButton = null;
        target.navTitleTextview = null;
        target.vBusinessChanceFilter2 = null;
        target.vBusinessChanceFilter3 = null;
        target.tvFilterBusinessChanceBelong = null;
        target.tvFilterBusinessChanceBelongName = null;
        target.rlFilterBusinessChanceBelongInner = null;
        target.rlFilterBusinessChanceBelong = null;
        target.vBusinessChanceFilter5 = null;
        target.tvFilterBusinessChanceSource = null;
        target.tvFilterBusinessChanceSourceName = null;
        target.rlFilterBusinessChanceSourceInner = null;
        target.rlFilterBusinessChanceSource = null;
        target.vFilterBusinessChanceSourcevBellow = null;
        target.tvFilterBusinessChanceTransactionProbability = null;
        target.tvFilterBusinessChanceTransactionProbabilityName = null;
        target.rlFilterBusinessChanceTransactionProbabilityInner = null;
        target.rlFilterBusinessChanceTransactionProbability = null;
        target.vBusinessChanceRank6 = null;
        target.tvFilterBusinessChanceTransactionSumScope = null;
        target.etFilterBusinessChanceTransactionSumScopeLow = null;
        target.rlFilterBusinessChanceTransactionSumScopeLow = null;
        target.etFilterBusinessChanceTransactionSumScopeHigh = null;
        target.rlFilterBusinessChanceTransactionSumScopeHigh = null;
        target.rlFilterBusinessChanceTransactionSumScopeInner = null;
        target.rlFilterBusinessChanceTransactionSumScope = null;
        target.vFilterBusinessChanceTransactionSumScopeBelloew = null;
        target.tvFilterBusinessChanceTransactionTime = null;
        target.tvFilterBusinessChanceTransactionTimeFrom = null;
        target.rlFilterBusinessChanceTransactionTimeFrom = null;
        target.tvFilterBusinessChanceTransactionTimeNow = null;
        target.rlFilterBusinessChanceTransactionTimeNow = null;
        target.rlFilterBusinessChanceTransactionTimeInner = null;
        target.rlFilterBusinessChanceTransactionTime = null;
        target.vBusinessChanceOffer6 = null;
        target.tvFilterBusinessChanceOffer = null;
        target.tvFilterBusinessChanceOfferName = null;
        target.rlFilterBusinessChanceOfferInner = null;
        target.rlFilterBusinessChanceOffer = null;
        target.vBusinessChanceSample6 = null;
        target.tvFilterBusinessChanceSample = null;
        target.tvFilterBusinessChanceSampleName = null;
        target.rlFilterBusinessChanceSampleInner = null;
        target.rlFilterBusinessChanceSample = null;
        target.vBusinessChanceOrder6 = null;
        target.tvFilterBusinessChanceOrder = null;
        target.tvFilterBusinessChanceOrderName = null;
        target.rlFilterBusinessChanceOrderInner = null;
        target.rlFilterBusinessChanceOrder = null;
        target.vBusinessChanceAddTime6 = null;
        target.tvFilterBusinessChanceAddTime = null;
        target.tvFilterBusinessChanceAddTimeFrom = null;
        target.rlFilterBusinessChanceAddTimeFrom = null;
        target.tvFilterBusinessChanceAddTimeNow = null;
        target.rlFilterBusinessChanceAddTimeNow = null;
        target.rlFilterBusinessChanceAddTimeInner = null;
        target.rlFilterBusinessChanceAddTime = null;
        target.vBusinessChance10 = null;
        target.rlFilterInner = null;
        target.scrollViewFilter = null;
        target.siftResetButton = null;
        target.siftSureButton = null;
    }
}
