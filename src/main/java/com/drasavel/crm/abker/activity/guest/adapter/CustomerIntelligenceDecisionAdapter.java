/*
 * Fills one row of item_customer_intelligence_decision for each CustomerIntelligenceContactInfo.
 * It reads the same type as the contact adapter but shows position where that adapter shows email.
 * BaseQuickAdapter calls convert for each row.
 */
package com.drasavel.crm.abker.activity.guest.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.bean.intelligence.CustomerIntelligenceContactInfo;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;

public class CustomerIntelligenceDecisionAdapter extends BaseQuickAdapter<CustomerIntelligenceContactInfo, BaseViewHolder> {


    public CustomerIntelligenceDecisionAdapter(List<CustomerIntelligenceContactInfo> data) {
        super(R.layout.item_customer_intelligence_decision, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerIntelligenceContactInfo item) {
        helper.setText(R.id.itemCustomerIntelligenceDecision_title, item.getFullName());
        // Country and city are concatenated around one space without a placeholder. Position and
        // address go through StringUtils.emptyPlaceholder instead.
        helper.setText(R.id.itemCustomerIntelligenceDecision_city, item.getCountry() + " " + item.getCity());
        helper.setText(R.id.itemCustomerIntelligenceDecision_post, StringUtils.emptyPlaceholder(item.getPosition()));
        helper.setText(R.id.itemCustomerIntelligenceDecision_address, StringUtils.emptyPlaceholder(item.getAddress()));
    }
}
