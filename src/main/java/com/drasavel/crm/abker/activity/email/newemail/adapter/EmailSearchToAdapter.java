/*
 * Renders recipient search results as a contact name followed by an address in angle brackets.
 */
package com.drasavel.crm.abker.activity.email.newemail.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.modelbean.email.EmailSearchModel;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;

public class EmailSearchToAdapter extends BaseQuickAdapter<EmailSearchModel.EmailToList, BaseViewHolder> {

    public EmailSearchToAdapter(List<EmailSearchModel.EmailToList> data) {
        super(R.layout.item_email_search_to, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, EmailSearchModel.EmailToList item) {
        // A null or empty contact name shows as blank text.
        helper.setText(R.id.itemEmailSearch_name, StringUtils.isEmpty(item.getContactName())?"":item.getContactName());
        helper.setText(R.id.itemEmailSearch_email,"<"+item.getRecvEmail()+">");
    }
}
