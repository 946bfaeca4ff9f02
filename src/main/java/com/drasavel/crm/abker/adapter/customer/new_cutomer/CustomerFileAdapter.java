/*
 * Fills rows of the sample layout from CustomerSampleBean entries: the sample name, its
 * registration time, the total cost in US dollars and in yuan, the customer's self-paid fee and
 * who added it.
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
 * 客户详情-样品
 */
public class CustomerFileAdapter extends CommonRecyclerAdapter<CustomerSampleBean> {

    public CustomerFileAdapter(Context context, List<CustomerSampleBean> mData) {
        super(context, mData, R.layout.item_customer_sample_layout);

    }

    @Override
    public void convert(ViewHolder holder, CustomerSampleBean item,int position) {

        TextView title = (TextView) holder.itemView.findViewById(R.id.item_customer_title);
        TextView time = (TextView) holder.itemView.findViewById(R.id.item_customer_time);
        TextView sampleCost = (TextView) holder.itemView.findViewById(R.id.item_customer_sample_cost);
        TextView sampleFeeSelf = (TextView) holder.itemView.findViewById(R.id.item_customer_sample_fee_self);
        TextView priceCustomer = (TextView) holder.itemView.findViewById(R.id.item_price_customer);


        title.setText(StringUtils.formatNull2Empty(item.getName()));
        time.setText(DateUtil.getFormatTime(item.getRgstTm()));
        // Cost and its RMB value are joined as they are, so cost 12.5 and costRMB 88 give
        // "总成本：12.5美元/88元".
        sampleCost.setText("总成本：" + item.getCost() + "美元/" + item.getCostRMB() + "元");
        // The fee and the adder's name are added without formatNull2Empty, unlike the name field
        // above.
        sampleFeeSelf.setText("客户自付费用：" + item.getSelfPay());
        priceCustomer.setText("添加人：" + item.getNickName());
    }

    @Override
    public void convert(ViewHolder holder, CustomerSampleBean customerSampleBean) {

    }
}
