/*
 * Shows each contact's name in a customer-contact row. The state constructor argument is ignored,
 * and the three-argument convert, which takes that state, leaves the row unchanged.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.ContactSetBean;

import java.util.List;

public class CustomerContactRecycleAdapter extends CommonRecyclerAdapter<ContactSetBean.DataEntity.ContactListEntity> {

    public CustomerContactRecycleAdapter(Context mContext, List<ContactSetBean.DataEntity.ContactListEntity> mData, int state) {
        super(mContext, mData, R.layout.item_customer_contact);
    }
    @Override
    public void convert(ViewHolder holder, ContactSetBean.DataEntity.ContactListEntity mData) {
        // Looked up from the item view on every bind.
        TextView tv_item_customer_contact_name = holder.itemView.findViewById(R.id.tv_item_customer_contact_name);
        tv_item_customer_contact_name.setText(mData.getName());
    }

    @Override
    public void convert(ViewHolder holder, ContactSetBean.DataEntity.ContactListEntity mData, int state) {
    }

}
