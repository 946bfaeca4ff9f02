/*
 * Connects SearchCustomAllActivity's seven view fields to the views with matching ids and clears
 * them again on unbind. The one-argument constructor searches the window's decor view; the
 * two-argument one searches any given view. Each lookup uses Butter Knife's
 * findRequiredViewAsType, which fails when the id is missing or the view has the wrong type, and
 * names the field in its message.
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

public class SearchCustomAllActivity_ViewBinding implements Unbinder {
  private SearchCustomAllActivity target;

  public SearchCustomAllActivity_ViewBinding(SearchCustomAllActivity target) {
    // Searches the activity's whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SearchCustomAllActivity_ViewBinding(SearchCustomAllActivity target, View source) {
    this.target = target;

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
    SearchCustomAllActivity target = this.target;
    // A second unbind call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later call fails on the check above.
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
