/*
 * Binds each TaskCustomList record to one row of a RecyclerView list through
 * CommonRecyclerAdapter, which supplies the ViewHolder and calls convert per item. The
 * two-argument convert writes the customer name and a next-follow-up time, formatted by DateUtils,
 * into two text views. A field that is null leaves its view unchanged.
 */
package com.drasavel.crm.ABKE.adapter.task;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.ABKE.adapter.ViewHolder;
import com.drasavel.crm.ABKE.modelbean.task.TaskCustomList;
import com.drasavel.crm.ABKE.utils.DateUtils;

import java.util.List;

/**
 * 客户跟踪提醒adapter
 */

public class TaskCustomListAdapter extends CommonRecyclerAdapter<TaskCustomList> {


    /**
     * R.layout.item_task_custom is always the row layout handed to the base, regardless of the
     * itemLayoutId argument.
     */
    public TaskCustomListAdapter(Context ctx, List<TaskCustomList> dataList, int itemLayoutId) {
        super(ctx, dataList, R.layout.item_task_custom);
    }

    @Override
    public void convert(ViewHolder holder, TaskCustomList model, int position) {

    }

    @Override
    public void convert(ViewHolder holder, TaskCustomList model) {
        TextView customName= holder.itemView.findViewById(R.id.tv_custom_name);
        if (model.getName()!=null){
            customName.setText(model.getName());
        }
        TextView terminaltime= holder.itemView.findViewById(R.id.tv_time_content);
        if (model.getNextFuTm()!=null){

            // getNextFuTm holds a number as text and is parsed with Long.parseLong before
            // formatting. A non-numeric value throws NumberFormatException during binding.
            terminaltime.setText(DateUtils.parseLongToDate3(Long.parseLong(model.getNextFuTm())));
        }


    }
}
