/*
 * Shows member permission entries as rows with a name and an on/off switch, and adds a section
 * header wherever the permission type changes from the row before. Switch changes are reported
 * through one OnCheckChangeListener with the bean, its bound position and the new state. The bean
 * itself is not changed here.
 */
package com.drasavel.crm.abker.adapter.mine.admin;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.utils.helper.mine.MemberAuthBean;

import java.util.List;

public class MemberAuthAdapter extends CommonRecyclerAdapter<MemberAuthBean> {

    public MemberAuthAdapter(Context context, List<MemberAuthBean> data) {
        super(context, data, R.layout.item_member_auth_layout);
    }

    @Override
    public void convert(ViewHolder holder, MemberAuthBean bean) {

    }

    @Override
    public void convert(ViewHolder holder, final MemberAuthBean bean, final int position) {
        LinearLayout linearLayout = (LinearLayout) holder.itemView.findViewById(R.id.lin_type);
        TextView typeTv = (TextView) holder.itemView.findViewById(R.id.item_member_auth_type_name);
        TextView nameTv = (TextView) holder.itemView.findViewById(R.id.item_member_auth_tv);
        Switch aSwitch = (Switch) holder.itemView.findViewById(R.id.item_sw_auth);
        // The header appears only when the type differs from the previous row in the list. Rows
        // must therefore be ordered with each type contiguous. Type 1 gets the
        // first label and any other type gets the second.
        if (position == 0 || mData.get(position - 1).getType() != bean.getType()) {
            linearLayout.setVisibility(View.VISIBLE);
            typeTv.setText(bean.getType() == 1 ? "普通权限设置" : "特殊权限设置");
        } else {
            linearLayout.setVisibility(View.GONE);
        }
        nameTv.setText(bean.getName());
        // The old listener is removed before setChecked because a reused row still carries the
        // listener bound to its previous bean. Without this step, restoring the state would report
        // a change for that previous bean.
        aSwitch.setOnCheckedChangeListener(null);
        // An authValue of 1 means checked, and any other value, such as 0, leaves the switch off.
        aSwitch.setChecked(bean.getAuthValue() == 1);
        aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (changeListener != null) {
                    // The position passed on is the one captured when this row was bound. It is
                    // not read again at the time of the change.
                    changeListener.onCheckListener(bean, position, isChecked);
                }
            }
        });
    }

    private OnCheckChangeListener changeListener;

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.changeListener = listener;
    }

    public interface OnCheckChangeListener {
        void onCheckListener(MemberAuthBean bean, int position, boolean isCheck);
    }
}
