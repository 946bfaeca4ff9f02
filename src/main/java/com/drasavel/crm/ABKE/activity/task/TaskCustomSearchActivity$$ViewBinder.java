/*
 * Connects the seven views used by TaskCustomSearchActivity to its fields by id: the search icon,
 * the text field, the clear icon and its container, the cancel container, the list and the refresh
 * layout. Each lookup fails with the quoted field description if the layout lacks the id, and the
 * view is then cast to the field's type.
 */
package com.drasavel.crm.ABKE.activity.task;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class TaskCustomSearchActivity$$ViewBinder<T extends TaskCustomSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'ivClear'");
    target.ivClear = finder.castView(view, R.id.iv_clear, "field 'ivClear'");
    view = finder.findRequiredView(source, R.id.rl_clear, "field 'rlClear'");
    target.rlClear = finder.castView(view, R.id.rl_clear, "field 'rlClear'");
    view = finder.findRequiredView(source, R.id.rl_cancle, "field 'rlCancle'");
    target.rlCancle = finder.castView(view, R.id.rl_cancle, "field 'rlCancle'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
  }

  /**
   * Clears the same seven fields; the ButterKnife.unbind call in
   * TaskCustomSearchActivity.onDestroy ends up here.
   */
  @Override public void unbind(T target) {
    target.ivSearch = null;
    target.etSearch = null;
    target.ivClear = null;
    target.rlClear = null;
    target.rlCancle = null;
    target.recycleView = null;
    target.smartRefresh = null;
  }
}
