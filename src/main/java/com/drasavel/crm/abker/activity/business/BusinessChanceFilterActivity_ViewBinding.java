/*
 * Looks up every view the business-chance filter screen needs, by resource id, and stores each one
 * in a field of the given activity, then clears those same fields again on request. Either
 * constructor walks one fixed sequence of required lookups against a root view; the other binds
 * against the window's decor view. The activity's fields are the only shared state: the
 * constructor writes them and unbind nulls them. The instance must be built once and unbound at
 * most once, since a second unbind throws.
 */
package com.drasavel.crm.abker.activity.business;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

/**
 * Implements Butter Knife's Unbinder, so the activity can keep this object and later call unbind
 * to drop every reference assigned here.
 */
public class BusinessChanceFilterActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields were filled in; set to null by unbind, which is how a repeated unbind
     * is detected.
     */
    private BusinessChanceFilterActivity target;

    /**
     * Convenience form for an activity whose content view is already set: it binds against the
     * whole window hierarchy rather than a specific subtree.
     */
    public BusinessChanceFilterActivity_ViewBinding(BusinessChanceFilterActivity target) {
        // getWindow().getDecorView() is the root holding the content view, so every id below is
        // searched across the full screen; calling this before the layout is inflated makes the
        // first required lookup fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Performs the binding against any root view, assigning the activity's fields one at a time in
     * the order written, with no listeners attached.
     */
    public BusinessChanceFilterActivity_ViewBinding(BusinessChanceFilterActivity target, View source) {
        // Kept before any lookup, so unbind has a target even though the lookups below may still
        // throw.
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // given class. The quoted field text only labels that error message. Fields assigned
        // before a failing lookup stay set on the activity.
        target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
        target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
        // findRequiredView returns a plain View with no cast, so this field and the other
        // v-prefixed fields accept any view type the layout uses for these ids.
        target.vBusinessChanceFilter2 = Utils.findRequiredView(source, R.id.v_business_chance_filter_2, "field 'vBusinessChanceFilter2'");
        target.vBusinessChanceFilter3 = Utils.findRequiredView(source, R.id.v_business_chance_filter_3, "field 'vBusinessChanceFilter3'");
        // Each of the next several rows is bound the same way: two TextViews, then an inner
        // RelativeLayout, then the RelativeLayout enclosing it.
        target.tvFilterBusinessChanceBelong = Utils.findRequiredViewAsType(source, R.id.tv_filter_business_chance_belong, "field 'tvFilterBusinessChanceBelong'", TextView.class);
        target.tvFilterBusinessChanceBelongName = Utils.findRequiredViewAsType(source, R.id.tv_filter_business_chance_belong_name, "field 'tvFilterBusinessChanceBelongName'", TextView.class);
        target.rlFilterBusinessChanceBelongInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_business_chance_belong_inner, "field 'rlFilterBusinessChanceBelongInner'", RelativeLayout.class);
        target.rlFilterBusinessChanceBelong = Utils.findRequiredViewAsType(source, R.id.rl_filter_business_chance_belong, "field 'rlFilterBusinessChanceBelong'", RelativeLayout.class);
        target.vBusinessChanceFilter5 = Utils.findRequiredView(source, R.id.v_business_chance_filter_5, "field 'vBusinessChanceFilter5'");
        // Same four-view shape as the previous row; a missing id in the layout for any of them
        // fails the whole binding.
        target.tvFilterBusinessChanceSource = Utils.findRequiredViewAsType(source, R.id.tv_filter_business_chance_source, "field 'tvFilterBusinessChanceSource'", TextView.class);
        target.tvFilterBusinessChanceSourceName = Utils.findRequiredViewAsType(source, R.id.tv_filter_business_chance_source_name, "field 'tvFilterBusinessChanceSourceName'", TextView.class);
        target.rlFilterBusinessChanceSourceInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_business_chance_source_inner, "field 'rlFilterBusinessChanceSourceInner'", RelativeLayout.class);
        target.rlFilterBusinessChanceSource = Utils.findRequiredViewAsType(source, R.id.rl_filter_business_chance_source, "field 'rlFilterBusinessChanceSource'", RelativeLayout.class);
        target.vFilterBusinessChanceSourcevBellow = Utils.findRequiredView(source, R.id.v_filter_business_chance_sourcev_bellow, "field 'vFilterBusinessChanceSourcevBellow'");
        // Third row with the two-TextView plus two-RelativeLayout shape.
        target.tvFilterBusinessChanceTransactionProbability = Utils.findRequiredViewAsType(source, R.id.tv_filter_business_chance_transaction_probability, "field 'tvFilterBusinessChanceTransactionProbability'", TextView.class);
        target.tvFilterBusinessChanceTransactionProbabilityName = Utils.findRequiredViewAsType(source, R.id.tv_filter_business_chance_transaction_probability_name, "field 'tvFilterBusinessChanceTransactionProbabilityName'", TextView.class);
        target.rlFilterBusinessChanceTransactionProbabilityInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_business_chance_transaction_probability_inner, "field 'rlFilterBusinessChanceTransactionProbabilityInner'", RelativeLayout.class);
        target.rlFilterBusinessChanceTransactionProbability = Utils.findRequiredViewAsType(source, R.id.rl_filter_business_chance_transaction_probability, "field 'rlFilterBusinessChanceTransactionProbability'", RelativeLayout.class);
        target.vBusinessChanceRank6 = Utils.findRequiredView(source, R.id.v_business_chance_rank_6, "field 'vBusinessChanceRank6'");
        // This row differs from the others: one TextView, then two EditText fields, each followed
        // by its own RelativeLayout, then the inner and outer layouts for the row.
        target.tvFilterBusinessChanceTransactionSumScope = Utils.findRequiredViewAsType(source, R.id.tv_filter_business_chance_transaction_sum_scope, "field 'tvFilterBusinessChanceTransactionSumScope'", TextView.class);
        // Bound as EditText, so the activity can read typed text from it; a TextView at this id in
        // the layout would throw here.
        target.etFilterBusinessChanceTransactionSumScopeLow = Utils.findRequiredViewAsType(source, R.id.et_filter_business_chance_transaction_sum_scope_low, "field 'etFilterBusinessChanceTransactionSumScopeLow'", EditText.class);
        target.rlFilterBusinessChanceTransactionSumScopeLow = Utils.findRequiredViewAsType(source, R.id.rl_filter_business_chance_transaction_sum_scope_low, "field 'rlFilterBusinessChanceTransactionSumScopeLow'", RelativeLayout.class);
        target.etFilterBusinessChanceTransactionSumScopeHigh = Utils.findRequiredViewAsType(source, R.id.et_filter_business_chance_transaction_sum_scope_high, "field 'etFilterBusinessChanceTransactionSumScopeHigh'", EditText.class);
        target.rlFilterBusinessChanceTransactionSumScopeHigh = Utils.findRequiredViewAsType(source, R.id.rl_filter_business_chance_transaction_sum_scope_high, "field 'rlFilterBusinessChanceTransactionSumScopeHigh'", RelativeLayout.class);
        target.rlFilterBusinessChanceTransactionSumScopeInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_business_chance_transaction_sum_scope_inner, "field 'rlFilterBusinessChanceTransactionSumScopeInner'", RelativeLayout.class);
        target.rlFilterBusinessChanceTransactionSumScope = Utils.findRequiredViewAsType(source, R.id.rl_filter_business_chance_transaction_sum_scope, "field 'rlFilterBusinessChanceTransactionSumScope'", RelativeLayout.class);
        // Another separator looked up as an untyped View.
        target.vFilterBusinessChanceTransactionSumScopeBelloew = Utils.findRequiredView(source, R.id.v_filter_business_chance_transaction_sum_scope_belloew, "field 'vFilterBusinessChanceTransactionSumScopeBelloew'");
        // This row has three TextViews, each of the last two followed by its own RelativeLayout,
        // then the inner and outer layouts, the same shape as the row bound further down.
        target.tvFilterBusinessChanceTransactionTime = Utils.findRequiredViewAsType(source, R.id.tv_filter_business_chance_transaction_time, "field 'tvFilterBusinessChanceTransactionTime'", TextView.class);
        target.tvFilterBusinessChanceTransactionTimeFrom = Utils.findRequiredViewAsType(source, R.id.tv_filter_business_chance_transaction_time_from, "field 'tvFilterBusinessChanceTransactionTimeFrom'", TextView.class);
        target.rlFilterBusinessChanceTransactionTimeFrom = Utils.findRequiredViewAsType(source, R.id.rl_filter_business_chance_transaction_time_from, "field 'rlFilterBusinessChanceTransactionTimeFrom'", RelativeLayout.class);
        target.tvFilterBusinessChanceTransactionTimeNow = Utils.findRequiredViewAsType(source, R.id.tv_filter_business_chance_transaction_time_now, "field 'tvFilterBusinessChanceTransactionTimeNow'", TextView.class);
        target.rlFilterBusinessChanceTransactionTimeNow = Utils.findRequiredViewAsType(source, R.id.rl_filter_business_chance_transaction_time_now, "field 'rlFilterBusinessChanceTransactionTimeNow'", RelativeLayout.class);
        target.rlFilterBusinessChanceTransactionTimeInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_business_chance_transaction_time_inner, "field 'rlFilterBusinessChanceTransactionTimeInner'", RelativeLayout.class);
        target.rlFilterBusinessChanceTransactionTime = Utils.findRequiredViewAsType(source, R.id.rl_filter_business_chance_transaction_time, "field 'rlFilterBusinessChanceTransactionTime'", RelativeLayout.class);
        target.vBusinessChanceOffer6 = Utils.findRequiredView(source, R.id.v_business_chance_offer_6, "field 'vBusinessChanceOffer6'");
        // The next three rows return to the two-TextView plus two-RelativeLayout pattern.
        target.tvFilterBusinessChanceOffer = Utils.findRequiredViewAsType(source, R.id.tv_filter_business_chance_offer, "field 'tvFilterBusinessChanceOffer'", TextView.class);
        target.tvFilterBusinessChanceOfferName = Utils.findRequiredViewAsType(source, R.id.tv_filter_business_chance_offer_name, "field 'tvFilterBusinessChanceOfferName'", TextView.class);
        target.rlFilterBusinessChanceOfferInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_business_chance_offer_inner, "field 'rlFilterBusinessChanceOfferInner'", RelativeLayout.class);
        target.rlFilterBusinessChanceOffer = Utils.findRequiredViewAsType(source, R.id.rl_filter_business_chance_offer, "field 'rlFilterBusinessChanceOffer'", RelativeLayout.class);
        target.vBusinessChanceSample6 = Utils.findRequiredView(source, R.id.v_business_chance_sample_6, "field 'vBusinessChanceSample6'");
        target.tvFilterBusinessChanceSample = Utils.findRequiredViewAsType(source, R.id.tv_filter_business_chance_sample, "field 'tvFilterBusinessChanceSample'", TextView.class);
        target.tvFilterBusinessChanceSampleName = Utils.findRequiredViewAsType(source, R.id.tv_filter_business_chance_sample_name, "field 'tvFilterBusinessChanceSampleName'", TextView.class);
        target.rlFilterBusinessChanceSampleInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_business_chance_sample_inner, "field 'rlFilterBusinessChanceSampleInner'", RelativeLayout.class);
        target.rlFilterBusinessChanceSample = Utils.findRequiredViewAsType(source, R.id.rl_filter_business_chance_sample, "field 'rlFilterBusinessChanceSample'", RelativeLayout.class);
        target.vBusinessChanceOrder6 = Utils.findRequiredView(source, R.id.v_business_chance_order_6, "field 'vBusinessChanceOrder6'");
        target.tvFilterBusinessChanceOrder = Utils.findRequiredViewAsType(source, R.id.tv_filter_business_chance_order, "field 'tvFilterBusinessChanceOrder'", TextView.class);
        target.tvFilterBusinessChanceOrderName = Utils.findRequiredViewAsType(source, R.id.tv_filter_business_chance_order_name, "field 'tvFilterBusinessChanceOrderName'", TextView.class);
        target.rlFilterBusinessChanceOrderInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_business_chance_order_inner, "field 'rlFilterBusinessChanceOrderInner'", RelativeLayout.class);
        target.rlFilterBusinessChanceOrder = Utils.findRequiredViewAsType(source, R.id.rl_filter_business_chance_order, "field 'rlFilterBusinessChanceOrder'", RelativeLayout.class);
        target.vBusinessChanceAddTime6 = Utils.findRequiredView(source, R.id.v_business_chance_add_time_6, "field 'vBusinessChanceAddTime6'");
        // Same three-TextView layout as the earlier row, with a RelativeLayout after each of the
        // last two.
        target.tvFilterBusinessChanceAddTime = Utils.findRequiredViewAsType(source, R.id.tv_filter_business_chance_add_time, "field 'tvFilterBusinessChanceAddTime'", TextView.class);
        target.tvFilterBusinessChanceAddTimeFrom = Utils.findRequiredViewAsType(source, R.id.tv_filter_business_chance_add_time_from, "field 'tvFilterBusinessChanceAddTimeFrom'", TextView.class);
        target.rlFilterBusinessChanceAddTimeFrom = Utils.findRequiredViewAsType(source, R.id.rl_filter_business_chance_add_time_from, "field 'rlFilterBusinessChanceAddTimeFrom'", RelativeLayout.class);
        target.tvFilterBusinessChanceAddTimeNow = Utils.findRequiredViewAsType(source, R.id.tv_filter_business_chance_add_time_now, "field 'tvFilterBusinessChanceAddTimeNow'", TextView.class);
        target.rlFilterBusinessChanceAddTimeNow = Utils.findRequiredViewAsType(source, R.id.rl_filter_business_chance_add_time_now, "field 'rlFilterBusinessChanceAddTimeNow'", RelativeLayout.class);
        target.rlFilterBusinessChanceAddTimeInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_business_chance_add_time_inner, "field 'rlFilterBusinessChanceAddTimeInner'", RelativeLayout.class);
        target.rlFilterBusinessChanceAddTime = Utils.findRequiredViewAsType(source, R.id.rl_filter_business_chance_add_time, "field 'rlFilterBusinessChanceAddTime'", RelativeLayout.class);
        target.vBusinessChance10 = Utils.findRequiredView(source, R.id.v_business_chance_10, "field 'vBusinessChance10'");
        // Container and scroll view for the whole list of rows; ScrollView is checked as the exact
        // expected class.
        target.rlFilterInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_inner, "field 'rlFilterInner'", RelativeLayout.class);
        target.scrollViewFilter = Utils.findRequiredViewAsType(source, R.id.scroll_view_filter, "field 'scrollViewFilter'", ScrollView.class);
        // Both buttons are RelativeLayouts, not Button widgets, so click handling must be set on
        // these layouts by the activity.
        target.siftResetButton = Utils.findRequiredViewAsType(source, R.id.sift_reset_button, "field 'siftResetButton'", RelativeLayout.class);
        target.siftSureButton = Utils.findRequiredViewAsType(source, R.id.sift_sure_button, "field 'siftSureButton'", RelativeLayout.class);
    }

    /**
     * Releases every view reference taken by the constructor, so the activity no longer points at
     * the view tree.
     */
    @Override
    public void unbind() {
        // Local copy so the field can be cleared first while the fields are still reachable
        // through this variable.
        BusinessChanceFilterActivity target = this.target;
        // A second call, or a call after a failed clear, finds target null and throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before nulling the fields, so even if the steps below were interrupted, a
        // repeated unbind still reports the bindings as cleared.
        this.target = null;

        // Every field assigned in the constructor is set to null here in the same order; after
        // this, any access to these fields in the activity yields null.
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
        // The EditText references are dropped too; text they held is not read or saved here, so
        // the activity must read it before unbinding.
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
        // Separators, container, scroll view and both button layouts are cleared last, matching
        // the order they were bound.
        target.vBusinessChance10 = null;
        target.rlFilterInner = null;
        target.scrollViewFilter = null;
        target.siftResetButton = null;
        // Only fields are nulled; the views themselves stay in the layout untouched, and no
        // listeners are removed because none were added.
        target.siftSureButton = null;
    }
}
