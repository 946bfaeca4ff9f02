/*
 * Binds a CustomerIntelligenceDecisionFragment's views from a source view into its fields, and
 * routes taps on the load layout to clickUnLockDecision. unbind clears those fields and detaches
 * the listener. It works once per binding: after unbind the target reference is null, and a second
 * call throws.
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

public class CustomerIntelligenceDecisionFragment_ViewBinding implements Unbinder {
  private CustomerIntelligenceDecisionFragment target;

  /**
   * Keeps the tapped view so unbind can detach its listener. The fragment field alone would not be
   * enough, because unbind nulls that field too.
   */
  private View view7f0a022b;

  public CustomerIntelligenceDecisionFragment_ViewBinding(
      final CustomerIntelligenceDecisionFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceDecision_recycleView, "field 'recyclerView'", RecyclerView.class);
    // Looked up as a plain View first because this one view is both a field and a click target.
    // castView then checks that it really is a FrameLayout.
    view = Utils.findRequiredView(source, R.id.customerIntelligenceDecision_loadClickLayout, "field 'loadClickLayout' and method 'clickUnLockDecision'");
    target.loadClickLayout = Utils.castView(view, R.id.customerIntelligenceDecision_loadClickLayout, "field 'loadClickLayout'", FrameLayout.class);
    view7f0a022b = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps calls
    // clickUnLockDecision only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUnLockDecision();
      }
    });
    target.loadingAllLayout = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceDecision_loadingAllLayout, "field 'loadingAllLayout'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceDecision_loadingLayout, "field 'loadingLayout'", LinearLayout.class);
    target.loadTx = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceDecision_text, "field 'loadTx'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerIntelligenceDecisionFragment target = this.target;
    // Clearing this.target first makes unbind single-use, so a repeated call fails loudly instead
    // of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadClickLayout = null;
    target.loadingAllLayout = null;
    target.loadingLayout = null;
    target.loadTx = null;

    // Removing the listener releases the anonymous class, which still holds the fragment captured
    // by the constructor.
    view7f0a022b.setOnClickListener(null);
    view7f0a022b = null;
  }
}
