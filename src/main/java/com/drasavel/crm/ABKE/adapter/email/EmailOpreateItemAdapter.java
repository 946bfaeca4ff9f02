/*
 * Fills each operation tile of item_edit_operate with an icon and a label taken from
 * OperateItemModel. Binding happens only in the two-argument convert, and the three-argument
 * overload does nothing.
 */
package com.drasavel.crm.ABKE.adapter.email;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.ABKE.modelbean.email.OperateItemModel;

import java.util.List;

public class EmailOpreateItemAdapter extends CommonRecyclerAdapter<OperateItemModel> {

    public EmailOpreateItemAdapter(Context context, List<OperateItemModel> datas) {
        super(context, datas, R.layout.item_edit_operate);
    }

    @Override
    public void convert(ViewHolder holder, OperateItemModel item) {
        ImageView iv_item_operate = holder.itemView.findViewById(R.id.iv_item_operate) ;
        // The value from getLayout is passed to setImageResource, so it must be a drawable
        // resource id that the image view can load.
        iv_item_operate.setImageResource(item.getLayout());
        TextView tv_item_name = holder.itemView.findViewById(R.id.tv_item_name) ;
        // The label text comes directly from the model's operation name.
        tv_item_name.setText(item.getOperateName());
    }

    @Override
    public void convert(ViewHolder holder, OperateItemModel item, int postion) {

    }
}
