/*
 * Shows a business opportunity's products from BusinessDetailBean2 in item_business_product rows.
 * The two-argument convert fills name, quantity, unit price and total, with the item's currency on
 * the money fields. The three-argument convert writes a numbered heading.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.BusinessDetailBean2;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;

public class BusinessChanceProductAdapter2 extends CommonRecyclerAdapter<BusinessDetailBean2.DataEntity.ListAppInquiryProtVoEntity> {
    public BusinessChanceProductAdapter2(Context context, List<BusinessDetailBean2.DataEntity.ListAppInquiryProtVoEntity> datas, int layoutId) {
        super(context, datas, R.layout.item_business_product);
    }

    @Override
    public void convert(ViewHolder holder, BusinessDetailBean2.DataEntity.ListAppInquiryProtVoEntity item) {
        TextView tvName = (TextView) holder.itemView.findViewById(R.id.tv_business_chance_product_name);
        TextView tvNum = (TextView) holder.itemView.findViewById(R.id.tv_business_chance_quantity);
        TextView tvPrice = (TextView) holder.itemView.findViewById(R.id.tv_business_chance_unit_price);
        TextView tvTotal = (TextView) holder.itemView.findViewById(R.id.tv_business_chance_sum);
        // The currency string is appended after both the unit price and the total, with no
        // separator.
        String currency = item.getCurrency();
        MyLog.d("ljk", "购买意向产品单价" + item.getUntPrice());
        tvName.setText(item.getProdtName());
        tvNum.setText(item.getPreQty() + "");
        tvPrice.setText(item.getUntPrice() + currency);
        // The total is converted with Double.valueOf and formatted by
        // StringUtils.amountFormatDouble, while the unit price is shown as stored.
        tvTotal.setText(StringUtils.amountFormatDouble(Double.valueOf(item.getTotalPrice())) + currency);

    }

    @Override
    public void convert(ViewHolder holder, BusinessDetailBean2.DataEntity.ListAppInquiryProtVoEntity item, int position) {
        TextView tvProductTitle = (TextView) holder.itemView.findViewById(R.id.tv_business_chance_product_title);
        // Numbering is one-based: position 0 gives 产品(1).
        tvProductTitle.setText("产品(" + (position + 1) + ")");
    }
}
