/*
 * Binds a customer search result to a row showing name, level, contact emails, owner and
 * registration date. The owner and the date carry the labels 归属人： and 添加时间：, and emails and owner
 * go through StringUtils.formatValue first.
 */
package com.drasavel.crm.abker.adapter.search;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.modelbean.custombean.CustomerSearchBean;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;

/**
 * 客户查询适配器
 */

public class SearchCustomerAdapter extends CommonRecyclerAdapter<CustomerSearchBean> {

    public SearchCustomerAdapter(Context context, List<CustomerSearchBean> datas) {
        super(context, datas, R.layout.item_search_customer_layout);
    }

    @Override
    public void convert(ViewHolder holder, CustomerSearchBean customerSearchBean) {
        TextView nameTv = (TextView) holder.itemView.findViewById(R.id.item_search_customer_tv);
        TextView customerLevelTv = (TextView) holder.itemView.findViewById(R.id.item_search_customer_level_tv);
        TextView searchEmailTv = (TextView) holder.itemView.findViewById(R.id.item_search_email_tv);
        TextView searchOwnerTv = (TextView) holder.itemView.findViewById(R.id.item_search_customer_owner_tv);
        TextView searchAddDateTv = (TextView) holder.itemView.findViewById(R.id.item_search_customer_add_date_tv);
        nameTv.setText(customerSearchBean.getCustomName());
        customerLevelTv.setText(customerSearchBean.getLevelName());
        searchEmailTv.setText(StringUtils.formatValue(customerSearchBean.getContactEmails()));
        searchOwnerTv.setText("归属人：" + StringUtils.formatValue(customerSearchBean.getMemName()));
        // A registration date of 0 or less counts as absent and shows 无; a positive value is
        // formatted by DateUtils.parseLongForYMD. Example: 0 gives 添加时间：无.
        searchAddDateTv.setText("添加时间：" + (customerSearchBean.getRgstDate() > 0
                ? DateUtils.parseLongForYMD(customerSearchBean.getRgstDate()) : "无"));
    }

    /**
     * This overload does nothing; the binding happens in the overload without a position.
     */
    @Override
    public void convert(ViewHolder holder, CustomerSearchBean customerSearchBean, int position) {

    }
}
