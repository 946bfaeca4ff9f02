/*
 * Binds one task record to a row of the item_custom_task layout, putting its content text and its
 * terminal time into two text views. The list and click handling come from CommonRecyclerAdapter.
 */
package com.drasavel.crm.abker.adapter.task;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.modelbean.task.CustomTaskList;
import com.drasavel.crm.abker.utils.DateUtils;

import java.util.List;

public class CustomTaskListAdapter extends CommonRecyclerAdapter<CustomTaskList>{

    public CustomTaskListAdapter(Context context, List<CustomTaskList> dataList, int layoutId) {
        super(context, dataList, R.layout.item_custom_task);
    }

    /**
     * Left empty; all binding for this adapter happens in the two-argument convert below.
     */
    @Override
    public void convert(ViewHolder holder, CustomTaskList customTaskList, int position) {

    }

    @Override
    public void convert(ViewHolder holder, CustomTaskList customTaskList) {
    //摘要
        TextView tv_task_name=holder.itemView.findViewById(R.id.tv_task_name);
        String abs=customTaskList.getContent();
        if(abs!=null){
            tv_task_name.setText(abs);
        }
        TextView tv_time_content=holder.itemView.findViewById(R.id.tv_time_content);
        String creatTaskTime=customTaskList.getTerminalTime();
        if(creatTaskTime!=null) {
            // The terminal time is stored as a string of epoch milliseconds, so a non-numeric
            // value makes Long.parseLong throw NumberFormatException here. A null value leaves
            // whatever text the recycled row already showed.
            tv_time_content.setText(DateUtils.parseLongToDate3(Long.parseLong(creatTaskTime)));
        }
    }
}
