// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/**
 * Builds the footer of each SmartRefreshLayout created after it is set.
 */
public interface DefaultRefreshFooterCreater {

    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
