package com.drasavel.crm.abker.adapter;

import android.content.Context;

import com.drasavel.crm.abker.bean.BusinessChanceInitBean;

import java.util.List;

/**
 * 选择机会来源（单选）
 */
public class BusinessSourceAdapter extends ChoseListAdapter<BusinessChanceInitBean.DataEntity.ListCustomFromEntity> {

    public BusinessSourceAdapter(List<BusinessChanceInitBean.DataEntity.ListCustomFromEntity> datas, Context context) {
        super(datas, context, true);
    }

    @Override
    protected String getName(BusinessChanceInitBean.DataEntity.ListCustomFromEntity item) {
        return item.getName();
    }
}
