/*
 * Looks up the views of BaseWebViewActivity in a source view, assigns them to its fields and wires
 * a debounced click on the back image to clickLeft. Each lookup fails if the view is missing or
 * has the wrong type. The one-argument constructor uses the window's decor view as the source.
 * unbind clears the fields and the click listener and works once; a second call throws
 * IllegalStateException.
 */
package com.drasavel.crm.abker.activity.web;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.widght.jsbridge.view.x5.X5WebView;

public class BaseWebViewActivity_ViewBinding implements Unbinder {
  private BaseWebViewActivity target;

  /**
   * Holds the back image so unbind can remove its click listener.
   */
  private View view7f0a0d5b;

  public BaseWebViewActivity_ViewBinding(BaseWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseWebViewActivity_ViewBinding(final BaseWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.x5WebView = Utils.findRequiredViewAsType(source, R.id.baseWebView_webView, "field 'x5WebView'", X5WebView.class);
    target.middleTx = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'middleTx'", TextView.class);
    // One lookup serves both the field and the click binding, so the view is found first and then
    // cast.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'leftBtn' and method 'clickLeft'");
    target.leftBtn = Utils.castView(view, R.id.title_left_img, "field 'leftBtn'", ImageView.class);
    view7f0a0d5b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLeft();
      }
    });
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.baseWebView_progress, "field 'mProgressView'", ProgressBar.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.baseWebView_errorLayout, "field 'errorLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BaseWebViewActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.x5WebView = null;
    target.middleTx = null;
    target.leftBtn = null;
    target.mProgressView = null;
    target.errorLayout = null;

    view7f0a0d5b.setOnClickListener(null);
    view7f0a0d5b = null;
  }
}
