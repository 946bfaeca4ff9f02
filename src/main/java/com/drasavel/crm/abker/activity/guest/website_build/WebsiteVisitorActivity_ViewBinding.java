/*
 * Binds the activity's views and back-button click by id, and undoes this on unbind. The
 * constructor looks up each required view in source, stores it in the activity's fields, and
 * routes clicks on the left title image through a DebouncingOnClickListener to onClickLeft. unbind
 * nulls those fields and removes the click listener.
 */
package com.drasavel.crm.abker.activity.guest.website_build;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.widght.CommonEditText;
import com.drasavel.crm.abker.widght.filter_tab.FilterTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WebsiteVisitorActivity_ViewBinding implements Unbinder {
  private WebsiteVisitorActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View view7f0a0d5b;

  @UiThread
  public WebsiteVisitorActivity_ViewBinding(WebsiteVisitorActivity target) {
    // Uses the window's decor view as the root the ids are searched in.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebsiteVisitorActivity_ViewBinding(final WebsiteVisitorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.titleTx = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'titleTx'", TextView.class);
    target.titleLine = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", CommonEditText.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.website_filter_tab, "field 'filterView'", FilterTabView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.website_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.website_recycleView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onClickLeft'");
    view7f0a0d5b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeft();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebsiteVisitorActivity target = this.target;
    // A second unbind throws, since target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTx = null;
    target.titleLine = null;
    target.searchEdit = null;
    target.filterView = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Removing the listener stops a later click from calling onClickLeft on the unbound activity.
    view7f0a0d5b.setOnClickListener(null);
    view7f0a0d5b = null;
  }
}
