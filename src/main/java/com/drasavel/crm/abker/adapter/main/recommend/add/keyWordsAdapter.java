/*
 * Binds a list of KeywordsBean items to the shared default list-item layout and writes each
 * keyword string into its single name view. The two-argument convert is left empty, so all binding
 * happens in the positional overload.
 */
package com.drasavel.crm.abker.adapter.main.recommend.add;

import android.content.Context;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.KeywordsBean;

import java.util.List;

public class keyWordsAdapter extends CommonRecyclerAdapter<KeywordsBean> {

    public keyWordsAdapter(Context context, List<KeywordsBean> data) {
        super(context, data, R.layout.cp_list_item_default_layout);
        mContext = context;
    }

    @Override
    public void convert(ViewHolder holder, KeywordsBean model) {
    }

    @Override
    public void convert(ViewHolder holder, KeywordsBean model, int position) {
        holder.setText(R.id.cp_list_item_name, model.getKeywords());
    }
}
