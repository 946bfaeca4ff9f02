/*
 * Binds a contact's email addresses into a multi-select checkbox list, storing each choice on the
 * entry's select flag. On every bind the old listener is detached, the box is restored from the
 * flag, and a fresh listener is attached, so recycling a view never replays a change for another
 * entry. Each toggle updates the flag and posts an EmailMutiEvent with the new state and the
 * address through EventBus.
 */
package com.drasavel.crm.ABKE.adapter.email;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.modelbean.custombean.ContactEmailListModel;
import com.drasavel.crm.ABKE.modelbean.email.EmailMutiEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommonEmailMutiChoseAdapter extends CommonRecyclerAdapter<ContactEmailListModel.ContactEmailItemEntity> {
    public CommonEmailMutiChoseAdapter(Context context, List<ContactEmailListModel.ContactEmailItemEntity> datas) {
        super(context, datas, R.layout.item_mail_chose);
    }

    /**
     * Left empty; rows are bound in the overload that also receives the position.
     */
    @Override
    public void convert(ViewHolder holder, ContactEmailListModel.ContactEmailItemEntity item) {

    }

    @Override
    public void convert(ViewHolder holder, ContactEmailListModel.ContactEmailItemEntity item, int postion) {
        TextView textView = holder.itemView.findViewById(R.id.tv_content);
        // The row layout is fetched but given no click listener here, so only the checkbox itself
        // changes the selection.
        RelativeLayout linearLayout = holder.itemView.findViewById(R.id.rl_chose);
        // Captured once so the posted event names the same address that the row displays.
        final String email = item.getEmail();
        textView.setText(email);

        CheckBox cb = holder.itemView.findViewById(R.id.cb);
        cb.setOnCheckedChangeListener(null);
        cb.setChecked(item.isSelect());
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    item.setSelect(true);
                    cb.setChecked(true);
                    EventBus.getDefault().post(new EmailMutiEvent(true, email));
                } else {
                    item.setSelect(false);
                    cb.setChecked(false);
                    EventBus.getDefault().post(new EmailMutiEvent(false, email));
                }
            }
        });
    }


}
