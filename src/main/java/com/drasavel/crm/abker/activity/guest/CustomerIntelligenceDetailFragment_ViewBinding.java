/*
 * Binds and unbinds the fragment's view fields for Butter Knife. The constructor looks up each of
 * the nineteen views by its id in the source view, checks it against its expected type and stores
 * it in the matching package-private field of the fragment. unbind sets those fields back to null
 * and forgets the fragment. A binding can be unbound only once; a second unbind throws.
 */
package com.drasavel.crm.abker.activity.guest;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.widght.TextItem;

public class CustomerIntelligenceDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private CustomerIntelligenceDetailFragment target;

  /**
   * source is the inflated layout root, and it must contain every id listed below.
   */
  public CustomerIntelligenceDetailFragment_ViewBinding(CustomerIntelligenceDetailFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when an id is absent
    // or the view has the wrong type, so a layout missing any of these rows fails at bind time.
    target.nameItem = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceDetail_name, "field 'nameItem'", TextItem.class);
    target.localNameItem = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceDetail_localName, "field 'localNameItem'", TextItem.class);
    target.countryCodeItem = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceDetail_countryCode, "field 'countryCodeItem'", TextItem.class);
    target.cityItem = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceDetail_city, "field 'cityItem'", TextItem.class);
    target.stateItem = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceDetail_state, "field 'stateItem'", TextItem.class);
    target.emailItem = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceDetail_email, "field 'emailItem'", TextItem.class);
    target.phoneItem = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceDetail_phone, "field 'phoneItem'", TextItem.class);
    target.websiteItem = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceDetail_website, "field 'websiteItem'", TextItem.class);
    target.faxItem = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceDetail_fax, "field 'faxItem'", TextItem.class);
    target.postcodeItem = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceDetail_postcode, "field 'postcodeItem'", TextItem.class);
    target.addressItem = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceDetail_address, "field 'addressItem'", TextItem.class);
    target.registerDateItem = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceDetail_registerDate, "field 'registerDateItem'", TextItem.class);
    target.incomeItem = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceDetail_income, "field 'incomeItem'", TextItem.class);
    target.industryItem = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceDetail_industry, "field 'industryItem'", TextItem.class);
    target.peopleNumItem = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceDetail_peopleNum, "field 'peopleNumItem'", TextItem.class);
    target.companyTypeItem = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceDetail_companyType, "field 'companyTypeItem'", TextItem.class);
    target.introItem = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceDetail_intro, "field 'introItem'", TextItem.class);
    target.productItem = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceDetail_product, "field 'productItem'", TextItem.class);
    // The only field that is not a TextItem; the layout must give this id to a FrameLayout.
    target.loadLayout = Utils.findRequiredViewAsType(source, R.id.customerIntelligenceDetail_loadingStateLayout, "field 'loadLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CustomerIntelligenceDetailFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as used up before the fields are released.
    this.target = null;

    // Nulling the fields releases the views; fragment code that touches them after unbind gets
    // null.
    target.nameItem = null;
    target.localNameItem = null;
    target.countryCodeItem = null;
    target.cityItem = null;
    target.stateItem = null;
    target.emailItem = null;
    target.phoneItem = null;
    target.websiteItem = null;
    target.faxItem = null;
    target.postcodeItem = null;
    target.addressItem = null;
    target.registerDateItem = null;
    target.incomeItem = null;
    target.industryItem = null;
    target.peopleNumItem = null;
    target.companyTypeItem = null;
    target.introItem = null;
    target.productItem = null;
    target.loadLayout = null;
  }
}
