/*
 * Connects VisitorProductSeriesDialog to its inflated layout: the constructor looks up the two
 * lists and two buttons by id, stores them in the dialog's fields, and attaches click listeners
 * that call clickDone, clickReset and clickClose. The clicked views are also kept in view7f0a0ca8,
 * view7f0a0ca9 and view7f0a0ca7 so unbind can detach their listeners. unbind may be called once;
 * it clears the dialog's view fields and the listeners so the views no longer hold the dialog.
 */
package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class VisitorProductSeriesDialog_ViewBinding implements Unbinder {
  private VisitorProductSeriesDialog target;

  private View view7f0a0ca8;

  private View view7f0a0ca9;

  private View view7f0a0ca7;

  public VisitorProductSeriesDialog_ViewBinding(final VisitorProductSeriesDialog target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw when a view is absent or of the wrong type, naming the field in
    // the message.
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.left_recycleView, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.right_recycleView, "field 'rvRight'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.series_done_btn, "field 'btnDone' and method 'clickDone'");
    target.btnDone = Utils.castView(view, R.id.series_done_btn, "field 'btnDone'", TextView.class);
    view7f0a0ca8 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap does not run clickDone twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDone();
      }
    });
    view = Utils.findRequiredView(source, R.id.series_reset_btn, "field 'btnReset' and method 'clickReset'");
    target.btnReset = Utils.castView(view, R.id.series_reset_btn, "field 'btnReset'", TextView.class);
    view7f0a0ca9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReset();
      }
    });
    // The close view has no field in the dialog; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.series_close, "method 'clickClose'");
    view7f0a0ca7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose();
      }
    });
  }

  @Override
  public void unbind() {
    VisitorProductSeriesDialog target = this.target;
    // A second unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLeft = null;
    target.rvRight = null;
    target.btnDone = null;
    target.btnReset = null;

    view7f0a0ca8.setOnClickListener(null);
    view7f0a0ca8 = null;
    view7f0a0ca9.setOnClickListener(null);
    view7f0a0ca9 = null;
    view7f0a0ca7.setOnClickListener(null);
    view7f0a0ca7 = null;
  }
}
