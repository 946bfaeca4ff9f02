/*
 * Binds the company-detail fragment's views into its fields and connects the two expand/collapse
 * buttons to the fragment's click methods. The constructor looks up 21 views in the given root
 * view, casting each to the type the fragment declares. Only the two buttons also get debounced
 * click listeners, and their views are stored here so unbind can detach them. unbind clears the
 * fields the constructor set and may be called once.
 */
package com.drasavel.crm.abker.activity.guest.mining;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.widght.LinearLayoutForListView;
import com.drasavel.crm.abker.widght.TextItem;

public class MiningCustomersCompanyFragment_ViewBinding implements Unbinder {
  /**
   * Serves as the once-only guard for unbind: it is non-null from construction until the first
   * unbind.
   */
  private MiningCustomersCompanyFragment target;

  private View companyOpenCloseView;

  private View contactOpenCloseView;

  /**
   * Fragment bindings take the root view explicitly; it must be the inflated layout that holds
   * every customersDetail ID below.
   */
  public MiningCustomersCompanyFragment_ViewBinding(final MiningCustomersCompanyFragment target,
      View source) {
    this.target = target;

    View view;
    // Each of these is a required lookup, so a missing ID or a view of another type stops binding
    // with an error rather than leaving a field null.
    target.companyNameTx = Utils.findRequiredViewAsType(source, R.id.customersDetail_companyName, "field 'companyNameTx'", TextItem.class);
    target.mainBusinessTx = Utils.findRequiredViewAsType(source, R.id.customersDetail_mainBusiness, "field 'mainBusinessTx'", TextItem.class);
    target.registerTimeTx = Utils.findRequiredViewAsType(source, R.id.customersDetail_registerTime, "field 'registerTimeTx'", TextItem.class);
    target.companyTypeTx = Utils.findRequiredViewAsType(source, R.id.customersDetail_companyType, "field 'companyTypeTx'", TextItem.class);
    target.industryNameTx = Utils.findRequiredViewAsType(source, R.id.customersDetail_industryName, "field 'industryNameTx'", TextItem.class);
    target.businessStatusTx = Utils.findRequiredViewAsType(source, R.id.customersDetail_businessStatus, "field 'businessStatusTx'", TextItem.class);
    target.websiteTx = Utils.findRequiredViewAsType(source, R.id.customersDetail_website, "field 'websiteTx'", TextItem.class);
    target.emailTx = Utils.findRequiredViewAsType(source, R.id.customersDetail_email, "field 'emailTx'", TextItem.class);
    target.postcodeTx = Utils.findRequiredViewAsType(source, R.id.customersDetail_postcode, "field 'postcodeTx'", TextItem.class);
    target.phoneTx = Utils.findRequiredViewAsType(source, R.id.customersDetail_phone, "field 'phoneTx'", TextItem.class);
    target.faxTx = Utils.findRequiredViewAsType(source, R.id.customersDetail_fax, "field 'faxTx'", TextItem.class);
    target.otherContactWayTx = Utils.findRequiredViewAsType(source, R.id.customersDetail_otherContactWay, "field 'otherContactWayTx'", TextItem.class);
    target.employeeTx = Utils.findRequiredViewAsType(source, R.id.customersDetail_employee, "field 'employeeTx'", TextItem.class);
    target.revenueTx = Utils.findRequiredViewAsType(source, R.id.customersDetail_revenue, "field 'revenueTx'", TextItem.class);
    target.addressTx = Utils.findRequiredViewAsType(source, R.id.customersDetail_address, "field 'addressTx'", TextItem.class);
    target.overviewTx = Utils.findRequiredViewAsType(source, R.id.customersDetail_overview, "field 'overviewTx'", TextItem.class);
    target.otherDescTx = Utils.findRequiredViewAsType(source, R.id.customersDetail_otherDesc, "field 'otherDescTx'", TextItem.class);
    target.companyDetailBottomLayout = Utils.findRequiredViewAsType(source, R.id.customersDetail_companyDetailBottomLayout, "field 'companyDetailBottomLayout'", LinearLayout.class);
    // One lookup serves both the companyOpenCloseBtn field and the click source, so the button and
    // its listener are always the same view.
    view = Utils.findRequiredView(source, R.id.customersDetail_companyOpenCloseBtn, "field 'companyOpenCloseBtn' and method 'clickBaseOpenOrClose'");
    target.companyOpenCloseBtn = Utils.castView(view, R.id.customersDetail_companyOpenCloseBtn, "field 'companyOpenCloseBtn'", TextView.class);
    companyOpenCloseView = view;
    // Debounced, so a quick double tap cannot toggle the company details open and closed again at
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBaseOpenOrClose();
      }
    });
    // contactListLayout has no listener; only the contact toggle button below is clickable.
    target.contactListLayout = Utils.findRequiredViewAsType(source, R.id.customersDetail_contactListLayout, "field 'contactListLayout'", LinearLayoutForListView.class);
    view = Utils.findRequiredView(source, R.id.customersDetail_contactOpenCloseBtn, "field 'contactOpenCloseBtn' and method 'clickContactOpenOrClose'");
    target.contactOpenCloseBtn = Utils.castView(view, R.id.customersDetail_contactOpenCloseBtn, "field 'contactOpenCloseBtn'", TextView.class);
    contactOpenCloseView = view;
    // Routes the contact toggle to clickContactOpenOrClose, which switches the list between the
    // 3-row limit and the expanded view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickContactOpenOrClose();
      }
    });
  }

  @Override
  public void unbind() {
    MiningCustomersCompanyFragment target = this.target;
    // A repeated unbind throws here, before any field or stored view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any fragment code that reads these view fields sees null.
    target.companyNameTx = null;
    target.mainBusinessTx = null;
    target.registerTimeTx = null;
    target.companyTypeTx = null;
    target.industryNameTx = null;
    target.businessStatusTx = null;
    target.websiteTx = null;
    target.emailTx = null;
    target.postcodeTx = null;
    target.phoneTx = null;
    target.faxTx = null;
    target.otherContactWayTx = null;
    target.employeeTx = null;
    target.revenueTx = null;
    target.addressTx = null;
    target.overviewTx = null;
    target.otherDescTx = null;
    target.companyDetailBottomLayout = null;
    target.companyOpenCloseBtn = null;
    target.contactListLayout = null;
    target.contactOpenCloseBtn = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // fragment through the anonymous handlers.
    companyOpenCloseView.setOnClickListener(null);
    companyOpenCloseView = null;
    contactOpenCloseView.setOnClickListener(null);
    contactOpenCloseView = null;
  }
}
