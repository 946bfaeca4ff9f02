/*
 * Lists industries by name, reusing the item_province_city row layout and its tv_provice_city_name
 * text view. Only the two-argument convert binds data; the overload that takes a position is
 * empty.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.IndustryInfoBean;

import java.util.List;

public class IndustryRecycleAdapter extends CommonRecyclerAdapter<IndustryInfoBean.DataEntity> {
    public IndustryRecycleAdapter(Context context, List<IndustryInfoBean.DataEntity> mData, int layoutId) {
        super(context, mData, R.layout.item_province_city);
    }

    @Override
    public void convert(ViewHolder holder, IndustryInfoBean.DataEntity dataEntity) {
        TextView tv_provice_city_name = holder.itemView.findViewById(R.id.tv_provice_city_name);
        tv_provice_city_name.setText(dataEntity.getName());


    }

    /**
     * Nothing is bound here, so this adapter adds no click handling to rows.
     */
    @Override
    public void convert(ViewHolder holder, IndustryInfoBean.DataEntity dataEntity, int postion) {

    }


}
