/*
 * Shows added products as a list, one item_add_product2 row per AddProductBean2; the two-argument
 * convert looks up the row's four text views and fills them from the bean.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.AddProductBean2;

import java.util.List;

public class AddProductAdapter extends CommonRecyclerAdapter<AddProductBean2> {
    public AddProductAdapter(Context context, List<AddProductBean2> datas, int layoutId) {
        super(context, datas, R.layout.item_add_product2);
    }

    @Override
    public void convert(ViewHolder holder, AddProductBean2 item) {
        TextView tvName = (TextView) holder.itemView.findViewById(R.id.tv_product_name_content);
        TextView tvNum = (TextView) holder.itemView.findViewById(R.id.tv_pre_qty_content);
        TextView tvPrice = (TextView) holder.itemView.findViewById(R.id.tv_product_fob_unit_price_content);
        TextView tvSumPrice = (TextView) holder.itemView.findViewById(R.id.tv_product_sum_price_content);

        tvName.setText(item.getProdtName());
        // Quantity and total are followed by the currency name with no separator, so a quantity of
        // 5 in USD reads 5USD. The unit price gets no suffix; appending an empty string turns it
        // into text so setText receives a CharSequence.
        tvNum.setText(item.getPreQty() + item.getCurrencyName());
        tvPrice.setText(item.getFobUnitPrice() + "");
        tvSumPrice.setText(item.getSumFobPrice() + item.getCurrencyName());
    }

    @Override
    public void convert(ViewHolder holder, AddProductBean2 item, int position) {

    }
}
