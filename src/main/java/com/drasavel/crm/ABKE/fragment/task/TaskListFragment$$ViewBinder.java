/*
 * Binds TaskListFragment's RecyclerView by id, casting the found view into the field, and unbind
 * nulls that field again when the fragment's view goes away.
 */
package com.drasavel.crm.ABKE.fragment.task;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class TaskListFragment$$ViewBinder<T extends com.drasavel.crm.ABKE.fragment.task.TaskListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The layout must contain this id, or findRequiredView fails with the quoted field name.
    view = finder.findRequiredView(source, R.id.recycleview, "field 'recycleview'");
    target.recycleview = (RecyclerView) finder.castView(view, R.id.recycleview, "field 'recycleview'");
  }

  @Override
  public void unbind(T target) {
    target.recycleview = null;
  }
}
