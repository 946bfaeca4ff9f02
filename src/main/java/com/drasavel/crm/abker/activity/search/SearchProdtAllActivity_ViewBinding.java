/*
 * Fills the search activity's seven view fields with views looked up by id, and clears them again
 * on unbind. Each lookup goes through ButterKnife's required-view helper, which throws if a view
 * is missing or has another type and names the field in the message. unbind works once per
 * binding; a second call throws.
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

public class SearchProdtAllActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there relies on this to detect a repeated call.
   */
  private SearchProdtAllActivity target;

  public SearchProdtAllActivity_ViewBinding(SearchProdtAllActivity target) {
    // Uses the window's decor view as the root, so every bound id must be somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public SearchProdtAllActivity_ViewBinding(SearchProdtAllActivity target, View source) {
    this.target = target;

    // Every lookup fails at once if the id is absent or the view is not the expected class, so any
    // layout change must keep these ids and types.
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
    SearchProdtAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a later unbind hits the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ivSearch = null;
    target.etSearchContent = null;
    target.rlSearchInner = null;
    target.tvSearchChose = null;
    target.rlSearch = null;
    target.recycleview = null;
    target.smartRefresh = null;
  }
}
