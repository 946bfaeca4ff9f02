/*
 * Lists the models related to a followed product, one name per row, using the
 * item_custom_business_chance layout. Only the two-argument convert fills the row; the overload
 * that takes a position does nothing.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.ProdtRelateModelBean;

import java.util.List;

/**
 * 关注产品下型号的适配器
 */

public class FocusProdtModelAdapter extends CommonRecyclerAdapter<ProdtRelateModelBean.DataEntity>{


    public FocusProdtModelAdapter(Context context, List<ProdtRelateModelBean.DataEntity> mData, int layoutId) {
        super(context, mData, R.layout.item_custom_business_chance);
    }

    @Override
    public void convert(ViewHolder holder, ProdtRelateModelBean.DataEntity dataEntity) {
        TextView tv_name=holder.itemView.findViewById(R.id.tv_name);
        tv_name.setText(dataEntity.getName());
    }

    /**
     * Left empty; the name set in the other overload is the only thing bound.
     */
    @Override
    public void convert(ViewHolder holder, ProdtRelateModelBean.DataEntity dataEntity, int postion) {

    }
}
