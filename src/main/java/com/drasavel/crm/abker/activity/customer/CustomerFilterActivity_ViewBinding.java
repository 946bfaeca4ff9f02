/*
 * Connects the customer filter screen's view fields to the views in its inflated layout, and
 * disconnects them again later. The constructor looks up every id under a root view, casts most
 * results to RelativeLayout, TextView or ScrollView, and writes each one straight into a field of
 * the target activity. unbind() writes null back into the same fields and drops the stored target.
 * Binding has to happen after the activity's layout is in place, because every lookup is required,
 * and unbind() may run only once per instance.
 */
package com.drasavel.crm.abker.activity.customer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

/**
 * Implements Unbinder so a caller that holds only the interface can release every bound view
 * through a single unbind() call, without knowing the long field list below.
 */
public class CustomerFilterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It stays non-null from construction until unbind()
   * clears it, and that null value is the only marker that the bindings have been released.
   */
  private CustomerFilterActivity target;

  /**
   * Convenience form that searches the whole window. The decor view is the top of the activity's
   * view hierarchy, so any id placed there by setContentView can be reached from it.
   */
  public CustomerFilterActivity_ViewBinding(CustomerFilterActivity target) {
    // Delegating keeps a single lookup path. If this runs before the content view is set, the ids
    // are absent and the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so a caller can bind against a view other than the window. Every id
   * listed below must exist somewhere beneath that root.
   */
  public CustomerFilterActivity_ViewBinding(CustomerFilterActivity target, View source) {
    // Stored before any lookup so that unbind() knows which object to clear. If a lookup below
    // throws, construction fails and no Unbinder reaches the caller, although fields assigned
    // before the failure keep their views.
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts the view to the given class. A
    // missing id, or a view of another class, raises an exception whose message names the field
    // using the quoted text. That text feeds only the message and has no effect on which field is
    // set.
    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    // findRequiredView returns a plain View with no cast, so these v-prefixed fields accept any
    // view class the layout uses, but the id still has to be present. The country row below is
    // preceded by two such plain Views rather than one.
    target.vCustomerFilter2 = Utils.findRequiredView(source, R.id.v_customer_filter_2, "field 'vCustomerFilter2'");
    target.vCustomerFilter3 = Utils.findRequiredView(source, R.id.v_customer_filter_3, "field 'vCustomerFilter3'");
    // Country row: a TextView, a ...Name TextView, then the inner RelativeLayout and the outer
    // RelativeLayout, each looked up by its own id.
    target.tvFilterCustomerCountry = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_country, "field 'tvFilterCustomerCountry'", TextView.class);
    target.tvFilterCustomerCountryName = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_country_name, "field 'tvFilterCustomerCountryName'", TextView.class);
    target.rlFilterCustomerCountryInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_country_inner, "field 'rlFilterCustomerCountryInner'", RelativeLayout.class);
    target.rlFilterCustomerCountry = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_country, "field 'rlFilterCustomerCountry'", RelativeLayout.class);
    // From here most rows repeat one five-step shape: a plain View, a TextView, a ...Name
    // TextView, an inner RelativeLayout and an outer RelativeLayout. Adding a row means adding all
    // five lookups here and five matching null assignments in unbind().
    target.vCustomerFilter5 = Utils.findRequiredView(source, R.id.v_customer_filter_5, "field 'vCustomerFilter5'");
    target.tvFilterCustomerSource = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_source, "field 'tvFilterCustomerSource'", TextView.class);
    target.tvFilterCustomerSourceName = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_source_name, "field 'tvFilterCustomerSourceName'", TextView.class);
    target.rlFilterCustomerSourceInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_source_inner, "field 'rlFilterCustomerSourceInner'", RelativeLayout.class);
    target.rlFilterCustomerSource = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_source, "field 'rlFilterCustomerSource'", RelativeLayout.class);
    target.vCustomerRank6 = Utils.findRequiredView(source, R.id.v_customer_rank_6, "field 'vCustomerRank6'");
    target.tvFilterCustomerRank = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_rank, "field 'tvFilterCustomerRank'", TextView.class);
    target.tvFilterCustomerRankName = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_rank_name, "field 'tvFilterCustomerRankName'", TextView.class);
    target.rlFilterCustomerRankInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_rank_inner, "field 'rlFilterCustomerRankInner'", RelativeLayout.class);
    target.rlFilterCustomerRank = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_rank, "field 'rlFilterCustomerRank'", RelativeLayout.class);
    target.vCustomerGroup6 = Utils.findRequiredView(source, R.id.v_customer_group_6, "field 'vCustomerGroup6'");
    target.tvFilterCustomerGroup = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_group, "field 'tvFilterCustomerGroup'", TextView.class);
    target.tvFilterCustomerGroupName = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_group_name, "field 'tvFilterCustomerGroupName'", TextView.class);
    target.rlFilterCustomerGroupInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_group_inner, "field 'rlFilterCustomerGroupInner'", RelativeLayout.class);
    target.rlFilterCustomerGroup = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_group, "field 'rlFilterCustomerGroup'", RelativeLayout.class);
    target.vCustomerCategory6 = Utils.findRequiredView(source, R.id.v_customer_category_6, "field 'vCustomerCategory6'");
    target.tvFilterCustomerCategory = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_category, "field 'tvFilterCustomerCategory'", TextView.class);
    target.tvFilterCustomerCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_category_name, "field 'tvFilterCustomerCategoryName'", TextView.class);
    target.rlFilterCustomerCategoryInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_category_inner, "field 'rlFilterCustomerCategoryInner'", RelativeLayout.class);
    target.rlFilterCustomerCategory = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_category, "field 'rlFilterCustomerCategory'", RelativeLayout.class);
    target.vCustomerLable6 = Utils.findRequiredView(source, R.id.v_customer_lable_6, "field 'vCustomerLable6'");
    target.tvFilterCustomerLable = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_lable, "field 'tvFilterCustomerLable'", TextView.class);
    target.tvFilterCustomerLableName = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_lable_name, "field 'tvFilterCustomerLableName'", TextView.class);
    target.rlFilterCustomerLableInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_lable_inner, "field 'rlFilterCustomerLableInner'", RelativeLayout.class);
    target.rlFilterCustomerLable = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_lable, "field 'rlFilterCustomerLable'", RelativeLayout.class);
    target.vCustomerScope6 = Utils.findRequiredView(source, R.id.v_customer_scope_6, "field 'vCustomerScope6'");
    target.tvFilterCustomerScope = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_scope, "field 'tvFilterCustomerScope'", TextView.class);
    target.tvFilterCustomerScopeName = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_scope_name, "field 'tvFilterCustomerScopeName'", TextView.class);
    target.rlFilterCustomerScopeInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_scope_inner, "field 'rlFilterCustomerScopeInner'", RelativeLayout.class);
    target.rlFilterCustomerScope = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_scope, "field 'rlFilterCustomerScope'", RelativeLayout.class);
    target.vCustomerOffer6 = Utils.findRequiredView(source, R.id.v_customer_offer_6, "field 'vCustomerOffer6'");
    target.tvFilterCustomerOffer = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_offer, "field 'tvFilterCustomerOffer'", TextView.class);
    target.tvFilterCustomerOfferName = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_offer_name, "field 'tvFilterCustomerOfferName'", TextView.class);
    target.rlFilterCustomerOfferInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_offer_inner, "field 'rlFilterCustomerOfferInner'", RelativeLayout.class);
    target.rlFilterCustomerOffer = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_offer, "field 'rlFilterCustomerOffer'", RelativeLayout.class);
    target.vCustomerSample6 = Utils.findRequiredView(source, R.id.v_customer_sample_6, "field 'vCustomerSample6'");
    target.tvFilterCustomerSample = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_sample, "field 'tvFilterCustomerSample'", TextView.class);
    target.tvFilterCustomerSampleName = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_sample_name, "field 'tvFilterCustomerSampleName'", TextView.class);
    target.rlFilterCustomerSampleInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_sample_inner, "field 'rlFilterCustomerSampleInner'", RelativeLayout.class);
    target.rlFilterCustomerSample = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_sample, "field 'rlFilterCustomerSample'", RelativeLayout.class);
    target.vCustomerOrder6 = Utils.findRequiredView(source, R.id.v_customer_order_6, "field 'vCustomerOrder6'");
    target.tvFilterCustomerOrder = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_order, "field 'tvFilterCustomerOrder'", TextView.class);
    target.tvFilterCustomerOrderName = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_order_name, "field 'tvFilterCustomerOrderName'", TextView.class);
    target.rlFilterCustomerOrderInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_order_inner, "field 'rlFilterCustomerOrderInner'", RelativeLayout.class);
    target.rlFilterCustomerOrder = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_order, "field 'rlFilterCustomerOrder'", RelativeLayout.class);
    // The order-scope row breaks the shape. It binds no ...Name TextView, only one TextView plus
    // the inner and outer layouts, so the activity has no name field for this row.
    target.vCustomerOrderScope6 = Utils.findRequiredView(source, R.id.v_customer_order_scope_6, "field 'vCustomerOrderScope6'");
    target.tvFilterCustomerOrderScope = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_order_scope, "field 'tvFilterCustomerOrderScope'", TextView.class);
    target.rlFilterCustomerOrderScopeInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_order_scope_inner, "field 'rlFilterCustomerOrderScopeInner'", RelativeLayout.class);
    target.rlFilterCustomerOrderScope = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_order_scope, "field 'rlFilterCustomerOrderScope'", RelativeLayout.class);
    target.vCustomerFocusProduct6 = Utils.findRequiredView(source, R.id.v_customer_focus_product_6, "field 'vCustomerFocusProduct6'");
    target.tvFilterCustomerFocusProduct = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_focus_product, "field 'tvFilterCustomerFocusProduct'", TextView.class);
    target.tvFilterCustomerFocusProductName = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_focus_product_name, "field 'tvFilterCustomerFocusProductName'", TextView.class);
    target.rlFilterCustomerFocusProductInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_focus_product_inner, "field 'rlFilterCustomerFocusProductInner'", RelativeLayout.class);
    target.rlFilterCustomerFocusProduct = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_focus_product, "field 'rlFilterCustomerFocusProduct'", RelativeLayout.class);
    // This row's plain View uses the generic vCustomer8 field and id rather than a row-specific
    // name like its neighbours. Its id in the layout must match exactly.
    target.vCustomer8 = Utils.findRequiredView(source, R.id.v_customer_8, "field 'vCustomer8'");
    target.tvFilterCustomerFocusProductClassify = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_focus_product_classify, "field 'tvFilterCustomerFocusProductClassify'", TextView.class);
    target.tvFilterCustomerFocusProductClassifyName = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_focus_product_classify_name, "field 'tvFilterCustomerFocusProductClassifyName'", TextView.class);
    target.rlFilterCustomerFocusProductClassifyInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_focus_product_classify_inner, "field 'rlFilterCustomerFocusProductClassifyInner'", RelativeLayout.class);
    target.rlFilterCustomerFocusProductClassify = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_focus_product_classify, "field 'rlFilterCustomerFocusProductClassify'", RelativeLayout.class);
    // The add-time row replaces the single ...Name TextView with two TextView/RelativeLayout
    // pairs, From and Now. Both pairs are bound before the row's inner and outer layouts.
    target.vCustomerAddTime6 = Utils.findRequiredView(source, R.id.v_customer_add_time_6, "field 'vCustomerAddTime6'");
    target.tvFilterCustomerAddTime = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_add_time, "field 'tvFilterCustomerAddTime'", TextView.class);
    target.tvFilterCustomerAddTimeFrom = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_add_time_from, "field 'tvFilterCustomerAddTimeFrom'", TextView.class);
    target.rlFilterCustomerAddTimeFrom = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_add_time_from, "field 'rlFilterCustomerAddTimeFrom'", RelativeLayout.class);
    target.tvFilterCustomerAddTimeNow = Utils.findRequiredViewAsType(source, R.id.tv_filter_customer_add_time_now, "field 'tvFilterCustomerAddTimeNow'", TextView.class);
    target.rlFilterCustomerAddTimeNow = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_add_time_now, "field 'rlFilterCustomerAddTimeNow'", RelativeLayout.class);
    target.rlFilterCustomerAddTimeInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_add_time_inner, "field 'rlFilterCustomerAddTimeInner'", RelativeLayout.class);
    target.rlFilterCustomerAddTime = Utils.findRequiredViewAsType(source, R.id.rl_filter_customer_add_time, "field 'rlFilterCustomerAddTime'", RelativeLayout.class);
    // The remaining bindings sit outside the per-row shape: another plain View, a TextView, the
    // inner container, the ScrollView, and two RelativeLayouts.
    target.vCustomer10 = Utils.findRequiredView(source, R.id.v_customer_10, "field 'vCustomer10'");
    target.tvFunctionMore = Utils.findRequiredViewAsType(source, R.id.tv_function_more, "field 'tvFunctionMore'", TextView.class);
    target.rlFilterInner = Utils.findRequiredViewAsType(source, R.id.rl_filter_inner, "field 'rlFilterInner'", RelativeLayout.class);
    // scrollViewFilter is the only ScrollView binding. If the layout element changes type, the
    // cast check fails here at bind time rather than later in the activity's code.
    target.scrollViewFilter = Utils.findRequiredViewAsType(source, R.id.scroll_view_filter, "field 'scrollViewFilter'", ScrollView.class);
    // siftResetButton and siftSureButton are typed as RelativeLayout rather than Button, so the
    // layout must keep them as RelativeLayouts or the cast fails.
    target.siftResetButton = Utils.findRequiredViewAsType(source, R.id.sift_reset_button, "field 'siftResetButton'", RelativeLayout.class);
    target.siftSureButton = Utils.findRequiredViewAsType(source, R.id.sift_sure_button, "field 'siftSureButton'", RelativeLayout.class);
  }

  /**
   * Releases the activity's references to its views. ButterKnife's contract allows one call per
   * binding.
   */
  @Override
  public void unbind() {
    // Copied to a local first so the field can be nulled straight away while the assignments below
    // still reach the activity.
    CustomerFilterActivity target = this.target;
    // A second call finds null and throws IllegalStateException, so a repeated unbind is reported
    // instead of being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared up front so this Unbinder stops holding the activity, regardless of what the caller
    // does with the Unbinder afterwards.
    this.target = null;

    // Fields are nulled in the same order they were bound. Every field assigned in the constructor
    // needs a matching line here, or the activity keeps that view reachable after unbind.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.vCustomerFilter2 = null;
    target.vCustomerFilter3 = null;
    target.tvFilterCustomerCountry = null;
    target.tvFilterCustomerCountryName = null;
    target.rlFilterCustomerCountryInner = null;
    target.rlFilterCustomerCountry = null;
    target.vCustomerFilter5 = null;
    target.tvFilterCustomerSource = null;
    target.tvFilterCustomerSourceName = null;
    target.rlFilterCustomerSourceInner = null;
    target.rlFilterCustomerSource = null;
    target.vCustomerRank6 = null;
    target.tvFilterCustomerRank = null;
    target.tvFilterCustomerRankName = null;
    target.rlFilterCustomerRankInner = null;
    target.rlFilterCustomerRank = null;
    target.vCustomerGroup6 = null;
    target.tvFilterCustomerGroup = null;
    target.tvFilterCustomerGroupName = null;
    target.rlFilterCustomerGroupInner = null;
    target.rlFilterCustomerGroup = null;
    target.vCustomerCategory6 = null;
    target.tvFilterCustomerCategory = null;
    target.tvFilterCustomerCategoryName = null;
    target.rlFilterCustomerCategoryInner = null;
    target.rlFilterCustomerCategory = null;
    target.vCustomerLable6 = null;
    target.tvFilterCustomerLable = null;
    target.tvFilterCustomerLableName = null;
    target.rlFilterCustomerLableInner = null;
    target.rlFilterCustomerLable = null;
    target.vCustomerScope6 = null;
    target.tvFilterCustomerScope = null;
    target.tvFilterCustomerScopeName = null;
    target.rlFilterCustomerScopeInner = null;
    target.rlFilterCustomerScope = null;
    target.vCustomerOffer6 = null;
    target.tvFilterCustomerOffer = null;
    target.tvFilterCustomerOfferName = null;
    target.rlFilterCustomerOfferInner = null;
    target.rlFilterCustomerOffer = null;
    target.vCustomerSample6 = null;
    target.tvFilterCustomerSample = null;
    target.tvFilterCustomerSampleName = null;
    target.rlFilterCustomerSampleInner = null;
    target.rlFilterCustomerSample = null;
    target.vCustomerOrder6 = null;
    target.tvFilterCustomerOrder = null;
    target.tvFilterCustomerOrderName = null;
    target.rlFilterCustomerOrderInner = null;
    target.rlFilterCustomerOrder = null;
    // As in binding, the order-scope row has no ...Name field, so only three fields are cleared
    // after its plain View.
    target.vCustomerOrderScope6 = null;
    target.tvFilterCustomerOrderScope = null;
    target.rlFilterCustomerOrderScopeInner = null;
    target.rlFilterCustomerOrderScope = null;
    target.vCustomerFocusProduct6 = null;
    target.tvFilterCustomerFocusProduct = null;
    target.tvFilterCustomerFocusProductName = null;
    target.rlFilterCustomerFocusProductInner = null;
    target.rlFilterCustomerFocusProduct = null;
    target.vCustomer8 = null;
    target.tvFilterCustomerFocusProductClassify = null;
    target.tvFilterCustomerFocusProductClassifyName = null;
    target.rlFilterCustomerFocusProductClassifyInner = null;
    target.rlFilterCustomerFocusProductClassify = null;
    // Both the From and the Now pairs of the add-time row are cleared, along with its inner and
    // outer layouts.
    target.vCustomerAddTime6 = null;
    target.tvFilterCustomerAddTime = null;
    target.tvFilterCustomerAddTimeFrom = null;
    target.rlFilterCustomerAddTimeFrom = null;
    target.tvFilterCustomerAddTimeNow = null;
    target.rlFilterCustomerAddTimeNow = null;
    target.rlFilterCustomerAddTimeInner = null;
    target.rlFilterCustomerAddTime = null;
    target.vCustomer10 = null;
    target.tvFunctionMore = null;
    target.rlFilterInner = null;
    target.scrollViewFilter = null;
    target.siftResetButton = null;
    // Last field cleared. After this every bound view field in the activity is null, so code
    // running later must not use them without a check.
    target.siftSureButton = null;
  }
}
