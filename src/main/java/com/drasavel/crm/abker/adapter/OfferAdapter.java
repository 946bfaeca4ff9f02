/*
 * Shows each OfferListBean as one row with two lines of text: getName1 goes into the offer name
 * view and getName2 into the customer view.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.modelbean.offer.OfferListBean;

import java.util.List;

public class OfferAdapter extends CommonRecyclerAdapter<OfferListBean> {
    public OfferAdapter(Context context, List<OfferListBean> datas, int layoutId) {
        super(context, datas,R.layout.item_offer);
    }

    //设置数据到view
    @Override
    public void convert(ViewHolder holder, OfferListBean model) {
        TextView tvItemOfferName=(TextView)holder.itemView.findViewById(R.id.tv_item_offer_name);
        TextView tvItemCustomerBelongName=(TextView)holder.itemView.findViewById(R.id.tv_item_offer_customer_belong_name);
        tvItemOfferName.setText(model.getName1());
        tvItemCustomerBelongName.setText(model.getName2());

    }

    /**
     * The position overload is left empty, so row content comes only from the model overload
     * above.
     */
    @Override
    public void convert(ViewHolder holder, OfferListBean model, int position) {

    }
}
