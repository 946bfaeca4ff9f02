/*
 * Binds SeaData trade records into the customs transaction row: exporter and its country, importer
 * and its country, and the commodity text rendered as HTML. Taps on the exporter name, the origin
 * country and the description are registered as child clicks, which the adapter's item-child-click
 * listener receives.
 */
package com.drasavel.crm.abker.adapter.main.customs;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.sea.SeaData;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;

public class SeaImportListAdapter extends BaseQuickAdapter<SeaData, BaseViewHolder> {

    public SeaImportListAdapter(List<SeaData> data) {
        super(R.layout.item_customs_transaction_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeaData item) {

        helper.setText(R.id.item_customs_export_supplier_tv, item.getExportCustomerName());
        helper.setText(R.id.item_customs_export_origin_tv, item.getExportCountry());
        helper.setText(R.id.item_customs_export_buyer_tv, item.getImportCustomerName());
        helper.setText(R.id.item_customs_export_target_tv, item.getImportCountry());
        // The commodity passes through StringUtils.formatNull2Empty before being parsed as HTML,
        // so markup in it is rendered rather than shown as tags.
        helper.setText(R.id.item_customs_export_description_tv, Html.fromHtml(StringUtils.formatNull2Empty(item.getCommodity())));

        // The importer name and target country get no click listener here.
        helper.addOnClickListener(R.id.item_customs_export_supplier_tv);
        helper.addOnClickListener(R.id.item_customs_export_origin_tv);
        helper.addOnClickListener(R.id.item_customs_export_description_tv);
    }

}
