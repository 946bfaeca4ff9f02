/*
 * Shows AreaDateViewModel.AreaBean items as plain rows in the shared default list-item layout and
 * puts each bean's key text into the name view. Only the positional convert overload writes
 * anything.
 */
package com.drasavel.crm.abker.adapter.main.tools;

import android.content.Context;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.viewmodel.home.tools.AreaDateViewModel;

import java.util.List;

public class ItemAreaDateAdapter extends CommonRecyclerAdapter<AreaDateViewModel.AreaBean> {

    public ItemAreaDateAdapter(Context context, List<AreaDateViewModel.AreaBean> data) {
        super(context, data, R.layout.cp_list_item_default_layout);
        mContext = context;
    }

    @Override
    public void convert(ViewHolder holder, AreaDateViewModel.AreaBean model) {
    }

    @Override
    public void convert(ViewHolder holder, AreaDateViewModel.AreaBean model, int position) {
        // Only the key is shown, and no other field of the bean reaches the row.
        holder.setText(R.id.cp_list_item_name, model.getKey());
    }
}
