/*
 * Connects the views of the back-record layout to OrderBackFragment's fields and disconnects them
 * again. The constructor looks up each id in the given root view and writes the result into the
 * matching field; the typed lookups also check the view class. Because the lookups are "required",
 * a missing id or a wrong view type throws instead of leaving a field null. unbind nulls every
 * field and can run only once.
 */
package com.drasavel.crm.abker.fragment.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class OrderBackFragment_ViewBinding implements Unbinder {
  private OrderBackFragment target;

  /**
   * The field-name strings are used only in the messages of the exceptions thrown when a lookup
   * fails.
   */
  public OrderBackFragment_ViewBinding(OrderBackFragment target, View source) {
    this.target = target;

    target.tvOrderBackTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_back_total, "field 'tvOrderBackTotal'", TextView.class);
    target.tvOrderBackTotalContent = Utils.findRequiredViewAsType(source, R.id.tv_order_back_total_content, "field 'tvOrderBackTotalContent'", TextView.class);
    target.tvOrderBackTotalContentPercent = Utils.findRequiredViewAsType(source, R.id.tv_order_back_total_content_percent, "field 'tvOrderBackTotalContentPercent'", TextView.class);
    target.rlOrderBackTotal = Utils.findRequiredViewAsType(source, R.id.rl_order_back_total, "field 'rlOrderBackTotal'", RelativeLayout.class);
    target.vJ1 = Utils.findRequiredView(source, R.id.v_j1, "field 'vJ1'");
    target.vMyCustom = Utils.findRequiredView(source, R.id.v_my_custom, "field 'vMyCustom'");
    target.rlAddOrderAddBackRecord = Utils.findRequiredViewAsType(source, R.id.rl_add_order_add_back_record, "field 'rlAddOrderAddBackRecord'", RelativeLayout.class);
    target.rlFollowRecord = Utils.findRequiredViewAsType(source, R.id.rl_follow_record, "field 'rlFollowRecord'", RelativeLayout.class);
    target.vJ2 = Utils.findRequiredView(source, R.id.v_j2, "field 'vJ2'");
    target.recycleviewBackRecord = Utils.findRequiredViewAsType(source, R.id.recycleview_back_record, "field 'recycleviewBackRecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderBackFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call fails here instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderBackTotal = null;
    target.tvOrderBackTotalContent = null;
    target.tvOrderBackTotalContentPercent = null;
    target.rlOrderBackTotal = null;
    target.vJ1 = null;
    target.vMyCustom = null;
    target.rlAddOrderAddBackRecord = null;
    target.rlFollowRecord = null;
    target.vJ2 = null;
    target.recycleviewBackRecord = null;
  }
}
