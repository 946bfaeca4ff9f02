/*
 * Shows each search-history string as one item_search_his row, putting the string unchanged into
 * itemSearchHis_text.
 */
package com.drasavel.crm.abker.activity.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;

import java.util.List;

public class SearchHisAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchHisAdapter(List<String> list) {
        super(R.layout.item_search_his, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.itemSearchHis_text, s);
    }
}
