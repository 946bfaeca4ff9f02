/*
 * Attaches WebsiteProductPickerDialog to its layout. The constructor finds four required views,
 * stores them on the dialog, and routes clicks through debounced listeners: the right title text
 * to onClickDone, the left image to onClickLeft. Both clicked views are kept so unbind can detach
 * their listeners after nulling the fields; a second unbind throws.
 */
package com.drasavel.crm.abker.activity.guest.website_build;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.widght.CommonEditText;

public class WebsiteProductPickerDialog_ViewBinding implements Unbinder {
  private WebsiteProductPickerDialog target;

  private View view7f0a0d61;

  private View view7f0a0d5b;

  @UiThread
  public WebsiteProductPickerDialog_ViewBinding(final WebsiteProductPickerDialog target,
      View source) {
    this.target = target;

    View view;
    target.titleTx = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'titleTx'", TextView.class);
    // The right title text is both a bound field and a click target, so it is fetched once, cast
    // for the field and reused for the listener. A missing view or a wrong type throws.
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'rightText' and method 'onClickDone'");
    target.rightText = Utils.castView(view, R.id.title_right_text, "field 'rightText'", TextView.class);
    view7f0a0d61 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDone();
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", CommonEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onClickLeft'");
    view7f0a0d5b = view;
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
    WebsiteProductPickerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind fail fast.
    this.target = null;

    target.titleTx = null;
    target.rightText = null;
    target.searchEdit = null;
    target.recyclerView = null;

    view7f0a0d61.setOnClickListener(null);
    view7f0a0d61 = null;
    view7f0a0d5b.setOnClickListener(null);
    view7f0a0d5b = null;
  }
}
