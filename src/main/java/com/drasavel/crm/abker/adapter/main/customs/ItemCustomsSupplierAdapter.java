/*
 * Fills the shared supplier/buyer row layout from each SubInfo and adds a partner-count column
 * whose label and number depend on the public supplierOrBuyerType field. Callers set that field
 * before the rows are bound. It is read inside convert, so a change only reaches rows as they are
 * next bound.
 */
package com.drasavel.crm.abker.adapter.main.customs;

import android.content.Context;
import android.view.View;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.bean.home.sea.SeaAnalysisReportData;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;

/**
 * 供应商/采购商列表
 */
public class ItemCustomsSupplierAdapter extends CommonRecyclerAdapter<SeaAnalysisReportData.SubInfo> {
    public int supplierOrBuyerType;//1 显示合作采购商数，2 显示合作供应商数，其他隐藏

    public ItemCustomsSupplierAdapter(Context context, List<SeaAnalysisReportData.SubInfo> data) {
        super(context, data, R.layout.item_customs_analyze_supplier_buyer_layout);
        mContext = context;

    }

    /**
     * Left empty; all fields are set in the position-taking overload below.
     */
    @Override
    public void convert(ViewHolder holder, SeaAnalysisReportData.SubInfo item) {

    }

    @Override
    public void convert(ViewHolder holder, SeaAnalysisReportData.SubInfo item, int position) {

        holder.setText(R.id.item_customs_company_name_tv, item.getVal());
        holder.setText(R.id.item_customs_weight_tv, StringUtils.doublePlantFormat(item.getSumWeight()));
        holder.setText(R.id.item_customs_money_tv, StringUtils.doublePlantFormat(item.getSumAmount()));
        holder.setText(R.id.item_customs_transaction_tv, String.valueOf(item.getCount()));

        // Both partner views are made visible first, so a row recycled from the hidden case shows
        // them again when the type is 1 or 2.
        holder.setViewVisibility(R.id.item_customs_hz_tv, View.VISIBLE);
        holder.setViewVisibility(R.id.item_customs_buyer_tv, View.VISIBLE);
        // Type 1 shows the cooperating buyer count from getNumBuyer and type 2 the supplier count
        // from getNumSupplier. Any other value, including the default 0, hides both views.
        if (supplierOrBuyerType == 1) {
            holder.setText(R.id.item_customs_hz_tv, "合作采购商");
            holder.setText(R.id.item_customs_buyer_tv, item.getNumBuyer() + "");
        } else if (supplierOrBuyerType == 2) {
            holder.setText(R.id.item_customs_hz_tv, "合作供应商");
            holder.setText(R.id.item_customs_buyer_tv, item.getNumSupplier() + "");
        } else {
            holder.setViewVisibility(R.id.item_customs_hz_tv, View.GONE);
            holder.setViewVisibility(R.id.item_customs_buyer_tv, View.GONE);
        }

    }
}
