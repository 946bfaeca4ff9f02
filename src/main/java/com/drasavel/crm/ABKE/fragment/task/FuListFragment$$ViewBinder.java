/*
 * Binds and releases FuListFragment's list and refresh-layout views: bind looks up each required
 * id in the source and casts the view into its field, and unbind nulls both fields so the fragment
 * holds no views after its view is destroyed.
 */
package com.drasavel.crm.ABKE.fragment.task;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FuListFragment$$ViewBinder<T extends com.drasavel.crm.ABKE.fragment.task.FuListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids must exist in the inflated layout, or findRequiredView fails, naming the field in
    // its message.
    view = finder.findRequiredView(source, R.id.recycleview_fu, "field 'recycleviewFu'");
    target.recycleviewFu = (RecyclerView) finder.castView(view, R.id.recycleview_fu, "field 'recycleviewFu'");
    view = finder.findRequiredView(source, R.id.smart_refresh_fu, "field 'smartRefreshFu'");
    target.smartRefreshFu = (SmartRefreshLayout) finder.castView(view, R.id.smart_refresh_fu, "field 'smartRefreshFu'");
  }

  @Override
  public void unbind(T target) {
    // Resets the same two fields that bind sets.
    target.recycleviewFu = null;
    target.smartRefreshFu = null;
  }
}
