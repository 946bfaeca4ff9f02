/*
 * Looks up the seven views of SearchInquiryAllActivity by id and stores them in its fields, then
 * nulls them again on unbind. The one-argument constructor searches the window's decor view, while
 * the other accepts any root view. unbind may run only once: it drops its target reference first
 * and throws IllegalStateException on a second call.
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

public class SearchInquiryAllActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; it is set to null by unbind.
   */
  private SearchInquiryAllActivity target;

  public SearchInquiryAllActivity_ViewBinding(SearchInquiryAllActivity target) {
    // The decor view is used as the root so every id in the content layout can be reached.
    this(target, target.getWindow().getDecorView());
  }

  public SearchInquiryAllActivity_ViewBinding(SearchInquiryAllActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so the layout must hold all seven ids.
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
    SearchInquiryAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are, so a repeated call fails at the check above.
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
