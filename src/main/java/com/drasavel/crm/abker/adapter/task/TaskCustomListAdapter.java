/*
 * Binds one customer record to a row of the item_task_custom layout, showing the customer name and
 * a time that the Taskhelper field formats. The list plumbing comes from CommonRecyclerAdapter.
 */
package com.drasavel.crm.abker.adapter.task;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.modelbean.task.TaskCustomList;
import com.drasavel.crm.abker.utils.helper.Taskhelper;

import java.util.List;

public class TaskCustomListAdapter extends CommonRecyclerAdapter<TaskCustomList> {

    public TaskCustomListAdapter(Context context, List<TaskCustomList> dataList, int layoutId) {
        super(context, dataList, R.layout.item_task_custom);
    }

    /**
     * Left empty; binding is done by the two-argument convert.
     */
    @Override
    public void convert(ViewHolder holder, TaskCustomList taskCustomList, int position) {

    }

    @Override
    public void convert(ViewHolder holder, TaskCustomList taskCustomList) {
    //摘要
        TextView tv_custom_name=holder.itemView.findViewById(R.id.tv_custom_name);
        String abs= taskCustomList.getCustomName();
        if(abs!=null){
            tv_custom_name.setText(abs);
        }
        TextView tv_time_content=holder.itemView.findViewById(R.id.tv_time_content);
        // Unlike the name above, the time value has no null check. It is turned into a Long and
        // formatted through the shared helper field.
        tv_time_content.setText(taskhelper.getTaskTimeFormat(Long.valueOf(taskCustomList.getRestFuTm())));
    }
    /**
     * Field initializers run during construction, so this helper exists before any row is bound,
     * and one helper serves every row of the adapter.
     */
    Taskhelper taskhelper=new Taskhelper();
}
