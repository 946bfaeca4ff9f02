/*
 * Lists BusinessRelateOrder entries by name in item_custom_business_chance2 rows;
 * BusinessRelateAdapter2 uses the same layout and view id.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.BusinessRelateOrder;

import java.util.List;

public class BusinessRelateAdapter extends CommonRecyclerAdapter<BusinessRelateOrder.DataEntity.ListEntity> {
    public BusinessRelateAdapter(Context context, List<BusinessRelateOrder.DataEntity.ListEntity> datas, int layoutId) {
        super(context, datas, R.layout.item_custom_business_chance2);
    }

    @Override
    public void convert(ViewHolder holder, BusinessRelateOrder.DataEntity.ListEntity item) {
        // Only the entry's name is shown, written into the single tv_name view.
        TextView tvName = (TextView) holder.itemView.findViewById(R.id.tv_name);
        tvName.setText(item.getName());
    }

    @Override
    public void convert(ViewHolder holder, BusinessRelateOrder.DataEntity.ListEntity item, int position) {

    }
}
