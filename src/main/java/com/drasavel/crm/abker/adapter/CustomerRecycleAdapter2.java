/*
 * Shows a customer row in the item_customer layout: name, contact name, contact mail, country, a
 * time-zone label and a shared marker. Only the two-argument convert fills views; the overload
 * that takes a position is empty.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.modelbean.custombean.CustomListBean;
import com.drasavel.crm.abker.utils.DateUtils;

import java.util.List;

public class CustomerRecycleAdapter2 extends CommonRecyclerAdapter<CustomListBean> {

    public CustomerRecycleAdapter2(Context context, List<CustomListBean> mData, int layoutId) {
        super(context, mData, R.layout.item_customer);
    }

    @Override
    public void convert(ViewHolder holder, CustomListBean customListBean) {

        TextView tv_item_customer_name = holder.itemView.findViewById(R.id.tv_item_customer_name);
        TextView tv_item_customer_contact_name = holder.itemView.findViewById(R.id.tv_item_customer_contact_name);
        TextView tv_item_customer_contact_mail = holder.itemView.findViewById(R.id.tv_item_customer_contact_mail);
        ImageView iv_item_customer_contact_mail = holder.itemView.findViewById(R.id.iv_item_customer_contact_mail);
        TextView tv_item_customer_loc = holder.itemView.findViewById(R.id.tv_item_customer_loc);
        TextView tv_item_customer_zone_time = holder.itemView.findViewById(R.id.tv_item_customer_zone_time);

        tv_item_customer_name.setText(customListBean.getName1());
        tv_item_customer_contact_name.setText(customListBean.getName2());
        // The Chinese country name gates both location fields. When it is null the location shows
        // "无" and the time-zone label is cleared, so a time zone never shows without a country.
        String countryNameZh = customListBean.getCountryNameZh();
        if (countryNameZh != null) {
            tv_item_customer_loc.setText(countryNameZh);
            tv_item_customer_zone_time.setText(DateUtils.switchTimeZone2(customListBean.getTimeZone()));
        } else {
            tv_item_customer_zone_time.setText("");
            tv_item_customer_loc.setText("无");
        }
        int shareCnt = customListBean.getShareCnt();
        ImageView iv_item_customer_shared = holder.itemView.findViewById(R.id.iv_share);
        // INVISIBLE rather than GONE keeps the share icon's space reserved, so the row layout does
        // not shift between shared and unshared customers.
        if (shareCnt > 0) {
            iv_item_customer_shared.setVisibility(View.VISIBLE);
        } else {
            iv_item_customer_shared.setVisibility(View.INVISIBLE);
        }
        // getName3 fills the mail line. A null value shows "无", while an empty string is shown as
        // it is.
        if (customListBean.getName3() == null) {
            tv_item_customer_contact_mail.setText("无");
        } else {
            tv_item_customer_contact_mail.setText(customListBean.getName3());
        }

    }

    /**
     * Left empty; all binding happens in the two-argument overload.
     */
    @Override
    public void convert(ViewHolder holder, CustomListBean customListBean, int postion) {

    }
}
