package com.drasavel.crm.abker.adapter;

import android.content.Context;

import com.drasavel.crm.abker.bean.AddSampleInitialBean;

import java.util.List;

/**
 * 选择样品登记人（单选）
 */
public class SampleRgstMemAdapter extends ChoseListAdapter<AddSampleInitialBean.DataEntity.ListRgstMemEntity> {

    public SampleRgstMemAdapter(List<AddSampleInitialBean.DataEntity.ListRgstMemEntity> datas, Context context) {
        super(datas, context, true);
    }

    @Override
    protected String getName(AddSampleInitialBean.DataEntity.ListRgstMemEntity item) {
        return item.getName();
    }
}
