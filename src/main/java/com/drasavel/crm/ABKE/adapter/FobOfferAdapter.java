/*
 * Shows FOB price rows: the minimum quantity, and the unit price followed by the currency name.
 * The layout is fixed to item_fob_offer.
 */
package com.drasavel.crm.ABKE.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.bean.FobListBean2;

import java.util.List;

public class FobOfferAdapter extends CommonRecyclerAdapter<FobListBean2.DataEntity> {

    public FobOfferAdapter(Context context, List<FobListBean2.DataEntity> datas, int layoutId) {
        super(context, datas, R.layout.item_fob_offer);
    }

    @Override
    public void convert(ViewHolder holder, FobListBean2.DataEntity item) {
        TextView tv_min_num = (TextView) holder.itemView.findViewById(R.id.tv_min_num);
        TextView tv_fob_unit_Price = (TextView) holder.itemView.findViewById(R.id.tv_fob_unit_Price);

        // Joining with an empty string gives setText text to show rather than a raw number.
        tv_min_num.setText(item.getMinNum()+"");
        // The currency name is appended directly after the price, with no separator between them.
        tv_fob_unit_Price.setText(item.getFobUnitPrice()+item.getCurrencyName());
    }

    @Override
    public void convert(ViewHolder holder, FobListBean2.DataEntity item, int position) {

    }
}
