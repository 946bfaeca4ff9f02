/*
 * Binds the replies of an email into item_common_mk_reply_email rows, filling in the sender,
 * subject, time and first recipient from each EmailReplyDetailModel; the positioned convert does
 * all the work and the other overload is empty.
 */
package com.drasavel.crm.abker.adapter.email;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.email.newemail.bean.EmailUserData;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.modelbean.email.EmailReplyDetailModel;

import java.util.List;

public class CommonEmailReplyDetailAdapter extends CommonRecyclerAdapter<EmailReplyDetailModel> {

    public CommonEmailReplyDetailAdapter(Context mContext, List<EmailReplyDetailModel> mDatas,int type) {
        super(mContext, mDatas, R.layout.item_common_mk_reply_email);
    }

    @Override
    public void convert(ViewHolder holder, EmailReplyDetailModel item, int postion) {
        TextView tv_sender = holder.itemView.findViewById(R.id.tv_sender);
        TextView tv_receiver = holder.itemView.findViewById(R.id.tv_receiver);
        TextView tv_time = holder.itemView.findViewById(R.id.tv_time);
        TextView tv_subject = holder.itemView.findViewById(R.id.tv_subject);

        // Each text field is set only when its value is non-null, so a null leaves that view
        // holding whatever text it already had.
        String fromDisplay = item.getFromDisplay();
        if (fromDisplay != null) {
            tv_sender.setText(fromDisplay);
        }

        String subject = item.getSubject();
        if (subject != null) {
            tv_subject.setText(subject);
        }

        String emailTm = item.getEmailTm();
        if (emailTm != null) {
            tv_time.setText(emailTm);
        }

        // The recipient list must be non-null because size() is called on it directly; only the
        // first entry is shown, so a reply sent to three people displays just the first one's
        // recvUser.
        List<EmailUserData> emailToDtos = item.getEmailToDtos();
        if (emailToDtos.size() > 0) {
            String recvUser = emailToDtos.get(0).getRecvUser();
            if (recvUser != null) {
                tv_receiver.setText(recvUser);
            }
        }
    }

    @Override
    public void convert(ViewHolder holder, EmailReplyDetailModel item) {

    }
}
