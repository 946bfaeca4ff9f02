/*
 * Binds MiningTaskFragment's refresh layout, list, search box and filter badge to its fields, and
 * sends debounced taps on the search, filter and create buttons to clickSearch, clickMoreBtn and
 * clickCreateBtn. The constructor finds every view in the fragment's root. unbind nulls the fields
 * and removes the three listeners, and it can run only once.
 */
package com.drasavel.crm.abker.activity.guest.mining;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.widght.CommonEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MiningTaskFragment_ViewBinding implements Unbinder {
  private MiningTaskFragment target;

  private View view2131364038;

  private View view2131364031;

  private View view2131364017;

  /**
   * source is the fragment's inflated root. Each required lookup throws if its id is not found in
   * that root, so the layout must contain all seven ids.
   */
  public MiningTaskFragment_ViewBinding(final MiningTaskFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.miningTask_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.miningTask_recycleView, "field 'recyclerView'", RecyclerView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.miningTask_edit, "field 'searchEdit'", CommonEditText.class);
    target.filterNumTx = Utils.findRequiredViewAsType(source, R.id.miningTask_filterNum, "field 'filterNumTx'", TextView.class);
    // The one local view is reused for each button. Each button also goes into its own field, so
    // unbind can later remove the listener from the right view.
    view = Utils.findRequiredView(source, R.id.miningTask_searchBtn, "method 'clickSearch'");
    view2131364038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.miningTask_moreBtn, "method 'clickMoreBtn'");
    view2131364031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMoreBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.miningTask_create, "method 'clickCreateBtn'");
    view2131364017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCreateBtn();
      }
    });
  }

  @Override
  public void unbind() {
    MiningTaskFragment target = this.target;
    // Checking and nulling target first makes a repeated unbind fail at once instead of detaching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.searchEdit = null;
    target.filterNumTx = null;

    // Removing each listener releases the anonymous listener that refers to the fragment.
    view2131364038.setOnClickListener(null);
    view2131364038 = null;
    view2131364031.setOnClickListener(null);
    view2131364031 = null;
    view2131364017.setOnClickListener(null);
    view2131364017 = null;
  }
}
