/*
 * Fills one row of item_customer_intelligence for each search result. BaseQuickAdapter calls
 * convert once per row, passing the item at that position. The method sets the company name and
 * local name as they are, a locked or unlocked label from isUnlock, a combined country label, and
 * the city.
 */
package com.drasavel.crm.abker.activity.guest.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.bean.intelligence.CustomerIntelligenceSearchInfo;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;

public class CustomerIntelligenceAdapter extends BaseQuickAdapter<CustomerIntelligenceSearchInfo, BaseViewHolder> {


    /**
     * Every row uses the single item layout, and data is the list whose elements convert later
     * receives.
     */
    public CustomerIntelligenceAdapter(List<CustomerIntelligenceSearchInfo> data) {
        super(R.layout.item_customer_intelligence, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerIntelligenceSearchInfo item) {
        helper.setText(R.id.itemCustomerIntelligence_title, item.getCompanyName());
        helper.setText(R.id.itemCustomerIntelligence_desc, item.getCompanyLocalName());
        helper.setText(R.id.itemCustomerIntelligence_state, item.isUnlock() ? "已解锁" : "未解锁");
        // When there is no country object, a fixed no-data label is shown, so getCode and getCname
        // are never called on null.
        if (item.getCountry() == null) {
            helper.setText(R.id.itemCustomerIntelligence_countryCode, "暂无数据");
        } else {
            String countryCode = item.getCountry().getCode();
            // An empty code falls back to cname alone. When both are present, the result is the
            // code with cname in brackets, so code US and cname 美国 give US(美国). A code with an
            // empty cname stays bare.
            if (TextUtils.isEmpty(countryCode)) {
                countryCode = item.getCountry().getCname();
            } else {
                if (!TextUtils.isEmpty(item.getCountry().getCname())) {
                    countryCode += "(" + item.getCountry().getCname() + ")";
                }
            }
            helper.setText(R.id.itemCustomerIntelligence_countryCode, StringUtils.emptyPlaceholder(countryCode));
        }
        // Only the country label and city go through StringUtils.emptyPlaceholder. Title,
        // description and state are set unchanged.
        helper.setText(R.id.itemCustomerIntelligence_city, StringUtils.emptyPlaceholder(item.getCity()));
    }
}
