/*
 * Binds company search results into rows showing the company name, domain, email count and logo,
 * with Glide loading the logo into the row's ImageView.
 */
package com.drasavel.crm.abker.activity.guest.global_search.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.global_search.bean.GlobalSearchCompanyBean;

import java.util.List;

public class GlobalSearchEmailByCompanyAdapter extends BaseQuickAdapter<GlobalSearchCompanyBean, BaseViewHolder> {
    public GlobalSearchEmailByCompanyAdapter(List<GlobalSearchCompanyBean> companyList) {
        super(R.layout.item_global_search_email_by_company,companyList);
    }
    @Override
    protected void convert(BaseViewHolder helper, GlobalSearchCompanyBean item) {
        helper.setText(R.id.itemEmailSearchByCompany_title,item.getName());
        helper.setText(R.id.itemEmailSearchByCompany_subtitle,item.getDomain());
        // The count is converted to text because an int passed to setText would be treated as a
        // string resource id.
        helper.setText(R.id.itemEmailSearchByCompany_num, String.valueOf(item.getEmailCount()));
        // The default company drawable shows while the logo loads and stays in place if loading
        // fails.
        Glide.with(mContext)
                .load(item.getLogo())
                .placeholder(R.drawable.global_search_company_default)
                .error(R.drawable.global_search_company_default)
                .into((ImageView) helper.getView(R.id.itemEmailSearchByCompany_logo));
    }
}
