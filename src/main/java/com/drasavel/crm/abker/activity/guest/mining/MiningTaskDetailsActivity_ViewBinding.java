/*
 * Binds a MiningTaskDetailsActivity's title text, tab strip and view pager to its fields, and
 * sends debounced taps on the left title image to its onClickBack. The constructor looks up each
 * view in a root view and fills the fields. unbind nulls those fields and detaches the click
 * listener, and it may run only once per binding.
 */
package com.drasavel.crm.abker.activity.guest.mining;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MiningTaskDetailsActivity_ViewBinding implements Unbinder {
  private MiningTaskDetailsActivity target;

  /**
   * Holds the view that got the back click listener, so unbind can remove the listener from that
   * same view.
   */
  private View view2131365211;

  public MiningTaskDetailsActivity_ViewBinding(MiningTaskDetailsActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, or the required lookups cannot find their ids.
    this(target, target.getWindow().getDecorView());
  }

  public MiningTaskDetailsActivity_ViewBinding(final MiningTaskDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTx = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'titleTx'", TextView.class);
    target.smart_tab = Utils.findRequiredViewAsType(source, R.id.taskDetails_tab, "field 'smart_tab'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.taskDetails_viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onClickBack'");
    view2131365211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    MiningTaskDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTx = null;
    target.smart_tab = null;
    target.viewPager = null;

    view2131365211.setOnClickListener(null);
    view2131365211 = null;
  }
}
