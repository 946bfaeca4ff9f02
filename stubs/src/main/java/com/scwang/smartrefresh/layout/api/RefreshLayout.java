// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout as its listeners, headers and footers see it.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadmore();

    boolean isRefreshing();

    /** Starts a refresh as if the user had pulled down; false when refreshing is not possible now. */
    boolean autoRefresh();

    /** Starts loading more as if the user had reached the end; false when loading is not possible now. */
    boolean autoLoadmore();
}
