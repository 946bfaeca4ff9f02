/*
 * Binds the contact fragment's annotated view fields to views looked up by id, and routes taps on
 * the unlock overlay to clickUnLockContact through a debouncing listener. unbind reverses this by
 * clearing the fields and the listener.
 */
package com.drasavel.crm.abker.activity.guest;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class CustomerIntelligenceContactFragment_ViewBinding implements Unbinder {
  private CustomerIntelligenceContactFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's field is cleared.
   */
  private View loadClickLayoutView;

  public CustomerIntelligenceContactFragment_ViewBinding(
      final CustomerIntelligenceContactFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // has the wrong view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceContact_recycleView, "field 'recyclerView'", RecyclerView.class);
    target.loadingAllLayout = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceContact_loadingAllLayout, "field 'loadingAllLayout'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceContact_loadingLayout, "field 'loadingLayout'", LinearLayout.class);
    target.loadTx = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceContact_text, "field 'loadTx'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.customerIntelligenceContact_loadClickLayout, "field 'loadClickLayout' and method 'clickUnLockContact'");
    target.loadClickLayout = Utils.castView(view, R.id.customerIntelligenceContact_loadClickLayout, "field 'loadClickLayout'", FrameLayout.class);
    loadClickLayoutView = view;
    // The debouncing listener drops taps that arrive too quickly after one another, so one tap
    // gives one unlock call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUnLockContact();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerIntelligenceContactFragment target = this.target;
    // A second unbind throws, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadingAllLayout = null;
    target.loadingLayout = null;
    target.loadTx = null;
    target.loadClickLayout = null;

    loadClickLayoutView.setOnClickListener(null);
    loadClickLayoutView = null;
  }
}
