/*
 * Binds the five @BindView fields of CustomOrderActivity to the views with matching ids, and sets
 * them back to null on unbind. The one-argument constructor searches the activity window's decor
 * view, so the content view must already be set. A required view that is missing makes the lookup
 * fail, with the field name in the message. A second unbind throws.
 */
package com.drasavel.crm.abker.activity.customer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomOrderActivity_ViewBinding implements Unbinder {
  private CustomOrderActivity target;

  public CustomOrderActivity_ViewBinding(CustomOrderActivity target) {
    // The decor view covers the whole window, so every id set by the content layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public CustomOrderActivity_ViewBinding(CustomOrderActivity target, View source) {
    this.target = target;

    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    // vJ1 is bound as a plain View, so no type cast is checked for it.
    target.vJ1 = Utils.findRequiredView(source, R.id.v_j1, "field 'vJ1'");
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CustomOrderActivity target = this.target;
    // target is cleared on the first unbind, so this guard turns a second call into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.vJ1 = null;
    target.recycleView = null;
    target.smartRefresh = null;
  }
}
