/*
 * Shows a list of answer strings, one per row, each placed in the answer_content_tv text view of
 * the item_visitor_answers layout.
 */
package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;

import java.util.List;

public class VisitorAnswersAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public VisitorAnswersAdapter(@Nullable List<String> data) {
        super(R.layout.item_visitor_answers, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.answer_content_tv, item);
    }
}
