/*
 * Shows FOB quote rows from FobListBean2.DataEntity items: the minimum order quantity, and the
 * unit price followed by the currency name. Only the two-argument convert fills the row.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.FobListBean2;

import java.util.List;

/**
 * fob报价的适配器
 */

public class FobOfferAdapter extends CommonRecyclerAdapter<FobListBean2.DataEntity> {


    public FobOfferAdapter(Context context, List<FobListBean2.DataEntity> mData, int layoutId) {
        super(context, mData, R.layout.item_fob_offer);
    }

    @Override
    public void convert(ViewHolder holder, FobListBean2.DataEntity dataEntity) {
        TextView tv_min_num = holder.itemView.findViewById(R.id.tv_min_num);
        // Prefixing an empty string makes setText receive a String, whatever type getMinNum
        // returns.
        tv_min_num.setText(""+dataEntity.getMinNum());//起订量

        TextView tv_fob_unit_Price = holder.itemView.findViewById(R.id.tv_fob_unit_Price);
        // Price and currency are joined with no separator; for example, 12.5 and USD give
        // "12.5USD".
        tv_fob_unit_Price.setText(dataEntity.getFobUnitPrice()+dataEntity.getCurrencyName());//报价

    }

    @Override
    public void convert(ViewHolder holder, FobListBean2.DataEntity dataEntity, int postion) {

    }
}
