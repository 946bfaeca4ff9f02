/*
 * Connects the seven view fields of SearchInquiryAllActivity to the views in its layout, and
 * releases them again. bind looks up each id in the given source, casts the view to the field's
 * type and stores it directly in the target. unbind sets the same seven fields back to null. The
 * activity's fields must stay non-private and in this package, because they are written directly
 * here.
 */
package com.drasavel.crm.ABKE.activity.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchInquiryAllActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.search.SearchInquiryAllActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when an id is missing from the source, and the quoted field name
     * goes into that error message. castView fails the same way for a view of the wrong type, so a
     * layout change shows up at bind time rather than later.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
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

    /**
     * Clears exactly the fields that bind sets, so any field added to bind needs a matching line
     * here.
     */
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
