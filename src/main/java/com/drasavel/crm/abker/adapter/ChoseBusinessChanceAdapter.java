package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.BusinessChanceListBean2;

import java.util.List;

/**
 * 选择机会（寻盘）列表，每行只显示机会名称
 */
public class ChoseBusinessChanceAdapter extends CommonRecyclerAdapter<BusinessChanceListBean2.DataEntity> {
    /**
     * Always inflates item_chose_business_chance, whatever layoutId is passed.
     */
    public ChoseBusinessChanceAdapter(Context context, List<BusinessChanceListBean2.DataEntity> datas, int layoutId) {
        super(context, datas, R.layout.item_chose_business_chance);
    }

    @Override
    public void convert(ViewHolder holder, BusinessChanceListBean2.DataEntity item) {
        TextView name = (TextView) holder.itemView.findViewById(R.id.tv_chose_business);
        name.setText(item.getName());
    }

    @Override
    public void convert(ViewHolder holder, BusinessChanceListBean2.DataEntity item, int position) {

    }
}
