/*
 * Debounces clicks: onClick forwards to onMultiClick only when at least 800 ms have passed since
 * the last accepted click. lastClickTime is static, so that window is shared by every listener
 * instance.
 */
package com.drasavel.crm.abker.utils;

import android.view.View;

public abstract class OnMultiClickListener implements View.OnClickListener {
    // 避免抖动的需求
    private static final int MIN_CLICK_DELAY_TIME = 800;
    private static long lastClickTime;

    public abstract void onMultiClick(View view);

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMultiClick(v);
        }
    }
}
