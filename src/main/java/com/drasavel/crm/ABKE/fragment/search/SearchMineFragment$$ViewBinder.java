/*
 * Copies the views that SearchMineFragment needs out of its inflated layout into that fragment's
 * fields, and later clears them again. ButterKnife.bind and ButterKnife.unbind in the fragment
 * find this class through its name and call bind and unbind. bind looks up each id in the source
 * view, casts it to the field's declared type and stores it. unbind sets the same thirty-eight
 * fields to null. Both methods must list exactly the same fields. The fields are written directly,
 * so each one has to be declared on the fragment with at least package access.
 */
package com.drasavel.crm.ABKE.fragment.search;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * The bound T lets one binder serve SearchMineFragment or any subclass of it. Each field is
 * assigned on target with no cast of the target itself.
 */
public class SearchMineFragment$$ViewBinder<T extends com.drasavel.crm.ABKE.fragment.search.SearchMineFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the root view that the fragment passed to ButterKnife.bind, and finder decides how
     * each id is searched for in it. Lookups run section by section: customers, quotes, samples,
     * orders, then products. The first id that cannot be found stops the bind with an exception,
     * and fields already assigned before it stay set.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup. Its value only matters until the next
        // findRequiredView call overwrites it.
        View view;
        // The third argument is only text for the error message. It has to name the field it
        // feeds, so that a missing-view failure points at the right field.
        view = finder.findRequiredView(source, R.id.tv_custom, "field 'tvCustom'");
        // castView converts the found view to the type of tvCustom, a TextView. If the id belongs
        // to a different widget class, the bind fails with an exception instead of storing the
        // wrong view.
        target.tvCustom = finder.castView(view, R.id.tv_custom, "field 'tvCustom'");
        view = finder.findRequiredView(source, R.id.tv_custom_num, "field 'tvCustomNum'");
        target.tvCustomNum = finder.castView(view, R.id.tv_custom_num, "field 'tvCustomNum'");
        view = finder.findRequiredView(source, R.id.recycleview_custom, "field 'recycleviewCustom'");
        target.recycleviewCustom = finder.castView(view, R.id.recycleview_custom, "field 'recycleviewCustom'");
        view = finder.findRequiredView(source, R.id.tv_custom_sum_num, "field 'tvCustomSumNum'");
        target.tvCustomSumNum = finder.castView(view, R.id.tv_custom_sum_num, "field 'tvCustomSumNum'");
        view = finder.findRequiredView(source, R.id.rl_custom_all, "field 'rlCustomAll'");
        target.rlCustomAll = finder.castView(view, R.id.rl_custom_all, "field 'rlCustomAll'");
        view = finder.findRequiredView(source, R.id.v_market_send_detail_zw2, "field 'vMarketSendDetailZw2'");
        // Fields declared as plain View need no cast, so the found view is stored as it is. The
        // same applies to vCustomerRelate4, vJ2, vCustomerRelate7, vJ3, vCustomerRelate9, vJ4, vK3
        // and vK4.
        target.vMarketSendDetailZw2 = view;
        view = finder.findRequiredView(source, R.id.tv_offer, "field 'tvOffer'");
        target.tvOffer = finder.castView(view, R.id.tv_offer, "field 'tvOffer'");
        view = finder.findRequiredView(source, R.id.tv_offer_num, "field 'tvOfferNum'");
        target.tvOfferNum = finder.castView(view, R.id.tv_offer_num, "field 'tvOfferNum'");
        view = finder.findRequiredView(source, R.id.rl_base_customer_offer, "field 'rlBaseCustomerOffer'");
        target.rlBaseCustomerOffer = finder.castView(view, R.id.rl_base_customer_offer, "field 'rlBaseCustomerOffer'");
        view = finder.findRequiredView(source, R.id.v_customer_relate4, "field 'vCustomerRelate4'");
        target.vCustomerRelate4 = view;
        // Here the binding order differs from the field order in the fragment. This does not
        // matter, because each lookup-and-store pair stands on its own and touches only its own
        // field.
        view = finder.findRequiredView(source, R.id.recycleview_custom_offer, "field 'recycleviewCustomOffer'");
        target.recycleviewCustomOffer = finder.castView(view, R.id.recycleview_custom_offer, "field 'recycleviewCustomOffer'");
        view = finder.findRequiredView(source, R.id.v_j2, "field 'vJ2'");
        target.vJ2 = view;
        view = finder.findRequiredView(source, R.id.tv_customer_offer_sum_num, "field 'tvCustomerOfferSumNum'");
        target.tvCustomerOfferSumNum = finder.castView(view, R.id.tv_customer_offer_sum_num, "field 'tvCustomerOfferSumNum'");
        view = finder.findRequiredView(source, R.id.rl_customer_offer_all, "field 'rlCustomerOfferAll'");
        target.rlCustomerOfferAll = finder.castView(view, R.id.rl_customer_offer_all, "field 'rlCustomerOfferAll'");
        view = finder.findRequiredView(source, R.id.tv_sample, "field 'tvSample'");
        target.tvSample = finder.castView(view, R.id.tv_sample, "field 'tvSample'");
        view = finder.findRequiredView(source, R.id.tv_sample_num, "field 'tvSampleNum'");
        target.tvSampleNum = finder.castView(view, R.id.tv_sample_num, "field 'tvSampleNum'");
        view = finder.findRequiredView(source, R.id.rl_base_customer_sample, "field 'rlBaseCustomerSample'");
        target.rlBaseCustomerSample = finder.castView(view, R.id.rl_base_customer_sample, "field 'rlBaseCustomerSample'");
        view = finder.findRequiredView(source, R.id.v_customer_relate7, "field 'vCustomerRelate7'");
        target.vCustomerRelate7 = view;
        view = finder.findRequiredView(source, R.id.recycleview_custom_sample, "field 'recycleviewCustomSample'");
        // Each section follows the same pattern: a title, a count label, a header row, a list, a
        // divider, a "view all" label and its row. A new section needs all of these added in bind,
        // unbind and the fragment.
        target.recycleviewCustomSample = finder.castView(view, R.id.recycleview_custom_sample, "field 'recycleviewCustomSample'");
        view = finder.findRequiredView(source, R.id.v_j3, "field 'vJ3'");
        target.vJ3 = view;
        view = finder.findRequiredView(source, R.id.tv_customer_sample_sum_num, "field 'tvCustomerSampleSumNum'");
        target.tvCustomerSampleSumNum = finder.castView(view, R.id.tv_customer_sample_sum_num, "field 'tvCustomerSampleSumNum'");
        view = finder.findRequiredView(source, R.id.rl_customer_sample_all, "field 'rlCustomerSampleAll'");
        target.rlCustomerSampleAll = finder.castView(view, R.id.rl_customer_sample_all, "field 'rlCustomerSampleAll'");
        view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
        target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
        view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
        target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
        view = finder.findRequiredView(source, R.id.rl_base_customer_order, "field 'rlBaseCustomerOrder'");
        target.rlBaseCustomerOrder = finder.castView(view, R.id.rl_base_customer_order, "field 'rlBaseCustomerOrder'");
        view = finder.findRequiredView(source, R.id.v_customer_relate9, "field 'vCustomerRelate9'");
        target.vCustomerRelate9 = view;
        view = finder.findRequiredView(source, R.id.recycleview_custom_order, "field 'recycleviewCustomOrder'");
        target.recycleviewCustomOrder = finder.castView(view, R.id.recycleview_custom_order, "field 'recycleviewCustomOrder'");
        view = finder.findRequiredView(source, R.id.v_j4, "field 'vJ4'");
        target.vJ4 = view;
        view = finder.findRequiredView(source, R.id.tv_customer_order_sum_num, "field 'tvCustomerOrderSumNum'");
        target.tvCustomerOrderSumNum = finder.castView(view, R.id.tv_customer_order_sum_num, "field 'tvCustomerOrderSumNum'");
        view = finder.findRequiredView(source, R.id.rl_customer_order_all, "field 'rlCustomerOrderAll'");
        target.rlCustomerOrderAll = finder.castView(view, R.id.rl_customer_order_all, "field 'rlCustomerOrderAll'");
        view = finder.findRequiredView(source, R.id.tv_prodt, "field 'tvProdt'");
        target.tvProdt = finder.castView(view, R.id.tv_prodt, "field 'tvProdt'");
        view = finder.findRequiredView(source, R.id.tv_prodt_num, "field 'tvProdtNum'");
        target.tvProdtNum = finder.castView(view, R.id.tv_prodt_num, "field 'tvProdtNum'");
        view = finder.findRequiredView(source, R.id.rl_base_customer_prodt, "field 'rlBaseCustomerProdt'");
        target.rlBaseCustomerProdt = finder.castView(view, R.id.rl_base_customer_prodt, "field 'rlBaseCustomerProdt'");
        view = finder.findRequiredView(source, R.id.v_k3, "field 'vK3'");
        target.vK3 = view;
        view = finder.findRequiredView(source, R.id.recycleview_custom_prodt, "field 'recycleviewCustomProdt'");
        target.recycleviewCustomProdt = finder.castView(view, R.id.recycleview_custom_prodt, "field 'recycleviewCustomProdt'");
        view = finder.findRequiredView(source, R.id.v_k4, "field 'vK4'");
        target.vK4 = view;
        view = finder.findRequiredView(source, R.id.tv_customer_prodt_sum_num, "field 'tvCustomerProdtSumNum'");
        target.tvCustomerProdtSumNum = finder.castView(view, R.id.tv_customer_prodt_sum_num, "field 'tvCustomerProdtSumNum'");
        view = finder.findRequiredView(source, R.id.rl_customer_prodt_all, "field 'rlCustomerProdtAll'");
        // The product section is bound last. An id that is missing here still fails only after
        // every earlier field has been filled.
        target.rlCustomerProdtAll = finder.castView(view, R.id.rl_customer_prodt_all, "field 'rlCustomerProdtAll'");
    }

    /**
     * Dropping every reference lets the old view tree be freed once the fragment's view is
     * destroyed, while the fragment object itself may live on. The fragment clears its
     * subscriptions before calling ButterKnife.unbind, so its network callbacks do not run against
     * the nulled fields.
     */
    @Override
    public void unbind(T target) {
        // Fields are cleared in bind order. Any field added to bind without a matching line here
        // keeps holding a view from the destroyed layout.
        target.tvCustom = null;
        target.tvCustomNum = null;
        target.recycleviewCustom = null;
        target.tvCustomSumNum = null;
        target.rlCustomAll = null;
        target.vMarketSendDetailZw2 = null;
        target.tvOffer = null;
        target.tvOfferNum = null;
        target.rlBaseCustomerOffer = null;
        target.vCustomerRelate4 = null;
        target.recycleviewCustomOffer = null;
        target.vJ2 = null;
        target.tvCustomerOfferSumNum = null;
        target.rlCustomerOfferAll = null;
        target.tvSample = null;
        target.tvSampleNum = null;
        target.rlBaseCustomerSample = null;
        target.vCustomerRelate7 = null;
        target.recycleviewCustomSample = null;
        target.vJ3 = null;
        target.tvCustomerSampleSumNum = null;
        target.rlCustomerSampleAll = null;
        target.tvOrder = null;
        target.tvOrderNum = null;
        target.rlBaseCustomerOrder = null;
        target.vCustomerRelate9 = null;
        target.recycleviewCustomOrder = null;
        target.vJ4 = null;
        target.tvCustomerOrderSumNum = null;
        target.rlCustomerOrderAll = null;
        target.tvProdt = null;
        target.tvProdtNum = null;
        target.rlBaseCustomerProdt = null;
        target.vK3 = null;
        target.recycleviewCustomProdt = null;
        target.vK4 = null;
        target.tvCustomerProdtSumNum = null;
        // Once this returns, every bound field is null until the next onCreateView binds a new
        // layout.
        target.rlCustomerProdtAll = null;
    }
}
