/*
 * Lists sample products in item_add_sample rows. The two-argument convert fills the name, count
 * and money fields from an AddSampleBean, and the three-argument convert adds a numbered product
 * heading based on the row position.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.AddSampleBean;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;

public class AddSampleAdapter extends CommonRecyclerAdapter<AddSampleBean> {
    public AddSampleAdapter(Context context, List<AddSampleBean> datas, int layoutId) {
        super(context, datas, R.layout.item_add_sample);
    }

    @Override
    public void convert(ViewHolder holder, AddSampleBean item) {
        TextView tvName = (TextView) holder.itemView.findViewById(R.id.tv_product_name_content);
        TextView tvSampleNum = (TextView) holder.itemView.findViewById(R.id.tv_sample_num_content);
        TextView tvSamplePrice = (TextView) holder.itemView.findViewById(R.id.tv_sample_price);
        TextView tvSampleAllMoney = (TextView) holder.itemView.findViewById(R.id.tv_sample_all_money);
        tvName.setText(item.getProdtName());
        tvSampleNum.setText(item.getNum());
        // Both money values are turned into strings and passed through StringUtils.formatMoney
        // before display; their raw values are also logged together, split by a fixed marker.
        tvSamplePrice.setText(StringUtils.formatMoney(item.getSampleCostPrice() + ""));
        tvSampleAllMoney.setText(StringUtils.formatMoney(item.getAmountRmb() + ""));
        MyLog.d(item.getSampleCostPrice() + "<gao>" + item.getAmountRmb());
    }

    @Override
    public void convert(ViewHolder holder, AddSampleBean item, int position) {
        TextView tvProductTitle = (TextView) holder.itemView.findViewById(R.id.tv_product_title);
        // The heading uses the zero-based adapter position plus one, so the first row reads 产品(1)
        // and position 2 reads 产品(3).
        tvProductTitle.setText("产品(" + (position + 1) + ")");
    }
}
