/*
 * Lists business opportunities in item_business_chance rows, putting the bean's name1 into the
 * customer-name view and name2 into the belong-name view.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.modelbean.business.BusinessListBean;

import java.util.List;

public class BusinessChanceAdapter extends CommonRecyclerAdapter<BusinessListBean> {
    public BusinessChanceAdapter(Context context, List<BusinessListBean> datas, int layoutId) {
        super(context, datas, R.layout.item_business_chance);
    }

    @Override
    public void convert(ViewHolder holder, BusinessListBean item) {
        TextView tvCustomerName = (TextView) holder.itemView.findViewById(R.id.tv_item_business_chance_name);
        TextView belongName = (TextView) holder.itemView.findViewById(R.id.tv_item_business_chance_customer_belong_name);
        tvCustomerName.setText(item.getName1());
        belongName.setText(item.getName2());
    }

    @Override
    public void convert(ViewHolder holder, BusinessListBean item, int position) {

    }
}
