package com.drasavel.crm.abker.adapter;

import android.content.Context;

import com.drasavel.crm.abker.bean.SupplierInitialBean;

import java.util.List;

/**
 * 选择供应商联系人职位（单选）
 */
public class SupplierJobAdapter extends ChoseListAdapter<SupplierInitialBean.DataEntity.ListContactJobEntity> {

    public SupplierJobAdapter(List<SupplierInitialBean.DataEntity.ListContactJobEntity> datas, Context context) {
        super(datas, context, true);
    }

    @Override
    protected String getName(SupplierInitialBean.DataEntity.ListContactJobEntity item) {
        return item.getName();
    }
}
