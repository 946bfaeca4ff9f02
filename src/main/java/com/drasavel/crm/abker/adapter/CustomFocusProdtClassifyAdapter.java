/*
 * Binds product-kind rows by putting each item's name in the row's name TextView. The layout is
 * fixed to item_custom_focus_prodt_classify whatever layoutId is passed.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.CustomFoucsProductClassifyBean;

import java.util.List;

public class CustomFocusProdtClassifyAdapter extends CommonRecyclerAdapter<CustomFoucsProductClassifyBean.DataEntity> {
    public CustomFocusProdtClassifyAdapter(Context context, List<CustomFoucsProductClassifyBean.DataEntity> dataEntities, int layoutId) {
        super(context, dataEntities, R.layout.item_custom_focus_prodt_classify);
    }

    @Override
    public void convert(ViewHolder holder, CustomFoucsProductClassifyBean.DataEntity item) {
        TextView tvName = (TextView) holder.itemView.findViewById(R.id.tv_customer_filter_focus_product_classify_name);
        tvName.setText(item.getName());
    }

    /**
     * Does nothing; the two-argument convert above sets the name.
     */
    @Override
    public void convert(ViewHolder holder, CustomFoucsProductClassifyBean.DataEntity item, int position) {

    }
}
