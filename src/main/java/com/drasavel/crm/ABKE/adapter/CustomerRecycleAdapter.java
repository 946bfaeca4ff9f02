/*
 * Binds customer list rows: the customer name, the contact name and the contact mail, with "无"
 * shown when the mail is null. Rows always use item_customer, whatever layoutId is given. The
 * position-aware convert does nothing.
 */
package com.drasavel.crm.ABKE.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.bean.CustomerListBean;

import java.util.List;

/**
 * 客户管理-联系人信息适配器
 */

public class CustomerRecycleAdapter extends CommonRecyclerAdapter<CustomerListBean.DataEntity> {

    public CustomerRecycleAdapter(Context context, List<CustomerListBean.DataEntity> datas, int layoutId) {
        super(context, datas, R.layout.item_customer);
    }

    @Override
    public void convert(ViewHolder holder, CustomerListBean.DataEntity item) {
        TextView tv_item_customer_name = (TextView) holder.itemView.findViewById(R.id.tv_item_customer_name);
        TextView tv_item_customer_contact_name = (TextView) holder.itemView.findViewById(R.id.tv_item_customer_contact_name);
        TextView tv_item_customer_contact_mail = (TextView) holder.itemView.findViewById(R.id.tv_item_customer_contact_mail);
        ImageView iv_item_customer_contact_mail = (ImageView) holder.itemView.findViewById(R.id.iv_item_customer_contact_mail);
        tv_item_customer_name.setText(item.getName1());
        tv_item_customer_contact_name.setText(item.getName2());
        // Only null maps to "无"; an empty string is shown as it is.
        if (item.getName3() == null) {
            tv_item_customer_contact_mail.setText("无");
        } else {
            tv_item_customer_contact_mail.setText(item.getName3());
        }
    }

    @Override
    public void convert(ViewHolder holder, CustomerListBean.DataEntity item, int position) {

    }


}
