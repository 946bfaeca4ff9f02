/*
 * Binds SearchCustomerActivity's six view fields to their views by id, and unbind sets them back
 * to null. Each lookup requires the view to exist with the expected type. After unbind the binding
 * cannot be used again.
 */
package com.drasavel.crm.abker.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchCustomerActivity_ViewBinding implements Unbinder {
  private SearchCustomerActivity target;

  @UiThread
  public SearchCustomerActivity_ViewBinding(SearchCustomerActivity target) {
    // With no root given, lookups search the activity window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCustomerActivity_ViewBinding(SearchCustomerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field in its message, if the id is missing or the
    // view is of another type.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'editSearch'", EditText.class);
    target.clearBtn = Utils.findRequiredViewAsType(source, R.id.cp_clear_all, "field 'clearBtn'", ImageView.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.search_cancel, "field 'cancelBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCustomerActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyLayout = null;
    target.recycleView = null;
    target.smartRefresh = null;
    target.editSearch = null;
    target.clearBtn = null;
    target.cancelBtn = null;
  }
}
