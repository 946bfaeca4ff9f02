/*
 * Connects the back_img view of WhatsAppCrmDetailActivity to its clickBack() method, and removes
 * that listener again in unbind(). unbind() may be called only once, because a second call throws
 * IllegalStateException.
 */
package com.drasavel.crm.abker.im.whatsapp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class WhatsAppCrmDetailActivity_ViewBinding implements Unbinder {
  private WhatsAppCrmDetailActivity target;

  private View view7f0a00e2;

  public WhatsAppCrmDetailActivity_ViewBinding(WhatsAppCrmDetailActivity target) {
    // Uses the window's decor view as the root, so back_img is found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public WhatsAppCrmDetailActivity_ViewBinding(final WhatsAppCrmDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if back_img is missing from source. The quoted text names the bound
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'clickBack'");
    view7f0a00e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the stored view's listener drops the anonymous listener that holds the activity.
    view7f0a00e2.setOnClickListener(null);
    view7f0a00e2 = null;
  }
}
