package com.drasavel.crm.ABKE.adapter;

import android.view.View;

/**
 * Callback for a long press on a row, given the view and its position.
 */
public interface OnLongClickListener {
    /**
     * 返回true，表示消费事件
     */
    boolean onLongClick(View view, int postion);
}
