/*
 * Renders FOB price tiers, one row per AddProductFobBean, with the minimum quantity, unit price
 * and currency name in separate text views.
 */
package com.drasavel.crm.ABKE.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.bean.AddProductFobBean;

import java.util.List;

public class ModifyProductFobAdapter extends CommonRecyclerAdapter<AddProductFobBean>{

    public ModifyProductFobAdapter(Context context, List<AddProductFobBean> data, int layoutId) {
        super(context, data, R.layout.item_add_product_fob_price);
    }

    /**
     * Appending "" turns whatever the minimum quantity and unit price getters return into strings
     * before setText, while the currency name is set as returned.
     */
    @Override
    public void convert(ViewHolder holder, AddProductFobBean productFobBean) {
        ((TextView)holder.itemView.findViewById(R.id.tv_contact_fob_min_num)).setText(productFobBean.getMinNum() + "");
        ((TextView)holder.itemView.findViewById(R.id.tv_contact_fob_unit_price)).setText(productFobBean.getFobUnitPrice() + "");
        ((TextView)holder.itemView.findViewById(R.id.tv_contact_fob_currency_name)).setText(productFobBean.getCurrencyName());
    }

    @Override
    public void convert(ViewHolder holder, AddProductFobBean o, int postion) {

    }

}
