/*
 * Callback for a long press on a list row, given its view and position.
 */
package com.drasavel.crm.abker.adapter;

import android.view.View;

/**
 * 对于RecyclerView的长按事件的监听
 */
public interface OnLongClickListener {
    boolean onLongClick(View v, int position);

}
