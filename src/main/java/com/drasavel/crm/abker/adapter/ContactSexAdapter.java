package com.drasavel.crm.abker.adapter;

import android.content.Context;

import com.drasavel.crm.abker.bean.ContactInitUnitBean;

import java.util.List;

/**
 * 选择联系人性别、供货状态等（单选）
 */
public class ContactSexAdapter extends ChoseListAdapter<ContactInitUnitBean> {

    public ContactSexAdapter(List<ContactInitUnitBean> datas, Context context) {
        super(datas, context, true);
    }

    @Override
    protected String getName(ContactInitUnitBean item) {
        return item.getName();
    }
}
