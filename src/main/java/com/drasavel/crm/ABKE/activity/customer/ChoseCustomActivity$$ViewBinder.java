/*
 * Connects the eight views of the customer picker to the fields of a ChoseCustomActivity through
 * ButterKnife. bind finds each id in source and casts it to the field's declared type, such as
 * RecyclerView for the list and SmartRefreshLayout for the pull-to-refresh container. A missing id
 * or a view of the wrong type fails with the quoted field description. unbind sets the same eight
 * fields back to null.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChoseCustomActivity$$ViewBinder<T extends ChoseCustomActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'ivClear'");
    target.ivClear = finder.castView(view, R.id.iv_clear, "field 'ivClear'");
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
    target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
    // The list and its refresh container are both required; the activity sets their layout
    // manager, adapter and listeners from these fields.
    view = finder.findRequiredView(source, R.id.recycleview_chose_custom, "field 'recycleviewChoseCustom'");
    target.recycleviewChoseCustom = finder.castView(view, R.id.recycleview_chose_custom, "field 'recycleviewChoseCustom'");
    view = finder.findRequiredView(source, R.id.smart_refresh_chose_custom, "field 'smartRefreshChoseCustom'");
    target.smartRefreshChoseCustom = finder.castView(view, R.id.smart_refresh_chose_custom, "field 'smartRefreshChoseCustom'");
  }

  /**
   * Only the field references are cleared, in the same order bind set them; listeners attached to
   * the views are not touched here.
   */
  @Override public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.ivClear = null;
    target.rlSearch = null;
    target.recycleviewChoseCustom = null;
    target.smartRefreshChoseCustom = null;
  }
}
