/*
 * Fills each tab row from a TabBean, showing its title text and its icon resource.
 */
package com.drasavel.crm.abker.adapter.main;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.utils.helper.main.TabBean;

import java.util.List;

public class MainTabAdapter extends BaseQuickAdapter<TabBean, BaseViewHolder> {
    public MainTabAdapter(List<TabBean> data) {
        // BaseQuickAdapter inflates this layout for every item and then calls convert to fill it.
        super(R.layout.tab_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TabBean tabBean) {
        holder.setText(R.id.tab_text_tv, tabBean.getTitle());
        holder.setImageResource(R.id.tab_img, tabBean.getResId());
    }
}
