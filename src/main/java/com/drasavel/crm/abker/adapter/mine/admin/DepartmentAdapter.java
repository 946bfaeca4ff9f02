/*
 * Lists DepartmentModel items in the department row layout and shows only each department's name.
 * The text view is looked up from the item view on every bind instead of through a holder helper.
 */
package com.drasavel.crm.abker.adapter.mine.admin;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.modelbean.home.DepartmentModel;

import java.util.List;

public class DepartmentAdapter extends CommonRecyclerAdapter<DepartmentModel> {

    public DepartmentAdapter(Context context, List<DepartmentModel> data) {
        super(context, data, R.layout.item_department_layout);
    }

    @Override
    public void convert(ViewHolder holder, DepartmentModel model) {

    }

    @Override
    public void convert(ViewHolder holder, DepartmentModel model, int position) {
        // The cast requires item_department_tv in that layout to be a TextView.
        TextView textView = (TextView) holder.itemView.findViewById(R.id.item_department_tv);
        textView.setText(model.getName());
    }
}
