/*
 * Wires the list fragment's RecyclerView, search field and filter badge, and its search and filter
 * buttons, to clickSearch and clickMoreBtn in a given root view. unbind nulls the fields and
 * detaches both listeners. Any missing or wrongly typed view throws while binding.
 */
package com.drasavel.crm.abker.activity.guest;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.widght.CommonEditText;

public class CustomerIntelligenceListFragment_ViewBinding implements Unbinder {
  private CustomerIntelligenceListFragment target;

  /**
   * Both clicked views are kept only so that unbind can remove their listeners.
   */
  private View view7f090468;

  private View view7f090466;

  public CustomerIntelligenceListFragment_ViewBinding(
      final CustomerIntelligenceListFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field name if the id is absent or has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceCompany_recycleView, "field 'recyclerView'", RecyclerView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceCompany_edit, "field 'searchEdit'", CommonEditText.class);
    target.filterNumTx = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceCompany_filterNum, "field 'filterNumTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.customerIntelligenceCompany_searchBtn, "method 'clickSearch'");
    view7f090468 = view;
    // The debounced listener ignores a repeat tap in quick succession, so one burst of taps on the
    // search button starts only one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.customerIntelligenceCompany_moreBtn, "method 'clickMoreBtn'");
    view7f090466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMoreBtn();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerIntelligenceListFragment target = this.target;
    // Taking and clearing target first means a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.searchEdit = null;
    target.filterNumTx = null;

    // The listeners capture the fragment, so they are removed from the views before those
    // references are dropped.
    view7f090468.setOnClickListener(null);
    view7f090468 = null;
    view7f090466.setOnClickListener(null);
    view7f090466 = null;
  }
}
