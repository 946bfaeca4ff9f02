/*
 * Binds CustomerIntelligenceDetailActivity's five view fields from a source view, by default the
 * window's decor view, and routes taps on the title back image to onClickLeft. unbind clears those
 * fields and detaches the listener, and it can succeed only once.
 */
package com.drasavel.crm.abker.activity.guest;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CustomerIntelligenceDetailActivity_ViewBinding implements Unbinder {
  private CustomerIntelligenceDetailActivity target;

  /**
   * Keeps the back image so unbind can detach its listener; the activity has no field for that
   * view.
   */
  private View view7f0a0d5b;

  public CustomerIntelligenceDetailActivity_ViewBinding(CustomerIntelligenceDetailActivity target) {
    // Searches the whole window, so the layout must already be set; any required view that is
    // absent makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerIntelligenceDetailActivity_ViewBinding(
      final CustomerIntelligenceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceDetail_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceDetail_viewPager, "field 'viewPager'", ViewPager2.class);
    target.titleTx = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'titleTx'", TextView.class);
    target.titleLine = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.addCustomerBtn = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceDetail_addBtn, "field 'addCustomerBtn'", TextView.class);
    // This view is looked up only to attach the click handler; no field is assigned from it.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onClickLeft'");
    view7f0a0d5b = view;
    // The debouncing listener drops rapid repeat taps, so a burst of taps calls onClickLeft only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeft();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerIntelligenceDetailActivity target = this.target;
    // Nulling this.target first makes a second unbind call throw instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
    target.titleTx = null;
    target.titleLine = null;
    target.addCustomerBtn = null;

    view7f0a0d5b.setOnClickListener(null);
    view7f0a0d5b = null;
  }
}
