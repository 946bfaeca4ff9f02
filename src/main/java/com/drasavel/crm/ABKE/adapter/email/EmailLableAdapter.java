/*
 * Renders each email tag on item_lable as its name, drawn in the tag's own colour. The
 * three-argument convert is empty, so all binding happens in the two-argument one.
 */
package com.drasavel.crm.ABKE.adapter.email;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.modelbean.email.EmailTagModel;

import java.util.List;

public class EmailLableAdapter extends CommonRecyclerAdapter<EmailTagModel> {

    public EmailLableAdapter(Context context, List<EmailTagModel> datas) {
        super(context, datas, R.layout.item_lable);
    }

    @Override
    public void convert(ViewHolder holder, EmailTagModel item) {

            String name = item.getName();
            TextView name_view = holder.itemView.findViewById(R.id.name) ;
            name_view.setText(name);
            // Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB and a set of colour names.
            // An unparseable value throws IllegalArgumentException, so every tag needs a valid
            // colour string.
            name_view.setTextColor(Color.parseColor(item.getColor()));
    }

    @Override
    public void convert(ViewHolder holder, EmailTagModel item, int postion) {

    }
}
