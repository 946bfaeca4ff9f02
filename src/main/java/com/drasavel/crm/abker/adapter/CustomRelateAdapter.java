/*
 * Shows the name of each related custom entry in a single text view. The state constructor
 * argument is ignored, and only the two-argument convert fills the row.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.modelbean.custombean.CustomRelateListBean;

import java.util.List;

public class CustomRelateAdapter extends CommonRecyclerAdapter<CustomRelateListBean>{

    public CustomRelateAdapter(Context mContext, List<CustomRelateListBean> mData, int state) {
        super(mContext, mData, R.layout.item_custom_business_chance_all);
    }

    @Override
    public void convert(ViewHolder holder, CustomRelateListBean mData) {
        // Looked up on each bind from the row's item view.
        TextView textView = holder.itemView.findViewById(R.id.tv_name);

        textView.setText(mData.getName());
    }

    @Override
    public void convert(ViewHolder holder, CustomRelateListBean mData, int state) {
    }
}
