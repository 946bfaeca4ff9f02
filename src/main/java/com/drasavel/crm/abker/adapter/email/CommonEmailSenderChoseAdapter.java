/*
 * Shows email sender accounts, each with a checkbox, and keeps at most one checked. The inherited
 * map holds the checked position, and checkedPosition mirrors it for callers. Checking a box posts
 * an AccountEmailEvent with that account's name and id on the default EventBus.
 */
package com.drasavel.crm.abker.adapter.email;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter2;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.modelbean.email.AccountEmailEvent;
import com.drasavel.crm.abker.modelbean.email.AccountMemsBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommonEmailSenderChoseAdapter extends CommonRecyclerAdapter2<AccountMemsBean> {
    /**
     * A value of -1 means no row is checked.
     */
    private int checkedPosition = -1;
    /**
     * This is true only while convert sets the checkbox itself, so the listener skips
     * notifyDataSetChanged, which RecyclerView rejects during a bind.
     */
    private boolean onBind;

    public CommonEmailSenderChoseAdapter(Context mContext, List<AccountMemsBean> mDatas) {
        super(mContext, mDatas, R.layout.item_mail_chose);
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    @Override
    public void convert(ViewHolder holder, final AccountMemsBean item, final int postion) {
        TextView tv_content = holder.itemView.findViewById(R.id.tv_content);
        tv_content.setText(item.getName());

        CheckBox cb = holder.itemView.findViewById(R.id.cb);

        // The listener is attached before the setChecked call below, so it is the one that fires
        // if that call changes the box's state.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Clearing before the put enforces a single choice: with row 0 checked,
                    // checking row 2 leaves the map as {2} and sets checkedPosition to 2, and the
                    // refresh then redraws row 0 unchecked.
                    map.clear();
                    map.put(postion, true);
                    checkedPosition = postion;

                    EventBus.getDefault().post(new AccountEmailEvent(item.getName(),item.getId()));
                } else {
                    map.remove(postion);
                    if (map.size() == 0) {
                        checkedPosition = -1;
                    }
                }

                if (!onBind) {
                    notifyDataSetChanged();
                }
            }
        });
        onBind = true;
        if (map != null && map.containsKey(postion)) {
            cb.setChecked(true);
        } else {
            cb.setChecked(false);
        }
        onBind = false;
    }

    @Override
    public void convert(ViewHolder holder, AccountMemsBean item) {

    }
}
