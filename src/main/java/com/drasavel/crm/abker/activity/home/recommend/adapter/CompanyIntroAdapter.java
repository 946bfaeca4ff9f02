/*
 * Shows a list of strings as item_company_intro rows, placing each string in the row's
 * companyIntro_tx text view, with no click handling of its own.
 */
package com.drasavel.crm.abker.activity.home.recommend.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;

import java.util.List;

public class CompanyIntroAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CompanyIntroAdapter(List<String> data) {
        super(R.layout.item_company_intro, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        holder.setText(R.id.companyIntro_tx, s);
    }
}
