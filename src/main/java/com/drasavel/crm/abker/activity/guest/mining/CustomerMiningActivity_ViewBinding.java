/*
 * Connects CustomerMiningActivity's annotated fields and click methods to the views under a root
 * view, and disconnects them in unbind. The one-argument constructor uses the window's decor view
 * as that root. Each lookup is a required lookup, so a missing view or a view of the wrong type
 * fails during construction. The two clickable views are kept in fields so that unbind can remove
 * their listeners.
 */
package com.drasavel.crm.abker.activity.guest.mining;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CustomerMiningActivity_ViewBinding implements Unbinder {
  private CustomerMiningActivity target;

  private View rightTxView;

  private View titleLeftView;

  @UiThread
  public CustomerMiningActivity_ViewBinding(CustomerMiningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerMiningActivity_ViewBinding(final CustomerMiningActivity target, View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.customerIntelligence_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.customerIntelligence_viewPager, "field 'viewPager'", ViewPager2.class);
    target.titleTx = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'titleTx'", TextView.class);
    // The right title view is both a bound field and a click target, so it is looked up once and
    // then cast to TextView.
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'rightTx' and method 'onClickRight'");
    target.rightTx = Utils.castView(view, R.id.title_right_text, "field 'rightTx'", TextView.class);
    rightTxView = view;
    // Clicks go through a debouncing listener before reaching onClickRight, so a rapid double tap
    // does not start two wallet requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRight();
      }
    });
    target.titleLine = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    // The left title image has a click method but no field, so only the view reference kept for
    // unbind holds it.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onClickLeft'");
    titleLeftView = view;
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
    CustomerMiningActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
    target.titleTx = null;
    target.rightTx = null;
    target.titleLine = null;

    rightTxView.setOnClickListener(null);
    rightTxView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
