/*
 * Connects each view field of a CustomerLableManageActivity to its view in the layout and clears
 * those fields again when unbind is called. Each lookup goes through ButterKnife's Utils, so a
 * missing id or a view of the wrong class throws while the binding is being built. A binding can
 * be cleared only once.
 */
package com.drasavel.crm.abker.activity.customer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class CustomerLableManageActivity_ViewBinding implements Unbinder {
  private CustomerLableManageActivity target;

  @UiThread
  public CustomerLableManageActivity_ViewBinding(CustomerLableManageActivity target) {
    // Uses the window's decor view as the root, so all five ids are searched in the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerLableManageActivity_ViewBinding(CustomerLableManageActivity target, View source) {
    this.target = target;

    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.tvMineCustomerLableManageAdd = Utils.findRequiredViewAsType(source, R.id.tv_mine_customer_lable_manage_add, "field 'tvMineCustomerLableManageAdd'", RelativeLayout.class);
    // Only a plain View is needed here, so there is no class check for this field.
    target.vMineCustomerLableManage1 = Utils.findRequiredView(source, R.id.v_mine_customer_lable_manage1, "field 'vMineCustomerLableManage1'");
    target.recycleViewCustomerLableManage = Utils.findRequiredViewAsType(source, R.id.recycle_view_customer_lable_manage, "field 'recycleViewCustomerLableManage'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerLableManageActivity target = this.target;
    // A second call throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are reset, so a later unbind call fails the check above.
    this.target = null;

    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.tvMineCustomerLableManageAdd = null;
    target.vMineCustomerLableManage1 = null;
    target.recycleViewCustomerLableManage = null;
  }
}
