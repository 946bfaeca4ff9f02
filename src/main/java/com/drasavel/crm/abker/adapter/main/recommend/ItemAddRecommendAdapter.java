/*
 * Binds RecommendAddCustomerModel entries into customer-assignment rows showing the name, country,
 * owner and related product keyword, with each value passed through StringUtils.formatValue. A
 * status badge shows 未分配 (unassigned) in white on one background for status 0, and 已分配 (assigned)
 * in grey on another for status 1.
 */
package com.drasavel.crm.abker.adapter.main.recommend;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.modelbean.home.recommend.RecommendAddCustomerModel;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;

/**
 * 分配客户 item
 */
public class ItemAddRecommendAdapter extends CommonRecyclerAdapter<RecommendAddCustomerModel> {

    public ItemAddRecommendAdapter(Context context, List<RecommendAddCustomerModel> data) {
        super(context, data, R.layout.item_add_recommend_layout);
        mContext = context;
    }

    /**
     * 显示数据处理
     */
    private String setDefault(String data) {
        return StringUtils.formatValue(data);
    }

    @Override
    public void convert(ViewHolder holder, RecommendAddCustomerModel item) {

    }

    @Override
    public void convert(ViewHolder holder, RecommendAddCustomerModel item, int position) {

        // The name is set as returned, without the formatting the other fields get.
        holder.setText(R.id.item_added_recommend_tv, item.getName());
        holder.setText(R.id.item_added_recommend_country_tv, "所属国家：" + setDefault(item.getCountry()));
        holder.setText(R.id.item_added_recommend_uer_tv, "归属人：" + setDefault(item.getM_mem_name()));
        holder.setText(R.id.item_added_recommend_keywords_tv, "相关产品关键词：" + setDefault(item.getOriginal_keyword()));


        TextView tvAssign = (TextView) holder.itemView.findViewById(R.id.item_added_recommend_assign_tv);
        // Any status other than 0 or 1 leaves the badge untouched, so a recycled row keeps its
        // previous text, colour and background.
        if (item.getStatus() == 0) {
            tvAssign.setText("未分配");
            tvAssign.setTextColor(mContext.getResources().getColor(R.color.white));
            tvAssign.setBackgroundResource(R.drawable.recommend_assign_shape);
        } else if (item.getStatus() == 1) {
            tvAssign.setText("已分配");
            tvAssign.setTextColor(mContext.getResources().getColor(R.color.main_666));
            tvAssign.setBackgroundResource(R.drawable.recommend_un_assign_shape);
        }

    }
}
