/*
 * Left-hand list of the series dialog: each parent's name on a white background when its position
 * equals selectedPos, otherwise light blue.
 */
package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean.WebsiteSystemTreeBean;

import java.util.List;

public class SeriesParentAdapter extends BaseQuickAdapter<WebsiteSystemTreeBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int selectedPos = 0;

    public SeriesParentAdapter(List<WebsiteSystemTreeBean> data) {
        super(R.layout.item_visitor_product_series, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WebsiteSystemTreeBean item) {
        int pos = helper.getAdapterPosition();
        helper.setText(R.id.title_text, item.getName());
        helper.setBackgroundColor(R.id.title_text,
                pos == selectedPos ? Color.parseColor("#FFFFFF") : Color.parseColor("#F2F6FF"));
        helper.setTextColor(R.id.title_text, Color.parseColor("#333333"));
    }

    /**
     * Only the old and new rows are redrawn; when both are the same position that row is simply
     * redrawn twice.
     */
    public void setSelected(int position) {
        int old = selectedPos;
        selectedPos = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
    }
}
