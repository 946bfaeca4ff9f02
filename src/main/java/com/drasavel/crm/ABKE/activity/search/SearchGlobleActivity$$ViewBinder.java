/*
 * Looks up seven views of a SearchGlobleActivity by resource id, casts each to its field's type
 * and stores it in the target; unbind nulls the same seven fields.
 */
package com.drasavel.crm.ABKE.activity.search;

import android.view.View;

import com.drasavel.crm.ABKE.R;

public class SearchGlobleActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.search.SearchGlobleActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a missing id fails during bind with the quoted field name in the
   * message instead of leaving a field null.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = finder.castView(view, R.id.tab, "field 'tab'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.iv_search_back, "field 'ivSearchBack'");
    target.ivSearchBack = finder.castView(view, R.id.iv_search_back, "field 'ivSearchBack'");
    view = finder.findRequiredView(source, R.id.et_search_content, "field 'etSearchContent'");
    target.etSearchContent = finder.castView(view, R.id.et_search_content, "field 'etSearchContent'");
    view = finder.findRequiredView(source, R.id.rl_search_inner, "field 'rlSearchInner'");
    target.rlSearchInner = finder.castView(view, R.id.rl_search_inner, "field 'rlSearchInner'");
    view = finder.findRequiredView(source, R.id.tv_search_chose, "field 'tvSearchChose'");
    target.tvSearchChose = finder.castView(view, R.id.tv_search_chose, "field 'tvSearchChose'");
    // The view with id rl_search lands in the field rlBeginSearch; the string passed along names
    // that field, not the id.
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rlBeginSearch'");
    target.rlBeginSearch = finder.castView(view, R.id.rl_search, "field 'rlBeginSearch'");
  }

  /**
   * Clears the same set of fields that bind fills, so no view stays referenced by the activity
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.tab = null;
    target.viewpager = null;
    target.ivSearchBack = null;
    target.etSearchContent = null;
    target.rlSearchInner = null;
    target.tvSearchChose = null;
    target.rlBeginSearch = null;
  }
}
