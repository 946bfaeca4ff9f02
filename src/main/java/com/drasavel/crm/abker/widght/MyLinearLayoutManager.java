package com.drasavel.crm.abker.widght;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 纵向的LinearLayoutManager。适配器的数据列表与ViewModel共用、在刷新前已被修改时，
 * RecyclerView布局会抛出IndexOutOfBoundsException（Inconsistency detected），这里捕获后等待下一次刷新
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
