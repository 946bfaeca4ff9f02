/*
 * Finds the views of CustomerGroupManageActivity by id and writes them into its bound fields;
 * unbind sets them back to null.
 */
package com.drasavel.crm.abker.activity.customer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class CustomerGroupManageActivity_ViewBinding implements Unbinder {
  private CustomerGroupManageActivity target;

  public CustomerGroupManageActivity_ViewBinding(CustomerGroupManageActivity target) {
    // Without an explicit root, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerGroupManageActivity_ViewBinding(CustomerGroupManageActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing from the layout or the view has another type,
    // naming the field from the quoted text.
    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.tvMineCustomerGroupManageAdd = Utils.findRequiredViewAsType(source, R.id.tv_mine_customer_group_manage_add, "field 'tvMineCustomerGroupManageAdd'", RelativeLayout.class);
    // This field is declared as a plain View, so it is fetched without a type cast.
    target.vMineCustomerGroupManage1 = Utils.findRequiredView(source, R.id.v_mine_customer_group_manage1, "field 'vMineCustomerGroupManage1'");
    target.recycleViewCustomerGroupManage = Utils.findRequiredViewAsType(source, R.id.recycle_view_customer_group_manage, "field 'recycleViewCustomerGroupManage'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomerGroupManageActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.tvMineCustomerGroupManageAdd = null;
    target.vMineCustomerGroupManage1 = null;
    target.recycleViewCustomerGroupManage = null;
  }
}
