package com.drasavel.crm.abker.adapter;

import android.content.Context;

import com.drasavel.crm.abker.bean.CoinListBean;

import java.util.List;

/**
 * 选择币种（单选）
 */
public class CoinTypeAdapter extends ChoseListAdapter<CoinListBean.DataEntity> {

    public CoinTypeAdapter(List<CoinListBean.DataEntity> datas, Context context) {
        super(datas, context, true);
    }

    @Override
    protected String getName(CoinListBean.DataEntity item) {
        return item.getName();
    }
}
