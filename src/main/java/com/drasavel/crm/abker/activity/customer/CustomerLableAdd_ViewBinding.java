/*
 * Connects the CustomerLableAdd screen's view fields to views found by id under a source view, and
 * clears them on unbind. The one-argument constructor searches the activity window's decor view,
 * so the layout must already be set when it runs. Each lookup is required, and the typed ones also
 * check the widget class. A missing id or a wrong type throws at construction, naming the field in
 * the message.
 */
package com.drasavel.crm.abker.activity.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class CustomerLableAdd_ViewBinding implements Unbinder {
  private CustomerLableAdd target;

  public CustomerLableAdd_ViewBinding(CustomerLableAdd target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerLableAdd_ViewBinding(CustomerLableAdd target, View source) {
    this.target = target;

    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.navSaveButton = Utils.findRequiredViewAsType(source, R.id.nav_save_button, "field 'navSaveButton'", RelativeLayout.class);
    target.vCustomerLableModify1 = Utils.findRequiredView(source, R.id.v_customer_lable_modify_1, "field 'vCustomerLableModify1'");
    target.etLableName = Utils.findRequiredViewAsType(source, R.id.et_lable_name, "field 'etLableName'", EditText.class);
  }

  @Override
  public void unbind() {
    CustomerLableAdd target = this.target;
    // Because the first call nulls target, calling unbind a second time throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.vCustomerLableModify1 = null;
    target.etLableName = null;
  }
}
