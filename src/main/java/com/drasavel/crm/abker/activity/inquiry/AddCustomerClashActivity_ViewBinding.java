/*
 * Binds the clash screen's recycler, title and two action buttons into AddCustomerClashActivity
 * fields, and routes clicks on the merge, new-customer and back views to the activity's handlers.
 * The constructor looks up each required view, casts it and installs a debouncing click listener.
 * unbind reverses this by nulling the activity's fields and removing the listeners. The
 * click-bearing views are kept in fields here only so unbind can detach their listeners. unbind
 * may run once; a second call throws.
 */
package com.drasavel.crm.abker.activity.inquiry;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class AddCustomerClashActivity_ViewBinding implements Unbinder {
  private AddCustomerClashActivity target;

  private View mergeCustomerBtnView;

  private View newCustomerBtnView;

  private View backImgView;

  public AddCustomerClashActivity_ViewBinding(AddCustomerClashActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise a required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public AddCustomerClashActivity_ViewBinding(final AddCustomerClashActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.addCustomerClash_recycler, "field 'recyclerView'", RecyclerView.class);
    target.titleTx = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'titleTx'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, and the quoted description is what
    // appears in the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.addCustomerClash_mergeCustomerBtn, "field 'mergeCustomerBtn' and method 'onClickMergeCustomer'");
    target.mergeCustomerBtn = Utils.castView(view, R.id.addCustomerClash_mergeCustomerBtn, "field 'mergeCustomerBtn'", TextView.class);
    mergeCustomerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMergeCustomer();
      }
    });
    view = Utils.findRequiredView(source, R.id.addCustomerClash_newCustomerBtn, "field 'newCustomerBtn' and method 'onClickNewCustomer'");
    target.newCustomerBtn = Utils.castView(view, R.id.addCustomerClash_newCustomerBtn, "field 'newCustomerBtn'", TextView.class);
    newCustomerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNewCustomer();
      }
    });
    // The back image is bound for its click only, so no activity field receives it and unbind only
    // has its listener to clear.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onClickBack'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    AddCustomerClashActivity target = this.target;
    // Guards against a second unbind; the target is cleared before the fields, so this binding
    // cannot be reused afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleTx = null;
    target.mergeCustomerBtn = null;
    target.newCustomerBtn = null;

    mergeCustomerBtnView.setOnClickListener(null);
    mergeCustomerBtnView = null;
    newCustomerBtnView.setOnClickListener(null);
    newCustomerBtnView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
