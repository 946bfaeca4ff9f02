/*
 * Binds customer list rows from CustomListBean: names, contact mail, country with its time zone
 * text, and a share marker. Country and time zone go together. Both come from the item when the
 * Chinese country name is present; otherwise the place shows "无" and the time zone is blank. Every
 * branch sets each view, so a recycled row never keeps the previous item's values. Rows always use
 * item_customer.
 */
package com.drasavel.crm.ABKE.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.modelbean.custombean.CustomListBean;
import com.drasavel.crm.ABKE.utils.DateUtils;

import java.util.List;

/**
 * 客户管理-联系人信息适配器
 */

public class CustomerRecycleAdapter2 extends CommonRecyclerAdapter<CustomListBean> {

    public CustomerRecycleAdapter2(Context context, List<CustomListBean> datas, int layoutId) {
        super(context, datas, R.layout.item_customer);
    }

    @Override
    public void convert(ViewHolder holder, CustomListBean item) {
        TextView tv_item_customer_name = (TextView) holder.itemView.findViewById(R.id.tv_item_customer_name);
        TextView tv_item_customer_contact_name = (TextView) holder.itemView.findViewById(R.id.tv_item_customer_contact_name);
        TextView tv_item_customer_contact_mail = (TextView) holder.itemView.findViewById(R.id.tv_item_customer_contact_mail);
        ImageView iv_item_customer_contact_mail = (ImageView) holder.itemView.findViewById(R.id.iv_item_customer_contact_mail);
        TextView tvLoc = (TextView) holder.itemView.findViewById(R.id.tv_item_customer_loc);
        TextView tvTimeZone = (TextView) holder.itemView.findViewById(R.id.tv_item_customer_zone_time);
        String countryNameZh = item.getCountryNameZh();
        // The time zone text is computed only when a country name exists;
        // DateUtils.switchTimeZone2 turns the item's time zone into display text.
        if (countryNameZh != null) {
            tvLoc.setText(countryNameZh);
            tvTimeZone.setText(DateUtils.switchTimeZone2(item.getTimeZone()));
        } else {
            tvTimeZone.setText("");
            tvLoc.setText("无");
        }

        int isSharedCustom = item.getIsSharedCustom();
        ImageView ivShare = (ImageView) holder.itemView.findViewById(R.id.iv_share);
        // Any positive value shows the share icon. Zero or a negative value hides it with
        // INVISIBLE, which keeps its space, so the row layout does not shift.
        if (isSharedCustom >0){
            ivShare.setVisibility(View.VISIBLE);
        }else {

            ivShare.setVisibility(View.INVISIBLE);
        }
        tv_item_customer_name.setText(item.getName1());
        tv_item_customer_contact_name.setText(item.getName2());
        // A null mail shows "无", the same fallback the location uses.
        if (item.getName3() == null) {
            tv_item_customer_contact_mail.setText("无");
        } else {
            tv_item_customer_contact_mail.setText(item.getName3());
        }
    }

    @Override
    public void convert(ViewHolder holder, CustomListBean item, int position) {

    }

}
