/*
 * Connects the label management screen's fields to views by resource id, and later clears them.
 * Each lookup uses findRequiredView, so a layout missing any of the five ids fails at bind time
 * and names the quoted field. The typed fields are cast to their declared types, the add button to
 * a RelativeLayout and the list to a RecyclerView.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class CustomerLableManageActivity$$ViewBinder<T extends CustomerLableManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.tv_mine_customer_lable_manage_add, "field 'tvMineCustomerLableManageAdd'");
    target.tvMineCustomerLableManageAdd = finder.castView(view, R.id.tv_mine_customer_lable_manage_add, "field 'tvMineCustomerLableManageAdd'");
    view = finder.findRequiredView(source, R.id.v_mine_customer_lable_manage1, "field 'vMineCustomerLableManage1'");
    // This field is declared as a plain View, so it is assigned directly without a cast.
    target.vMineCustomerLableManage1 = view;
    view = finder.findRequiredView(source, R.id.recycle_view_customer_lable_manage, "field 'recycleViewCustomerLableManage'");
    target.recycleViewCustomerLableManage = finder.castView(view, R.id.recycle_view_customer_lable_manage, "field 'recycleViewCustomerLableManage'");
  }

  /**
   * Nulling all five fields lets the screen drop its references to the views when the activity
   * unbinds.
   */
  @Override public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.tvMineCustomerLableManageAdd = null;
    target.vMineCustomerLableManage1 = null;
    target.recycleViewCustomerLableManage = null;
  }
}
