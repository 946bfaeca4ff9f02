/*
 * Binds email tags into a multi-select checkbox list, with each tag's own select flag holding its
 * state. Binding first detaches the checkbox listener, restores the box from isSelect, then
 * attaches a new listener, so restoring a recycled row does not run the listener captured for a
 * previous item. Each change sets the flag and posts a TagEmailEvent with the new state and the
 * tag id through EventBus. A tap on the row layout flips the checkbox the same way.
 */
package com.drasavel.crm.ABKE.adapter.email;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.modelbean.email.EmailTagModel;
import com.drasavel.crm.ABKE.modelbean.email.TagEmailEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommonEmailItemChoseAdapter extends CommonRecyclerAdapter<EmailTagModel> {
    public CommonEmailItemChoseAdapter(Context context, List<EmailTagModel> datas) {
        super(context, datas, R.layout.item_mail_chose);
    }

    @Override
    public void convert(ViewHolder holder, EmailTagModel item) {
        TextView textView = holder.itemView.findViewById(R.id.tv_content);
        RelativeLayout linearLayout = holder.itemView.findViewById(R.id.rl_chose);
        textView.setText(item.getName());

        CheckBox cb = holder.itemView.findViewById(R.id.cb);
        // Without this, setChecked on a recycled view would run the old listener and update and
        // announce the previously bound tag.
        cb.setOnCheckedChangeListener(null);
        cb.setChecked(item.isSelect());
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    item.setSelect(true);
                    // The box already has this state, so this setChecked does not call the
                    // listener again.
                    cb.setChecked(true);
                    EventBus.getDefault().post(new TagEmailEvent(true, item.getTagId()));
                } else {
                    item.setSelect(false);
                    cb.setChecked(false);
                    EventBus.getDefault().post(new TagEmailEvent(false, item.getTagId()));
                }
            }
        });
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Direction comes from the checkbox's current state, e.g. an unchecked row becomes
                // selected and an event with true is posted.
                if (!cb.isChecked()) {
                    item.setSelect(true);
                    cb.setChecked(true);
                    EventBus.getDefault().post(new TagEmailEvent(true, item.getTagId()));
                } else {
                    item.setSelect(false);
                    cb.setChecked(false);
                    EventBus.getDefault().post(new TagEmailEvent(false, item.getTagId()));
                }
            }
        });
    }

    /**
     * Left empty; rows are bound in the two-argument overload.
     */
    @Override
    public void convert(ViewHolder holder, EmailTagModel item, int postion) {

    }


}
