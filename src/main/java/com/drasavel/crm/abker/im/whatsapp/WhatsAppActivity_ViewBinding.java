/*
 * Wires WhatsAppActivity to its layout. It looks up each required view by id into the activity's
 * fields and attaches debouncing click listeners that call clickAddContract and clickBack. unbind
 * undoes all of it.
 */
package com.drasavel.crm.abker.im.whatsapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class WhatsAppActivity_ViewBinding implements Unbinder {
  private WhatsAppActivity target;

  /**
   * Kept so unbind can detach the listener from the right_2_tv view.
   */
  private View view2131364462;

  /**
   * Kept for the same reason, for the back_img view.
   */
  private View view2131362018;

  public WhatsAppActivity_ViewBinding(WhatsAppActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public WhatsAppActivity_ViewBinding(final WhatsAppActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups report the quoted field name when the view is missing or of another type.
    target.logoutTx = Utils.findRequiredViewAsType(source, R.id.whatsapp_logoutTx, "field 'logoutTx'", TextView.class);
    target.logoutCutDownTx = Utils.findRequiredViewAsType(source, R.id.whatsapp_cutDownTimeTx, "field 'logoutCutDownTx'", TextView.class);
    target.logoutLayout = Utils.findRequiredViewAsType(source, R.id.whatsapp_logoutLayout, "field 'logoutLayout'", LinearLayout.class);
    // One lookup serves both the rightBtn field and its click handler.
    view = Utils.findRequiredView(source, R.id.right_2_tv, "field 'rightBtn' and method 'clickAddContract'");
    target.rightBtn = Utils.castView(view, R.id.right_2_tv, "field 'rightBtn'", ImageView.class);
    view2131364462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddContract();
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'clickBack'");
    view2131362018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    WhatsAppActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoutTx = null;
    target.logoutCutDownTx = null;
    target.logoutLayout = null;
    target.rightBtn = null;
    target.titleView = null;

    // Detaching the listeners drops their references to the activity.
    view2131364462.setOnClickListener(null);
    view2131364462 = null;
    view2131362018.setOnClickListener(null);
    view2131362018 = null;
  }
}
