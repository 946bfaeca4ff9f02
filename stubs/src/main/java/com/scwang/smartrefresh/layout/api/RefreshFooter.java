// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * A view shown below the content while the layout loads more, or when there is no more data.
 */
public interface RefreshFooter {

    /** The view the layout adds and shows at its bottom. */
    View getView();

    /** Switches the footer to or from its "no more data" look. */
    boolean setLoadmoreFinished(boolean finished);
}
