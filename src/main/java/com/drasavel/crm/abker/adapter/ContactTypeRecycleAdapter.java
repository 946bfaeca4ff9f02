package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.ContactTypeInfoBean;

import java.util.List;

/**
 * 联系人电话列表 adapter：区号 + 号码，可删除
 */
public class ContactTypeRecycleAdapter extends CommonRecyclerAdapter<ContactTypeInfoBean> {
    public ContactTypeRecycleAdapter(Context context, List<ContactTypeInfoBean> mData) {
        super(context, mData, R.layout.item_contact_type);
    }

    @Override
    public void convert(ViewHolder holder, ContactTypeInfoBean bean) {
        TextView tvCountryNum = holder.itemView.findViewById(R.id.tv_contact_type_country_num);
        TextView tvPhoneNum = holder.itemView.findViewById(R.id.tv_contact_type_phone_num);
        tvCountryNum.setText(bean.getCountryNum() == null ? "" : bean.getCountryNum());
        tvPhoneNum.setText(bean.getPhoneNum() == null ? "" : bean.getPhoneNum());
    }

    @Override
    public void convert(ViewHolder holder, ContactTypeInfoBean bean, int postion) {
        TextView tvDelete = holder.itemView.findViewById(R.id.tv_contact_type_detele);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos < 0) {
                    return;
                }
                mData.remove(pos);
                notifyItemRemoved(pos);
                notifyItemRangeChanged(pos, mData.size());
            }
        });
    }
}
