/*
 * Fills rows of the sample layout from CustomerSampleBean entries: the name, registration time,
 * cost, the customer's self-paid fee and who added it. It binds the same layout and bean as
 * CustomerFileAdapter, but shows the cost in yuan only and passes the adder's name through
 * formatNull2Empty.
 */
package com.drasavel.crm.abker.adapter.customer.new_cutomer;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.modelbean.custombean.CustomerSampleBean;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.date.DateUtil;

import java.util.List;

/**
 * 样品列表
 */
public class CustomerSampleAdapter extends CommonRecyclerAdapter<CustomerSampleBean> {

    public CustomerSampleAdapter(Context context,List<CustomerSampleBean> mDatas) {
        super(context,mDatas,R.layout.item_customer_sample_layout);
    }

    @Override
    public void convert(ViewHolder holder, CustomerSampleBean item,int position) {

        TextView title = (TextView) holder.itemView.findViewById(R.id.item_customer_title);
        TextView time = (TextView) holder.itemView.findViewById(R.id.item_customer_time);
        TextView sample_cost = (TextView) holder.itemView.findViewById(R.id.item_customer_sample_cost);
        TextView sample_fee_self = (TextView) holder.itemView.findViewById(R.id.item_customer_sample_fee_self);
        TextView price_customer = (TextView) holder.itemView.findViewById(R.id.item_price_customer);

        title.setText(StringUtils.formatNull2Empty(item.getName()));
        time.setText(DateUtil.getFormatTime(item.getRgstTm()));
        // Only the RMB cost is shown, so costRMB 88 gives "总成本：88元".
        sample_cost.setText("总成本：" + item.getCostRMB() + "元");
        sample_fee_self.setText("客户自付费用：" + item.getSelfPay());
        price_customer.setText("添加人：" + StringUtils.formatNull2Empty(item.getNickName()));
    }

    @Override
    public void convert(ViewHolder holder, CustomerSampleBean customerSampleBean) {

    }
}
