/*
 * Fills each email row, shared by customer and contact screens, from an EmailBean: attachment
 * icon, subject, time, tracking status, body as plain text, and a badge for sent, received or
 * marketing mail. Reply, forward and tracking taps go to the MenuOnclick set through
 * setMenuOnclick. Marketing mail (type 2) gets grey reply and forward labels, but their listeners
 * are attached the same way.
 */
package com.drasavel.crm.abker.adapter.customer.new_cutomer;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.modelbean.email.EmailBean;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.date.DateUtil;

import java.util.List;

/**
 * 客户/联系人 发送和接收邮件 共用 adapter
 */
public class CustomerSendAndReceiveEmailAdapter extends CommonRecyclerAdapter<EmailBean> {

    /**
     * Null until setMenuOnclick is called; each tap checks it at click time and does nothing while
     * it is null.
     */
    private MenuOnclick onclick;

    public CustomerSendAndReceiveEmailAdapter(Context context,List<EmailBean> mDatas) {
        super(context,mDatas,R.layout.item_customer_email_layout);
    }

    @Override
    public void convert(ViewHolder holder, EmailBean item,int position) {

        ImageView annexImg = (ImageView) holder.itemView.findViewById(R.id.item_customer_annex_img);
        TextView subject = (TextView) holder.itemView.findViewById(R.id.item_customer_subject);
        TextView content = (TextView) holder.itemView.findViewById(R.id.item_customer_content);
        TextView emailTime = (TextView) holder.itemView.findViewById(R.id.item_customer_email_time);
        TextView emailType = (TextView) holder.itemView.findViewById(R.id.item_customer_email_type);
        TextView receive = (TextView) holder.itemView.findViewById(R.id.item_receive_tv);
        TextView forward = (TextView) holder.itemView.findViewById(R.id.item_forward_tv);
        RelativeLayout forwardLayout = (RelativeLayout) holder.itemView.findViewById(R.id.item_customer_forward_re);
        TextView trackTv = (TextView) holder.itemView.findViewById(R.id.item_customer_email_track_tv);

        // Only a flag of exactly 1 shows the icon; the GONE branch resets a recycled view that
        // last showed an email with an attachment.
        if (item.getIsAnnex() == 1) {
            annexImg.setVisibility(View.VISIBLE);
        } else {
            annexImg.setVisibility(View.GONE);
        }
        subject.setText(StringUtils.formatValue(item.getSubject()));
        emailTime.setText(DateUtil.getFormatTime(item.getEmailTm()));

        /** 是否被该邮件被追踪   0 无 大于0 有 */
        if (item.getIsTrack()>0){
            /** 表示的是邮件的打开次数  */
            if (item.getOpenCnt()>0){
                // There are three states, and each sets both text and colour so a recycled row
                // never keeps the old colour: tracked and opened 3 times gives blue "跟踪(3)",
                // tracked but never opened gives grey "未打开", and untracked gives grey "无跟踪".
                trackTv.setText("跟踪("+item.getOpenCnt()+")");
                trackTv.setTextColor(mContext.getResources().getColor(R.color.main_blue));
            }else{
                trackTv.setTextColor(mContext.getResources().getColor(R.color.main_999));
                trackTv.setText("未打开");
            }
        }else {
            trackTv.setTextColor(mContext.getResources().getColor(R.color.main_999));
            trackTv.setText("无跟踪");
        }

        /**  把邮件的html 文字和 样式去掉 */
        content.setText(StringUtils.html2Text(item.getBody()));
        // Type 1 picks the badge by kind, 1 for sent and 2 for received, and type 2 is marketing.
        // A null type, a type 1 whose kind is null or something else, or any other type leaves the
        // badge text and background as this view last had them.
        if (item.getEmailType() != null ) {
            if (item.getEmailType() == 1 ){

                if (item.getEmailKind() != null ){
                    if (item.getEmailKind() == 1){
                        emailType.setText("我发出的");
                        emailType.setBackgroundResource(R.drawable.customer_email_send_shape);
                    }else if (item.getEmailKind() == 2){
                        emailType.setText("我收到的");
                        emailType.setBackgroundResource(R.drawable.customer_email_receive_shape);
                    }
                }
            }else if (item.getEmailType() == 2){
                emailType.setText("营销邮件");
                emailType.setBackgroundResource(R.drawable.customer_email_marketing_shape);
            }
        }
        // A null type falls to the else branch, so it gets blue labels like type 1.
        if (item.getEmailType() != null && 2 == item.getEmailType()){
            receive.setTextColor(mContext.getResources().getColor(R.color.main_999));
            forward.setTextColor(mContext.getResources().getColor(R.color.main_999));
        }else {
            receive.setTextColor(mContext.getResources().getColor(R.color.main_blue));
            forward.setTextColor(mContext.getResources().getColor(R.color.main_blue));
        }

        // A new listener is set on every bind and replaces the one from the item this view showed
        // before, so taps always report the current item.
        receive.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (onclick != null){
                    onclick.receiveOnclick(item);
                }
            }
        });

        // Forward listens on the surrounding RelativeLayout rather than on the forward TextView,
        // so the whole area responds to a tap.
        forwardLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (onclick != null){
                    onclick.forwardOnclick(item);
                }
            }
        });

        trackTv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Matches the blue tracked-and-opened state above: only then does a tap reach
                // trackOnclick, and taps in the grey states are ignored.
                if (item.getIsTrack()>0){
                    if (item.getOpenCnt()>0){
                        if (onclick != null){
                            onclick.trackOnclick(item);
                        }
                    }
                }
            }
        });

    }

    @Override
    public void convert(ViewHolder holder, EmailBean emailBean) {

    }

    public interface MenuOnclick{
        void receiveOnclick(EmailBean emailBean);
        void forwardOnclick(EmailBean emailBean);
        void trackOnclick(EmailBean emailBean);
    }

    public void setMenuOnclick(MenuOnclick onclick) {
        this.onclick = onclick;
    }
}
