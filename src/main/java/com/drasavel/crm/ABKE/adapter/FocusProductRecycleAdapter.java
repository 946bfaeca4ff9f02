/*
 * Shows the customer's followed products as a list of product names in tv_focus_product_name of
 * item_focus_product. Only the two-argument convert fills the row, since the position-aware one
 * does nothing. The layoutId argument is not passed to the superclass.
 */
package com.drasavel.crm.ABKE.adapter;

import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.ABKE.bean.FoucsProductBean;

import java.util.List;

/**
 * 客户管理-关注产品
 */

public class FocusProductRecycleAdapter extends CommonRecyclerAdapter<FoucsProductBean.DataEntity> {
    public FocusProductRecycleAdapter(Context context, List<FoucsProductBean.DataEntity> datas, int layoutId) {
        super(context, datas, R.layout.item_focus_product);
    }

    @Override
    public void convert(ViewHolder holder,FoucsProductBean.DataEntity item) {
        TextView tv_focus_product_name = (TextView) holder.itemView.findViewById(R.id.tv_focus_product_name);
        tv_focus_product_name.setText(item.getProdtName());
    }

    @Override
    public void convert(ViewHolder holder, FoucsProductBean.DataEntity item, int position) {

    }
}
