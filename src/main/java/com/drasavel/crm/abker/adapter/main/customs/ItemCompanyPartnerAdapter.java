/*
 * Binds each SubInfo row of a customs analysis report into the supplier/buyer table layout,
 * showing the company name, the formatted weight and amount, and the transaction count. It shares
 * that layout with ItemCustomsSupplierAdapter but hides the partner-count label and value on every
 * bind, so no cooperating-partner column appears in this table.
 */
package com.drasavel.crm.abker.adapter.main.customs;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.home.sea.SeaAnalysisReportData;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;

/**
 * 供应商/采购商表格
 */
public class ItemCompanyPartnerAdapter extends BaseQuickAdapter<SeaAnalysisReportData.SubInfo, BaseViewHolder> {

    public ItemCompanyPartnerAdapter(List<SeaAnalysisReportData.SubInfo> data) {
        super(R.layout.item_customs_analyze_supplier_buyer_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeaAnalysisReportData.SubInfo item) {
        helper.setText(R.id.item_customs_company_name_tv, item.getVal());
        helper.setText(R.id.item_customs_weight_tv, StringUtils.doublePlantFormat(item.getSumWeight()));
        helper.setText(R.id.item_customs_money_tv, StringUtils.doublePlantFormat(item.getSumAmount()));
        helper.setText(R.id.item_customs_transaction_tv, String.valueOf(item.getCount()));
        // Both partner views are hidden on each bind, so a recycled row never shows a partner
        // count.
        helper.setVisible(R.id.item_customs_hz_tv, false);
        helper.setVisible(R.id.item_customs_buyer_tv, false);

    }
}
