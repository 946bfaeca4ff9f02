/*
 * Butter Knife binding for SearchProductActivity that fills its nine @BindView fields. Each lookup
 * searches the given view tree, which defaults to the window's decor view. findRequiredViewAsType
 * fails with an error naming the field when an id is missing or has the wrong view type. unbind
 * nulls every field and the target, so a second call throws IllegalStateException.
 */
package com.drasavel.crm.abker.activity.product;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchProductActivity_ViewBinding implements Unbinder {
  private SearchProductActivity target;

  /**
   * Binds against the decor view, so the content layout must already be set before this runs.
   */
  public SearchProductActivity_ViewBinding(SearchProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchProductActivity_ViewBinding(SearchProductActivity target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'editSearch'", EditText.class);
    target.clearBtn = Utils.findRequiredViewAsType(source, R.id.cp_clear_all, "field 'clearBtn'", ImageView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'backBtn'", RelativeLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'titleView'", TextView.class);
    target.selProductTv = Utils.findRequiredViewAsType(source, R.id.sel_product_tv, "field 'selProductTv'", TextView.class);
    target.sureBtn = Utils.findRequiredViewAsType(source, R.id.sure_tv, "field 'sureBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchProductActivity target = this.target;
    // Clearing target first makes unbind a one-time operation.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyLayout = null;
    target.recycleView = null;
    target.smartRefresh = null;
    target.editSearch = null;
    target.clearBtn = null;
    target.backBtn = null;
    target.titleView = null;
    target.selProductTv = null;
    target.sureBtn = null;
  }
}
