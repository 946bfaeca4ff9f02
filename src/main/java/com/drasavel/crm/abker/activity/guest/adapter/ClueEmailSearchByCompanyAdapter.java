/*
 * Shows each company search result as one text block of title, link and description separated by
 * blank lines. Each row has a button labelled 全网搜邮, and taps on it go to the adapter's item-child
 * click listener.
 */
package com.drasavel.crm.abker.activity.guest.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailCompanyInfo;

import java.util.List;

public class ClueEmailSearchByCompanyAdapter extends BaseQuickAdapter<SearchEmailCompanyInfo, BaseViewHolder> {


    public ClueEmailSearchByCompanyAdapter(List<SearchEmailCompanyInfo> data) {
        super(R.layout.item_clue_email_search_by_company, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchEmailCompanyInfo item) {
        StringBuilder sb = new StringBuilder(item.getTitle());
        // A blank line follows the title only when the title is not empty. A result without a
        // title therefore starts directly with its link.
        if(!TextUtils.isEmpty(sb)){
            sb.append("\n\n");
        }
        sb.append(item.getLink());

        if(!TextUtils.isEmpty(sb)){
            sb.append("\n\n");
        }
        sb.append(item.getDescription());
        helper.setText(R.id.itemClueEmailSearchByCompany_content, sb.toString());

        helper.setText(R.id.itemClueEmailSearchByCompany_btn, "全网搜邮");
        helper.addOnClickListener(R.id.itemClueEmailSearchByCompany_btn);
    }

}
