/*
 * Connects MessageListFragment's two view fields to the views with matching ids in the given root
 * view, and clears them again on unbind.
 */
package com.drasavel.crm.abker.activity.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageListFragment_ViewBinding implements Unbinder {
  private MessageListFragment target;

  public MessageListFragment_ViewBinding(MessageListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRefresh_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.listRefresh_smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageListFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartRefresh = null;
  }
}
