/*
 * Fills each row of a follow-up record list from a FollowListBean: the contact method, an
 * attachment icon, the contact time and the discussion content. Every bind sets all four views
 * again, because rows are recycled and would otherwise keep the previous item's text and icon
 * state.
 */
package com.drasavel.crm.abker.adapter.customer.new_cutomer;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.modelbean.followrecord.FollowListBean;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.date.DateUtil;

import java.util.List;

/**
 * 联络纪录
 */
public class CustomerConnectObjectAdapter extends CommonRecyclerAdapter<FollowListBean> {

    public CustomerConnectObjectAdapter(Context context, List<FollowListBean> mData) {
        super(context, mData, R.layout.item_customer_connect_object_layout);
    }

    @Override
    public void convert(ViewHolder holder, FollowListBean item,int position) {

        TextView item_customer_contact_type = (TextView) holder.itemView.findViewById(R.id.item_customer_contact_type);
        ImageView item_customer_conn_object_img = (ImageView) holder.itemView.findViewById(R.id.item_customer_conn_object_img);
        TextView item_conn_object_time = (TextView) holder.itemView.findViewById(R.id.item_conn_object_time);
        TextView item_conn_object_content = (TextView) holder.itemView.findViewById(R.id.item_conn_object_content);

        item_customer_contact_type.setText("联络方式：" + StringUtils.formatNull2Empty(item.getKindDescp()));
        // The null check has to come first, since comparing a null boxed flag with 1 would unbox
        // it and throw a NullPointerException. Only a flag of exactly 1 shows the icon; null or
        // any other value hides it.
        if (item.getIsAnnex() != null && item.getIsAnnex() == 1 ){
            item_customer_conn_object_img.setVisibility(View.VISIBLE);
        }else {
            item_customer_conn_object_img.setVisibility(View.GONE);
        }
        item_conn_object_time.setText("联络时间：" + DateUtil.getFormatTime(item.getTm()));
        // Empty content becomes "" instead of going to Html.fromHtml. Non-empty content is parsed
        // as HTML, but joining the result into a String keeps only its text, so the tags are
        // removed and no styling is shown.
        item_conn_object_content.setText("洽谈内容："+ (StringUtils.isEmpty(item.getContent()) ?"": Html.fromHtml(item.getContent())));
    }

    @Override
    public void convert(ViewHolder holder, FollowListBean followListBean) {

    }
}
