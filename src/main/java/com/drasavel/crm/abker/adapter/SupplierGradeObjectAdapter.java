package com.drasavel.crm.abker.adapter;

import android.content.Context;

import java.util.List;

/**
 * 工厂调研的评分对象、质量体系等（多选）
 */
public class SupplierGradeObjectAdapter extends ChoseListAdapter<String> {

    public SupplierGradeObjectAdapter(List<String> datas, Context context) {
        super(datas, context, false);
    }

    @Override
    protected String getName(String item) {
        return item;
    }
}
