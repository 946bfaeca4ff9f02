/*
 * Shows a list of recipient addresses with checkboxes for choosing Cc addresses. A set of checked
 * items is kept apart from the views so recycled rows get the right state back, and each user
 * toggle updates the item's select flag and posts a CcEvent with the address. Only the
 * two-argument convert binds rows.
 */
package com.drasavel.crm.ABKE.adapter.email;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.ABKE.modelbean.email.CcEvent;
import com.drasavel.crm.ABKE.modelbean.email.EmailToListModel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class CommonEmailCcAdapter extends CommonRecyclerAdapter<EmailToListModel> {

    /**
     * Lookups go through EmailToListModel's equals and hashCode.
     */
    private final Set<EmailToListModel> checkedItems = new HashSet<>();

    public CommonEmailCcAdapter(Context mContext, List<EmailToListModel> mDatas) {
        super(mContext, mDatas, R.layout.item_mail_chose);
    }

    @Override
    public void convert(ViewHolder holder, final EmailToListModel item) {
        TextView tvContent = holder.itemView.findViewById(R.id.tv_content);
        tvContent.setText(item.getRecvEmail());

        final CheckBox cb = holder.itemView.findViewById(R.id.cb);
        // Detaching the listener before setChecked keeps the restore from posting an event for a
        // row that was not tapped.
        cb.setOnCheckedChangeListener(null);
        cb.setChecked(checkedItems.contains(item));
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    item.setSelect(true);
                    checkedItems.add(item);
                    // Setting the state the box already has does not call the listener again.
                    cb.setChecked(true);
                    // Check and uncheck both post a CcEvent holding only the address; the event
                    // says nothing of which one happened.
                    EventBus.getDefault().post(new CcEvent(item.getRecvEmail()));
                } else {
                    item.setSelect(false);
                    checkedItems.remove(item);
                    cb.setChecked(false);
                    EventBus.getDefault().post(new CcEvent(item.getRecvEmail()));
                }
            }
        });
    }

    /**
     * Left empty; rows bind only through the two-argument convert.
     */
    @Override
    public void convert(ViewHolder holder, EmailToListModel model, int postion) {

    }

}
