/*
 * Fills rows of the shared price-or-order layout from CustomerOrderBean entries: the order name,
 * its time, the total amount, the order number and who added it. Text fields go through
 * formatNull2Empty, while the amounts are joined directly.
 */
package com.drasavel.crm.abker.adapter.customer.new_cutomer;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.modelbean.custombean.CustomerOrderBean;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.date.DateUtil;

import java.util.List;

/**
 * 客户详情页  订单
 */
public class CustomerOrderAdapter extends CommonRecyclerAdapter<CustomerOrderBean> {

    public CustomerOrderAdapter(Context context, List<CustomerOrderBean> mData) {
        // Shares item_customer_price_or_order_layout with CustomerQuoteAdapter, so the view ids
        // looked up in convert must match that layout.
        super(context, mData, R.layout.item_customer_price_or_order_layout);

    }

    @Override
    public void convert(ViewHolder holder, CustomerOrderBean item,int position) {

        TextView title = (TextView) holder.itemView.findViewById(R.id.item_customer_title);
        TextView time = (TextView) holder.itemView.findViewById(R.id.item_customer_time);
        TextView price = (TextView) holder.itemView.findViewById(R.id.item_customer_price);
        TextView price_no = (TextView) holder.itemView.findViewById(R.id.item_customer_price_no);
        TextView price_customer = (TextView) holder.itemView.findViewById(R.id.item_price_customer);

        title.setText(StringUtils.formatNull2Empty(item.getName()));
        time.setText(DateUtil.getFormatTime(item.getDatetime()));
        // Amount, currency name and RMB amount form one line, so amount 100, currency "USD" and
        // amountRMB 710 give "总金额：100USD/710元".
        price.setText("总金额：" + item.getAmount() + StringUtils.formatNull2Empty(item.getCurrencyName()) + "/" + item.getAmountRMB() + "元");
        price_no.setText("编号：" + StringUtils.formatNull2Empty(item.getOrderNo()));
        price_customer.setText("添加人：" + StringUtils.formatNull2Empty(item.getNickName()));
    }

    @Override
    public void convert(ViewHolder holder, CustomerOrderBean customerOrderBean) {

    }
}
