/*
 * Binds the recipients of a sent marketing email into rows that show the address, the send status,
 * and the open and reply counts. Status 0, 1 and 2 choose the sending, success or failed icon and
 * label; any other value leaves both views as they are. The open and reply areas each open a
 * detail screen when their count is above zero and otherwise show a global toast.
 */
package com.drasavel.crm.ABKE.adapter.email;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.email.marketemail.MarketEmailReplyDetailActivity;
import com.drasavel.crm.ABKE.activity.email.marketemail.MkEmailTrackDetailActivity;
import com.drasavel.crm.ABKE.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.ABKE.adapter.ViewHolder;
import com.drasavel.crm.ABKE.utils.ToastUtils;
import com.drasavel.crm.ABKE.viewModel.email.MkEmailToListModel;

import java.util.List;

public class CommonEmailSendDetailAdapter extends CommonRecyclerAdapter<MkEmailToListModel> {

    public CommonEmailSendDetailAdapter(Context context, List<MkEmailToListModel> datas, int emailId) {
        super(context, datas, R.layout.item_common_mk_send_email);
        this.emailId = emailId;
    }

    public int emailId = 0;

    @Override
    public void convert(ViewHolder holder, final MkEmailToListModel item, int postion) {
        TextView textView = holder.itemView.findViewById(R.id.tv_email);
        final int mkEmailToId = item.getMkEmailToId();
        final String recvEmail = item.getRecvEmail();
        if (recvEmail != null) {
            textView.setText(recvEmail);
        }
        ImageView ivStatus = holder.itemView.findViewById(R.id.iv_send_status);
        TextView tvStatus = holder.itemView.findViewById(R.id.tv_send_status);
        int status = item.getStatus();
        // Status codes map to labels: 0 is sending, 1 is sent successfully, 2 is failed to send.
        if(status == 0){
            ivStatus.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.marketing_address_list_status_sending));
            tvStatus.setText("发送中");
        }else if(status == 1){
            ivStatus.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.marketing_address_list_status_success));
            tvStatus.setText("发送成功");
        }else if(status == 2){
            ivStatus.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.marketing_address_list_status_faile));
            tvStatus.setText("发送失败");
        }

        TextView tvTrackOpen = holder.itemView.findViewById(R.id.tv_track_open_count);
        int opens = item.getOpens();
        // Counts are shown in parentheses, e.g. 3 opens become "(3)" and zero shows "(0)".
        tvTrackOpen.setText("(" + opens + ")");
        TextView tvTrackRevert = holder.itemView.findViewById(R.id.tv_track_revert_count);
        int replys = item.getReplys();
        tvTrackRevert.setText("(" + replys + ")");

        RelativeLayout rlOpen = holder.itemView.findViewById(R.id.rl_track_open);
        RelativeLayout rlRevert = holder.itemView.findViewById(R.id.rl_track_revert);
        // messageId may be null; it is added to the reply intent only when present.
        final String messageId = item.getMessageId();
        rlRevert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counts captured at bind time decide the branch, so a row bound with 0
                // replies shows the no-data toast until it is rebound with newer data.
                if(replys <= 0){
                    ToastUtils.showGlobalMessage("暂无数据");
                }else {
                    // Launched from the adapter's context; the reply screen receives the recipient
                    // address under "email" and, when present, "messageId".
                    Intent intent = new Intent(mContext, MarketEmailReplyDetailActivity.class);
                    intent.putExtra("email", recvEmail);
                    if (messageId != null) {
                        intent.putExtra("messageId", messageId);
                    }
                    mContext.startActivity(intent);
                }
            }
        });

        rlOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(opens <= 0){
                    ToastUtils.showGlobalMessage("暂无数据");
                }else {
                    Intent intent = new Intent(mContext, MkEmailTrackDetailActivity.class);
                    // The extra named "emailId" carries the row's mkEmailToId, not the adapter's
                    // emailId field.
                    intent.putExtra("emailId", mkEmailToId);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * Left empty; rows are bound in the overload that also receives the position.
     */
    @Override
    public void convert(ViewHolder holder, MkEmailToListModel item) {

    }


}
