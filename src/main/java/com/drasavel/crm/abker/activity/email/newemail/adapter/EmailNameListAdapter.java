/*
 * Lists bound mailbox addresses and shows a mark image on the row of the account currently held by
 * the EmailModuleHelper singleton.
 */
package com.drasavel.crm.abker.activity.email.newemail.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.email.EmailModuleHelper;
import com.drasavel.crm.abker.modelbean.email.CurrencyEmailModel;

import java.util.List;

public class EmailNameListAdapter extends BaseQuickAdapter<CurrencyEmailModel, BaseViewHolder> {

    public EmailNameListAdapter(List<CurrencyEmailModel> data) {
        super(R.layout.item_email_name, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, CurrencyEmailModel item) {
        // The current account is read again on every bind, so after it changes the mark moves only
        // when rows are re-bound.
        CurrencyEmailModel isSelect= EmailModuleHelper.getInstance().getCurrencyEmailModel();
        // The mark is visible only when a current account exists and its bound-email value matches
        // this row's; with no current account, no row is marked.
        helper.setGone(R.id.itemEmailName_img, isSelect!=null&&isSelect.getMemBindEmail()==item.getMemBindEmail());
        helper.setText(R.id.itemEmailName_name, item.getEmail());
    }
}
