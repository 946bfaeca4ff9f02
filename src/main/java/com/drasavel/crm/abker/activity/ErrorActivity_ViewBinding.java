/*
 * Wires ErrorActivity's views and click handlers. It looks up each view by id under a root view,
 * stores it in the activity's fields, and attaches debounced click listeners that call clickDetail
 * or clickRestart. It keeps the three clicked views so that unbind can detach their listeners and
 * drop every reference. unbind may succeed only once.
 */
package com.drasavel.crm.abker.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class ErrorActivity_ViewBinding implements Unbinder {
  private ErrorActivity target;

  private View view2131362652;

  private View view2131362651;

  private View view2131362649;

  @UiThread
  public ErrorActivity_ViewBinding(ErrorActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrorActivity_ViewBinding(final ErrorActivity target, View source) {
    this.target = target;

    View view;
    target.logLayout = Utils.findRequiredViewAsType(source, R.id.errorActivity_logLayout, "field 'logLayout'", LinearLayout.class);
    target.logTx = Utils.findRequiredViewAsType(source, R.id.errorActivity_log, "field 'logTx'", TextView.class);
    // The detail button is both a bound field and a click target, so it is fetched once as a plain
    // View and then cast. The same View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.errorActivity_showDetail, "field 'errorDetailBtn' and method 'clickDetail'");
    target.errorDetailBtn = Utils.castView(view, R.id.errorActivity_showDetail, "field 'errorDetailBtn'", TextView.class);
    view2131362652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.errorActivity_restart, "method 'clickRestart'");
    view2131362651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRestart();
      }
    });
    // Restart and log back share clickRestart, but each gets its own listener and its own kept
    // reference.
    view = Utils.findRequiredView(source, R.id.errorActivity_logBack, "method 'clickRestart'");
    view2131362649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRestart();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorActivity target = this.target;
    // target is nulled before anything else, so a second unbind fails here with
    // IllegalStateException instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logLayout = null;
    target.logTx = null;
    target.errorDetailBtn = null;

    view2131362652.setOnClickListener(null);
    view2131362652 = null;
    view2131362651.setOnClickListener(null);
    view2131362651 = null;
    view2131362649.setOnClickListener(null);
    view2131362649 = null;
  }
}
