/*
 * Binds each AddProductFobBean in the list to one row of the fob price layout, writing its minimum
 * quantity, unit price and currency name into three text views.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.AddProductFobBean;

import java.util.List;

/**
 * 产品报价价格
 */

public class ModifyProductFobAdapter extends CommonRecyclerAdapter<AddProductFobBean> {

    public ModifyProductFobAdapter(Context context, List<AddProductFobBean> datas, int layoutId) {
        super(context, datas, R.layout.item_add_product_fob_price);
    }


    //设置数据到view
    @Override
    public void convert(ViewHolder holder, AddProductFobBean model) {
        TextView tvFobMinNum=(TextView)holder.itemView.findViewById(R.id.tv_contact_fob_min_num);
        TextView tvFobUnitPrice=(TextView)holder.itemView.findViewById(R.id.tv_contact_fob_unit_price);
        TextView tvFobCurrencyName=(TextView)holder.itemView.findViewById(R.id.tv_contact_fob_currency_name);
        // Prefixing with an empty string turns the value into text through String.valueOf, so
        // setText never takes a number as a string resource id; a null value would show as the
        // word null.
        tvFobMinNum.setText(""+model.getMinNum());
        tvFobUnitPrice.setText(""+model.getFobUnitPrice());
        tvFobCurrencyName.setText(model.getCurrencyName());

    }

    @Override
    public void convert(ViewHolder holder, AddProductFobBean model, int position) {

    }

}
