/*
 * Connects OrderBackFragment's view fields to the views of its inflated layout, and later releases
 * them. bind looks up each field's id in the given source, and unbind nulls the same ten fields.
 * ButterKnife.bind and ButterKnife.unbind in the fragment call these two halves in that order.
 */
package com.drasavel.crm.ABKE.fragment.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class OrderBackFragment$$ViewBinder<T extends OrderBackFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field follows the same two steps: findRequiredView finds the view by id in source, using
   * the quoted field name to describe a missing view, and castView then converts it to the field's
   * declared type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_back_total, "field 'tvOrderBackTotal'");
    target.tvOrderBackTotal = finder.castView(view, R.id.tv_order_back_total, "field 'tvOrderBackTotal'");
    view = finder.findRequiredView(source, R.id.tv_order_back_total_content, "field 'tvOrderBackTotalContent'");
    target.tvOrderBackTotalContent = finder.castView(view, R.id.tv_order_back_total_content, "field 'tvOrderBackTotalContent'");
    view = finder.findRequiredView(source, R.id.tv_order_back_total_content_percent, "field 'tvOrderBackTotalContentPercent'");
    target.tvOrderBackTotalContentPercent = finder.castView(view, R.id.tv_order_back_total_content_percent, "field 'tvOrderBackTotalContentPercent'");
    view = finder.findRequiredView(source, R.id.rl_order_back_total, "field 'rlOrderBackTotal'");
    target.rlOrderBackTotal = finder.castView(view, R.id.rl_order_back_total, "field 'rlOrderBackTotal'");
    // The separator views vJ1, vMyCustom and vJ2 are declared as plain View, so the found view is
    // stored directly with no cast.
    view = finder.findRequiredView(source, R.id.v_j1, "field 'vJ1'");
    target.vJ1 = view;
    view = finder.findRequiredView(source, R.id.v_my_custom, "field 'vMyCustom'");
    target.vMyCustom = view;
    view = finder.findRequiredView(source, R.id.rl_add_order_add_back_record, "field 'rlAddOrderAddBackRecord'");
    target.rlAddOrderAddBackRecord = finder.castView(view, R.id.rl_add_order_add_back_record, "field 'rlAddOrderAddBackRecord'");
    view = finder.findRequiredView(source, R.id.rl_follow_record, "field 'rlFollowRecord'");
    target.rlFollowRecord = finder.castView(view, R.id.rl_follow_record, "field 'rlFollowRecord'");
    view = finder.findRequiredView(source, R.id.v_j2, "field 'vJ2'");
    target.vJ2 = view;
    view = finder.findRequiredView(source, R.id.recycleview_back_record, "field 'recycleviewBackRecord'");
    target.recycleviewBackRecord = finder.castView(view, R.id.recycleview_back_record, "field 'recycleviewBackRecord'");
  }

  /**
   * Clears every field set in bind, so the fragment holds no view references once its view is torn
   * down; the fragment must not touch these fields after this runs.
   */
  @Override
  public void unbind(T target) {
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
