/*
 * Looks up the customer-name TextView and the clickable RelativeLayout that OrderRelateFragment
 * uses, casting each to its field type. It nulls both fields on unbind. A missing id or a wrong
 * type stops binding with the field named in the message.
 */
package com.drasavel.crm.ABKE.fragment.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class OrderRelateFragment$$ViewBinder<T extends OrderRelateFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_relate_custom_name, "field 'tvOrderRelateCustomName'");
    target.tvOrderRelateCustomName = (TextView) finder.castView(view, R.id.tv_order_relate_custom_name, "field 'tvOrderRelateCustomName'");
    view = finder.findRequiredView(source, R.id.rl_order_relate, "field 'rlOrderRelate'");
    target.rlOrderRelate = (RelativeLayout) finder.castView(view, R.id.rl_order_relate, "field 'rlOrderRelate'");
  }

  @Override public void unbind(T target) {
    target.tvOrderRelateCustomName = null;
    target.rlOrderRelate = null;
  }
}
