/*
 * Right-hand list of the series dialog: shows each child's name and colours the row whose id
 * matches selectedId blue, others grey.
 */
package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean.WebsiteSystemTreeBean;

public class SeriesChildAdapter extends BaseQuickAdapter<WebsiteSystemTreeBean, BaseViewHolder> {

    private String selectedId;

    public SeriesChildAdapter() {
        super(R.layout.item_visitor_product_series);
    }

    @Override
    protected void convert(BaseViewHolder helper, WebsiteSystemTreeBean item) {
        helper.setText(R.id.title_text, item.getName());
        helper.setTextColor(R.id.title_text, TextUtils.equals(item.getId(), selectedId) ? Color.parseColor("#1866FE") : Color.parseColor("#666666"));
    }

    /**
     * Redraws every row, since the previously highlighted position is not tracked; rows match by
     * id, not position, so this keeps working after setNewData.
     */
    public void setSelectedId(String id) {
        this.selectedId = id;
        notifyDataSetChanged();
    }
}
