/*
 * Lists products that can be added to a business opportunity, one item_business_chance_add_product
 * row per ProductListBean.DataEntity.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.ProductListBean;

import java.util.List;

public class BusinessChanceAddProductAdapter extends CommonRecyclerAdapter<ProductListBean.DataEntity> {
    public BusinessChanceAddProductAdapter(Context context, List<ProductListBean.DataEntity> datas, int layoutId) {
        super(context, datas, R.layout.item_business_chance_add_product);
    }

    @Override
    public void convert(ViewHolder holder, ProductListBean.DataEntity item) {
        // No other bean field is displayed, so the row carries just the product name label.
        TextView tvProductName = (TextView) holder.itemView.findViewById(R.id.tv_product_name);
        tvProductName.setText(item.getProdtName());
    }

    @Override
    public void convert(ViewHolder holder, ProductListBean.DataEntity item, int position) {

    }
}
