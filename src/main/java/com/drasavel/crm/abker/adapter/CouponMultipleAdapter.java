package com.drasavel.crm.abker.adapter;

import android.content.Context;

import com.drasavel.crm.abker.bean.CustomerInitUnitBean;

import java.util.List;

/**
 * 客户标签等筛选项（多选）
 */
public class CouponMultipleAdapter extends ChoseListAdapter<CustomerInitUnitBean> {

    public CouponMultipleAdapter(List<CustomerInitUnitBean> datas, Context context) {
        super(datas, context, false);
    }

    @Override
    protected String getName(CustomerInitUnitBean item) {
        return item.getName();
    }
}
