/*
 * Connects the customer-picker activity's eight view fields to views found by resource id, and
 * clears them again. bind looks up each id in source through the Finder, casts the view to the
 * field's type and stores it on the target. unbind sets the same eight fields back to null so the
 * target no longer holds those views. The quoted field names only appear in the error message when
 * a lookup or cast fails.
 */
package com.drasavel.crm.ABKE.activity.product;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProdtChoseCustomActivity$$ViewBinder<T extends ProdtChoseCustomActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds one required view and casts it, in the order the fields are declared.
   * The first id that is missing stops binding with an error, and the fields after it stay unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.recycleview_chose_custom, "field 'recycleviewChoseCustom'");
    target.recycleviewChoseCustom = finder.castView(view, R.id.recycleview_chose_custom, "field 'recycleviewChoseCustom'");
    view = finder.findRequiredView(source, R.id.smart_refresh_chose_custom, "field 'smartRefreshChoseCustom'");
    target.smartRefreshChoseCustom = finder.castView(view, R.id.smart_refresh_chose_custom, "field 'smartRefreshChoseCustom'");
  }

  /**
   * Nulls exactly the fields that bind assigns. A field added to bind must also be cleared here,
   * or the target keeps a reference to its view.
   */
  @Override
  public void unbind(T target) {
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
