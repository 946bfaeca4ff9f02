/*
 * Fills the view fields of OrderBackDetailActivity, which carry @BindView there, by looking up
 * each layout id under one root view, and sets them back to null in unbind. The one-argument
 * constructor takes the window's decor view as root, so the content view must already be set when
 * it runs. The fields are filled before the activity wires click listeners on them, and a binder
 * can unbind only once.
 */
package com.drasavel.crm.abker.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class OrderBackDetailActivity_ViewBinding implements Unbinder {
  private OrderBackDetailActivity target;

  public OrderBackDetailActivity_ViewBinding(OrderBackDetailActivity target) {
    // The decor view holds the whole window, so every id from the activity's layout is reachable
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each typed lookup throws if the id is absent or its view is of another type; the quoted
   * description names the field in that error.
   */
  public OrderBackDetailActivity_ViewBinding(OrderBackDetailActivity target, View source) {
    this.target = target;

    target.ivOrderBackDetail = Utils.findRequiredViewAsType(source, R.id.iv_order_back_detail, "field 'ivOrderBackDetail'", ImageView.class);
    target.tvOrderBackDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_back_detail, "field 'tvOrderBackDetail'", TextView.class);
    target.tvOrderBackDetailMore = Utils.findRequiredViewAsType(source, R.id.tv_order_back_detail_more, "field 'tvOrderBackDetailMore'", TextView.class);
    target.rlOrderBackDetail = Utils.findRequiredViewAsType(source, R.id.rl_order_back_detail, "field 'rlOrderBackDetail'", RelativeLayout.class);
    // vJ1 is bound as plain View, so any view type at that id is accepted.
    target.vJ1 = Utils.findRequiredView(source, R.id.v_j1, "field 'vJ1'");
    // ivTime, ivAmount, ivRgstName and ivRgstTm are checked as TextView, so the layout must hold
    // TextViews at those ids despite the prefix.
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.ivAmount = Utils.findRequiredViewAsType(source, R.id.iv_amount, "field 'ivAmount'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.rlAmount = Utils.findRequiredViewAsType(source, R.id.rl_amount, "field 'rlAmount'", RelativeLayout.class);
    target.ivRgstName = Utils.findRequiredViewAsType(source, R.id.iv_rgst_name, "field 'ivRgstName'", TextView.class);
    target.tvRgstName = Utils.findRequiredViewAsType(source, R.id.tv_rgst_name, "field 'tvRgstName'", TextView.class);
    target.rlRgstName = Utils.findRequiredViewAsType(source, R.id.rl_rgst_name, "field 'rlRgstName'", RelativeLayout.class);
    target.ivRgstTm = Utils.findRequiredViewAsType(source, R.id.iv_rgst_tm, "field 'ivRgstTm'", TextView.class);
    target.tvRgstTm = Utils.findRequiredViewAsType(source, R.id.tv_rgst_tm, "field 'tvRgstTm'", TextView.class);
    target.rlRgstTm = Utils.findRequiredViewAsType(source, R.id.rl_rgst_tm, "field 'rlRgstTm'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderBackDetailActivity target = this.target;
    // target is cleared before the fields are reset, so a second unbind throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views once they are no
    // longer needed.
    target.ivOrderBackDetail = null;
    target.tvOrderBackDetail = null;
    target.tvOrderBackDetailMore = null;
    target.rlOrderBackDetail = null;
    target.vJ1 = null;
    target.ivTime = null;
    target.tvTime = null;
    target.rlTime = null;
    target.ivAmount = null;
    target.tvAmount = null;
    target.rlAmount = null;
    target.ivRgstName = null;
    target.tvRgstName = null;
    target.rlRgstName = null;
    target.ivRgstTm = null;
    target.tvRgstTm = null;
    target.rlRgstTm = null;
  }
}
