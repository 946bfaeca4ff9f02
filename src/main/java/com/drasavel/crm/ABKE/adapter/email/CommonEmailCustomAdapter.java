/*
 * Lets the user pick at most one customer from a list: the inherited position map holds at most
 * one checked position, and checkedPosition mirrors it. Checking a row clears the map, records
 * that position, posts a CustomEmailEvent with the customer id and name, and redraws the list so
 * the earlier choice unchecks. getCheckedPosition returns -1 when nothing is chosen.
 */
package com.drasavel.crm.ABKE.adapter.email;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter2;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.ABKE.modelbean.email.CustomEmailEvent;
import com.drasavel.crm.abker.modelbean.email.EmailCusotmModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommonEmailCustomAdapter extends CommonRecyclerAdapter2<EmailCusotmModel> {

    /**
     * -1 means no row is checked.
     */
    private int checkedPosition = -1;

    public CommonEmailCustomAdapter(Context mContext, List<EmailCusotmModel> mDatas) {
        super(mContext, mDatas, R.layout.item_mail_chose);
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    // true while convert() sets the checkbox state, so the listener skips notifyDataSetChanged()
    private boolean onBind;

    @Override
    public void convert(ViewHolder holder, EmailCusotmModel model, final int postion) {
        TextView textView = holder.itemView.findViewById(R.id.tv_content);
        final String name = model.getCustomName();
        final int customId = model.getCustomId();
        textView.setText(name);

        final CheckBox checkBox = holder.itemView.findViewById(R.id.cb);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Clearing before the put keeps a single choice: with position 2 checked,
                    // checking position 5 leaves only {5: true}.
                    map.clear();
                    map.put(postion, true);
                    checkedPosition = postion;
                    EventBus.getDefault().post(new CustomEmailEvent(customId, name));
                } else {
                    map.remove(postion);
                    // A single-entry map becomes empty once its only position is removed, so
                    // unchecking the chosen row resets to -1.
                    if (map.size() == 0) {
                        checkedPosition = -1;
                    }
                }
                if (!onBind) {
                    // Rebinding every row lets the earlier choice, now gone from the map, show as
                    // unchecked.
                    notifyDataSetChanged();
                }
            }
        });

        onBind = true;
        // The listener is already attached, so this setChecked runs it with onBind true, which
        // updates the map without redrawing.
        if (map != null && map.containsKey(postion)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        onBind = false;
    }

    /**
     * Left empty; rows bind only through the positional convert.
     */
    @Override
    public void convert(ViewHolder holder, EmailCusotmModel model) {

    }

}
