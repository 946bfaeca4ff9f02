/*
 * Wires each view of the combined search layout to a field of SearchAllFragment through
 * ButterKnife, and clears those fields again. bind looks up every id in source (the root passed to
 * ButterKnife.bind), casts it to the field's declared type and assigns it; unbind sets the same
 * fields back to null. The ids fall into five sections in layout order: customers, offers,
 * samples, orders and products, each with a title, a count label, a list, a view-all label and a
 * view-all row, plus separator views. bind must run before the fragment touches any field, and
 * unbind after it stops using them.
 */
package com.drasavel.crm.ABKE.fragment.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * T is bounded by SearchAllFragment so subclasses of the fragment can be bound too; every field
 * written here must be visible from this package, which is why the fragment's bound fields are not
 * private.
 */
public class SearchAllFragment$$ViewBinder<T extends SearchAllFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view and id are reused for every binding; each block sets id first so the lookup and the
        // cast refer to the same resource.
        View view;
        int id;

        id = R.id.tv_custom;
        // findRequiredView fails with an exception when the id is absent from source, and the
        // quoted field name only feeds that error message, so a layout missing any one of these
        // ids stops the whole bind.
        view = finder.findRequiredView(source, id, "field 'tvCustom'");
        // castView converts to the target field's type, inferred from the assignment; a view of
        // the wrong widget class in the layout fails here, again naming the field.
        target.tvCustom = finder.castView(view, id, "field 'tvCustom'");

        id = R.id.tv_custom_num;
        view = finder.findRequiredView(source, id, "field 'tvCustomNum'");
        target.tvCustomNum = finder.castView(view, id, "field 'tvCustomNum'");

        id = R.id.recycleview_custom;
        view = finder.findRequiredView(source, id, "field 'recycleviewCustom'");
        target.recycleviewCustom = finder.castView(view, id, "field 'recycleviewCustom'");

        id = R.id.tv_custom_sum_num;
        view = finder.findRequiredView(source, id, "field 'tvCustomSumNum'");
        target.tvCustomSumNum = finder.castView(view, id, "field 'tvCustomSumNum'");

        id = R.id.rl_custom_all;
        view = finder.findRequiredView(source, id, "field 'rlCustomAll'");
        target.rlCustomAll = finder.castView(view, id, "field 'rlCustomAll'");

        // vMarketSendDetailZw2 is declared as a plain View, so no cast is needed and the found
        // view is stored as is; vCustomerRelate4, vJ2 and the other separator fields below follow
        // the same rule.
        id = R.id.v_market_send_detail_zw2;
        view = finder.findRequiredView(source, id, "field 'vMarketSendDetailZw2'");
        target.vMarketSendDetailZw2 = view;


        // The offer section starts here and, unlike the customer section, has a header row
        // (rlBaseCustomerOffer) and two separator views around its list; the sample, order and
        // product sections repeat the same eight-field pattern.
        id = R.id.tv_offer;
        view = finder.findRequiredView(source, id, "field 'tvOffer'");
        target.tvOffer = finder.castView(view, id, "field 'tvOffer'");

        id = R.id.tv_offer_num;
        view = finder.findRequiredView(source, id, "field 'tvOfferNum'");
        target.tvOfferNum = finder.castView(view, id, "field 'tvOfferNum'");

        id = R.id.rl_base_customer_offer;
        view = finder.findRequiredView(source, id, "field 'rlBaseCustomerOffer'");
        target.rlBaseCustomerOffer = finder.castView(view, id, "field 'rlBaseCustomerOffer'");

        id = R.id.v_customer_relate4;
        view = finder.findRequiredView(source, id, "field 'vCustomerRelate4'");
        target.vCustomerRelate4 = view;


        id = R.id.recycleview_custom_offer;
        view = finder.findRequiredView(source, id, "field 'recycleviewCustomOffer'");
        target.recycleviewCustomOffer = finder.castView(view, id, "field 'recycleviewCustomOffer'");

        id = R.id.v_j2;
        view = finder.findRequiredView(source, id, "field 'vJ2'");
        target.vJ2 = view;


        id = R.id.tv_customer_offer_sum_num;
        view = finder.findRequiredView(source, id, "field 'tvCustomerOfferSumNum'");
        target.tvCustomerOfferSumNum = finder.castView(view, id, "field 'tvCustomerOfferSumNum'");

        id = R.id.rl_customer_offer_all;
        view = finder.findRequiredView(source, id, "field 'rlCustomerOfferAll'");
        target.rlCustomerOfferAll = finder.castView(view, id, "field 'rlCustomerOfferAll'");

        id = R.id.tv_sample;
        view = finder.findRequiredView(source, id, "field 'tvSample'");
        target.tvSample = finder.castView(view, id, "field 'tvSample'");

        id = R.id.tv_sample_num;
        view = finder.findRequiredView(source, id, "field 'tvSampleNum'");
        target.tvSampleNum = finder.castView(view, id, "field 'tvSampleNum'");

        id = R.id.rl_base_customer_sample;
        view = finder.findRequiredView(source, id, "field 'rlBaseCustomerSample'");
        target.rlBaseCustomerSample = finder.castView(view, id, "field 'rlBaseCustomerSample'");

        id = R.id.v_customer_relate7;
        view = finder.findRequiredView(source, id, "field 'vCustomerRelate7'");
        target.vCustomerRelate7 = view;


        id = R.id.recycleview_custom_sample;
        view = finder.findRequiredView(source, id, "field 'recycleviewCustomSample'");
        target.recycleviewCustomSample = finder.castView(view, id, "field 'recycleviewCustomSample'");

        id = R.id.v_j3;
        view = finder.findRequiredView(source, id, "field 'vJ3'");
        target.vJ3 = view;


        id = R.id.tv_customer_sample_sum_num;
        view = finder.findRequiredView(source, id, "field 'tvCustomerSampleSumNum'");
        target.tvCustomerSampleSumNum = finder.castView(view, id, "field 'tvCustomerSampleSumNum'");

        id = R.id.rl_customer_sample_all;
        view = finder.findRequiredView(source, id, "field 'rlCustomerSampleAll'");
        target.rlCustomerSampleAll = finder.castView(view, id, "field 'rlCustomerSampleAll'");

        id = R.id.tv_order;
        view = finder.findRequiredView(source, id, "field 'tvOrder'");
        target.tvOrder = finder.castView(view, id, "field 'tvOrder'");

        id = R.id.tv_order_num;
        view = finder.findRequiredView(source, id, "field 'tvOrderNum'");
        target.tvOrderNum = finder.castView(view, id, "field 'tvOrderNum'");

        id = R.id.rl_base_customer_order;
        view = finder.findRequiredView(source, id, "field 'rlBaseCustomerOrder'");
        target.rlBaseCustomerOrder = finder.castView(view, id, "field 'rlBaseCustomerOrder'");

        id = R.id.v_customer_relate9;
        view = finder.findRequiredView(source, id, "field 'vCustomerRelate9'");
        target.vCustomerRelate9 = view;


        id = R.id.recycleview_custom_order;
        view = finder.findRequiredView(source, id, "field 'recycleviewCustomOrder'");
        target.recycleviewCustomOrder = finder.castView(view, id, "field 'recycleviewCustomOrder'");

        id = R.id.v_j4;
        view = finder.findRequiredView(source, id, "field 'vJ4'");
        target.vJ4 = view;


        id = R.id.tv_customer_order_sum_num;
        view = finder.findRequiredView(source, id, "field 'tvCustomerOrderSumNum'");
        target.tvCustomerOrderSumNum = finder.castView(view, id, "field 'tvCustomerOrderSumNum'");

        id = R.id.rl_customer_order_all;
        view = finder.findRequiredView(source, id, "field 'rlCustomerOrderAll'");
        target.rlCustomerOrderAll = finder.castView(view, id, "field 'rlCustomerOrderAll'");

        // The product section's separators are vK3 and vK4 rather than the vJ names used above;
        // only the ids differ, the binding steps are the same.
        id = R.id.tv_prodt;
        view = finder.findRequiredView(source, id, "field 'tvProdt'");
        target.tvProdt = finder.castView(view, id, "field 'tvProdt'");

        id = R.id.tv_prodt_num;
        view = finder.findRequiredView(source, id, "field 'tvProdtNum'");
        target.tvProdtNum = finder.castView(view, id, "field 'tvProdtNum'");

        id = R.id.rl_base_customer_prodt;
        view = finder.findRequiredView(source, id, "field 'rlBaseCustomerProdt'");
        target.rlBaseCustomerProdt = finder.castView(view, id, "field 'rlBaseCustomerProdt'");

        id = R.id.v_k3;
        view = finder.findRequiredView(source, id, "field 'vK3'");
        target.vK3 = view;


        id = R.id.recycleview_custom_prodt;
        view = finder.findRequiredView(source, id, "field 'recycleviewCustomProdt'");
        target.recycleviewCustomProdt = finder.castView(view, id, "field 'recycleviewCustomProdt'");

        id = R.id.v_k4;
        view = finder.findRequiredView(source, id, "field 'vK4'");
        target.vK4 = view;


        id = R.id.tv_customer_prodt_sum_num;
        view = finder.findRequiredView(source, id, "field 'tvCustomerProdtSumNum'");
        target.tvCustomerProdtSumNum = finder.castView(view, id, "field 'tvCustomerProdtSumNum'");

        id = R.id.rl_customer_prodt_all;
        view = finder.findRequiredView(source, id, "field 'rlCustomerProdtAll'");
        target.rlCustomerProdtAll = finder.castView(view, id, "field 'rlCustomerProdtAll'");

    }

    @Override
    public void unbind(T target) {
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
        target.rlCustomerProdtAll = null;

    }
}
