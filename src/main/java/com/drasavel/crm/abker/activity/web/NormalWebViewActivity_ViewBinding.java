/*
 * Connects NormalWebViewActivity to its layout. The constructor looks up five views by id, assigns
 * them to the activity's fields, and sets a click listener on the title's left image that calls
 * clickLeft. The one-argument constructor searches from the window's decor view. unbind undoes all
 * of this and may run only once.
 */
package com.drasavel.crm.abker.activity.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class NormalWebViewActivity_ViewBinding implements Unbinder {
  private NormalWebViewActivity target;

  private View titleLeftImgView;

  public NormalWebViewActivity_ViewBinding(NormalWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NormalWebViewActivity_ViewBinding(final NormalWebViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // text names the field in that failure.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.baseWebViewNormal_webView, "field 'webView'", WebView.class);
    target.middleTx = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'middleTx'", TextView.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.baseWebViewNormal_progress, "field 'mProgressView'", ProgressBar.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.baseWebViewNormal_errorLayout, "field 'errorLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'clickLeft'");
    titleLeftImgView = view;
    // The debouncing listener drops rapid repeat taps, so clickLeft is not run several times by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLeft();
      }
    });
  }

  @Override
  public void unbind() {
    NormalWebViewActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.webView = null;
    target.middleTx = null;
    target.mProgressView = null;
    target.errorLayout = null;

    // Removing the listener drops its reference to the activity before the view reference is
    // cleared.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
  }
}
