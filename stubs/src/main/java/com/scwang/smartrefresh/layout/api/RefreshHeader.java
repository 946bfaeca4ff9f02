// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * A view shown above the content while the layout refreshes.
 */
public interface RefreshHeader {

    /** The view the layout adds and shows at its top. */
    View getView();

    /** Called when a refresh starts and the header becomes visible. */
    default void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {
    }

    /** Called when the refresh ends; returns how many ms the header stays visible afterwards. */
    default int onFinish(RefreshLayout layout, boolean success) {
        return 0;
    }
}
