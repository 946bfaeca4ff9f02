/*
 * Binds sample product lines to rows that show product name, quantity, unit cost price and total
 * amount. Both money values go through StringUtils.formatMoney. The position-aware convert gives
 * each row a title with its product number, starting at 1.
 */
package com.drasavel.crm.abker.adapter.search;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.bean.SampleListDetailBean;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;

public class ModifySampleAdapter extends CommonRecyclerAdapter<SampleListDetailBean.DataEntity.ListAppSampleProdtVoEntity> {
    /**
     * The row layout is always item_sample_info, whatever layoutId is passed.
     */
    public ModifySampleAdapter(Context context, List<SampleListDetailBean.DataEntity.ListAppSampleProdtVoEntity> datas, int layoutId) {
        super(context, datas, R.layout.item_sample_info);
    }

    @Override
    public void convert(ViewHolder holder, SampleListDetailBean.DataEntity.ListAppSampleProdtVoEntity listAppSampleProdtVoEntity) {
        TextView tvProductName = (TextView) holder.itemView.findViewById(R.id.tv_product_name_content);
        TextView tvNum = (TextView) holder.itemView.findViewById(R.id.tv_sample_num_content);
        TextView tvPrice = (TextView) holder.itemView.findViewById(R.id.tv_sample_price);
        TextView tvMoney = (TextView) holder.itemView.findViewById(R.id.tv_sample_all_money);
        tvProductName.setText(listAppSampleProdtVoEntity.getProdtName());
        tvNum.setText(listAppSampleProdtVoEntity.getNum());
        // Each numeric value is turned into a string by appending an empty string before it is
        // formatted.
        tvPrice.setText(StringUtils.formatMoney(listAppSampleProdtVoEntity.getSampleCostPrice()+""));
        tvMoney.setText(StringUtils.formatMoney(listAppSampleProdtVoEntity.getAmountRmb()+""));

    }

    @Override
    public void convert(ViewHolder holder, SampleListDetailBean.DataEntity.ListAppSampleProdtVoEntity customBusinessChance, int position) {
        TextView title = (TextView) holder.itemView.findViewById(R.id.tv_product_title);
        // position starts at 0, so the first row reads 产品(1) and the third reads 产品(3).
        title.setText("产品("+(position+1)+")");
    }
}
