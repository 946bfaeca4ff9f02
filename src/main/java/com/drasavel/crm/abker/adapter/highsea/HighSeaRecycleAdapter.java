/*
 * Binds customer beans into the item_high_sea layout through CommonRecyclerAdapter. It shows the
 * name, the country with its time zone time, the level and the remove cause. A row click opens the
 * customer detail screen for that customer.
 */
package com.drasavel.crm.abker.adapter.highsea;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.new_customer.CustomerDetailActivity0725;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.modelbean.custombean.CustomListBean;
import com.drasavel.crm.abker.utils.DateUtils;

import java.util.List;

public class HighSeaRecycleAdapter extends CommonRecyclerAdapter<CustomListBean> {

    public HighSeaRecycleAdapter(Context context, List<CustomListBean> datas, int layoutId) {
        super(context, datas, R.layout.item_high_sea);
    }

    @Override
    public void convert(ViewHolder holder, CustomListBean item, int i) {

    }

    @Override
    public void convert(ViewHolder holder, CustomListBean item) {
        TextView name_tv = holder.itemView.findViewById(R.id.tv_item_customer_name);
        name_tv.setText(item.getCustomName());

        TextView ad_tv = holder.itemView.findViewById(R.id.tv_item_customer_loc);
        TextView time_tv = holder.itemView.findViewById(R.id.tv_item_customer_zone_time);
        String countryNameZh = item.getCountryNameZh();
        // Each branch sets both views, so a recycled row never keeps the previous customer's
        // country or time. With no country, the location reads "无" and the time is blank.
        if (countryNameZh != null){
            ad_tv.setText(countryNameZh);
            // The time text comes from DateUtils.switchTimeZone2 applied to the item's time zone.
            time_tv.setText(DateUtils.switchTimeZone2(item.getTimeZone()));
        }else {
            ad_tv.setText("无");
            time_tv.setText("");
        }
        TextView tv_custom_rank = holder.itemView.findViewById(R.id.tv_custom_rank);
        String levelName = item.getLevelName();
        // A null level or remove cause clears that TextView's text.
        if (levelName != null) {
            tv_custom_rank.setText(levelName);
        } else {
            tv_custom_rank.setText("");
        }

        TextView tv_remove_reason = holder.itemView.findViewById(R.id.tv_remove_reason);
        String removeCause = item.getRemoveCause();
        if (removeCause != null) {
            tv_remove_reason.setText(removeCause);
        } else {
            tv_remove_reason.setText("");
        }
        RelativeLayout rl_item_customer = holder.itemView.findViewById(R.id.rl_item_customer);
        // A new listener is set on each bind so it captures the item now shown in this row. It
        // passes the adapter's mContext, the name, the customer id and the fixed value 2 to
        // startAction.
        rl_item_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int customId = item.getCustomId();
                CustomerDetailActivity0725.startAction(mContext, item.getCustomName(), customId,2);
            }
        });
    }

}
