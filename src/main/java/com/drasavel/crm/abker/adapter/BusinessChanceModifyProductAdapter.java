/*
 * Lists a business opportunity's products for editing, one item_add_product3 row per
 * AddProductBean2 showing name, offered quantity, unit price and total.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.AddProductBean2;

import java.util.List;

public class BusinessChanceModifyProductAdapter extends CommonRecyclerAdapter<AddProductBean2> {
    public BusinessChanceModifyProductAdapter(Context context, List<AddProductBean2> datas, int layoutId) {
        super(context, datas, R.layout.item_add_product3);
    }

    @Override
    public void convert(ViewHolder holder, AddProductBean2 item) {
        TextView tvProductName = (TextView) holder.itemView.findViewById(R.id.tv_product_name_content);
        TextView tvOfferNum = (TextView) holder.itemView.findViewById(R.id.tv_offer_num_content);
        TextView tvOfferPrice = (TextView) holder.itemView.findViewById(R.id.tv_product_offer_unit_price_content);
        TextView tvSumPrice = (TextView) holder.itemView.findViewById(R.id.tv_product_sum_price_content);

        // The currency name is read once and appended to both money fields without a space, so a
        // price of 12.5 in USD reads 12.5USD. The quantity gets no suffix, unlike
        // AddProductAdapter, which puts the currency after the quantity.
        String currencyName = item.getCurrencyName();
        tvProductName.setText(item.getProdtName());
        tvOfferNum.setText(item.getPreQty());
        tvOfferPrice.setText(item.getFobUnitPrice() + currencyName);
        tvSumPrice.setText(item.getSumFobPrice() + currencyName);
    }

    @Override
    public void convert(ViewHolder holder, AddProductBean2 item, int position) {

    }
}
