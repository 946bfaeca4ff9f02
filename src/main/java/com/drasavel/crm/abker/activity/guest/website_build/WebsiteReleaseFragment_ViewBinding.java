/*
 * Binds WebsiteReleaseFragment to its layout. The constructor finds the top layout and the title
 * text, throwing if either is missing or of another type, and makes the back image call
 * onClickLeft through a debounced listener. unbind nulls both fields, removes that listener, and
 * throws if called twice.
 */
package com.drasavel.crm.abker.activity.guest.website_build;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class WebsiteReleaseFragment_ViewBinding implements Unbinder {
  private WebsiteReleaseFragment target;

  /**
   * Held only so unbind can detach its click listener.
   */
  private View view7f0a0d5b;

  @UiThread
  public WebsiteReleaseFragment_ViewBinding(final WebsiteReleaseFragment target, View source) {
    this.target = target;

    View view;
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    target.titleTx = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'titleTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onClickLeft'");
    view7f0a0d5b = view;
    // The debouncing listener ignores further clicks until the main thread has run once more, so
    // the activity is not asked to finish twice in a row.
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
    WebsiteReleaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.titleTx = null;

    view7f0a0d5b.setOnClickListener(null);
    view7f0a0d5b = null;
  }
}
