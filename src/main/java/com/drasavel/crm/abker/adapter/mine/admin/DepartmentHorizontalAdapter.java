/*
 * Shows DepartmentModel names in the product-classify name layout, each followed by an arrow, and
 * styles the final row differently from the others.
 */
package com.drasavel.crm.abker.adapter.mine.admin;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.modelbean.home.DepartmentModel;

import java.util.List;

public class DepartmentHorizontalAdapter extends CommonRecyclerAdapter<DepartmentModel> {

    public DepartmentHorizontalAdapter(Context context, List<DepartmentModel> data) {
        super(context, data, R.layout.item_product_classify_name_layout);
    }

    @Override
    public void convert(ViewHolder holder, DepartmentModel model) {

    }

    @Override
    public void convert(ViewHolder holder, DepartmentModel model, int position) {
        TextView nameTv = (TextView) holder.itemView.findViewById(R.id.item_product_classify_name_tv);
        ImageView arrowView = (ImageView) holder.itemView.findViewById(R.id.item_right_img);
        nameTv.setText(model.getName());
        // The last row is found by comparing the item count with position + 1. With three items,
        // position 2 gives 3 == 3, so that row gets main_666 text and an invisible arrow that
        // still keeps its space. Every earlier row gets main_blue text and a visible arrow.
        if (getItemCount() == position + 1) {
            nameTv.setTextColor(mContext.getResources().getColor(R.color.main_666));
            arrowView.setVisibility(View.INVISIBLE);
        } else {
            arrowView.setVisibility(View.VISIBLE);
            nameTv.setTextColor(mContext.getResources().getColor(R.color.main_blue));
        }
    }
}
