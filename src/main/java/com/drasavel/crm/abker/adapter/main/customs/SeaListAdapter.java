/*
 * Binds CustomsRecordBean detail records into the same transaction row layout as
 * SeaImportListAdapter and renders the product description as HTML. The isCanClickCompany flag,
 * set through setCanClickCompany, decides whether the supplier and buyer names are clickable and
 * blue or plain black. The description is clickable in both cases. The flag is read in convert, so
 * set it before rows are bound.
 */
package com.drasavel.crm.abker.adapter.main.customs;

import android.text.Html;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.sea.CustomsRecordBean;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;

/**
 * 海关数据明细信息表
 */
public class SeaListAdapter extends BaseQuickAdapter<CustomsRecordBean, BaseViewHolder> {

    /**
     * Defaults to true, so company names are clickable unless a caller turns this off.
     */
    private boolean isCanClickCompany = true;

    public SeaListAdapter(List<CustomsRecordBean> data) {
        super(R.layout.item_customs_transaction_layout, data);
    }

    public void setCanClickCompany(boolean canClickCompany) {
        isCanClickCompany = canClickCompany;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomsRecordBean item) {

        helper.setText(R.id.item_customs_export_supplier_tv, item.getSupplierT());
        helper.setText(R.id.item_customs_export_origin_tv, item.getOrigCountryCn());
        helper.setText(R.id.item_customs_export_buyer_tv, item.getBuyerT());
        helper.setText(R.id.item_customs_export_target_tv, item.getDestCountryCn());
        helper.setText(R.id.item_customs_export_description_tv, Html.fromHtml(StringUtils.formatNull2Empty(item.getProdDesc())));

        // Colours are set in both branches so that a recycled row does not keep the colour of the
        // other state.
        if (isCanClickCompany) {
            helper.addOnClickListener(R.id.item_customs_export_supplier_tv);
            helper.addOnClickListener(R.id.item_customs_export_buyer_tv);
            helper.setTextColor(R.id.item_customs_export_buyer_tv, ContextCompat.getColor(mContext, R.color.main_blue));
            helper.setTextColor(R.id.item_customs_export_supplier_tv, ContextCompat.getColor(mContext, R.color.main_blue));
        } else {
            helper.setTextColor(R.id.item_customs_export_buyer_tv, ContextCompat.getColor(mContext, R.color.black));
            helper.setTextColor(R.id.item_customs_export_supplier_tv, ContextCompat.getColor(mContext, R.color.black));
        }
        // Registered outside the flag check, so the description responds to taps whatever the flag
        // is.
        helper.addOnClickListener(R.id.item_customs_export_description_tv);


    }

}
