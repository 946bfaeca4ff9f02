package com.drasavel.crm.abker.adapter;

import android.content.Context;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.modelbean.supplier.SupplierListModel;

import java.util.List;

/**
 * 供应商列表adapter：供应商名称、编号和主营产品
 */
public class SupplierAdapter extends CommonRecyclerAdapter<SupplierListModel> {
    /**
     * layoutId is not used; rows always inflate item_supplier.
     */
    public SupplierAdapter(Context context, List<SupplierListModel> datas, int layoutId) {
        super(context, datas, R.layout.item_supplier);
    }

    @Override
    public void convert(ViewHolder holder, SupplierListModel item) {
        holder.setText(R.id.tv_item_supplier_name, item.getName());
        holder.setText(R.id.tv_item_supplier_no, item.getSupplierNo());
        holder.setText(R.id.tv_item_supplier_main_prodt, item.getMainProdt());
    }

    @Override
    public void convert(ViewHolder holder, SupplierListModel item, int position) {

    }
}
