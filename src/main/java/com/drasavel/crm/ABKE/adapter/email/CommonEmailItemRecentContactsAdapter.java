/*
 * Binds recent recipient addresses into a checkbox list, keeping each row's state in the item's
 * select flag. The listener is removed before the box is restored from that flag and then
 * replaced, so recycled views do not fire a listener tied to an earlier item. Each toggle updates
 * the flag and posts a RecentContactEvent with the address through EventBus.
 */
package com.drasavel.crm.ABKE.adapter.email;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.ABKE.modelbean.email.EmailToListModel;
import com.drasavel.crm.ABKE.modelbean.email.RecentContactEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommonEmailItemRecentContactsAdapter extends CommonRecyclerAdapter<EmailToListModel> {
    public CommonEmailItemRecentContactsAdapter(Context context, List<EmailToListModel> datas) {
        super(context, datas, R.layout.item_mail_chose);
    }

    @Override
    public void convert(ViewHolder holder, EmailToListModel item) {
        TextView textView = holder.itemView.findViewById(R.id.tv_content);
        textView.setText(item.getRecvEmail());
        CheckBox cb = holder.itemView.findViewById(R.id.cb);
        cb.setOnCheckedChangeListener(null);
        cb.setChecked(item.isSelect());
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    item.setSelect(true);
                    cb.setChecked(true);
                    // Both branches post the same event carrying only the address, so the event
                    // itself does not say whether the address was selected or cleared.
                    EventBus.getDefault().post(new RecentContactEvent(item.getRecvEmail()));
                }else {
                    item.setSelect(false);
                    cb.setChecked(false);
                    EventBus.getDefault().post(new RecentContactEvent(item.getRecvEmail()));
                }
            }
        });
    }

    /**
     * Left empty; binding happens in the two-argument overload.
     */
    @Override
    public void convert(ViewHolder holder, EmailToListModel item, int postion) {

    }
}
