/*
 * Connects CustomerIntelligenceSearchActivity to its layout by looking up each annotated field by
 * id under a source view and attaching debouncing click listeners. The right title text calls
 * onClickRight and the left title image calls onClickLeft. unbind undoes all of this once,
 * clearing both the fields and the listeners.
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

public class CustomerIntelligenceSearchActivity_ViewBinding implements Unbinder {
  private CustomerIntelligenceSearchActivity target;

  private View view2131365217;

  private View view2131365211;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity's content
   * view is set.
   */
  public CustomerIntelligenceSearchActivity_ViewBinding(CustomerIntelligenceSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerIntelligenceSearchActivity_ViewBinding(final CustomerIntelligenceSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.customerIntelligence_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.customerIntelligence_viewPager, "field 'viewPager'", ViewPager2.class);
    target.titleTx = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'titleTx'", TextView.class);
    // The right title text is both a field and a click target, so it is found once, cast to
    // TextView, and kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'rightTx' and method 'onClickRight'");
    target.rightTx = Utils.castView(view, R.id.title_right_text, "field 'rightTx'", TextView.class);
    view2131365217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRight();
      }
    });
    target.titleLine = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    // The left image gets only a click listener and is stored just so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onClickLeft'");
    view2131365211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeft();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerIntelligenceSearchActivity target = this.target;
    // Clearing target first makes any second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
    target.titleTx = null;
    target.rightTx = null;
    target.titleLine = null;

    // Removing the listeners keeps the views from referring back to the activity after unbinding.
    view2131365217.setOnClickListener(null);
    view2131365217 = null;
    view2131365211.setOnClickListener(null);
    view2131365211 = null;
  }
}
