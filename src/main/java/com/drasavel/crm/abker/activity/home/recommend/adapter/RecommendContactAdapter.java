/*
 * Renders contact entries for a recommendation page: each row gets an icon chosen by entry type, a
 * title, a description, and a divider that only separates rows.
 */
package com.drasavel.crm.abker.activity.home.recommend.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.LinkedinEmployeeBean;

import java.util.List;

public class RecommendContactAdapter extends BaseQuickAdapter<LinkedinEmployeeBean.ItemValue, BaseViewHolder> {

    public RecommendContactAdapter(List<LinkedinEmployeeBean.ItemValue> data) {
        super(R.layout.item_recommend_contact, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LinkedinEmployeeBean.ItemValue value) {

        // Type 1 gets the email tag icon; every other type value falls back to the LinkedIn icon.
        holder.setImageResource(R.id.itemRecommendContact_typeImg, value.getType() == 1?R.mipmap.ic_email_tag1:R.mipmap.ic_linkedin);
        holder.setText(R.id.itemRecommendContact_title, value.getTitle());
        holder.setText(R.id.itemRecommendContact_desc, value.getDesc());
        // setGone shows the divider when its flag is true, so with 3 items positions 0 and 1 keep
        // it and position 2, the last, hides it.
        holder.setGone(R.id.itemRecommendContact_line, holder.getLayoutPosition() != this.mData.size() - 1);

    }

}
