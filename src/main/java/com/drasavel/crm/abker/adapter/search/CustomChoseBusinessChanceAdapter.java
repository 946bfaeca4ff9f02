/*
 * Binds a business-chance entry to a row that shows only its name in the
 * item_chose_business_chance layout.
 */
package com.drasavel.crm.abker.adapter.search;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.bean.CustomBusinessChance;

import java.util.List;

public class CustomChoseBusinessChanceAdapter extends CommonRecyclerAdapter<CustomBusinessChance.DataEntity> {
    /**
     * The row layout is always item_chose_business_chance, whatever layoutId is passed.
     */
    public CustomChoseBusinessChanceAdapter(Context context, List<CustomBusinessChance.DataEntity> datas, int layoutId) {
        super(context, datas, R.layout.item_chose_business_chance);
    }

    @Override
    public void convert(ViewHolder holder, CustomBusinessChance.DataEntity customBusinessChance) {
        TextView name = (TextView) holder.itemView.findViewById(R.id.tv_chose_business);
        name.setText(customBusinessChance.getName());
    }

    /**
     * This overload does nothing; the name is bound in the overload without a position.
     */
    @Override
    public void convert(ViewHolder holder, CustomBusinessChance.DataEntity customBusinessChance, int position) {

    }
}
