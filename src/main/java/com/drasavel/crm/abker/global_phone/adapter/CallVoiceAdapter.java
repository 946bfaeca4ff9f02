/*
 * Binds call records to list rows, each with an optional date header, the call's status and fee,
 * and an expandable recording player with a seek bar. To decide on the header, convert compares
 * the bound item with the item before it in getData(), so the data must already be in display
 * order. The adapter only reflects each item's isPlay, isShowVoice and current duration. It
 * reports the end of a seek-bar drag through SeekBarListener, and callers refresh one row with
 * notifyItemChanged(info) after changing an item's state.
 */
package com.drasavel.crm.abker.global_phone.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.SeekBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.global_phone.model.CallDetailRecordingInfo;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.date.DateStyle;
import com.drasavel.crm.abker.utils.date.DateUtil;

import java.util.List;

public class CallVoiceAdapter extends BaseQuickAdapter<CallDetailRecordingInfo,BaseViewHolder> {

    /**
     * Can be set or replaced at any time, because each seek bar reads the field when a drag ends,
     * not when the row is bound.
     */
    public void setSeekBarListener(SeekBarListener seekBarListener) {
        this.seekBarListener = seekBarListener;
    }

    public SeekBarListener seekBarListener;
    public CallVoiceAdapter(List<CallDetailRecordingInfo> list){
        super(R.layout.global_voice_item,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CallDetailRecordingInfo item) {
        // The long starttime is the default, but a non-empty createTime string in
        // YYYY_MM_DD_HH_MM_SS form overrides both the MM_DD header and the HH_MM label.
        String timeItemMonth = DateUtil.parseLongDateString( item.getStarttime(), DateStyle.MM_DD);
        String timeItemHour = DateUtil.parseLongDateString(item.getStarttime(),DateStyle.HH_MM);
        if(!TextUtils.isEmpty(item.getCreateTime())){
            timeItemMonth = DateUtil.StringToString(item.getCreateTime(), DateStyle.YYYY_MM_DD_HH_MM_SS, DateStyle.MM_DD);
            timeItemHour = DateUtil.StringToString(item.getCreateTime(), DateStyle.YYYY_MM_DD_HH_MM_SS, DateStyle.HH_MM);
        }
        // In this library, setGone with true shows the view and with false removes it. The header
        // shows on the first row and wherever this row's date differs from the previous row's, so
        // dates 03-05, 03-05, 03-06 show headers on rows one and three.
        if(helper.getLayoutPosition() == 0){
            helper.setGone(R.id.recordItem_time,true);
        } else {
            String lastMinute = DateUtil.parseLongDateString(getData().get(helper.getLayoutPosition()-1).getStarttime(),DateStyle.MM_DD);
            if(!TextUtils.isEmpty(getData().get(helper.getLayoutPosition()-1).getCreateTime())){
                lastMinute = DateUtil.StringToString(getData().get(helper.getLayoutPosition()-1).getCreateTime(),DateStyle.YYYY_MM_DD_HH_MM_SS,DateStyle.MM_DD);
            }
            if(TextUtils.isEmpty(timeItemMonth) || !timeItemMonth.equals(lastMinute)){
                helper.setGone(R.id.recordItem_time,true);
            } else {
                helper.setGone(R.id.recordItem_time,false);
            }
        }

        helper.setText(R.id.recordItem_time,timeItemMonth + " 通话记录");
        helper.setText(R.id.recordItem_endReason,"挂断原因：" + (TextUtils.isEmpty(item.getEndReason())?"未知":item.getEndReason()));
        helper.setText(R.id.recordItem_time1,timeItemHour);
        // A positive holdtime means a connected call, shown as dark talk time, fee and a direction
        // icon (callType 1 or other). Otherwise the row reads not connected, with a zero fee in
        // red.
        if(item.getHoldtime() > 0){
            helper.setText(R.id.recordItem_callTime,"呼出" + DateUtil.secToStrTime(item.getHoldtime()));
            helper.setText(R.id.recordItem_price,"计费" + StringUtils.doubleFormat(item.getCallFee()) + "元");
            helper.setTextColor(R.id.recordItem_price, Color.parseColor("#333333"));
            helper.setBackgroundColor(R.id.recordItem_callPriceLine, Color.parseColor("#333333"));
            helper.setTextColor(R.id.recordItem_callTime, Color.parseColor("#333333"));
            helper.setImageResource(R.id.recordItem_callType,item.getCallType() == 1?R.mipmap.call_type_out1:R.mipmap.call_type_in1);
        } else {
            helper.setText(R.id.recordItem_callTime,"未接通");
            helper.setText(R.id.recordItem_price,"计费0元");
            helper.setTextColor(R.id.recordItem_callTime,Color.parseColor("#FF3333"));
            helper.setTextColor(R.id.recordItem_price, Color.parseColor("#FF3333"));
            helper.setBackgroundColor(R.id.recordItem_callPriceLine, Color.parseColor("#FF3333"));
            helper.setImageResource(R.id.recordItem_callType,R.mipmap.call_type_error1);
        }
        // The recording toggle needs both a tape URL and a connected call. Only then do the arrow
        // and player layout follow isShowVoice.
        if(!TextUtils.isEmpty(item.getTapeUrl()) && item.getHoldtime() > 0){
            helper.setGone(R.id.recordItem_openVoiceImg,true);
            helper.setText(R.id.recordItem_openVoice,"查看录音");
            helper.setTextColor(R.id.recordItem_openVoice, Color.parseColor("#333333"));
            helper.setImageResource(R.id.recordItem_openVoiceImg,item.isShowVoice?R.mipmap.arrow_black_top:R.mipmap.arrow_black_bottom);
            helper.setGone(R.id.recordItem_voiceLayout,item.isShowVoice);
        } else {
            helper.setGone(R.id.recordItem_openVoiceImg,false);
            helper.setText(R.id.recordItem_openVoice,"无录音");
            helper.setTextColor(R.id.recordItem_openVoice,Color.parseColor("#999999"));
            helper.setGone(R.id.recordItem_voiceLayout,false);
        }
        // Shows the time left: holdtime 90 and current duration 30 display secToTime(60).
        if(item.getCurrentDuration() == 0){
            helper.setText(R.id.recordItem_voiceDuration, DateUtil.secToTime(item.getHoldtime()));
        } else {
            helper.setText(R.id.recordItem_voiceDuration,DateUtil.secToTime(item.getHoldtime() - item.getCurrentDuration()));
        }
        helper.setImageResource(R.id.recordItem_playBtn,item.isPlay()?R.mipmap.dial_voice_pause:R.mipmap.dial_voice_play);
        // The word on the picture says what a tap does.
        helper.setText(R.id.recordItem_playWord, item.isPlay() ? "暂停" : "播放");
        // Max is holdtime, so progress uses the same unit as getCurrentDuration. Rows are
        // recycled, so the listener is replaced on each bind and always captures the row's current
        // item.
        SeekBar seekBar = helper.getView(R.id.recordItem_seekBar);
        seekBar.setMax(item.getHoldtime());
        seekBar.setProgress(item.getCurrentDuration());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                MyLog.d("lu yin from uer " + fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // One position is reported per drag, when the touch ends, not on every progress
            // change.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if(seekBarListener != null){
                    seekBarListener.onSeek(item,seekBar.getProgress());
                }
            }
        });
        helper.addOnClickListener(R.id.recordItem_openVoice);
        helper.addOnClickListener(R.id.recordItem_openVoiceImg);
        helper.addOnClickListener(R.id.recordItem_playBtn);
    }

    /**
     * Refreshes only the first row with an equal recordId. Null info, empty data or no match
     * change nothing.
     */
    public void notifyItemChanged(CallDetailRecordingInfo info){
        if(info == null || CollectionUtils.isEmpty(mData)){
            return;
        }
        for(int i = 0; i < mData.size(); i ++){
            if(info.getRecordId() == mData.get(i).getRecordId()){
                notifyItemChanged(i);
                break;
            }
        }
    }

    public interface SeekBarListener{
        void onSeek(CallDetailRecordingInfo info, int progress);
    }
}
