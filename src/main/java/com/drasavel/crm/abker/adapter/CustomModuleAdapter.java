/*
 * Shows the name of each custom module entry in a single text view. The state constructor argument
 * is ignored, and only the two-argument convert fills the row.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.CustomModuleBean;

import java.util.List;

public class CustomModuleAdapter extends CommonRecyclerAdapter<CustomModuleBean.DataEntity>{

    public CustomModuleAdapter(Context mContext, List<CustomModuleBean.DataEntity> mData, int state) {
        super(mContext, mData, R.layout.item_custom_business_chance_all);
    }
    
    @Override
    public void convert(ViewHolder holder, CustomModuleBean.DataEntity mData) {
        // The view is looked up on each bind, because the base adapter's holder is used without
        // cached fields.
        TextView textView = holder.itemView.findViewById(R.id.tv_name);
    
        textView.setText(mData.getName());
    }

    @Override
    public void convert(ViewHolder holder, CustomModuleBean.DataEntity mData, int state) {
    }
}
