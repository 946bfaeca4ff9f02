package com.drasavel.crm.abker.adapter;

import android.view.View;

/**
 * 对于RecyclerView的点击事件的监听
 */
public interface OnItemClickListener {
    //点击事件
    void onItemClick(View v, int position);
}
