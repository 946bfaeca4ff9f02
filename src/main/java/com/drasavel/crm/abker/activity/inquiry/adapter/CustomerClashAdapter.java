/*
 * Shows one customer conflict per row: the customer name, the conflict reason and an owner line,
 * each passed through StringUtils.emptyPlaceholder before display.
 */
package com.drasavel.crm.abker.activity.inquiry.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.contact.CustomerClashResponse;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;

public class CustomerClashAdapter extends BaseQuickAdapter<CustomerClashResponse, BaseViewHolder> {

    public CustomerClashAdapter(List<CustomerClashResponse> data) {
        super(R.layout.item_add_customer_clash, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerClashResponse item) {
        helper.setText(R.id.itemAddCustomerClash_customer, StringUtils.emptyPlaceholder(item.getCustomName()));
        helper.setText(R.id.itemAddCustomerClash_content, StringUtils.emptyPlaceholder(item.getClashReason()));
        // A belgType of 1 fills the owner line with the member name. Every other value, including
        // 0, uses belgDesc instead.
        if (item.getBelgType() == 1) {
            helper.setText(R.id.itemAddCustomerClash_memName, StringUtils.emptyPlaceholder(item.getMemName()));
        } else {
            helper.setText(R.id.itemAddCustomerClash_memName, StringUtils.emptyPlaceholder(item.getBelgDesc()));
        }
    }
}
