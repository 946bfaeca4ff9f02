// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The refresh layout as its listeners, headers and footers see it.
 */
public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enable);

    RefreshLayout setEnableLoadmore(boolean enable);

    RefreshLayout setEnableLoadmoreWhenContentNotFull(boolean enable);

    RefreshLayout setEnableHeaderTranslationContent(boolean enable);

    RefreshLayout setEnableOverScrollBounce(boolean enable);

    RefreshLayout setDisableContentWhenRefresh(boolean disable);

    RefreshLayout setDisableContentWhenLoading(boolean disable);

    RefreshLayout setRefreshHeader(RefreshHeader header);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener);

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadmore();

    RefreshLayout finishLoadmore(boolean success);

    RefreshLayout finishLoadmoreWithNoMoreData();

    RefreshLayout resetNoMoreData();

    boolean isRefreshing();

    /** Starts a refresh as if the user had pulled down; false when refreshing is not possible now. */
    boolean autoRefresh();

    /** Starts loading more as if the user had reached the end; false when loading is not possible now. */
    boolean autoLoadmore();
}
