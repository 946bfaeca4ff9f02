/*
 * Connects InquiryPrivateActivity to its layout for ButterKnife. The constructor looks up the four
 * annotated views by id, casts them, and stores them in the activity's fields. It attaches
 * debouncing click listeners to the right-hand text and the back image, and both listeners call
 * the activity's onClick. unbind reverses this by clearing the fields and the listeners, and it
 * may only run once.
 */
package com.drasavel.crm.abker.activity.inquiry;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the target and both clicked views so that unbind can release them after the activity no
 * longer needs its views.
 */
public class InquiryPrivateActivity_ViewBinding implements Unbinder {
  private InquiryPrivateActivity target;

  private View view7f0a05ae;

  private View view7f0a05a7;

  public InquiryPrivateActivity_ViewBinding(InquiryPrivateActivity target) {
    // Without an explicit root, the lookups search the window's decor view, which contains the
    // activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public InquiryPrivateActivity_ViewBinding(final InquiryPrivateActivity target, View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.inquiry_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.inquiry_viewPager, "field 'viewPager'", ViewPager2.class);
    target.titleTx = Utils.findRequiredViewAsType(source, R.id.inquiry_middle_tx, "field 'titleTx'", TextView.class);
    // findRequiredView throws if the id is missing from the layout, so a layout without any of
    // these views fails here and not later in onClick.
    view = Utils.findRequiredView(source, R.id.inquiry_right_tx, "field 'rightTx' and method 'onClick'");
    target.rightTx = Utils.castView(view, R.id.inquiry_right_tx, "field 'rightTx'", TextView.class);
    view7f0a05ae = view;
    // DebouncingOnClickListener drops a second click that arrives right after the first, which
    // keeps a double tap from opening two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back image has no field; it is looked up only so its click can reach onClick, where the
    // view id picks finish().
    view = Utils.findRequiredView(source, R.id.inquiry_left_img, "method 'onClick'");
    view7f0a05a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InquiryPrivateActivity target = this.target;
    // A second unbind call throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
    target.titleTx = null;
    target.rightTx = null;

    // The listeners are cleared before the references are dropped so the views no longer hold
    // callbacks into the activity.
    view7f0a05ae.setOnClickListener(null);
    view7f0a05ae = null;
    view7f0a05a7.setOnClickListener(null);
    view7f0a05a7 = null;
  }
}
