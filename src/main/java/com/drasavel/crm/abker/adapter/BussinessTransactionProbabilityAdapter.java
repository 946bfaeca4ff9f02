package com.drasavel.crm.abker.adapter;

import android.content.Context;

import com.drasavel.crm.abker.bean.BusinessChanceInitBean;

import java.util.List;

/**
 * 选择机会成交概率（单选）
 */
public class BussinessTransactionProbabilityAdapter extends ChoseListAdapter<BusinessChanceInitBean.DataEntity.ListDealProbabilityEntity> {

    public BussinessTransactionProbabilityAdapter(List<BusinessChanceInitBean.DataEntity.ListDealProbabilityEntity> datas, Context context) {
        super(datas, context, true);
    }

    @Override
    protected String getName(BusinessChanceInitBean.DataEntity.ListDealProbabilityEntity item) {
        return item.getName();
    }
}
