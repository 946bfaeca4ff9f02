/*
 * Fills one row of item_customer_intelligence_contact for each contact. BaseQuickAdapter calls
 * convert for each row with that row's CustomerIntelligenceContactInfo, and convert writes the
 * name, location, email and address into the row's views.
 */
package com.drasavel.crm.abker.activity.guest.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.bean.intelligence.CustomerIntelligenceContactInfo;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;

public class CustomerIntelligenceContactAdapter extends BaseQuickAdapter<CustomerIntelligenceContactInfo, BaseViewHolder> {


    public CustomerIntelligenceContactAdapter(List<CustomerIntelligenceContactInfo> data) {
        super(R.layout.item_customer_intelligence_contact, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerIntelligenceContactInfo item) {
        helper.setText(R.id.itemCustomerIntelligenceContact_title, item.getFullName());
        // Country and city are joined with one space by plain string concatenation, with no
        // placeholder step. Email and address below are passed through
        // StringUtils.emptyPlaceholder.
        helper.setText(R.id.itemCustomerIntelligenceContact_city, item.getCountry() + " " + item.getCity());
        helper.setText(R.id.itemCustomerIntelligenceContact_email, StringUtils.emptyPlaceholder(item.getEmail()));
        helper.setText(R.id.itemCustomerIntelligenceContact_address, StringUtils.emptyPlaceholder(item.getAddress()));
    }
}
