/*
 * Lists MemberInDepartmentModel entries in the department member layout and pairs each nickname
 * with a logo that Glide loads from the model's OSS key value.
 */
package com.drasavel.crm.abker.adapter.mine.admin;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.modelbean.manager_set.MemberInDepartmentModel;

import java.util.List;

public class DepartmentMemberAdapter extends CommonRecyclerAdapter<MemberInDepartmentModel> {

    public DepartmentMemberAdapter(Context context, List<MemberInDepartmentModel> data) {
        super(context, data, R.layout.item_department_member_layout);
    }

    @Override
    public void convert(ViewHolder holder, MemberInDepartmentModel model) {

    }

    @Override
    public void convert(ViewHolder holder, MemberInDepartmentModel model, int position) {
        TextView textView = (TextView) holder.itemView.findViewById(R.id.item_department_member_tv);
        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.item_member_logo);
        textView.setText(model.getNickName());
        // The OSS key string is passed to Glide unchanged as the load source. Calling into on the
        // same ImageView replaces any earlier request for that view when a row is reused.
        Glide.with(mContext).load(model.getOssKey()).into(imageView);
    }
}
