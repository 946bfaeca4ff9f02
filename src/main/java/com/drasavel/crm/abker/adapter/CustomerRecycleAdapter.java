/*
 * Binds one customer summary per row of a BaseQuickAdapter list, filling the item_customer_0528
 * layout from a CustomListBean. convert looks up each view by id and sets it from the bean. A
 * share icon appears beside the name when the share count is positive, and a deal icon appears
 * when the order count is positive. Text is set for level, country, group, owner and registration
 * date.
 */
package com.drasavel.crm.abker.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.modelbean.custombean.CustomListBean;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.UiUtils;

import java.util.List;

/**
 * 释义：客户列表适配器
 **/
public class CustomerRecycleAdapter extends BaseQuickAdapter<CustomListBean, BaseViewHolder> {

    public CustomerRecycleAdapter(List<CustomListBean> datas) {
        super(R.layout.item_customer_0528, datas);

    }

    @Override
    public void convert(BaseViewHolder helper, CustomListBean item) {
        View view = helper.itemView;
        TextView nameTv = view.findViewById(R.id.item_customer_name);
        ImageView dealImg = view.findViewById(R.id.item_deal_img);
        TextView levelTv = view.findViewById(R.id.item_customer_level_tv);
        TextView countryTv = view.findViewById(R.id.item_customer_country_tv);
        TextView tagTv = view.findViewById(R.id.item_customer_tag_tv);
        TextView groupTv = view.findViewById(R.id.item_customer_group_tv);
        TextView ownerTv = view.findViewById(R.id.item_customer_owner_tv);
        TextView timeTv = view.findViewById(R.id.item_customer_time_tv);


        // Compound drawables need explicit bounds, so the icon is sized to its minimum width and
        // height before it is placed to the right of the name. The else branch clears it because
        // RecyclerView reuses row views that may still carry the icon from another customer.
        if (item.getShareCnt() > 0) {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.customer_shared_img);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            nameTv.setCompoundDrawables(null, null, drawable, null);
        } else {
            nameTv.setCompoundDrawables(null, null, null, null);
        }
        nameTv.setText(StringUtils.formatNull2Empty(item.getCustomName()));

        // With no orders the deal icon is hidden and the name gets a 10dp left margin instead. The
        // cast requires the name TextView to sit directly inside a LinearLayout.
        if (item.getOrderCnt() > 0) {
            dealImg.setVisibility(View.VISIBLE);
        } else {
            dealImg.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) nameTv.getLayoutParams(); //取控件textView当前的布局参数
            params.setMargins(UiUtils.dip2px(10), 0, 0, 0);// 左边距设为10dp
            nameTv.setLayoutParams(params); //使设置好的布局参数应用到控件
        }

        if (!StringUtils.isEmpty(item.getLevelName())) {
            levelTv.setText(item.getLevelName());
        } else {
            levelTv.setText("");
        }

        // The English country name comes first, with the Chinese name in parentheses only when it
        // is non-empty. For example, "Japan" plus "日本" gives "Japan(日本)", and "Japan" plus null
        // gives "Japan".
        countryTv.setText(StringUtils.formatNull2Empty(item.getCountryNameEn()) + (StringUtils.isEmpty(item.getCountryNameZh()) ? "" :("(" + item.getCountryNameZh() + ")")));

        groupTv.setText(StringUtils.formatNull2Empty(item.getGroupName()));

        ownerTv.setText(StringUtils.formatNull2Empty(item.getNickName()));

        // The registration time goes through StringUtils.formatNumber first, and
        // DateUtils.parseLongForYMD then turns the result into a year-month-day string.
        timeTv.setText(DateUtils.parseLongForYMD(StringUtils.formatNumber(item.getRgstTime())));
    }

}
