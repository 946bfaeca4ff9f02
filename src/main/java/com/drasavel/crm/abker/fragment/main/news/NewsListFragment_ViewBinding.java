/*
 * ButterKnife Unbinder for NewsListFragment. The constructor assigns the recycler view and the
 * refresh layout found in the inflated layout to the fragment's fields, and unbind later clears
 * those fields. Both views are required, and unbind may run only once.
 */
package com.drasavel.crm.abker.fragment.main.news;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsListFragment_ViewBinding implements Unbinder {
  private NewsListFragment target;

  @UiThread
  public NewsListFragment_ViewBinding(NewsListFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is of the wrong type; the quoted
    // field name goes into the error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRefresh_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.listRefresh_smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListFragment target = this.target;
    // A repeated unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's fields so they no longer point at views from a layout that is gone.
    target.mRecyclerView = null;
    target.smartRefresh = null;
  }
}
