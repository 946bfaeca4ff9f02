/*
 * Binds the order-back detail activity's views: bind looks up each layout id, casts the view to
 * its field's declared type and stores it in that field, and unbind later sets those same fields
 * back to null.
 */
package com.drasavel.crm.ABKE.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * The type parameter is bounded by the activity so the assignments compile against its
 * package-private fields, and a subclass of that activity can reuse this binder.
 */
public class OrderBackDetailActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.order.OrderBackDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once when the id is not in the layout, so a layout without any of
    // these ids fails here rather than leaving a null field; the quoted text names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.iv_order_back_detail, "field 'ivOrderBackDetail'");
    // castView casts to the type of the field being assigned, so a view of a different class under
    // this id fails during bind.
    target.ivOrderBackDetail = finder.castView(view, R.id.iv_order_back_detail, "field 'ivOrderBackDetail'");
    view = finder.findRequiredView(source, R.id.tv_order_back_detail, "field 'tvOrderBackDetail'");
    target.tvOrderBackDetail = finder.castView(view, R.id.tv_order_back_detail, "field 'tvOrderBackDetail'");
    view = finder.findRequiredView(source, R.id.tv_order_back_detail_more, "field 'tvOrderBackDetailMore'");
    target.tvOrderBackDetailMore = finder.castView(view, R.id.tv_order_back_detail_more, "field 'tvOrderBackDetailMore'");
    view = finder.findRequiredView(source, R.id.rl_order_back_detail, "field 'rlOrderBackDetail'");
    target.rlOrderBackDetail = finder.castView(view, R.id.rl_order_back_detail, "field 'rlOrderBackDetail'");
    view = finder.findRequiredView(source, R.id.v_j1, "field 'vJ1'");
    // vJ1 is declared as a plain View, so the found view is stored directly without a cast.
    target.vJ1 = view;
    view = finder.findRequiredView(source, R.id.iv_time, "field 'ivTime'");
    // The field is declared as TextView, so the view under iv_time must be a TextView for this
    // cast to succeed.
    target.ivTime = finder.castView(view, R.id.iv_time, "field 'ivTime'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.rl_time, "field 'rlTime'");
    target.rlTime = finder.castView(view, R.id.rl_time, "field 'rlTime'");
    view = finder.findRequiredView(source, R.id.iv_amount, "field 'ivAmount'");
    target.ivAmount = finder.castView(view, R.id.iv_amount, "field 'ivAmount'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.rl_amount, "field 'rlAmount'");
    target.rlAmount = finder.castView(view, R.id.rl_amount, "field 'rlAmount'");
    view = finder.findRequiredView(source, R.id.iv_rgst_name, "field 'ivRgstName'");
    target.ivRgstName = finder.castView(view, R.id.iv_rgst_name, "field 'ivRgstName'");
    view = finder.findRequiredView(source, R.id.tv_rgst_name, "field 'tvRgstName'");
    target.tvRgstName = finder.castView(view, R.id.tv_rgst_name, "field 'tvRgstName'");
    view = finder.findRequiredView(source, R.id.rl_rgst_name, "field 'rlRgstName'");
    target.rlRgstName = finder.castView(view, R.id.rl_rgst_name, "field 'rlRgstName'");
    view = finder.findRequiredView(source, R.id.iv_rgst_tm, "field 'ivRgstTm'");
    target.ivRgstTm = finder.castView(view, R.id.iv_rgst_tm, "field 'ivRgstTm'");
    view = finder.findRequiredView(source, R.id.tv_rgst_tm, "field 'tvRgstTm'");
    target.tvRgstTm = finder.castView(view, R.id.tv_rgst_tm, "field 'tvRgstTm'");
    view = finder.findRequiredView(source, R.id.rl_rgst_tm, "field 'rlRgstTm'");
    target.rlRgstTm = finder.castView(view, R.id.rl_rgst_tm, "field 'rlRgstTm'");
  }

  @Override
  public void unbind(T target) {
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
