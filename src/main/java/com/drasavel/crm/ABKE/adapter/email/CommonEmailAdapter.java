/*
 * Binds one email row in a read-only mail list: unread marker, sender, a time shortened by how
 * near it is to today, subject, attachment icon and a track label. For tracked emails that have
 * been opened, tapping the track area starts CommonEmailTrackDetailActivity with the email id. All
 * binding happens in the two-argument convert; the positional overload is empty.
 */
package com.drasavel.crm.ABKE.adapter.email;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.ABKE.activity.email.normalemail.CommonEmailTrackDetailActivity;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.modelbean.email.EmailListModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CommonEmailAdapter extends CommonRecyclerAdapter<EmailListModel> {


    public CommonEmailAdapter(Context mContext, List<EmailListModel> mDatas, int layoutId) {
        // The layoutId argument is not used; every row inflates item_common_email.
        super(mContext, mDatas, R.layout.item_common_email);
    }

    @Override
    public void convert(ViewHolder holder, final EmailListModel item) {
        // 是否阅读
        ImageView ivRead = holder.itemView.findViewById(R.id.iv_is_read2);
        // An isRead of 1 hides the unread marker; any other value shows it.
        if (item.getIsRead() == 1) {
            ivRead.setVisibility(View.GONE);
        } else {
            ivRead.setVisibility(View.VISIBLE);
        }

        // 设置发送人
        TextView tvSenter = holder.itemView.findViewById(R.id.tv_sender);
        tvSenter.setText(item.getFromAddress());
        // 时间
        final TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
        String s = item.getEmailTm();
        // An unparsable time throws ParseException, which is only printed, so d1 stays null.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat format;
        Date d1 = null;
        Date d2 = null;
        if (s != null) {
            try {
                d1 = simpleDateFormat.parse(s);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // an unparsable time leaves the time view unchanged
            if (d1 != null) {
                // The current time gives the day the email's date is compared against.
                d2 = new Date(System.currentTimeMillis());
                //实例化Calendar对象
                Calendar aNow = Calendar.getInstance();
                //将d2设置进aNow中
                aNow.setTime(d2);
                Calendar aCalendar = Calendar.getInstance();
                aCalendar.setTime(d1);
                int year1 = aCalendar.get(Calendar.YEAR);
                int year2 = aNow.get(Calendar.YEAR);
                int month1 = aCalendar.get(Calendar.MONTH) + 1;
                int month2 = aNow.get(Calendar.MONTH) + 1;
                int day1 = aCalendar.get(Calendar.DAY_OF_MONTH);
                int day2 = aNow.get(Calendar.DAY_OF_MONTH);

                // Same calendar day in the default time zone shows only the clock, such as 09:30.
                if (year1 == year2 && month1 == month2 && day1 == day2) {
                    format = new SimpleDateFormat("HH:mm");
                    tvTime.setText(format.format(d1));
                }
                // Reduces to same year but a different day or month, shown as month and day, such
                // as 03-14.
                if ((year1 == year2 && month1 == month2 && day1 != day2) || (year1 == year2 && month1 != month2)) {
                    format = new SimpleDateFormat("MM-dd");
                    tvTime.setText(format.format(d1));
                }
                // Any other year, earlier or later, shows the full date.
                if (year1 != year2) {
                    format = new SimpleDateFormat("yyyy-MM-dd");
                    tvTime.setText(format.format(d1));
                }
            }
        }
        //主题
        TextView tvTheme = holder.itemView.findViewById(R.id.tv_theme_content);
        tvTheme.setText(item.getSubject());
        // 主题前面那个图标  是否有附件
        ImageView ivWhetherAnnex = holder.itemView.findViewById(R.id.iv_appendix);
        // An isAnnex of 0 hides the attachment icon; any other value shows it.
        if (item.getIsAnnex() == 0) {
            ivWhetherAnnex.setVisibility(View.GONE);
        } else {
            ivWhetherAnnex.setVisibility(View.VISIBLE);
        }
        final TextView tvTrack = holder.itemView.findViewById(R.id.tv_track);
        RelativeLayout rlTrack = holder.itemView.findViewById(R.id.rl_track);
        // 可以追踪  是追踪的终端为追踪的点
        if (item.getIsTrack() == 1) {
            int readNumber = item.getOpenCnt();
            rlTrack.setVisibility(View.VISIBLE);
            // Only a positive open count shows the count and sets the click that opens track details;
            // openCnt 2 shows "追踪(2)".
            if (readNumber > 0) {
                tvTrack.setText("追踪(" + readNumber + ")");
                rlTrack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read when the click happens, so the extra is the id of the email bound
                        // at that moment.
                        int emailId = item.getEmailId();

                        Intent intent = new Intent(mContext, CommonEmailTrackDetailActivity.class);
                        intent.putExtra("emailId", emailId);
                        mContext.startActivity(intent);
                    }
                });
            } else {
                tvTrack.setText("追踪");
                // Clearing the listener stops a recycled row from keeping the click of an email it
                // showed before.
                rlTrack.setOnClickListener(null);
            }
        } else {
            rlTrack.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty, so a caller going through this overload draws nothing.
     */
    @Override
    public void convert(ViewHolder holder, EmailListModel model, int postion) {

    }
}
