/*
 * Lists the attachments shown in an email detail as item_email_appendix rows, each with the file's
 * name and a type icon; the two-argument convert does the binding while the positioned overload is
 * empty.
 */
package com.drasavel.crm.abker.adapter.email;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.modelbean.email.EmailFileDtoModel;
import com.drasavel.crm.abker.utils.helper.FileHelper;

import java.util.List;

public class EmailDetailAppendixAdapter extends CommonRecyclerAdapter<EmailFileDtoModel> {
    public EmailDetailAppendixAdapter(Context mContext, List<EmailFileDtoModel> mDatas) {
        super(mContext, mDatas, R.layout.item_email_appendix);
    }

    @Override
    public void convert(ViewHolder holder, EmailFileDtoModel item, int postion) {

    }

    @Override
    public void convert(ViewHolder holder, EmailFileDtoModel item) {
        TextView tv_appendix_name = holder.itemView.findViewById(R.id.tv_appendix_name);
        RelativeLayout rl_delete = holder.itemView.findViewById(R.id.rl_delete);
        ImageView iv_appendix_type = holder.itemView.findViewById(R.id.iv_appendix_type);

        // The delete control in the row layout is always hidden here, so these rows offer no way
        // to remove an attachment.
        rl_delete.setVisibility(View.GONE);
        // FileHelper picks the icon from the file name alone, so the form of the name decides
        // which image appears.
        iv_appendix_type.setImageResource(FileHelper.getInstance().getImageResourceIdByFileType(item.getFileName()));

        tv_appendix_name.setText(item.getFileName());
    }
}
