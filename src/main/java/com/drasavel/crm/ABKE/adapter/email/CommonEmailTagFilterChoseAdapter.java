/*
 * Binds email tags into a single-choice filter list, storing the choice in the base class's
 * position map and in checkedPosition. Checking a row, on the checkbox or by tapping its layout,
 * clears the map, keeps only that position and posts a TagEmailFilterEvent with the tag id through
 * EventBus. Outside binding every change refreshes the whole list, so the previously chosen row
 * rebinds unchecked. Unchecking posts nothing and resets checkedPosition to -1 once the map
 * becomes empty.
 */
package com.drasavel.crm.ABKE.adapter.email;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter2;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.modelbean.email.EmailTagModel;
import com.drasavel.crm.ABKE.modelbean.email.TagEmailFilterEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommonEmailTagFilterChoseAdapter extends CommonRecyclerAdapter2<EmailTagModel> {
    public int getCheckedPosition() {
        return checkedPosition;
    }

    /**
     * -1 when no tag is chosen.
     */
    private int checkedPosition = -1;

    public CommonEmailTagFilterChoseAdapter(Context context, List<EmailTagModel> datas) {
        super(context, datas, R.layout.item_mail_chose);
    }

    /**
     * Left empty; rows are bound in the overload that also receives the position.
     */
    @Override
    public void convert(ViewHolder holder, EmailTagModel item) {

    }

    @Override
    public void convert(ViewHolder holder, EmailTagModel item, int postion) {
        TextView textView = holder.itemView.findViewById(R.id.tv_content);
        textView.setText(item.getName());
        // Read once at bind time so both listeners post the id of the tag shown in this row.
        final int tagId = item.getTagId();
        final CheckBox cb = holder.itemView.findViewById(R.id.cb);
        RelativeLayout checkLayout = holder.itemView.findViewById(R.id.rl_chose);
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    // With row 1 chosen, checking row 4 turns the map from {1} into {4} and sets
                    // checkedPosition to 4.
                    map.clear();
                    map.put(postion,true);
                    checkedPosition = postion;
                    EventBus.getDefault().post(new TagEmailFilterEvent(true,tagId));
                }else {
                    map.remove(postion);
                    if (map.size() == 0) {
                        checkedPosition = -1;
                    }
                }

                // Skipped when the listener runs from the setChecked calls made during binding;
                // only user changes refresh the list.
                if (!onBind) {
                    notifyDataSetChanged();
                }
            }
        });
        checkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row tap decides by the checkbox's current state, then applies the same map
                // updates as the listener.
                if(!cb.isChecked()){
                    cb.setChecked(true);
                    map.clear();
                    map.put(postion,true);
                    checkedPosition = postion;
                    EventBus.getDefault().post(new TagEmailFilterEvent(true,tagId));
                }else {
                    cb.setChecked(false);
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
        // The listener is attached above, so the setChecked below may run it; onBind keeps that
        // run from refreshing the list.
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
