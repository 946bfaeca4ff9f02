/*
 * Connects the activity's annotated fields and the back-button click to the views in its layout.
 * The constructor finds each view by id and stores it in the matching activity field. It then
 * attaches a debouncing click listener that forwards to onClickBack. unbind reverses this by
 * nulling the fields and detaching the listener.
 */
package com.drasavel.crm.abker.activity.inquiry;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class InquiryMyActivity_ViewBinding implements Unbinder {
  private InquiryMyActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view7f0a05a7;

  @UiThread
  public InquiryMyActivity_ViewBinding(InquiryMyActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InquiryMyActivity_ViewBinding(final InquiryMyActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong class fails here with an error naming the field.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.inquiry_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.inquiry_viewPager, "field 'viewPager'", ViewPager2.class);
    target.titleTx = Utils.findRequiredViewAsType(source, R.id.inquiry_middle_tx, "field 'titleTx'", TextView.class);
    target.rightTx = Utils.findRequiredViewAsType(source, R.id.inquiry_right_tx, "field 'rightTx'", TextView.class);
    target.pageStateLayout = Utils.findRequiredViewAsType(source, R.id.inquiry_pageStateLayout, "field 'pageStateLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.inquiry_left_img, "method 'onClickBack'");
    view7f0a05a7 = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks calls finish only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InquiryMyActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of touching views it no longer
    // owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
    target.titleTx = null;
    target.rightTx = null;
    target.pageStateLayout = null;

    view7f0a05a7.setOnClickListener(null);
    view7f0a05a7 = null;
  }
}
