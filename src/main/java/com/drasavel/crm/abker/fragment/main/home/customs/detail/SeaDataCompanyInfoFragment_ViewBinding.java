/*
 * Binds the view fields of SeaDataCompanyInfoFragment to views inside a layout root, and clears
 * them again. The constructor looks up each view by id and casts it to the field's type. unbind
 * drops the target and nulls every bound field. A binding can be unbound only once, because the
 * second call finds the target already cleared and throws.
 */
package com.drasavel.crm.abker.fragment.main.home.customs.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.widght.LinearLayoutForListView;

public class SeaDataCompanyInfoFragment_ViewBinding implements Unbinder {
  private SeaDataCompanyInfoFragment target;

  public SeaDataCompanyInfoFragment_ViewBinding(SeaDataCompanyInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view is not of the
    // given class, and the quoted field name appears in that error.
    target.companyEmailTv = Utils.findRequiredViewAsType(source, R.id.seaDataCompanyDetail_email, "field 'companyEmailTv'", TextView.class);
    target.companyAddressTv = Utils.findRequiredViewAsType(source, R.id.seaDataCompanyDetail_address, "field 'companyAddressTv'", TextView.class);
    target.companyPhoneTv = Utils.findRequiredViewAsType(source, R.id.seaDataCompanyDetail_phone, "field 'companyPhoneTv'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.seaDataCompany_loadingLayout, "field 'loadingLayout'", FrameLayout.class);
    target.expandCompanyListLayout = Utils.findRequiredViewAsType(source, R.id.seaDataExpandInfo_companyListLayout, "field 'expandCompanyListLayout'", LinearLayoutForListView.class);
  }

  @Override
  public void unbind() {
    SeaDataCompanyInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyEmailTv = null;
    target.companyAddressTv = null;
    target.companyPhoneTv = null;
    target.loadingLayout = null;
    target.expandCompanyListLayout = null;
  }
}
