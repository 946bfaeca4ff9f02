/*
 * Binds marketing email summaries into item_common_mk_email rows. Each row shows the sender, the
 * scheduled-send and attachment flags, a registration time shortened relative to today, the
 * subject, and the recipient, delivered, reply, open and repeat-open counts. All of the work
 * happens in convert, which reads each MkEmailListModel and writes straight into views found on
 * the row.
 */
package com.drasavel.crm.abker.adapter.email;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.modelbean.email.MkEmailListModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MkEmailAdapter extends BaseQuickAdapter<MkEmailListModel, BaseViewHolder> {
    public MkEmailAdapter(List<MkEmailListModel> list) {
        super(R.layout.item_common_mk_email,list);
    }

    @Override
    public void convert(BaseViewHolder helper, MkEmailListModel item) {
        TextView tv_sender = helper.itemView.findViewById(R.id.tv_sender);
        tv_sender.setText(item.getFromAddress());

        ImageView iv_timing = helper.itemView.findViewById(R.id.iv_timing);
        // Any non-zero value counts as a scheduled send and shows the timer icon.
        if(item.getIsTmSend() == 0){
            //不是定时发送
            iv_timing.setVisibility(View.GONE);
        }else{
            //是定时发送
            iv_timing.setVisibility(View.VISIBLE);
        }

        TextView tv_time = helper.itemView.findViewById(R.id.tv_time);
        String rgstTm = item.getRgstTm();

        Date fomatRgstTm = null;
        // The stored time is parsed in yyyy-MM-dd HH:mm form, and a new formatter is built on each
        // bind.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        // A null time skips all formatting, leaving tv_time unchanged for this row.
        if(rgstTm != null){
            try {
                fomatRgstTm = simpleDateFormat.parse(rgstTm);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Date nowTime = new Date(System.currentTimeMillis());

            // Both calendars use the device's default time zone, so "today" is judged by the local
            // date.
            Calendar calendarNow = Calendar.getInstance();
            calendarNow.setTime(nowTime);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(fomatRgstTm);

            //获取年
            int year = calendar.get(Calendar.YEAR);
            int yearNow = calendarNow.get(Calendar.YEAR);
            //获取月
            int month = calendar.get(Calendar.MONTH)+1;
            int monthNow = calendarNow.get(Calendar.MONTH)+1;
            //获取天
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int dayNow = calendarNow.get(Calendar.DAY_OF_MONTH);


            // The three checks are mutually exclusive and together cover every case, so exactly
            // one format applies: the same day shows HH:mm, the same year shows MM-dd and any
            // other year shows yyyy-MM-dd. A value at 09:30 on the current day reads "09:30", and
            // one from another day this year reads only the month and day, such as "03-05".
            if(year == yearNow && month == monthNow && day == dayNow){
                //如果是今天  现实 时分
                SimpleDateFormat simpleDateFormatHHmm = new SimpleDateFormat("HH:mm");
                String fomatRgstTmToHHmm = simpleDateFormatHHmm.format(fomatRgstTm);
                tv_time.setText(fomatRgstTmToHHmm);
            }
            if((year == yearNow && month == monthNow && day != dayNow)||(year == yearNow && month != monthNow)) {
                //如果是今年  但是不是 今天  现实 月-日
                SimpleDateFormat simpleDateFormatMMdd = new SimpleDateFormat("MM-dd");
                String fomatRgstTmToMMdd = simpleDateFormatMMdd.format(fomatRgstTm);
                tv_time.setText(fomatRgstTmToMMdd);
            }
            if(year != yearNow){
                //不是今年  现实 年-月-日
                SimpleDateFormat simpleDateFormatyyyyMMdd = new SimpleDateFormat("yyyy-MM-dd");
                String fomatRgstTmToyyyyMMDD = simpleDateFormatyyyyMMdd.format(fomatRgstTm);
                tv_time.setText(fomatRgstTmToyyyyMMDD);
            }
        }

        TextView tv_receiver_count = helper.itemView.findViewById(R.id.tv_receiver_count);
        item.getMkEmailToDtos();
        // The number shown is countTo as the model supplies it.
        tv_receiver_count.setText(String.valueOf(item.getCountTo()));

        TextView tv_theme_content = helper.itemView.findViewById(R.id.tv_theme_content);
        tv_theme_content.setText(item.getSubject());


        ImageView iv_appendix = helper.itemView.findViewById(R.id.iv_appendix);
        // As with the timer icon, any non-zero isAnnex value shows the attachment icon.
        if(item.getIsAnnex() == 0){
            //没有附件
            iv_appendix.setVisibility(View.GONE);
        }else{
            //有附件
            iv_appendix.setVisibility(View.VISIBLE);
        }

        TextView tv_deliver_count = helper.itemView.findViewById(R.id.tv_deliver_count);
        // Each count is rendered with String.valueOf, so 0 appears as "0" rather than being
        // hidden.
        tv_deliver_count.setText(String.valueOf(item.getDelivered()));

        TextView tv_reply_count = helper.itemView.findViewById(R.id.tv_reply_count);
        tv_reply_count.setText(String.valueOf(item.getReplys()));

        TextView tv_track_count = helper.itemView.findViewById(R.id.tv_track_count);
        tv_track_count.setText(String.valueOf(item.getOpens()));

        TextView tv_track_many_count = helper.itemView.findViewById(R.id.tv_track_many_count);
        tv_track_many_count.setText(String.valueOf(item.getOpenMany()));

    }
}
