package com.drasavel.crm.abker.adapter;

import android.content.Context;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.SupplierContactListBean;

import java.util.List;

/**
 * 供应商详情里的联系人列表：姓名、手机和邮箱
 */
public class SupplierContactAdapter extends CommonRecyclerAdapter<SupplierContactListBean.DataEntity> {
    /**
     * layoutId is not used; rows always inflate item_supplier_contact.
     */
    public SupplierContactAdapter(Context context, List<SupplierContactListBean.DataEntity> datas, int layoutId) {
        super(context, datas, R.layout.item_supplier_contact);
    }

    @Override
    public void convert(ViewHolder holder, SupplierContactListBean.DataEntity item) {
        holder.setText(R.id.tv_item_supplier_contact_name, item.getName());
        holder.setText(R.id.tv_item_supplier_contact_mobile, item.getMobile());
        holder.setText(R.id.tv_item_supplier_contact_email, item.getEmail());
    }

    @Override
    public void convert(ViewHolder holder, SupplierContactListBean.DataEntity item, int position) {

    }
}
