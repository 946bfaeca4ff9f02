/*
 * Lists recharge records in the same row layout as RechargeAdapter, but with its own label and
 * amount rules.
 */
package com.drasavel.crm.abker.global_phone.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.global_phone.model.PhoneRecordHisInfo;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;

public class RechargeOrderHisAdapter extends BaseQuickAdapter<PhoneRecordHisInfo,BaseViewHolder> {
    public RechargeOrderHisAdapter(List<PhoneRecordHisInfo> list){
        super(R.layout.global_item_recharge_layout,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhoneRecordHisInfo item) {
        // Pay type 3 shows as WeChat recharge, 4 as Alipay recharge, and any other value as plain
        // recharge.
        helper.setText(R.id.terminal_type,item.getPayType() == 3?"微信充值":item.getPayType() == 4?"支付宝充值":"充值");
        helper.setText(R.id.item_recharge_time, DateUtils.parseLongToDate3(item.getPayTm()));
        // The amount is cut to an int and divided by 100, so 1990 is shown as 19.9 before
        // formatting.
        helper.setText(R.id.recharge_tv, StringUtils.formatMoney(item.getOrderAmount().intValue() / 100d + "")+"元");
    }
}
