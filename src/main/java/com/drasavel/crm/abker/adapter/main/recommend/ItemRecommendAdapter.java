/*
 * Binds ClientsBean recommended customers into rows of labelled fields: country, total
 * transactions, email, phone, update time and last purchase time. Each line is built as label,
 * full-width colon and value, and getDefColorText paints the label and colon grey. Values go
 * through StringUtils.formatValueTo, while empty dates fall back directly to a dash. The assign
 * view is visible only when isAdd() returns true.
 */
package com.drasavel.crm.abker.adapter.main.recommend;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.date.DateStyle;
import com.drasavel.crm.abker.utils.date.DateUtil;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.ClientsBean;

import java.util.List;

/**
 * 推荐客户适配器
 */
public class ItemRecommendAdapter extends CommonRecyclerAdapter<ClientsBean> {

    public ItemRecommendAdapter(Context context, List<ClientsBean> data) {
        super(context, data, R.layout.item_recommend_layout);
        mContext = context;
    }

    /**
     * 暂无数据处理
     */
    private String setDefault(String data) {
        return StringUtils.formatValueTo(data);
    }

    @Override
    public void convert(ViewHolder holder, ClientsBean item) {

    }

    @Override
    public void convert(ViewHolder holder, ClientsBean item, int position) {

        holder.setText(R.id.item_recommend_tv, item.getName());
        holder.setText(R.id.item_recommend_country_tv, getDefColorText("所属国家：" + setDefault(item.getCountry())));
        // The count is turned into a string first, so it goes through the same default formatting
        // as the text fields.
        holder.setText(R.id.item_recommend_transactions_account_tv, getDefColorText("总交易次数：" + setDefault("" + item.getNumTransactions())));
        holder.setText(R.id.item_recommend_email_tv, getDefColorText("邮箱：" + setDefault(item.getEmail())));
        holder.setText(R.id.item_recommend_phone_tv, getDefColorText("电话：" + setDefault(item.getPhone())));


        // A non-empty time is reformatted to year-month-day by DateUtil. An empty one shows "—"
        // without being parsed.
        if (!StringUtils.isEmpty(item.getUpdateTime())) {
            holder.setText(R.id.item_recommend_update_time_tv, getDefColorText("更新时间：" + DateUtil.StringToString(item.getUpdateTime(), DateStyle.YYYY_MM_DD)));
        } else {
            holder.setText(R.id.item_recommend_update_time_tv, getDefColorText("更新时间：—"));
        }

        if (!StringUtils.isEmpty(item.getRecentTime())) {
            holder.setText(R.id.item_recommend_last_buy_time_tv, getDefColorText("最近采购时间：" + setDefault(DateUtil.StringToString(item.getRecentTime(), DateStyle.YYYY_MM_DD))));
        } else {
            holder.setText(R.id.item_recommend_last_buy_time_tv, getDefColorText("最近采购时间：—"));
        }


        if (item.isAdd()) {
            holder.setViewVisibility(R.id.item_recommend_assign_tv, View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the view's space, so rows keep the same layout
            // whether or not it shows.
            holder.setViewVisibility(R.id.item_recommend_assign_tv, View.INVISIBLE);
        }

    }

    /**
     * Returns the whole string as a SpannableString with only the leading label coloured.
     */
    private SpannableString getDefColorText(String data) {
        // An empty string is wrapped as it is, without a span.
        if (StringUtils.isEmpty(data)) return new SpannableString(data);

        // The span ends just after the first full-width colon. For "邮箱：x", the colon is at index
        // 2, so characters 0 to 2 turn grey. With no colon, indexOf gives -1, the end becomes 0
        // and the span covers nothing.
        int endPerPosition = data.indexOf("：") + 1;

        //冒号及之前的标签部分设为灰色
        SpannableString spanText999999 = new SpannableString(data);
        spanText999999.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, endPerPosition, Spannable
                .SPAN_INCLUSIVE_INCLUSIVE);

        return spanText999999;

    }
}
