/*
 * Lists the quoted products of an offer detail, one entry per row: product name, quantity, unit
 * price and total amount, with both prices suffixed by the product's currency. The position
 * overload titles each row by its one-based index.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.OfferDetailBean;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;

public class OfferProductAdapter extends CommonRecyclerAdapter<OfferDetailBean.DataEntity.ListAppQuotedProdtVoEntity> {
    public OfferProductAdapter(Context context,List<OfferDetailBean.DataEntity.ListAppQuotedProdtVoEntity> datas,int layoutId){
        super(context,datas,R.layout.item_offer_product);
    }

    //设置数据到view
    @Override
    public void convert(ViewHolder holder,OfferDetailBean.DataEntity.ListAppQuotedProdtVoEntity model) {
        TextView tvProductName=(TextView)holder.itemView.findViewById(R.id.tv_offer_product_name);
        TextView tvOfferQuantity=(TextView)holder.itemView.findViewById(R.id.tv_offer_quantity);
        TextView tvOfferUnitPrice=(TextView)holder.itemView.findViewById(R.id.tv_offer_unit_price);
        String unitPrice=model.getUnitPrice();
        // A missing unit price shows as 0.0 instead of failing the parse. The double is printed
        // with Java's default formatting, so a value of 12.5 in USD reads 12.5USD.
        double douUnitPrice=0.0;
        if (unitPrice != null) {
            douUnitPrice = BaseUtils.getTwoDecimal(Double.parseDouble(unitPrice));
        }
        tvOfferUnitPrice.setText(douUnitPrice+model.getProdtcurrency());
        String amount=model.getAmount();
        // Unlike the unit price, the amount is parsed with no null check, so it must be numeric
        // text; null or non-numeric input throws before the remaining views are filled.
        String amountStr= StringUtils.amountFormatDouble(Double.parseDouble(amount)) ;
        TextView tvOfferTotalPrice=(TextView)holder.itemView.findViewById(R.id.tv_offer_total_price_content);
        tvOfferTotalPrice.setText(amountStr+model.getProdtcurrency());
        tvProductName.setText(model.getProdtName());
        tvOfferQuantity.setText(model.getNum());
    }

    @Override
    public void convert(ViewHolder holder, OfferDetailBean.DataEntity.ListAppQuotedProdtVoEntity model, int position) {
        TextView title=(TextView)holder.itemView.findViewById(R.id.tv_product_title);
        // position is zero-based, so the second row (position 1) is titled 产品(2).
        title.setText("产品("+ (position+1) +")");

    }

}
