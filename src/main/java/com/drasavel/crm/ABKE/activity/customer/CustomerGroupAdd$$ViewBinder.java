/*
 * Binds CustomerGroupAdd's five view fields to views found by id in the given source, and nulls
 * them again in unbind. Each lookup is required and then cast, so a missing id or a view of the
 * wrong type fails inside bind rather than later in the activity.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class CustomerGroupAdd$$ViewBinder<T extends CustomerGroupAdd> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The description string passed with each lookup names the target field, so a failure message
    // points at the field that could not be filled.
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.nav_save_button, "field 'navSaveButton'");
    target.navSaveButton = finder.castView(view, R.id.nav_save_button, "field 'navSaveButton'");
    view = finder.findRequiredView(source, R.id.v_customer_group_modify_1, "field 'vCustomerGroupModify1'");
    // This field is declared as plain View, so the found view is stored without castView.
    target.vCustomerGroupModify1 = view;
    view = finder.findRequiredView(source, R.id.et_group_name, "field 'etGroupName'");
    target.etGroupName = finder.castView(view, R.id.et_group_name, "field 'etGroupName'");
  }

  @Override
  public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.vCustomerGroupModify1 = null;
    target.etGroupName = null;
  }
}
