package com.drasavel.crm.abker.utils;

import android.view.View;
import android.widget.ScrollView;

/**
 * Scroll view measurements.
 */
public class SmartScrollViewUtils {

    /**
     * True when the scroll view's content is taller than the scroll view itself, so it can
     * scroll. False for a null or empty view, or before layout.
     */
    public static boolean isContentOverOneScreen(ScrollView scrollView) {
        if (scrollView == null || scrollView.getChildCount() == 0) {
            return false;
        }
        View child = scrollView.getChildAt(0);
        int visibleHeight = scrollView.getHeight() - scrollView.getPaddingTop() - scrollView.getPaddingBottom();
        return visibleHeight > 0 && child.getHeight() > visibleHeight;
    }
}
