/*
 * Binds each CustomTaskList record to one row of a RecyclerView list through the shared
 * CommonRecyclerAdapter base, which supplies the ViewHolder and calls convert for each item. The
 * two-argument convert fills two text views: the task content, and the terminal time formatted by
 * DateUtils. A field that is null leaves its view untouched.
 */
package com.drasavel.crm.ABKE.adapter.task;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.ABKE.adapter.ViewHolder;
import com.drasavel.crm.ABKE.modelbean.task.CustomTaskList;
import com.drasavel.crm.ABKE.utils.DateUtils;

import java.util.List;

/**
 * 近期任务列表
 */

public class CustomTaskListAdapter extends CommonRecyclerAdapter<CustomTaskList> {

    /**
     * The base adapter always gets R.layout.item_custom_task as the row layout, whatever value is
     * passed as itemLayoutId.
     */
    public CustomTaskListAdapter(Context ctx, List<CustomTaskList> dataList, int itemLayoutId) {
        super(ctx, dataList, R.layout.item_custom_task);
    }

    @Override
    public void convert(ViewHolder holder, CustomTaskList model, int position) {

    }

    @Override
    public void convert(ViewHolder holder, CustomTaskList model) {
        TextView customName= holder.itemView.findViewById(R.id.tv_task_name);
        if (model.getContent()!=null){
            customName.setText(model.getContent());
        }
        TextView terminaltime= holder.itemView.findViewById(R.id.tv_time_content);
        if (model.getTerminalTime()!=null){

            // getTerminalTime is a numeric string, parsed to a long before
            // DateUtils.parseLongToDate3 formats it. Text that is not a number makes
            // Long.parseLong throw NumberFormatException while the row is being bound.
            terminaltime.setText(DateUtils.parseLongToDate3(Long.parseLong(model.getTerminalTime())));
        }
    }
}
