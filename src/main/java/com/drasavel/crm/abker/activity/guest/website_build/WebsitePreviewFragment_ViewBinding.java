/*
 * Connects WebsitePreviewFragment to its inflated layout. The constructor looks up six views by
 * id, casts each to its field type and stores it on the fragment, and makes the back image call
 * onClickLeft. unbind undoes this by nulling the fields and detaching the listener, and it may be
 * called only once.
 */
package com.drasavel.crm.abker.activity.guest.website_build;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class WebsitePreviewFragment_ViewBinding implements Unbinder {
  private WebsitePreviewFragment target;

  private View view7f0a0d5b;

  @UiThread
  public WebsitePreviewFragment_ViewBinding(final WebsitePreviewFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type, so the layout and
    // the fields must stay in step.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    target.titleTx = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'titleTx'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.baseWebViewNormal_webView, "field 'webView'", WebView.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.baseWebViewNormal_progress, "field 'mProgressView'", ProgressBar.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.baseWebViewNormal_errorLayout, "field 'errorLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onClickLeft'");
    // Kept only so unbind can remove its click listener.
    view7f0a0d5b = view;
    // The debouncing listener ignores further clicks until the main thread has run once more after
    // a handled click, so a double tap does not call onClickLeft twice.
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
    WebsitePreviewFragment target = this.target;
    // A second call throws, because the first call dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.titleTx = null;
    target.titleLayout = null;
    target.webView = null;
    target.mProgressView = null;
    target.errorLayout = null;

    view7f0a0d5b.setOnClickListener(null);
    view7f0a0d5b = null;
  }
}
