/*
 * Lists recharge orders, showing the commodity name, the pay time from a long timestamp and the
 * formatted amount.
 */
package com.drasavel.crm.abker.global_phone.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.accountInfo.bean.RechargeOrderInfo;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<RechargeOrderInfo,BaseViewHolder> {
    public RechargeAdapter(List<RechargeOrderInfo> list){
        super(R.layout.global_item_recharge_layout,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeOrderInfo item) {
        helper.setText(R.id.terminal_type,item.getCommodityName());
        helper.setText(R.id.item_recharge_time, DateUtils.parseLongToDate3(item.getPayTime()));
        // The amount is turned into a string before formatMoney, and the unit is then appended.
        helper.setText(R.id.recharge_tv, StringUtils.formatMoney(item.getAmount()+"")+"元");
    }
}
