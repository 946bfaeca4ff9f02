package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.CustomBusinessChance;

import java.util.List;

/**
 * 客户或机会的相关记录（样品、报价、订单）列表，每行只显示名称
 */
public class CustomBusinessChanceAdapter extends CommonRecyclerAdapter<CustomBusinessChance.DataEntity> {
    /**
     * Always inflates item_custom_business_chance2, whatever layoutId is passed.
     */
    public CustomBusinessChanceAdapter(Context context, List<CustomBusinessChance.DataEntity> datas, int layoutId) {
        super(context, datas, R.layout.item_custom_business_chance2);
    }

    @Override
    public void convert(ViewHolder holder, CustomBusinessChance.DataEntity item) {
        TextView tvName = (TextView) holder.itemView.findViewById(R.id.tv_name);
        tvName.setText(item.getName());
    }

    @Override
    public void convert(ViewHolder holder, CustomBusinessChance.DataEntity item, int position) {

    }
}
