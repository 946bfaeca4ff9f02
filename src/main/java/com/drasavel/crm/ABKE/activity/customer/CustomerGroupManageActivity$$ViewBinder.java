/*
 * Binds CustomerGroupManageActivity's back button, title, add row, view field and group
 * RecyclerView by id, and nulls them again in unbind. The add row is cast to RelativeLayout to
 * match its field type in the activity, so changing that element's type in the layout needs the
 * field changed too.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class CustomerGroupManageActivity$$ViewBinder<T extends CustomerGroupManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.tv_mine_customer_group_manage_add, "field 'tvMineCustomerGroupManageAdd'");
    target.tvMineCustomerGroupManageAdd = finder.castView(view, R.id.tv_mine_customer_group_manage_add, "field 'tvMineCustomerGroupManageAdd'");
    view = finder.findRequiredView(source, R.id.v_mine_customer_group_manage1, "field 'vMineCustomerGroupManage1'");
    // Declared as plain View in the activity, so no cast is needed.
    target.vMineCustomerGroupManage1 = view;
    view = finder.findRequiredView(source, R.id.recycle_view_customer_group_manage, "field 'recycleViewCustomerGroupManage'");
    // The RecyclerView must be bound here before httpCustomerList's callback sets its layout
    // manager and adapter.
    target.recycleViewCustomerGroupManage = finder.castView(view, R.id.recycle_view_customer_group_manage, "field 'recycleViewCustomerGroupManage'");
  }

  @Override
  public void unbind(T target) {
    // Called from onDestroy via ButterKnife.unbind, leaving each field null afterward.
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.tvMineCustomerGroupManageAdd = null;
    target.vMineCustomerGroupManage1 = null;
    target.recycleViewCustomerGroupManage = null;
  }
}
