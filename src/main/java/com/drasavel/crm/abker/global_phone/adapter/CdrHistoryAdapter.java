/*
 * Binds call-history rows showing country, formatted number, call status, time and fee. A positive
 * holdtime selects the connected styling with a direction icon, and any other value selects the
 * red not-connected styling.
 */
package com.drasavel.crm.abker.global_phone.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.global_phone.model.CallDetailRecordingInfo;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.date.DateUtil;

import java.util.List;

public class CdrHistoryAdapter extends BaseQuickAdapter<CallDetailRecordingInfo,BaseViewHolder> {
    public CdrHistoryAdapter(List<CallDetailRecordingInfo> list){
        super(R.layout.global_item_history_layout,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CallDetailRecordingInfo item) {
        helper.setText(R.id.callHisItem_countryName,item.getCountryZh());
        // Without an area code the bare formatted callee shows. With one, the global_phone_num
        // string resource combines the code and the number.
        if(TextUtils.isEmpty(item.getAreaCode())){
            helper.setText(R.id.callHisItem_phoneNum, StringUtils.formatPhone(item.getCallee()));
        } else {
            helper.setText(R.id.callHisItem_phoneNum,mContext.getString(R.string.global_phone_num
                    ,item.getAreaCode(),StringUtils.formatPhone(item.getCallee())));
        }
        // Only the connected branch resets the number to dark grey, which recycled red rows need
        // before showing a connected call.
        if(item.getHoldtime()>0){
            helper.setTextColor(R.id.callHisItem_phoneNum,Color.parseColor("#333333"));
            helper.setImageResource(R.id.callHisItem_typeImg,item.getCallType() == 1?R.mipmap.call_type_out:R.mipmap.call_type_in);
            helper.setText(R.id.callHisItem_callTime,DateUtil.secToStrTime(item.getHoldtime()));
        } else {
            helper.setImageResource(R.id.callHisItem_typeImg,R.mipmap.call_type_error);
            helper.setText(R.id.callHisItem_callTime,"未接通");
            helper.setTextColor(R.id.callHisItem_phoneNum,Color.parseColor("#FF3333"));
        }
        helper.setText(R.id.callHisItem_time,DateUtil.getCallFormatTime(item.getCreateTime()));
        helper.setText(R.id.callHisItem_callPrice,StringUtils.doubleFormat(item.getCallFee()) + "元");
    }
}
