/*
 * Connects the add-label screen's fields to the views in its inflated layout, and later clears
 * them. bind looks up each view by resource id with findRequiredView, which fails and names the
 * quoted field if the layout lacks that id. It then casts the view to the field's declared type.
 * unbind nulls the same five fields so the activity stops referring to the views.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class CustomerLableAdd$$ViewBinder<T extends CustomerLableAdd> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.nav_save_button, "field 'navSaveButton'");
    target.navSaveButton = finder.castView(view, R.id.nav_save_button, "field 'navSaveButton'");
    view = finder.findRequiredView(source, R.id.v_customer_lable_modify_1, "field 'vCustomerLableModify1'");
    // vCustomerLableModify1 is declared as a plain View, so it is assigned directly without a
    // cast.
    target.vCustomerLableModify1 = view;
    view = finder.findRequiredView(source, R.id.et_lable_name, "field 'etLableName'");
    target.etLableName = finder.castView(view, R.id.et_lable_name, "field 'etLableName'");
  }

  @Override public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.vCustomerLableModify1 = null;
    target.etLableName = null;
  }
}
