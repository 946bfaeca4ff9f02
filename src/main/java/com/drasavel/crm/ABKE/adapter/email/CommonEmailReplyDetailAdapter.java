/*
 * Binds reply emails into list rows that show the sender's display name, the subject, the time and
 * the first recipient. Each text is set only when its value is non-null; otherwise the TextView
 * keeps whatever text it already has.
 */
package com.drasavel.crm.ABKE.adapter.email;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.ABKE.adapter.ViewHolder;
import com.drasavel.crm.ABKE.modelbean.email.EmailReplyDetailModel;
import com.drasavel.crm.ABKE.modelbean.email.EmailToDtosModel;

import java.util.List;

public class CommonEmailReplyDetailAdapter extends CommonRecyclerAdapter<EmailReplyDetailModel> {
    public CommonEmailReplyDetailAdapter(Context context, List<EmailReplyDetailModel> datas, int i) {
        super(context, datas, R.layout.item_common_mk_reply_email);
    }

    @Override
    public void convert(ViewHolder holder, EmailReplyDetailModel item, int postion) {
        final TextView tvSender = holder.itemView.findViewById(R.id.tv_sender);
        final TextView tvRecver = holder.itemView.findViewById(R.id.tv_receiver);
        final TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
        final TextView tvTheme = holder.itemView.findViewById(R.id.tv_subject);

        String fromDispaly = item.getFromDisplay();
        if (fromDispaly != null) {
            tvSender.setText(fromDispaly);
        }
        String subject = item.getSubject();
        if (subject != null) {
            tvTheme.setText(subject);
        }
        String emailTM = item.getEmailTm();
        if (emailTM != null) {
            tvTime.setText(emailTM);
        }
        // Only the first recipient's user is shown, e.g. with three recipients the row names just
        // the first; an empty list leaves the receiver view untouched.
        List<EmailToDtosModel> emailToDtosModels = item.getEmailToDtos();
        if (emailToDtosModels.size() > 0) {
            String recvUser = emailToDtosModels.get(0).getRecvUser();
            if (recvUser != null) {
                tvRecver.setText(recvUser);
            }
        }

    }

    /**
     * Left empty; binding happens in the overload that also receives the position.
     */
    @Override
    public void convert(ViewHolder holder, EmailReplyDetailModel item) {

    }
}
