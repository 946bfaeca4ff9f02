package com.drasavel.crm.abker.adapter;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 带选中状态的通用适配器：map以条目位置为键记录选中的条目，由子类在convert中读写
 */
public abstract class CommonRecyclerAdapter2<T> extends CommonRecyclerAdapter<T> {
    protected Map<Integer, Boolean> map = new HashMap<>();

    public CommonRecyclerAdapter2(Context context, List<T> data, int layoutId) {
        super(context, data, layoutId);
    }

    public Map<Integer, Boolean> getMap() {
        return map;
    }
}
