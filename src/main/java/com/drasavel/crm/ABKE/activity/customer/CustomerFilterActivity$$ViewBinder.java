/*
 * Copies references to the filter screen's views into fields of a CustomerFilterActivity, and
 * later clears them again. ButterKnife calls bind with a Finder and a source object. Each
 * statement asks the Finder for a view by resource id, which throws if the id is absent, and
 * castView converts the result to the type of the receiving field. unbind sets the same fields
 * back to null in the same order, so the activity holds no view references after teardown. bind
 * must run after the layout holding all these ids exists, and the fields are only usable between
 * bind and unbind.
 */
package com.drasavel.crm.ABKE.activity.customer;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * The type parameter is bounded by CustomerFilterActivity, so a subclass of the activity is bound
 * by the same code. Every assignment writes a field of the activity directly from this class in
 * the same package, so none of those fields may be private. ButterKnife finds this class by the
 * activity's class name plus the $$ViewBinder suffix, so the two names have to stay in step.
 */
public class CustomerFilterActivity$$ViewBinder<T extends CustomerFilterActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each statement looks one view up in source and stores it at once, so the lookups run top to
     * bottom. If one id is missing, findRequiredView throws: fields assigned above it stay set and
     * those below stay as they were. The Finder decides how source is searched, so this code does
     * not depend on what kind of object source is. Strings such as "field 'navTitleTextview'" only
     * feed error messages, and they must name the real field for those messages to point at the
     * right place.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Example of the two-step pattern: findRequiredView(source, R.id.common_page_back_button,
        // ...) returns the view with that id or throws. castView then casts it to the declared
        // type of commonPageBackButton, throwing with the same field text if the layout's view is
        // of another class. Changing the widget class in the layout therefore also means changing
        // the field type.
        target.commonPageBackButton = finder.castView(finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'"), R.id.common_page_back_button, "field 'commonPageBackButton'");
        // castView is generic, so its result type is inferred from the field being assigned; no
        // class name appears in the call, and the field declaration alone decides the cast.
        target.navTitleTextview = finder.castView(finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'"), R.id.nav_title_textview, "field 'navTitleTextview'");
        // Plain View fields such as vCustomerFilter2 skip castView and are stored as the View that
        // findRequiredView returns. The receiving field must accept a View without a cast, and
        // code using it gets only View methods unless it casts itself.
        target.vCustomerFilter2 = finder.findRequiredView(source, R.id.v_customer_filter_2, "field 'vCustomerFilter2'");
        target.vCustomerFilter3 = finder.findRequiredView(source, R.id.v_customer_filter_3, "field 'vCustomerFilter3'");
        // From here each filter row is bound as a group of five: a plain View, a label view
        // (tvFilterCustomerBelong), a view with the Name suffix, an inner container, and an outer
        // container. Adding a row of this shape means adding five ids to the layout, five fields
        // to the activity, five lines here and five matching lines in unbind.
        target.tvFilterCustomerBelong = finder.castView(finder.findRequiredView(source, R.id.tv_filter_customer_belong, "field 'tvFilterCustomerBelong'"), R.id.tv_filter_customer_belong, "field 'tvFilterCustomerBelong'");
        target.tvFilterCustomerBelongName = finder.castView(finder.findRequiredView(source, R.id.tv_filter_customer_belong_name, "field 'tvFilterCustomerBelongName'"), R.id.tv_filter_customer_belong_name, "field 'tvFilterCustomerBelongName'");
        target.rlFilterCustomerBelongInner = finder.castView(finder.findRequiredView(source, R.id.rl_filter_customer_belong_inner, "field 'rlFilterCustomerBelongInner'"), R.id.rl_filter_customer_belong_inner, "field 'rlFilterCustomerBelongInner'");
        // The outer container is looked up separately from the inner one. Lookup searches the
        // whole source by id, so how the two are nested in the layout does not change what is
        // found.
        target.rlFilterCustomerBelong = finder.castView(finder.findRequiredView(source, R.id.rl_filter_customer_belong, "field 'rlFilterCustomerBelong'"), R.id.rl_filter_customer_belong, "field 'rlFilterCustomerBelong'");
        // The numbers in the plain View names (2, 3, 4, 5, then 6 repeated, 8, 10) follow the
        // resource ids, not the row position. Rows that share the suffix 6 still have distinct ids
        // because their prefixes differ. If two rows ever reused one id, both lookups would return
        // whichever match the search reaches first.
        target.vCustomerFilter4 = finder.findRequiredView(source, R.id.v_customer_filter_4, "field 'vCustomerFilter4'");
        target.tvFilterCustomerCountry = finder.castView(finder.findRequiredView(source, R.id.tv_filter_customer_country, "field 'tvFilterCustomerCountry'"), R.id.tv_filter_customer_country, "field 'tvFilterCustomerCountry'");
        target.tvFilterCustomerCountryName = finder.castView(finder.findRequiredView(source, R.id.tv_filter_customer_country_name, "field 'tvFilterCustomerCountryName'"), R.id.tv_filter_customer_country_name, "field 'tvFilterCustomerCountryName'");
        target.rlFilterCustomerCountryInner = finder.castView(finder.findRequiredView(source, R.id.rl_filter_customer_country_inner, "field 'rlFilterCustomerCountryInner'"), R.id.rl_filter_customer_country_inner, "field 'rlFilterCustomerCountryInner'");
        target.rlFilterCustomerCountry = finder.castView(finder.findRequiredView(source, R.id.rl_filter_customer_country, "field 'rlFilterCustomerCountry'"), R.id.rl_filter_customer_country, "field 'rlFilterCustomerCountry'");
        target.vCustomerFilter5 = finder.findRequiredView(source, R.id.v_customer_filter_5, "field 'vCustomerFilter5'");
        target.tvFilterCustomerSource = finder.castView(finder.findRequiredView(source, R.id.tv_filter_customer_source, "field 'tvFilterCustomerSource'"), R.id.tv_filter_customer_source, "field 'tvFilterCustomerSource'");
        target.tvFilterCustomerSourceName = finder.castView(finder.findRequiredView(source, R.id.tv_filter_customer_source_name, "field 'tvFilterCustomerSourceName'"), R.id.tv_filter_customer_source_name, "field 'tvFilterCustomerSourceName'");
        target.rlFilterCustomerSourceInner = finder.castView(finder.findRequiredView(source, R.id.rl_filter_customer_source_inner, "field 'rlFilterCustomerSourceInner'"), R.id.rl_filter_customer_source_inner, "field 'rlFilterCustomerSourceInner'");
        target.rlFilterCustomerSource = finder.castView(finder.findRequiredView(source, R.id.rl_filter_customer_source, "field 'rlFilterCustomerSource'"), R.id.rl_filter_customer_source, "field 'rlFilterCustomerSource'");
        // The rank row keeps the five-part shape, with v_customer_rank_6 as its plain View.
        target.vCustomerRank6 = finder.findRequiredView(source, R.id.v_customer_rank_6, "field 'vCustomerRank6'");
        target.tvFilterCustomerRank = finder.castView(finder.findRequiredView(source, R.id.tv_filter_customer_rank, "field 'tvFilterCustomerRank'"), R.id.tv_filter_customer_rank, "field 'tvFilterCustomerRank'");
        target.tvFilterCustomerRankName = finder.castView(finder.findRequiredView(source, R.id.tv_filter_customer_rank_name, "field 'tvFilterCustomerRankName'"), R.id.tv_filter_customer_rank_name, "field 'tvFilterCustomerRankName'");
        target.rlFilterCustomerRankInner = finder.castView(finder.findRequiredView(source, R.id.rl_filter_customer_rank_inner, "field 'rlFilterCustomerRankInner'"), R.id.rl_filter_customer_rank_inner, "field 'rlFilterCustomerRankInner'");
        target.rlFilterCustomerRank = finder.castView(finder.findRequiredView(source, R.id.rl_filter_customer_rank, "field 'rlFilterCustomerRank'"), R.id.rl_filter_customer_rank, "field 'rlFilterCustomerRank'");
        target.vCustomerGroup6 = finder.findRequiredView(source, R.id.v_customer_group_6, "field 'vCustomerGroup6'");
        target.tvFilterCustomerGroup = finder.castView(finder.findRequiredView(source, R.id.tv_filter_customer_group, "field 'tvFilterCustomerGroup'"), R.id.tv_filter_customer_group, "field 'tvFilterCustomerGroup'");
        target.tvFilterCustomerGroupName = finder.castView(finder.findRequiredView(source, R.id.tv_filter_customer_group_name, "field 'tvFilterCustomerGroupName'"), R.id.tv_filter_customer_group_name, "field 'tvFilterCustomerGroupName'");
        target.rlFilterCustomerGroupInner = finder.castView(finder.findRequiredView(source, R.id.rl_filter_customer_group_inner, "field 'rlFilterCustomerGroupInner'"), R.id.rl_filter_customer_group_inner, "field 'rlFilterCustomerGroupInner'");
        target.rlFilterCustomerGroup = finder.castView(finder.findRequiredView(source, R.id.rl_filter_customer_group, "field 'rlFilterCustomerGroup'"), R.id.rl_filter_customer_group, "field 'rlFilterCustomerGroup'");
        target.vCustomerCategory6 = finder.findRequiredView(source, R.id.v_customer_category_6, "field 'vCustomerCategory6'");
        target.tvFilterCustomerCategory = finder.castView(finder.findRequiredView(source, R.id.tv_filter_customer_category, "field 'tvFilterCustomerCategory'"), R.id.tv_filter_customer_category, "field 'tvFilterCustomerCategory'");
        target.tvFilterCustomerCategoryName = finder.castView(finder.findRequiredView(source, R.id.tv_filter_customer_category_name, "field 'tvFilterCustomerCategoryName'"), R.id.tv_filter_customer_category_name, "field 'tvFilterCustomerCategoryName'");
        target.rlFilterCustomerCategoryInner = finder.castView(finder.findRequiredView(source, R.id.rl_filter_customer_category_inner, "field 'rlFilterCustomerCategoryInner'"), R.id.rl_filter_customer_category_inner, "field 'rlFilterCustomerCategoryInner'");
        target.rlFilterCustomerCategory = finder.castView(finder.findRequiredView(source, R.id.rl_filter_customer_category, "field 'rlFilterCustomerCategory'"), R.id.rl_filter_customer_category, "field 'rlFilterCustomerCategory'");
        // These ids and fields are spelled Lable. The id in the layout, the R.id constant and the
        // field name must match exactly, so a spelling change has to be carried through all three
        // and through the error strings.
        target.vCustomerLable6 = finder.findRequiredView(source, R.id.v_customer_lable_6, "field 'vCustomerLable6'");
        target.tvFilterCustomerLable = finder.castView(finder.findRequiredView(source, R.id.tv_filter_customer_lable, "field 'tvFilterCustomerLable'"), R.id.tv_filter_customer_lable, "field 'tvFilterCustomerLable'");
        target.tvFilterCustomerLableName = finder.castView(finder.findRequiredView(source, R.id.tv_filter_customer_lable_name, "field 'tvFilterCustomerLableName'"), R.id.tv_filter_customer_lable_name, "field 'tvFilterCustomerLableName'");
        target.rlFilterCustomerLableInner = finder.castView(finder.findRequiredView(source, R.id.rl_filter_customer_lable_inner, "field 'rlFilterCustomerLableInner'"), R.id.rl_filter_customer_lable_inner, "field 'rlFilterCustomerLableInner'");
        target.rlFilterCustomerLable = finder.castView(finder.findRequiredView(source, R.id.rl_filter_customer_lable, "field 'rlFilterCustomerLable'"), R.id.rl_filter_customer_lable, "field 'rlFilterCustomerLable'");
        target.vCustomerScope6 = finder.findRequiredView(source, R.id.v_customer_scope_6, "field 'vCustomerScope6'");
        target.tvFilterCustomerScope = finder.castView(finder.findRequiredView(source, R.id.tv_filter_customer_scope, "field 'tvFilterCustomerScope'"), R.id.tv_filter_customer_scope, "field 'tvFilterCustomerScope'");
        target.tvFilterCustomerScopeName = finder.castView(finder.findRequiredView(source, R.id.tv_filter_customer_scope_name, "field 'tvFilterCustomerScopeName'"), R.id.tv_filter_customer_scope_name, "field 'tvFilterCustomerScopeName'");
        target.rlFilterCustomerScopeInner = finder.castView(finder.findRequiredView(source, R.id.rl_filter_customer_scope_inner, "field 'rlFilterCustomerScopeInner'"), R.id.rl_filter_customer_scope_inner, "field 'rlFilterCustomerScopeInner'");
        target.rlFilterCustomerScope = finder.castView(finder.findRequiredView(source, R.id.rl_filter_customer_scope, "field 'rlFilterCustomerScope'"), R.id.rl_filter_customer_scope, "field 'rlFilterCustomerScope'");
        target.vCustomerOffer6 = finder.findRequiredView(source, R.id.v_customer_offer_6, "field 'vCustomerOffer6'");
        target.tvFilterCustomerOffer = finder.castView(finder.findRequiredView(source, R.id.tv_filter_customer_offer, "field 'tvFilterCustomerOffer'"), R.id.tv_filter_customer_offer, "field 'tvFilterCustomerOffer'");
        target.tvFilterCustomerOfferName = finder.castView(finder.findRequiredView(source, R.id.tv_filter_customer_offer_name, "field 'tvFilterCustomerOfferName'"), R.id.tv_filter_customer_offer_name, "field 'tvFilterCustomerOfferName'");
        target.rlFilterCustomerOfferInner = finder.castView(finder.findRequiredView(source, R.id.rl_filter_customer_offer_inner, "field 'rlFilterCustomerOfferInner'"), R.id.rl_filter_customer_offer_inner, "field 'rlFilterCustomerOfferInner'");
        target.rlFilterCustomerOffer = finder.castView(finder.findRequiredView(source, R.id.rl_filter_customer_offer, "field 'rlFilterCustomerOffer'"), R.id.rl_filter_customer_offer, "field 'rlFilterCustomerOffer'");
        target.vCustomerSample6 = finder.findRequiredView(source, R.id.v_customer_sample_6, "field 'vCustomerSample6'");
        target.tvFilterCustomerSample = finder.castView(finder.findRequiredView(source, R.id.tv_filter_customer_sample, "field 'tvFilterCustomerSample'"), R.id.tv_filter_customer_sample, "field 'tvFilterCustomerSample'");
        target.tvFilterCustomerSampleName = finder.castView(finder.findRequiredView(source, R.id.tv_filter_customer_sample_name, "field 'tvFilterCustomerSampleName'"), R.id.tv_filter_customer_sample_name, "field 'tvFilterCustomerSampleName'");
        target.rlFilterCustomerSampleInner = finder.castView(finder.findRequiredView(source, R.id.rl_filter_customer_sample_inner, "field 'rlFilterCustomerSampleInner'"), R.id.rl_filter_customer_sample_inner, "field 'rlFilterCustomerSampleInner'");
        target.rlFilterCustomerSample = finder.castView(finder.findRequiredView(source, R.id.rl_filter_customer_sample, "field 'rlFilterCustomerSample'"), R.id.rl_filter_customer_sample, "field 'rlFilterCustomerSample'");
        target.vCustomerOrder6 = finder.findRequiredView(source, R.id.v_customer_order_6, "field 'vCustomerOrder6'");
        target.tvFilterCustomerOrder = finder.castView(finder.findRequiredView(source, R.id.tv_filter_customer_order, "field 'tvFilterCustomerOrder'"), R.id.tv_filter_customer_order, "field 'tvFilterCustomerOrder'");
        target.tvFilterCustomerOrderName = finder.castView(finder.findRequiredView(source, R.id.tv_filter_customer_order_name, "field 'tvFilterCustomerOrderName'"), R.id.tv_filter_customer_order_name, "field 'tvFilterCustomerOrderName'");
        target.rlFilterCustomerOrderInner = finder.castView(finder.findRequiredView(source, R.id.rl_filter_customer_order_inner, "field 'rlFilterCustomerOrderInner'"), R.id.rl_filter_customer_order_inner, "field 'rlFilterCustomerOrderInner'");
        target.rlFilterCustomerOrder = finder.castView(finder.findRequiredView(source, R.id.rl_filter_customer_order, "field 'rlFilterCustomerOrder'"), R.id.rl_filter_customer_order, "field 'rlFilterCustomerOrder'");
        // The OrderScope row breaks the five-part shape: it binds a plain View, a label and two
        // containers, and no Name view. Code that handles rows uniformly cannot expect a
        // tvFilterCustomerOrderScopeName field to exist.
        target.vCustomerOrderScope6 = finder.findRequiredView(source, R.id.v_customer_order_scope_6, "field 'vCustomerOrderScope6'");
        target.tvFilterCustomerOrderScope = finder.castView(finder.findRequiredView(source, R.id.tv_filter_customer_order_scope, "field 'tvFilterCustomerOrderScope'"), R.id.tv_filter_customer_order_scope, "field 'tvFilterCustomerOrderScope'");
        target.rlFilterCustomerOrderScopeInner = finder.castView(finder.findRequiredView(source, R.id.rl_filter_customer_order_scope_inner, "field 'rlFilterCustomerOrderScopeInner'"), R.id.rl_filter_customer_order_scope_inner, "field 'rlFilterCustomerOrderScopeInner'");
        target.rlFilterCustomerOrderScope = finder.castView(finder.findRequiredView(source, R.id.rl_filter_customer_order_scope, "field 'rlFilterCustomerOrderScope'"), R.id.rl_filter_customer_order_scope, "field 'rlFilterCustomerOrderScope'");
        target.vCustomerFocusProduct6 = finder.findRequiredView(source, R.id.v_customer_focus_product_6, "field 'vCustomerFocusProduct6'");
        target.tvFilterCustomerFocusProduct = finder.castView(finder.findRequiredView(source, R.id.tv_filter_customer_focus_product, "field 'tvFilterCustomerFocusProduct'"), R.id.tv_filter_customer_focus_product, "field 'tvFilterCustomerFocusProduct'");
        target.tvFilterCustomerFocusProductName = finder.castView(finder.findRequiredView(source, R.id.tv_filter_customer_focus_product_name, "field 'tvFilterCustomerFocusProductName'"), R.id.tv_filter_customer_focus_product_name, "field 'tvFilterCustomerFocusProductName'");
        target.rlFilterCustomerFocusProductInner = finder.castView(finder.findRequiredView(source, R.id.rl_filter_customer_focus_product_inner, "field 'rlFilterCustomerFocusProductInner'"), R.id.rl_filter_customer_focus_product_inner, "field 'rlFilterCustomerFocusProductInner'");
        target.rlFilterCustomerFocusProduct = finder.castView(finder.findRequiredView(source, R.id.rl_filter_customer_focus_product, "field 'rlFilterCustomerFocusProduct'"), R.id.rl_filter_customer_focus_product, "field 'rlFilterCustomerFocusProduct'");
        // The focus-product classify row uses vCustomer8 as its plain View rather than a name
        // built from the row, so searching for the row's name alone will miss this field.
        target.vCustomer8 = finder.findRequiredView(source, R.id.v_customer_8, "field 'vCustomer8'");
        target.tvFilterCustomerFocusProductClassify = finder.castView(finder.findRequiredView(source, R.id.tv_filter_customer_focus_product_classify, "field 'tvFilterCustomerFocusProductClassify'"), R.id.tv_filter_customer_focus_product_classify, "field 'tvFilterCustomerFocusProductClassify'");
        target.tvFilterCustomerFocusProductClassifyName = finder.castView(finder.findRequiredView(source, R.id.tv_filter_customer_focus_product_classify_name, "field 'tvFilterCustomerFocusProductClassifyName'"), R.id.tv_filter_customer_focus_product_classify_name, "field 'tvFilterCustomerFocusProductClassifyName'");
        target.rlFilterCustomerFocusProductClassifyInner = finder.castView(finder.findRequiredView(source, R.id.rl_filter_customer_focus_product_classify_inner, "field 'rlFilterCustomerFocusProductClassifyInner'"), R.id.rl_filter_customer_focus_product_classify_inner, "field 'rlFilterCustomerFocusProductClassifyInner'");
        target.rlFilterCustomerFocusProductClassify = finder.castView(finder.findRequiredView(source, R.id.rl_filter_customer_focus_product_classify, "field 'rlFilterCustomerFocusProductClassify'"), R.id.rl_filter_customer_focus_product_classify, "field 'rlFilterCustomerFocusProductClassify'");
        // The add-time row has seven parts instead of five. In place of a single Name view it
        // binds a From text with its own container and a Now text with its own container, then the
        // inner and outer containers. Each From or Now text is bound just before the container
        // that shares its suffix.
        target.vCustomerAddTime6 = finder.findRequiredView(source, R.id.v_customer_add_time_6, "field 'vCustomerAddTime6'");
        target.tvFilterCustomerAddTime = finder.castView(finder.findRequiredView(source, R.id.tv_filter_customer_add_time, "field 'tvFilterCustomerAddTime'"), R.id.tv_filter_customer_add_time, "field 'tvFilterCustomerAddTime'");
        target.tvFilterCustomerAddTimeFrom = finder.castView(finder.findRequiredView(source, R.id.tv_filter_customer_add_time_from, "field 'tvFilterCustomerAddTimeFrom'"), R.id.tv_filter_customer_add_time_from, "field 'tvFilterCustomerAddTimeFrom'");
        target.rlFilterCustomerAddTimeFrom = finder.castView(finder.findRequiredView(source, R.id.rl_filter_customer_add_time_from, "field 'rlFilterCustomerAddTimeFrom'"), R.id.rl_filter_customer_add_time_from, "field 'rlFilterCustomerAddTimeFrom'");
        target.tvFilterCustomerAddTimeNow = finder.castView(finder.findRequiredView(source, R.id.tv_filter_customer_add_time_now, "field 'tvFilterCustomerAddTimeNow'"), R.id.tv_filter_customer_add_time_now, "field 'tvFilterCustomerAddTimeNow'");
        target.rlFilterCustomerAddTimeNow = finder.castView(finder.findRequiredView(source, R.id.rl_filter_customer_add_time_now, "field 'rlFilterCustomerAddTimeNow'"), R.id.rl_filter_customer_add_time_now, "field 'rlFilterCustomerAddTimeNow'");
        target.rlFilterCustomerAddTimeInner = finder.castView(finder.findRequiredView(source, R.id.rl_filter_customer_add_time_inner, "field 'rlFilterCustomerAddTimeInner'"), R.id.rl_filter_customer_add_time_inner, "field 'rlFilterCustomerAddTimeInner'");
        target.rlFilterCustomerAddTime = finder.castView(finder.findRequiredView(source, R.id.rl_filter_customer_add_time, "field 'rlFilterCustomerAddTime'"), R.id.rl_filter_customer_add_time, "field 'rlFilterCustomerAddTime'");
        // After the rows come the screen-level views: vCustomer10, tvFunctionMore, the inner
        // filter container, the scroll view and the two buttons.
        target.vCustomer10 = finder.findRequiredView(source, R.id.v_customer_10, "field 'vCustomer10'");
        target.tvFunctionMore = finder.castView(finder.findRequiredView(source, R.id.tv_function_more, "field 'tvFunctionMore'"), R.id.tv_function_more, "field 'tvFunctionMore'");
        // rlFilterInner and scrollViewFilter are ordinary id lookups. If scroll_view_filter is
        // missing from the layout, the exception is thrown here, before the two buttons below are
        // stored.
        target.rlFilterInner = finder.castView(finder.findRequiredView(source, R.id.rl_filter_inner, "field 'rlFilterInner'"), R.id.rl_filter_inner, "field 'rlFilterInner'");
        target.scrollViewFilter = finder.castView(finder.findRequiredView(source, R.id.scroll_view_filter, "field 'scrollViewFilter'"), R.id.scroll_view_filter, "field 'scrollViewFilter'");
        // The reset and confirm buttons are bound last. Because bind stops at the first missing
        // id, a layout lacking any earlier id leaves both of these fields unassigned.
        target.siftResetButton = finder.castView(finder.findRequiredView(source, R.id.sift_reset_button, "field 'siftResetButton'"), R.id.sift_reset_button, "field 'siftResetButton'");
        target.siftSureButton = finder.castView(finder.findRequiredView(source, R.id.sift_sure_button, "field 'siftSureButton'"), R.id.sift_sure_button, "field 'siftSureButton'");
    }

    /**
     * Sets each field that bind assigned back to null, in the same order, so the activity keeps no
     * references to these views after the screen is torn down. It does not change the views
     * themselves. Any field read after this call is null, so callbacks that run late must check
     * before use. A field added to bind without a matching line here would keep its view reachable
     * from the activity.
     */
    @Override
    public void unbind(T target) {
        // These statements only write null, so calling unbind twice, or before bind, leaves the
        // fields null without throwing.
        target.commonPageBackButton = null;
        target.navTitleTextview = null;
        target.vCustomerFilter2 = null;
        target.vCustomerFilter3 = null;
        target.tvFilterCustomerBelong = null;
        target.tvFilterCustomerBelongName = null;
        target.rlFilterCustomerBelongInner = null;
        target.rlFilterCustomerBelong = null;
        target.vCustomerFilter4 = null;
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
        target.vCustomerOrderScope6 = null;
        // As in bind, the OrderScope group has no Name entry, which keeps both lists at 86 fields.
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
        target.vCustomerAddTime6 = null;
        target.tvFilterCustomerAddTime = null;
        // The From and Now entries pair with the add-time lookups in bind. Dropping either one
        // here while keeping it in bind would leave that view referenced after teardown.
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
        // siftSureButton is cleared last, matching its place in bind. Keeping both lists in the
        // same order lets a missing entry be spotted by reading them side by side.
        target.siftSureButton = null;
    }
}
