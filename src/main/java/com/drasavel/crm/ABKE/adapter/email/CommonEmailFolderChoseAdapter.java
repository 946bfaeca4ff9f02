/*
 * Binds email folders into a single-choice list where each row shows the folder name and a
 * checkbox. The selection lives in the base class's position map and in checkedPosition. Checking
 * a row clears the map, stores only that position, posts an EmailFolderEvent with the folder id
 * through EventBus, and refreshes the whole list so every other row rebinds unchecked. The onBind
 * flag brackets the setChecked call made while binding, so listener runs from there do not start
 * another refresh.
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
import com.drasavel.crm.ABKE.modelbean.email.EmailFolderEvent;
import com.drasavel.crm.ABKE.modelbean.email.EmailFolderModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommonEmailFolderChoseAdapter extends CommonRecyclerAdapter2<EmailFolderModel> {
    /**
     * Position of the selected folder, or -1 when none is selected; callers read it through
     * getCheckedPosition.
     */
    private int checkedPosition = -1;

    public int getCheckedPosition(){
        return checkedPosition;
    }

    public CommonEmailFolderChoseAdapter(Context context, List<EmailFolderModel> datas) {
        super(context, datas, R.layout.item_mail_chose);
    }

    /**
     * Left empty; rows are bound in the overload that also receives the position, which the
     * listeners use as their map key.
     */
    @Override
    public void convert(ViewHolder holder, EmailFolderModel item) {

    }

    @Override
    public void convert(ViewHolder holder, EmailFolderModel item, int postion) {
        TextView textView = holder.itemView.findViewById(R.id.tv_content);
        textView.setText(item.getName());
        CheckBox cb = holder.itemView.findViewById(R.id.cb);
        RelativeLayout checkLayout = holder.itemView.findViewById(R.id.rl_chose);
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    // Clearing before the put keeps at most one position in the map, e.g. checking
                    // row 3 while row 1 is selected leaves only {3}.
                    map.clear();
                    map.put(postion,true);
                    checkedPosition = postion;
                    EventBus.getDefault().post(new EmailFolderEvent(true,item.getEmailFolderId()));
                }else {
                    map.remove(postion);
                    // checkedPosition drops to -1 only once the map is empty; unchecking posts no
                    // event.
                    if (map.size() == 0) {
                        checkedPosition = -1;
                    }
                }

                // setChecked during binding also calls this listener, and then the refresh is
                // skipped; a user tap refreshes so the previously checked row rebinds unchecked.
                if (!onBind) {
                    notifyDataSetChanged();
                }
            }
        });
        // A tap anywhere on the row toggles the checkbox and applies the same selection steps as
        // the checkbox listener.
        checkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!cb.isChecked()){
                    cb.setChecked(true);
                    map.clear();
                    map.put(postion,true);
                    checkedPosition = postion;
                    EventBus.getDefault().post(new EmailFolderEvent(true,item.getEmailFolderId()));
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
        // The listener is attached before this point, so the setChecked below may run it; onBind
        // marks that run as part of binding.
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
