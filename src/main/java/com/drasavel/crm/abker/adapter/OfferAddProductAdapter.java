/*
 * Renders the products added to an offer, one OfferAddProductBean per row: product name, quantity,
 * unit price and total amount, with both prices followed directly by the currency name. The
 * position overload numbers each row's title.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.OfferAddProductBean;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;

/**
 * 创建报价产品apaater
 *
 */
public class OfferAddProductAdapter extends CommonRecyclerAdapter<OfferAddProductBean> {
    public OfferAddProductAdapter(Context context, List<OfferAddProductBean> datas,int layoutId) {
        super(context, datas,R.layout.item_custom_add_product4);
    }

    //设置数据到view
    @Override
    public void convert(ViewHolder holder, OfferAddProductBean model) {
        TextView tvProtName=(TextView)holder.itemView.findViewById(R.id.tv_product_name_content);
        TextView tvNum=(TextView)holder.itemView.findViewById(R.id.tv_offer_num_content);
        TextView tvUnitprice=(TextView)holder.itemView.findViewById(R.id.tv_product_offer_unit_price_content);
        TextView tvOfferSumPrice=(TextView)holder.itemView.findViewById(R.id.tv_product_sum_price_content);
        String currencyUnit=model.getCurrencyName();
        tvProtName.setText(model.getProdtName());
        tvNum.setText(model.getNum());
        // The currency is appended with no space, so a unit price of 12 in USD shows as 12USD.
        tvUnitprice.setText(model.getUnitPrice()+currencyUnit);
        String amountStr= StringUtils.amountFormatDouble(Double.valueOf(model.getAmount())) ;
        tvOfferSumPrice.setText(amountStr+currencyUnit);

    }


    @Override
    public void convert(ViewHolder holder, OfferAddProductBean model, int position) {
        TextView title=(TextView)holder.itemView.findViewById(R.id.tv_business_chance_product_title);
        // The parentheses make position+1 an integer sum before concatenation, so the first row
        // (position 0) reads 产品(1); without them it would read 产品(01.
        title.setText("产品("+ (position+1) +")");

    }
}
