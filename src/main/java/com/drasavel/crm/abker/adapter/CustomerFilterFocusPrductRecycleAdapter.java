/*
 * Binds product entries to rows of the item_customer_filter_focus_product layout through the
 * CommonRecyclerAdapter base class, showing only each entry's name.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.CustomerFilterFocusProductBean;

import java.util.List;

/**
 * 客户筛选跟进商品adapter
 */

public class CustomerFilterFocusPrductRecycleAdapter extends CommonRecyclerAdapter<CustomerFilterFocusProductBean.DataEntity> {
    public CustomerFilterFocusPrductRecycleAdapter(Context context, List<CustomerFilterFocusProductBean.DataEntity> mDatas, int layoutId) {
        super(context, mDatas, R.layout.item_customer_filter_focus_product);
    }

    /**
     * Looks the name view up by id on each call rather than keeping it in the holder;
     * CustomerFilterFocusPrductClassifyRecycleAdapter writes the same id.
     */
    @Override
    public void convert(ViewHolder viewHolder, CustomerFilterFocusProductBean.DataEntity dataEntity) {
        //商品名称
        TextView name = (TextView) viewHolder.itemView.findViewById(R.id.tv_customer_filter_focus_product_name);
        name.setText(dataEntity.getName());

    }

    @Override
    public void convert(ViewHolder holder, CustomerFilterFocusProductBean.DataEntity dataEntity, int position) {

    }
}
