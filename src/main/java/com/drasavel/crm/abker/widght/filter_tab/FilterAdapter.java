/*
 * Binds filter options as rows showing each option's value. The text color and the select_iv mark
 * follow the option's isSelect flag.
 */
package com.drasavel.crm.abker.widght.filter_tab;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;

import java.util.List;

public class FilterAdapter extends BaseQuickAdapter<FilterOptions, BaseViewHolder> {
    public FilterAdapter(List<FilterOptions> data) {
        super(R.layout.item_filter_option, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterOptions item) {
        helper.setText(R.id.title_tv, item.getValue());
        int color = item.isSelect ? Color.parseColor("#1866FE") : Color.parseColor("#333333");
        helper.setTextColor(R.id.title_tv, color);
        // setVisible hides the mark as INVISIBLE, so a row keeps the same layout whether it is
        // selected or not.
        helper.setVisible(R.id.select_iv, item.isSelect);
    }
}
