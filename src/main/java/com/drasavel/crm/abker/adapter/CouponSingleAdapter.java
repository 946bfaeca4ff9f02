package com.drasavel.crm.abker.adapter;

import android.content.Context;

import com.drasavel.crm.abker.bean.CustomerInitUnitBean;

import java.util.List;

/**
 * 客户来源、分组、等级等筛选项（单选）
 */
public class CouponSingleAdapter extends ChoseListAdapter<CustomerInitUnitBean> {

    public CouponSingleAdapter(List<CustomerInitUnitBean> datas, Context context) {
        super(datas, context, true);
    }

    @Override
    protected String getName(CustomerInitUnitBean item) {
        return item.getName();
    }
}
