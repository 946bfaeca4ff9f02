/*
 * Binds each HsProductCodeBean into a row showing the HS customs code with its Chinese and English
 * descriptions. All fields are set in the position-taking convert overload; the two-argument
 * overload is left empty.
 */
package com.drasavel.crm.abker.adapter.main.recommend;

import android.content.Context;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.HsProductCodeBean;

import java.util.List;

/**
 * 海关编码 适配器
 */
public class HsCodeAdapter extends CommonRecyclerAdapter<HsProductCodeBean> {

    public HsCodeAdapter(Context context, List<HsProductCodeBean> list) {
        super(context, list, R.layout.hs_code_item_layout);
        mContext = context;
    }

    @Override
    public void convert(ViewHolder holder, HsProductCodeBean item) {

    }

    @Override
    public void convert(ViewHolder holder, HsProductCodeBean item, int position) {
        holder.setText(R.id.hsProductCode, item.getHsProductCode());//海关编码
        holder.setText(R.id.hsProductCodeZh, item.getHsProductCodeZh());//中文描述
        holder.setText(R.id.hsProductCodeEn, item.getHsProductCodeEn());//英文描述

    }

}
