/*
 * Lists orders with two names and a money line; the amount is cleaned by BaseUtils.dealStringEmpty
 * and shown with its currency only when the cleaned text is non-empty.
 */
package com.drasavel.crm.ABKE.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.modelbean.order.OrderListItemModel;
import com.drasavel.crm.ABKE.utils.BaseUtils;

import java.util.List;

public class OrderAdapter extends CommonRecyclerAdapter<OrderListItemModel>{


    public OrderAdapter(Context context, List<OrderListItemModel> data, int layoutId) {
        super(context, data, R.layout.item_order);
    }

    @Override
    public void convert(ViewHolder holder, OrderListItemModel orderItemModel) {
        ((TextView)holder.itemView.findViewById(R.id.tv_item_order_name)).setText(orderItemModel.getName1());
        ((TextView)holder.itemView.findViewById(R.id.tv_item_order_customer_belong_name)).setText(orderItemModel.getName2());
        // The result is later compared with equals, so dealStringEmpty has to return a non-null
        // string here or the bind throws NullPointerException.
        String money = BaseUtils.dealStringEmpty(orderItemModel.getMoney());
        String currencyName = orderItemModel.getCurrencyName();
        // The money view shows the amount when dealStringEmpty gives non-empty text, otherwise it is
        // cleared. The currency has no separator, so 500 with "USD" shows "500USD".
        if(!money.equals("")){
            ((TextView)holder.itemView.findViewById(R.id.tv_item_order_money)).setText(money+currencyName);
        } else {
            ((TextView)holder.itemView.findViewById(R.id.tv_item_order_money)).setText("");
        }

    }

    /**
     * This overload leaves the row exactly as the two-argument convert set it.
     */
    @Override
    public void convert(ViewHolder holder, OrderListItemModel o, int postion) {

    }
}
