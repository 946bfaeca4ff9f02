/*
 * Fills rows of the shared price-or-order layout from CustomerQuoteBean entries: the quote name,
 * its time, the total quoted amount, the quote number and who added it. It looks up the same view
 * ids as CustomerOrderAdapter.
 */
package com.drasavel.crm.abker.adapter.customer.new_cutomer;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.modelbean.custombean.CustomerQuoteBean;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.date.DateUtil;

import java.util.List;

/**
 * 客户详情页  报价
 */
public class CustomerQuoteAdapter extends CommonRecyclerAdapter<CustomerQuoteBean> {

    public CustomerQuoteAdapter(Context context, List<CustomerQuoteBean> mData) {
        super(context, mData, R.layout.item_customer_price_or_order_layout);

    }

    @Override
    public void convert(ViewHolder holder, CustomerQuoteBean item,int position) {

        TextView title = (TextView) holder.itemView.findViewById(R.id.item_customer_title);
        TextView time = (TextView) holder.itemView.findViewById(R.id.item_customer_time);
        TextView price = (TextView) holder.itemView.findViewById(R.id.item_customer_price);
        TextView price_no = (TextView) holder.itemView.findViewById(R.id.item_customer_price_no);
        TextView price_customer = (TextView) holder.itemView.findViewById(R.id.item_price_customer);

        title.setText(StringUtils.formatNull2Empty(item.getName()));
        time.setText(DateUtil.getFormatTime(item.getDatetime()));
        // Quoted amount, currency name and RMB amount join into one line, so 250, "EUR" and 1950
        // give "总金额：250EUR/1950元"; the amounts are joined as they are, and only the currency name
        // goes through formatNull2Empty.
        price.setText("总金额：" + item.getQuotedMount() + StringUtils.formatNull2Empty(item.getCurrencyName()) + "/" + item.getQuotedMountRMB() + "元");
        // The quote number and the adder's name go through formatNull2Empty, like the name.
        price_no.setText("编号：" + StringUtils.formatNull2Empty(item.getQuotedNo()));
        price_customer.setText("添加人：" + StringUtils.formatNull2Empty(item.getNickName()));
    }

    @Override
    public void convert(ViewHolder holder, CustomerQuoteBean customerQuoteBean) {

    }
}
