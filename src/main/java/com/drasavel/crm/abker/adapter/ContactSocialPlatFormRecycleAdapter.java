package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.ContactSocialAccountBean;

import java.util.List;

/**
 * 联系人社交账号列表 adapter：平台 + 账号
 */
public class ContactSocialPlatFormRecycleAdapter extends CommonRecyclerAdapter<ContactSocialAccountBean> {
    public ContactSocialPlatFormRecycleAdapter(Context context, List<ContactSocialAccountBean> mData) {
        super(context, mData, R.layout.item_contact_social_account);
    }

    @Override
    public void convert(ViewHolder holder, ContactSocialAccountBean bean) {
        TextView tvPlatForm = holder.itemView.findViewById(R.id.tv_contact_social_platform);
        TextView tvAccount = holder.itemView.findViewById(R.id.tv_contact_social_account);
        tvPlatForm.setText(bean.getPlatForm() == null ? "" : bean.getPlatForm());
        tvAccount.setText(bean.getSocialAccount() == null ? "" : bean.getSocialAccount());
    }

    @Override
    public void convert(ViewHolder holder, ContactSocialAccountBean bean, int position) {
    }
}
