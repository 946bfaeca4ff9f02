/*
 * Shows a list of mail addresses as plain strings. Each row has a delete control that removes its
 * entry from the adapter's data list.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.drasavel.crm.abker.R;

import java.util.List;

public class MailRecycleAdapter extends CommonRecyclerAdapter<String> {
    public MailRecycleAdapter(Context context, List<String> mData) {
        super(context, mData, R.layout.item_contact_mail);
    }

    @Override
    public void convert(ViewHolder holder, String s) {


        TextView title = holder.itemView.findViewById(R.id.tv_contact_mail_name);
        title.setText(s);

    }

    @Override
    public void convert(ViewHolder holder, String s, int postion) {
        // The click removes mData at the position captured when the row was bound. It then
        // notifies the removal and marks the rows from that position onward as changed, so they
        // rebind with their new positions.
        TextView tvContactMailDetele = holder.itemView.findViewById(R.id.tv_contact_mail_detele);
        tvContactMailDetele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mData.remove(postion);
                //刷新被删除的地方
                notifyItemRemoved(postion);
                //刷新被删除数据，以及其后面的数据
                notifyItemRangeChanged(postion, mData.size());
            }
        });
    }
}
