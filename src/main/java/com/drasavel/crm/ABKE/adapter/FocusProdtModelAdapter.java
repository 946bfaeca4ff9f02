/*
 * Shows product model names, one per row, in tv_name of item_custom_business_chance. The layout is
 * fixed whatever layoutId is passed, and the position-aware convert is empty.
 */
package com.drasavel.crm.ABKE.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.bean.ProdtRelateModelBean;

import java.util.List;

/**
 * 关注产品-型号适配器
 */
public class FocusProdtModelAdapter extends CommonRecyclerAdapter<ProdtRelateModelBean.DataEntity> {

    public FocusProdtModelAdapter(Context context, List<ProdtRelateModelBean.DataEntity> datas, int layoutId) {
        super(context, datas, R.layout.item_custom_business_chance);
    }

    @Override
    public void convert(ViewHolder holder, ProdtRelateModelBean.DataEntity item) {
        TextView tv_name = (TextView) holder.itemView.findViewById(R.id.tv_name);
        tv_name.setText(item.getName());
    }

    @Override
    public void convert(ViewHolder holder, ProdtRelateModelBean.DataEntity item, int position) {

    }
}
