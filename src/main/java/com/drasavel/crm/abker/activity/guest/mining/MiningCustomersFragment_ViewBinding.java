/*
 * Binds MiningCustomersFragment's fields and three click handlers to views under a given root. The
 * create button is both stored and clickable. The search and more buttons only get listeners and
 * have no fields. unbind nulls the six fields, then detaches the three listeners, and calling it a
 * second time throws.
 */
package com.drasavel.crm.abker.activity.guest.mining;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.widght.CommonEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MiningCustomersFragment_ViewBinding implements Unbinder {
  private MiningCustomersFragment target;

  private View view7f0a0977;

  private View view7f0a097d;

  private View view7f0a097a;

  /**
   * source is the root to search, typically the fragment's inflated view. Every lookup is
   * required, so a missing id or a wrong type fails construction.
   */
  public MiningCustomersFragment_ViewBinding(final MiningCustomersFragment target, View source) {
    this.target = target;

    View view;
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.potentialCustomers_topLayout, "field 'searchLayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.potentialCustomers_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.potentialCustomers_recycleView, "field 'recyclerView'", RecyclerView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.potentialCustomers_edit, "field 'searchEdit'", CommonEditText.class);
    target.filterNumTx = Utils.findRequiredViewAsType(source, R.id.potentialCustomers_filterNum, "field 'filterNumTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.potentialCustomers_create, "field 'addPlanBtn' and method 'clickCreateBtn'");
    target.addPlanBtn = Utils.castView(view, R.id.potentialCustomers_create, "field 'addPlanBtn'", TextView.class);
    view7f0a0977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCreateBtn();
      }
    });
    // The search button's view is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.potentialCustomers_searchBtn, "method 'clickSearch'");
    view7f0a097d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.potentialCustomers_moreBtn, "method 'clickMoreBtn'");
    view7f0a097a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMoreBtn();
      }
    });
  }

  @Override
  public void unbind() {
    MiningCustomersFragment target = this.target;
    // The target is cleared before the fields, so any later unbind call fails here instead of
    // working on a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLayout = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.searchEdit = null;
    target.filterNumTx = null;
    target.addPlanBtn = null;

    // Detaching the listeners drops their captured reference to the fragment.
    view7f0a0977.setOnClickListener(null);
    view7f0a0977 = null;
    view7f0a097d.setOnClickListener(null);
    view7f0a097d = null;
    view7f0a097a.setOnClickListener(null);
    view7f0a097a = null;
  }
}
