/*
 * Attaches InquiryCustomDialog's title, two layouts and three text fields to the given view tree.
 * Clicks on the outer layout, cancel and submit views all go to the single clickListener method,
 * which tells them apart by view id. Each required lookup throws if its id is absent or has the
 * wrong type, naming the field in the message. unbind clears the dialog's fields and the three
 * listeners, and it throws if called a second time.
 */
package com.drasavel.crm.abker.activity.inquiry;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class InquiryCustomDialog_ViewBinding implements Unbinder {
  private InquiryCustomDialog target;

  private View layoutView;

  private View cancelView;

  private View submitView;

  public InquiryCustomDialog_ViewBinding(InquiryCustomDialog target, View source) {
    this.target = target;

    target.titleTV = Utils.findRequiredViewAsType(source, R.id.inquiryCustom_title, "field 'titleTV'", TextView.class);
    View view;
    // The outer layout is both a field and a click source; the dialog treats its click as a
    // cancel.
    view = Utils.findRequiredView(source, R.id.inquiryCustom_layout, "field 'mLayout' and method 'clickListener'");
    target.mLayout = Utils.castView(view, R.id.inquiryCustom_layout, "field 'mLayout'", RelativeLayout.class);
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    target.mAnimLayout = Utils.findRequiredViewAsType(source, R.id.inquiryCustom_animLayout, "field 'mAnimLayout'", LinearLayout.class);
    target.nameEd = Utils.findRequiredViewAsType(source, R.id.inquiryCustom_name, "field 'nameEd'", EditText.class);
    target.phoneEd = Utils.findRequiredViewAsType(source, R.id.inquiryCustom_phone, "field 'phoneEd'", EditText.class);
    target.messageEd = Utils.findRequiredViewAsType(source, R.id.inquiryCustom_message, "field 'messageEd'", EditText.class);
    // Cancel and submit are bound for clicks only, so the dialog keeps no field for them.
    view = Utils.findRequiredView(source, R.id.inquiryCustom_cancel, "method 'clickListener'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inquiryCustom_submit, "method 'clickListener'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InquiryCustomDialog target = this.target;
    // The target is cleared before the fields are nulled, so any later unbind fails fast instead
    // of touching the dialog again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTV = null;
    target.mLayout = null;
    target.mAnimLayout = null;
    target.nameEd = null;
    target.phoneEd = null;
    target.messageEd = null;

    layoutView.setOnClickListener(null);
    layoutView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
