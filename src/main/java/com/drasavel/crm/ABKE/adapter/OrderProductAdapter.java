/*
 * Lists the products of an order detail with name, quantity, unit price and total, each price
 * followed by the order product currency, plus a 1-based product title.
 */
package com.drasavel.crm.ABKE.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.bean.OrderListDetailBean;
import com.drasavel.crm.ABKE.utils.BaseUtils;

import java.util.List;

public class OrderProductAdapter extends CommonRecyclerAdapter<OrderListDetailBean.DataEntity.ListAppOrderProdtVoEntity>{


    public OrderProductAdapter(Context context, List<OrderListDetailBean.DataEntity.ListAppOrderProdtVoEntity> data, int layoutId) {
        super(context, data, R.layout.item_order_product);
    }

    @Override
    public void convert(ViewHolder holder, OrderListDetailBean.DataEntity.ListAppOrderProdtVoEntity listAppOrderProdtVoEntity) {
        ((TextView)holder.itemView.findViewById(R.id.tv_order_product_num)).setText(listAppOrderProdtVoEntity.getProdtName());
        ((TextView)holder.itemView.findViewById(R.id.tv_order_num_content)).setText(listAppOrderProdtVoEntity.getNum());
        TextView tvOrderUnitPrice = (TextView)holder.itemView.findViewById(R.id.tv_order_unit_price_content);
        String initUnitPrice = listAppOrderProdtVoEntity.getUnitPrice();
        // A null unit price shows as 0.0; a present one is parsed and passed through
        // BaseUtils.getTwoDecimal, and the currency is appended with no separator.
        double unitPrice = 0;
        if(initUnitPrice != null){
            unitPrice = BaseUtils.getTwoDecimal(Double.parseDouble(initUnitPrice));
        }
        tvOrderUnitPrice.setText(unitPrice + listAppOrderProdtVoEntity.getOrderProdtCurrency());
        //订单产品合计
        String initTextTotal = listAppOrderProdtVoEntity.getAmount();
        // Unlike in OfferProductAdapter, a null amount is allowed here and displays as "0.0"
        // followed by the currency; non-numeric text still makes parseDouble throw.
        double total = 0;
        if(initTextTotal != null){
            total = BaseUtils.getTwoDecimal(Double.parseDouble(initTextTotal));
        }
        ((TextView)holder.itemView.findViewById(R.id.tv_order_total_price_content)).setText(total + listAppOrderProdtVoEntity.getOrderProdtCurrency());

    }

    /**
     * Titles count from one, so postion 1 reads 产品(2).
     */
    @Override
    public void convert(ViewHolder holder, OrderListDetailBean.DataEntity.ListAppOrderProdtVoEntity o, int postion) {
        ((TextView)holder.itemView.findViewById(R.id.tv_product_title)).setText("产品("+(postion+1)+")");
    }
}
