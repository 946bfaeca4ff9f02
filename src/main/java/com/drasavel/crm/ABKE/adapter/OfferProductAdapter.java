/*
 * Lists the quoted products of an offer detail with name, quantity, unit price and total, both
 * prices followed by the product currency, and a 1-based product title.
 */
package com.drasavel.crm.ABKE.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.bean.OfferDetailBean;
import com.drasavel.crm.ABKE.utils.BaseUtils;
import com.drasavel.crm.ABKE.utils.StringUtils;

import java.util.List;

public class OfferProductAdapter extends CommonRecyclerAdapter<OfferDetailBean.DataEntity.ListAppQuotedProdtVoEntity>{


    public OfferProductAdapter(Context context, List<OfferDetailBean.DataEntity.ListAppQuotedProdtVoEntity> data, int layoutId) {
        super(context, data, R.layout.item_offer_product);
    }

    @Override
    public void convert(ViewHolder holder, OfferDetailBean.DataEntity.ListAppQuotedProdtVoEntity listAppQuotedProdtVoEntity) {
        ((TextView)holder.itemView.findViewById(R.id.tv_offer_product_name)).setText(listAppQuotedProdtVoEntity.getProdtName());
        ((TextView)holder.itemView.findViewById(R.id.tv_offer_quantity)).setText(listAppQuotedProdtVoEntity.getNum());
        TextView tvUnitPrice =  ((TextView)holder.itemView.findViewById(R.id.tv_offer_unit_price));
        String originPrice = listAppQuotedProdtVoEntity.getUnitPrice();
        // A missing unit price stays 0, and a double joined to text prints as "0.0", so a null
        // price with currency "USD" shows "0.0USD".
        double unitPrice = 0;
        if (originPrice != null){
            unitPrice = BaseUtils.getTwoDecimal(Double.parseDouble(originPrice));
        }
        String currency = listAppQuotedProdtVoEntity.getProdtcurrency();
        tvUnitPrice.setText(unitPrice + currency);
        // Unlike the unit price, the amount has no null check: Double.parseDouble throws on null
        // or non-numeric text, and the parsed value is formatted by StringUtils.amountFormatDouble
        // before the currency is appended.
        String totalPriceStr = StringUtils.amountFormatDouble(Double.parseDouble(listAppQuotedProdtVoEntity.getAmount()));
        ((TextView)holder.itemView.findViewById(R.id.tv_offer_total_price_content)).setText(totalPriceStr+currency);

    }

    /**
     * Numbers the title from one, so postion 0 gives 产品(1).
     */
    @Override
    public void convert(ViewHolder holder, OfferDetailBean.DataEntity.ListAppQuotedProdtVoEntity o, int postion) {
        ((TextView)holder.itemView.findViewById(R.id.tv_product_title)).setText("产品("+(postion+1)+")");
    }
}
