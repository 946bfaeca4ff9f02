package com.drasavel.crm.ABKE.adapter;

import android.view.View;

/**
 * Callback for a row tap, given the tapped view and its adapter position.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
