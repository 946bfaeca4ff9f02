/*
 * Lists offers with two text fields per row, getName1 in the offer name view and getName2 in the
 * customer belong name view; the position-aware overload is empty.
 */
package com.drasavel.crm.ABKE.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.modelbean.offer.OfferListBean;

import java.util.List;

public class OfferAdapter extends CommonRecyclerAdapter<OfferListBean>{

    /**
     * The item_offer layout is always used, whatever layoutId is passed in.
     */
    public OfferAdapter(Context context, List<OfferListBean> data, int layoutId) {
        super(context, data, R.layout.item_offer);
    }

    @Override
    public void convert(ViewHolder holder, OfferListBean offerListBean) {
        ((TextView) holder.itemView.findViewById(R.id.tv_item_offer_name)).setText(offerListBean.getName1());
        ((TextView) holder.itemView.findViewById(R.id.tv_item_offer_customer_belong_name)).setText(offerListBean.getName2());
    }

    @Override
    public void convert(ViewHolder holder, OfferListBean o, int postion) {

    }
}
