/*
 * Shows the products in a business opportunity's detail as item_business_product rows, filling
 * name, quantity and unit price from a BusinessDetailBean entry.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.BusinessDetailBean;
import com.drasavel.crm.abker.utils.MyLog;

import java.util.List;

public class BusinessChanceProductAdapter extends CommonRecyclerAdapter<BusinessDetailBean.DataEntity.ListAppInquiryProtVoEntity> {
    public BusinessChanceProductAdapter(Context context, List<BusinessDetailBean.DataEntity.ListAppInquiryProtVoEntity> datas, int layoutId) {
        super(context, datas, R.layout.item_business_product);
    }

    @Override
    public void convert(ViewHolder holder, BusinessDetailBean.DataEntity.ListAppInquiryProtVoEntity item) {
        TextView tvName = (TextView) holder.itemView.findViewById(R.id.tv_business_chance_product_name);
        TextView tvNum = (TextView) holder.itemView.findViewById(R.id.tv_business_chance_quantity);
        TextView tvPrice = (TextView) holder.itemView.findViewById(R.id.tv_business_chance_unit_price);
        TextView tvTotal = (TextView) holder.itemView.findViewById(R.id.tv_business_chance_total_price);
        // Logs each row's unit price under the tag ljk before binding.
        MyLog.d("ljk", "购买意向产品单价" + item.getUntPrice());
        tvName.setText(item.getProdtName());
        // Appending an empty string converts quantity and price to text, which keeps setText from
        // treating a numeric value as a string resource id.
        tvNum.setText(item.getPreQty() + "");
        tvPrice.setText(item.getUntPrice() + "");

    }

    @Override
    public void convert(ViewHolder holder, BusinessDetailBean.DataEntity.ListAppInquiryProtVoEntity item, int position) {

    }
}
