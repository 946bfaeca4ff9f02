/*
 * Shows the products of an order detail, one OrderDetailProductModel per row: the name, the
 * quantity, and a unit price and total amount formatted by StringUtils.doubleFormat. Each price is
 * followed by the order product currency, and the position overload sets a one-based title.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.modelbean.order.OrderDetailProductModel;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;

/**
 * 订单详情，产品类表
 */

public class OrderProductAdapter extends CommonRecyclerAdapter<OrderDetailProductModel> {
    public OrderProductAdapter(Context context,List<OrderDetailProductModel> datas,int layoutId){
        super(context,datas,R.layout.item_order_product);
    }

    //设置数据到view
    @Override
    public void convert(ViewHolder holder,OrderDetailProductModel model) {
        TextView tvProductNum=(TextView)holder.itemView.findViewById(R.id.tv_order_product_num);
        TextView tvNumContent=(TextView)holder.itemView.findViewById(R.id.tv_order_num_content);
        TextView tvUnitPriceContent=(TextView)holder.itemView.findViewById(R.id.tv_order_unit_price_content);
        tvProductNum.setText(model.getProdtName());
        // Appending an empty string makes the quantity text, so setText does not treat a number as
        // a string resource id.
        tvNumContent.setText(model.getNum()+"");
        String unitPrice= StringUtils.doubleFormat(model.getUnitPrice()) ;
        // The currency is joined to the formatted price with no separator, and the total amount
        // below is built the same way.
        tvUnitPriceContent.setText(unitPrice+model.getOrderProdtCurrency());
        TextView tvAmountContent=(TextView)holder.itemView.findViewById(R.id.tv_order_total_price_content);
        String amount= StringUtils.doubleFormat(model.getAmount()) ;
        tvAmountContent.setText(amount+model.getOrderProdtCurrency());
    }

    @Override
    public void convert(ViewHolder holder, OrderDetailProductModel model, int position) {
        TextView title=(TextView)holder.itemView.findViewById(R.id.tv_product_title);
        // position is zero-based, so the third row (position 2) is titled 产品(3).
        title.setText("产品("+ (position+1) +")");

    }
}
