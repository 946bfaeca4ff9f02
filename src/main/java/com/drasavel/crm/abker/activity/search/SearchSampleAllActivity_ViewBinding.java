/*
 * Connects the seven bound view fields of SearchSampleAllActivity to views in its layout and
 * disconnects them again. The one-argument constructor uses the window's decor view as the root.
 * The two-argument constructor looks up each view by id under that root. unbind nulls the same
 * seven fields and works only once.
 */
package com.drasavel.crm.abker.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchSampleAllActivity_ViewBinding implements Unbinder {
  private SearchSampleAllActivity target;

  public SearchSampleAllActivity_ViewBinding(SearchSampleAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchSampleAllActivity_ViewBinding(SearchSampleAllActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing under source or the view has a
    // different type; the quoted field name goes into that error message.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    target.rlSearchInner = Utils.findRequiredViewAsType(source, R.id.rl_search_inner, "field 'rlSearchInner'", RelativeLayout.class);
    target.tvSearchChose = Utils.findRequiredViewAsType(source, R.id.tv_search_chose, "field 'tvSearchChose'", TextView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchSampleAllActivity target = this.target;
    // Because target is cleared just below, a second unbind call fails here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.etSearchContent = null;
    target.rlSearchInner = null;
    target.tvSearchChose = null;
    target.rlSearch = null;
    target.recycleview = null;
    target.smartRefresh = null;
  }
}
