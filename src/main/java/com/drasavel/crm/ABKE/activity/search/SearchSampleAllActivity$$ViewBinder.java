/*
 * Connects the search screen's seven view fields to the views in its layout and releases them
 * again. bind looks up each id in the source, casts the view to the field's type and assigns it to
 * the target. unbind sets the same seven fields back to null, so the activity holds no view
 * references afterwards.
 */
package com.drasavel.crm.ABKE.activity.search;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class SearchSampleAllActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.search.SearchSampleAllActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required: the finder throws if the id is absent from the source, and
        // castView throws if the view's type differs from the field's. The string passed names the
        // field for that error.
        view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
        target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
        view = finder.findRequiredView(source, R.id.et_search_content, "field 'etSearchContent'");
        target.etSearchContent = finder.castView(view, R.id.et_search_content, "field 'etSearchContent'");
        view = finder.findRequiredView(source, R.id.rl_search_inner, "field 'rlSearchInner'");
        target.rlSearchInner = finder.castView(view, R.id.rl_search_inner, "field 'rlSearchInner'");
        view = finder.findRequiredView(source, R.id.tv_search_chose, "field 'tvSearchChose'");
        target.tvSearchChose = finder.castView(view, R.id.tv_search_chose, "field 'tvSearchChose'");
        view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
        target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
        view = finder.findRequiredView(source, R.id.recycleview, "field 'recycleview'");
        target.recycleview = finder.castView(view, R.id.recycleview, "field 'recycleview'");
        view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
        target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
    }

    @Override
    public void unbind(T target) {
        target.ivSearch = null;
        target.etSearchContent = null;
        target.rlSearchInner = null;
        target.tvSearchChose = null;
        target.rlSearch = null;
        target.recycleview = null;
        target.smartRefresh = null;
    }
}
