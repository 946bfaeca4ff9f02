/*
 * Binds sender accounts into a single-choice checkbox list, keeping the choice in the base class's
 * position map and in checkedPosition. Checking a row clears the map, stores only its position,
 * posts an AccountEmailEvent with the account name and id through EventBus, and refreshes the list
 * so the other rows rebind unchecked. The onBind flag marks the setChecked call made while
 * binding, so the listener skips the refresh when it runs from there.
 */
package com.drasavel.crm.ABKE.adapter.email;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.CommonRecyclerAdapter2;
import com.drasavel.crm.ABKE.adapter.ViewHolder;
import com.drasavel.crm.ABKE.modelbean.email.AccountEmailEvent;
import com.drasavel.crm.ABKE.modelbean.email.AccountMemsBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommonEmailSenderChoseAdapter extends CommonRecyclerAdapter2<AccountMemsBean> {
    public int getCheckedPosition() {
        return checkedPosition;
    }

    /**
     * -1 means no account is selected.
     */
    private int checkedPosition = -1;

    public CommonEmailSenderChoseAdapter(Context context, List<AccountMemsBean> datas) {
        super(context, datas, R.layout.item_mail_chose);
    }

    /**
     * Left empty; binding happens in the overload that receives the position.
     */
    @Override
    public void convert(ViewHolder holder, AccountMemsBean item) {

    }

    @Override
    public void convert(ViewHolder holder, AccountMemsBean item, int postion) {
        TextView tvContent = holder.itemView.findViewById(R.id.tv_content);
        tvContent.setText(item.getName());

        CheckBox cb = holder.itemView.findViewById(R.id.cb);
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    map.clear();
                    map.put(postion, true);
                    checkedPosition = postion;
                    EventBus.getDefault().post(new AccountEmailEvent(item.getName(), item.getId()));
                } else {
                    // Unchecking posts no event; checkedPosition falls back to -1 once nothing is
                    // left in the map.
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

        // The listener is already attached, so the setChecked below can run it during binding.
        onBind = true;
        //设置点的初始状态
        if (map != null && !map.isEmpty() && map.containsKey(postion)) {
            cb.setChecked(true);
        } else {
            cb.setChecked(false);
        }
        onBind = false;
    }

    private boolean onBind;
}
