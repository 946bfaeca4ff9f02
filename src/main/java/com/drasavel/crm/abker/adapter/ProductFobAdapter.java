/*
 * Fills each row of a product's fob price list from ProductDetailBean's fob entries, showing the
 * minimum quantity and the unit price followed by its currency name.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.ProductDetailBean;

import java.util.List;

/**
 * 产品报价价格
 */

public class ProductFobAdapter extends CommonRecyclerAdapter<ProductDetailBean.DataEntity.ListProdtFobVoEntity> {
    public ProductFobAdapter(Context context,List<ProductDetailBean.DataEntity.ListProdtFobVoEntity> datas,int layoutId){
        super(context,datas,R.layout.item_product_fob);
    }

    //设置数据到view
    @Override
    public void convert(ViewHolder holder,ProductDetailBean.DataEntity.ListProdtFobVoEntity model) {
        TextView tvProductTotalSubscribe=(TextView)holder.itemView.findViewById(R.id.tv_product_min_subscribe_content);
        // Concatenating with an empty string gives setText text rather than a number it would read
        // as a resource id.
        tvProductTotalSubscribe.setText(model.getMinNum()+"");
        TextView tvProductFobUnitPrice=(TextView)holder.itemView.findViewById(R.id.tv_product_fob_unit_price_content);
        // Price and currency are joined with no space, so 5 and USD show as 5USD.
        tvProductFobUnitPrice.setText(model.getFobUnitPrice()+model.getCurrencyName());

    }

    @Override
    public void convert(ViewHolder holder, ProductDetailBean.DataEntity.ListProdtFobVoEntity model, int position) {

    }

}
