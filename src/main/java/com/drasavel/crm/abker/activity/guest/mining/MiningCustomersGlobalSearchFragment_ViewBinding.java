/*
 * Connects the fragment's annotated fields to views in the inflated layout and routes clicks on
 * the two toggle buttons to the fragment's handlers. The constructor looks up each view by id with
 * a type check. It keeps the two button views so that unbind can detach their listeners. unbind
 * clears every field and listener, and it may run only once for each binding instance.
 */
package com.drasavel.crm.abker.activity.guest.mining;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.widght.LinearLayoutForListView;
import com.drasavel.crm.abker.widght.TextItem;

public class MiningCustomersGlobalSearchFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks this binding as cleared. A second unbind call then throws
   * IllegalStateException.
   */
  private MiningCustomersGlobalSearchFragment target;

  /**
   * Held only so unbind can remove the click listeners. The fragment's typed button fields are
   * cleared separately.
   */
  private View companyOpenCloseBtnView;
  private View contactOpenCloseBtnView;

  public MiningCustomersGlobalSearchFragment_ViewBinding(
      MiningCustomersGlobalSearchFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception whose message includes the quoted field description when the id is
    // missing or the view has a different type.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.customersDetail_loadingLayout, "field 'loadingLayout'", FrameLayout.class);
    target.companyNameTx = Utils.findRequiredViewAsType(source, R.id.customersDetail_companyName, "field 'companyNameTx'", TextItem.class);
    target.websiteTx = Utils.findRequiredViewAsType(source, R.id.customersDetail_website, "field 'websiteTx'", TextItem.class);
    target.phoneTx = Utils.findRequiredViewAsType(source, R.id.customersDetail_tel, "field 'phoneTx'", TextItem.class);
    target.emailTx = Utils.findRequiredViewAsType(source, R.id.customersDetail_email, "field 'emailTx'", TextItem.class);
    target.foundedTx = Utils.findRequiredViewAsType(source, R.id.customersDetail_founded, "field 'foundedTx'", TextItem.class);
    target.overviewTx = Utils.findRequiredViewAsType(source, R.id.customersDetail_overview, "field 'overviewTx'", TextItem.class);
    target.companyDetailBottomLayout = Utils.findRequiredViewAsType(source, R.id.customersDetail_companyDetailBottomLayout, "field 'companyDetailBottomLayout'", LinearLayout.class);
    // Looked up once as a plain View, then cast for the typed field and reused for the listener.
    // The description names both the field and the method, so a lookup error identifies both.
    view = Utils.findRequiredView(source, R.id.customersDetail_companyOpenCloseBtn, "field 'companyOpenCloseBtn' and method 'clickBaseOpenOrClose'");
    target.companyOpenCloseBtn = Utils.castView(view, R.id.customersDetail_companyOpenCloseBtn, "field 'companyOpenCloseBtn'", TextView.class);
    companyOpenCloseBtnView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap runs the toggle handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBaseOpenOrClose();
      }
    });
    target.contactListLayout = Utils.findRequiredViewAsType(source, R.id.customersDetail_contactListLayout, "field 'contactListLayout'", LinearLayoutForListView.class);
    view = Utils.findRequiredView(source, R.id.customersDetail_contactOpenCloseBtn, "field 'contactOpenCloseBtn' and method 'clickContactOpenOrClose'");
    target.contactOpenCloseBtn = Utils.castView(view, R.id.customersDetail_contactOpenCloseBtn, "field 'contactOpenCloseBtn'", TextView.class);
    contactOpenCloseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickContactOpenOrClose();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so the cleared check and the nulling of this.target happen before
    // any field is touched.
    MiningCustomersGlobalSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.companyNameTx = null;
    target.websiteTx = null;
    target.phoneTx = null;
    target.emailTx = null;
    target.foundedTx = null;
    target.overviewTx = null;
    target.companyDetailBottomLayout = null;
    target.companyOpenCloseBtn = null;
    target.contactListLayout = null;
    target.contactOpenCloseBtn = null;

    // Removing the listeners stops the views from keeping a reference to this binding and, through
    // it, to the fragment.
    companyOpenCloseBtnView.setOnClickListener(null);
    companyOpenCloseBtnView = null;
    contactOpenCloseBtnView.setOnClickListener(null);
    contactOpenCloseBtnView = null;
  }
}
