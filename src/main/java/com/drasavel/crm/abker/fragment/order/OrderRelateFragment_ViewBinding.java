/*
 * Binds and clears the two views of the order-relation fragment, the customer name text and the
 * clickable row, both as required, class-checked views, so a missing id or wrong widget type fails
 * during binding. A second unbind throws because the target reference is cleared first.
 */
package com.drasavel.crm.abker.fragment.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class OrderRelateFragment_ViewBinding implements Unbinder {
  private OrderRelateFragment target;

  public OrderRelateFragment_ViewBinding(OrderRelateFragment target, View source) {
    this.target = target;

    target.tvOrderRelateCustomName = Utils.findRequiredViewAsType(source, R.id.tv_order_relate_custom_name, "field 'tvOrderRelateCustomName'", TextView.class);
    target.rlOrderRelate = Utils.findRequiredViewAsType(source, R.id.rl_order_relate, "field 'rlOrderRelate'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderRelateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderRelateCustomName = null;
    target.rlOrderRelate = null;
  }
}
