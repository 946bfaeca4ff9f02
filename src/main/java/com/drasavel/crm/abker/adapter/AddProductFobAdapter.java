/*
 * Lists FOB price tiers: the two-argument convert fills one item_add_product_fob_price row per
 * AddProductFobBean with its minimum quantity, unit price and currency name.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.AddProductFobBean;

import java.util.List;

public class AddProductFobAdapter extends CommonRecyclerAdapter<AddProductFobBean> {
    public AddProductFobAdapter(Context context, List<AddProductFobBean> datas) {
        super(context, datas, R.layout.item_add_product_fob_price);
    }

    @Override
    public void convert(ViewHolder holder, AddProductFobBean item) {
        TextView tvMinNum = (TextView) holder.itemView.findViewById(R.id.tv_contact_fob_min_num);
        TextView tvFobUnitPrice = (TextView) holder.itemView.findViewById(R.id.tv_contact_fob_unit_price);
        TextView tvCurrencyName = (TextView) holder.itemView.findViewById(R.id.tv_contact_fob_currency_name);
        // Each getter's value goes to setText unchanged, with no formatting, concatenation or
        // currency suffix, so the row shows exactly what the bean holds.
        tvMinNum.setText(item.getMinNum());
        tvFobUnitPrice.setText(item.getFobUnitPrice());
        tvCurrencyName.setText(item.getCurrencyName());
    }

    @Override
    public void convert(ViewHolder holder, AddProductFobBean item, int position) {

    }
}
