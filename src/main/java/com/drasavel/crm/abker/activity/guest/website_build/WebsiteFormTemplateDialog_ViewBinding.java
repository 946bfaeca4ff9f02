/*
 * Binds WebsiteFormTemplateDialog's three view fields and its back-arrow click to views found
 * under a given root, and removes those bindings in unbind. Each lookup is required, so a layout
 * missing any of these ids throws during construction.
 */
package com.drasavel.crm.abker.activity.guest.website_build;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class WebsiteFormTemplateDialog_ViewBinding implements Unbinder {
  private WebsiteFormTemplateDialog target;

  private View titleLeftImg;

  public WebsiteFormTemplateDialog_ViewBinding(WebsiteFormTemplateDialog target, View source) {
    this.target = target;

    View view;
    target.titleTx = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'titleTx'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'rightText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onClickLeft'");
    titleLeftImg = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not call
    // onClickLeft twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeft();
      }
    });
  }

  @Override
  public void unbind() {
    WebsiteFormTemplateDialog target = this.target;
    // unbind may succeed only once. target is cleared first, so a second call reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTx = null;
    target.rightText = null;
    target.recyclerView = null;

    // Removing the listener stops the view from holding a reference back to the dialog after
    // unbinding.
    titleLeftImg.setOnClickListener(null);
    titleLeftImg = null;
  }
}
