/*
 * Shows products added to an offer, each row with name, quantity, unit price and a formatted
 * total, with the currency name after both prices, plus a numbered product title.
 */
package com.drasavel.crm.ABKE.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.bean.OfferAddProductBean;
import com.drasavel.crm.ABKE.utils.StringUtils;

import java.util.List;

public class OfferAddProductAdapter  extends CommonRecyclerAdapter<OfferAddProductBean>{

    public OfferAddProductAdapter(Context context, List<OfferAddProductBean> data, int layoutId) {
        super(context, data, R.layout.item_custom_add_product4);
    }

    @Override
    public void convert(ViewHolder holder, OfferAddProductBean offerAddProductBean) {
        TextView name = (TextView) holder.itemView.findViewById(R.id.tv_product_name_content);
        TextView num = (TextView) holder.itemView.findViewById(R.id.tv_offer_num_content);
        TextView unitPrice = (TextView) holder.itemView.findViewById(R.id.tv_product_offer_unit_price_content);
        TextView totalPrice = (TextView) holder.itemView.findViewById(R.id.tv_product_sum_price_content);
        //获取币种
        String currencyName = offerAddProductBean.getCurrencyName();
        //从实体类中获得产品名称,单价，合计价格，并设置
        name.setText(offerAddProductBean.getProdtName());
        num.setText(offerAddProductBean.getNum());
        // The currency is appended with no separator, so a unit price of 10.5 and currency "USD"
        // display as "10.5USD".
        unitPrice.setText(offerAddProductBean.getUnitPrice() + currencyName);
        // getAmount must hold a numeric string: Double.valueOf throws NullPointerException on null
        // and NumberFormatException on non-numeric text.
        String format = StringUtils.amountFormatDouble(Double.valueOf(offerAddProductBean.getAmount()));
        totalPrice.setText(format + currencyName);
    }

    /**
     * Titles are 1-based, so the row at postion 0 reads 产品(1) and postion 2 reads 产品(3).
     */
    @Override
    public void convert(ViewHolder holder, OfferAddProductBean o, int postion) {
        //设置产品标题数字
        ((TextView)holder.itemView.findViewById(R.id.tv_business_chance_product_title)).setText("产品("+(postion+1)+")");
    }
}
