package com.drasavel.crm.abker.adapter;

import android.content.Context;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.viewmodel.sample.SampleListItemModel;

import java.util.List;

/**
 * 样品列表adapter：样品名称、样品单号和寄出日期
 */
public class SampleAdapter extends CommonRecyclerAdapter<SampleListItemModel> {
    /**
     * layoutId is not used; rows always inflate item_sample.
     */
    public SampleAdapter(Context context, List<SampleListItemModel> datas, int layoutId) {
        super(context, datas, R.layout.item_sample);
    }

    @Override
    public void convert(ViewHolder holder, SampleListItemModel item) {
        holder.setText(R.id.tv_item_sample_name, item.getName());
        holder.setText(R.id.tv_item_sample_no, item.getSampleNo());
        holder.setText(R.id.tv_item_sample_time, item.getSendOutTm());
    }

    @Override
    public void convert(ViewHolder holder, SampleListItemModel item, int position) {

    }
}
