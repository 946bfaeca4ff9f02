/*
 * Fills each row of a contact list from a ContactEntity.ContactListEntity in the three-argument
 * convert: the contact's name with any nickname in brackets, then the email and phone values
 * behind their Chinese labels.
 */
package com.drasavel.crm.abker.adapter.customer;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.bean.contact.ContactEntity;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;

/**
 * Description:    联系人列表
 */
public class CustomerContactsAdapter extends CommonRecyclerAdapter<ContactEntity.ContactListEntity> {

    public CustomerContactsAdapter(Context context, List<ContactEntity.ContactListEntity> mData) {
        super(context, mData,R.layout.item_customer_contact_layout);
    }

    @Override
    public void convert(ViewHolder holder, ContactEntity.ContactListEntity item,int position) {
        TextView nameTv = (TextView) holder.itemView.findViewById(R.id.item_contact_name_tv);
        TextView emailTv =(TextView) holder.itemView.findViewById(R.id.item_contact_email_tv);
        TextView phoneTv = (TextView) holder.itemView.findViewById(R.id.item_contact_phone_tv);

        String name ;
        // The nickname is wrapped in brackets only when StringUtils.isEmpty reports it as not
        // empty, so name "Li" with nickname "Lee" shows "Li(Lee)", and with no nickname the row
        // shows just "Li".
        name = StringUtils.isEmpty(item.getNickName())?"":"("+item.getNickName()+")";
        nameTv.setText(item.getName() + name);
        // Email and phone values each pass through StringUtils.formatValue before the label is put
        // in front.
        emailTv.setText("邮箱："+StringUtils.formatValue(item.getEmailStr()));
        phoneTv.setText("电话："+ StringUtils.formatValue(item.getPhoneStr()));
    }

    @Override
    public void convert(ViewHolder holder, ContactEntity.ContactListEntity contactListEntity) {

    }
}
