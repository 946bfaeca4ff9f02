/*
 * Lists payment records for an order in item_back_record rows, each showing a date built from the
 * tm field and an amount followed by its currency name.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.BackInfoBean2;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.DateUtils;

import java.util.List;

public class BackRecordRecycleAdapter extends CommonRecyclerAdapter<BackInfoBean2.DataEntity> {

    public BackRecordRecycleAdapter(Context context, List<BackInfoBean2.DataEntity> datas) {
        super(context, datas, R.layout.item_back_record);
    }

    @Override
    public void convert(ViewHolder holder, BackInfoBean2.DataEntity item) {

        TextView backTime = (TextView) holder.itemView.findViewById(R.id.tv_order_back_record_time);
        // Everything after the first lookup sits in one try block whose catch is empty. If tm is
        // not a valid long, Long.parseLong throws, and the amount text is never set for that row.
        try {
            if (item.getTm() == null) {
                backTime.setText("无");
            } else {
                backTime.setText(BaseUtils.dealStringEmpty(DateUtils.parseLongForYMD(Long.parseLong(item.getTm()))));
            }
            TextView backMoney = (TextView) holder.itemView.findViewById(R.id.tv_order_back_record_money);
            backMoney.setText("回款" + item.getAmount() + item.getCurrencyName());
        } catch (Exception e) {

        }
    }

    @Override
    public void convert(ViewHolder holder, BackInfoBean2.DataEntity item, int position) {

    }
}
