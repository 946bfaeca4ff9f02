/*
 * Lists mail address strings and lets each row's delete view remove that address from mData.
 */
package com.drasavel.crm.ABKE.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.drasavel.crm.ABKE.R;

import java.util.List;

public class MailRecycleAdapter extends CommonRecyclerAdapter<String> {


    public MailRecycleAdapter(Context context, List<String> data, int layoutId) {
        super(context, data, R.layout.item_contact_mail);
    }

    @Override
    public void convert(ViewHolder holder, String s) {
        ((TextView)holder.itemView.findViewById(R.id.tv_contact_mail_name)).setText(s);
    }

    @Override
    public void convert(ViewHolder holder, String s, int postion) {
        ((TextView) holder.itemView.findViewById(R.id.tv_contact_mail_detele)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the removal the rows below shift up, so the range refresh rebinds them;
                // with three rows and postion 0, size becomes 2 and rows 0 to 1 are refreshed.
                mData.remove(postion);
                notifyItemRemoved(postion);
                notifyItemRangeChanged(postion, mData.size() );
            }
        });
    }
}
