/*
 * Binds each OrderListItemModel to one order list row through the BaseQuickAdapter library, which
 * inflates the item_order layout for its rows and calls convert for each item bound. A row shows
 * the order name, customer name, deal time, and money with its currency.
 */
package com.drasavel.crm.abker.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.modelbean.order.OrderListItemModel;
import com.drasavel.crm.abker.utils.BaseUtils;

import java.util.List;

/**
 * 订单列表adapter
 *
 */


public class OrderAdapter extends BaseQuickAdapter<OrderListItemModel,BaseViewHolder> {
    public OrderAdapter(List<OrderListItemModel> datas) {
        super(R.layout.item_order, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListItemModel item) {
        TextView tvOrderName=helper.getView(R.id.tv_item_order_name);
        TextView tvOrderDealTime=helper.getView(R.id.tv_item_order_time);
        TextView tvCustomerName=helper.getView(R.id.tv_item_order_customer_belong_name);
        TextView tvMoney=helper.getView(R.id.tv_item_order_money);

        tvOrderName.setText(item.getName1());
        tvCustomerName.setText(item.getName2());
        // Both money and currency pass through BaseUtils.dealStringEmpty. Only the money result is
        // compared with the empty string to decide whether anything is shown.
        String money=BaseUtils.dealStringEmpty(item.getMoney());
        String currencyUnit=BaseUtils.dealStringEmpty(item.getCurrencyName());
        // An empty money value clears the money view; otherwise the currency is appended
        // directly, so 100 in USD shows as 100USD.
        if (!money.equals("")) {
            tvMoney.setText(money+currencyUnit);
        } else {
            tvMoney.setText("");
        }
        tvOrderDealTime.setText(item.getDealTime());

    }

}
