/*
 * Lists the attachments being added to an email on item_email_appendix, showing each file's name
 * with a delete control. The two-argument convert sets the name, and the three-argument convert
 * wires the deletion. A delete removes the entry from the adapter's mData, redraws the list, and
 * posts an EmailAppendixIdEvent carrying the attachment id on the default EventBus so a subscriber
 * can drop that id as well.
 */
package com.drasavel.crm.ABKE.adapter.email;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.ABKE.modelbean.email.EmailAppendixIdEvent;
import com.drasavel.crm.ABKE.modelbean.email.EmailAppendixModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EmailAppendixAdapter extends CommonRecyclerAdapter<EmailAppendixModel> {

    public EmailAppendixAdapter(Context context, List<EmailAppendixModel> datas) {
        super(context, datas, R.layout.item_email_appendix);
    }

    @Override
    public void convert(ViewHolder holder, EmailAppendixModel item) {
        //名称
        TextView tv_appendix_name = holder.itemView.findViewById(R.id.tv_appendix_name);
        tv_appendix_name.setText(item.getName());
    }

    @Override
    public void convert(ViewHolder holder, final EmailAppendixModel item, final int postion) {
        RelativeLayout rl_delete = holder.itemView.findViewById(R.id.rl_delete) ;
        rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //  1.删除数据源
                mData.remove(postion);
                //  2.刷新Ui
                notifyDataSetChanged();
                //  3.删除文件返回的id，在界面也删除这个id
                Integer id = item.getId();
                // The id is read from the captured item rather than from mData, so it stays
                // available after the entry has been removed.
                EventBus.getDefault().post(new EmailAppendixIdEvent(id));

            }
        });
    }
}
