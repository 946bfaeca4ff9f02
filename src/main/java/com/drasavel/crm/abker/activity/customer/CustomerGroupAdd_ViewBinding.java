/*
 * Connects the CustomerGroupAdd screen's view fields to views found by id under a source view, and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view, so the content view must already be set when it runs. Each lookup is required and typed. A
 * missing id or a widget of the wrong class throws at construction, with the field named in the
 * message.
 */
package com.drasavel.crm.abker.activity.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class CustomerGroupAdd_ViewBinding implements Unbinder {
  private CustomerGroupAdd target;

  public CustomerGroupAdd_ViewBinding(CustomerGroupAdd target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerGroupAdd_ViewBinding(CustomerGroupAdd target, View source) {
    this.target = target;

    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.navSaveButton = Utils.findRequiredViewAsType(source, R.id.nav_save_button, "field 'navSaveButton'", RelativeLayout.class);
    target.vCustomerGroupModify1 = Utils.findRequiredView(source, R.id.v_customer_group_modify_1, "field 'vCustomerGroupModify1'");
    target.etGroupName = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'etGroupName'", EditText.class);
  }

  @Override
  public void unbind() {
    CustomerGroupAdd target = this.target;
    // Because the first call nulls target, a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.vCustomerGroupModify1 = null;
    target.etGroupName = null;
  }
}
