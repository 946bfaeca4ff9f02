/*
 * Binds BusinessRelateListBean items to item_custom_business_chance2 rows by writing each item's
 * name into tv_name, mirroring BusinessRelateAdapter for a different bean type.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.modelbean.business.BusinessRelateListBean;

import java.util.List;

public class BusinessRelateAdapter2 extends CommonRecyclerAdapter<BusinessRelateListBean> {
    public BusinessRelateAdapter2(Context context, List<BusinessRelateListBean> datas, int layoutId) {
        super(context, datas, R.layout.item_custom_business_chance2);
    }

    @Override
    public void convert(ViewHolder holder, BusinessRelateListBean item) {
        TextView tvName = (TextView) holder.itemView.findViewById(R.id.tv_name);
        tvName.setText(item.getName());
    }

    @Override
    public void convert(ViewHolder holder, BusinessRelateListBean item, int position) {

    }
}
