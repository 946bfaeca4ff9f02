/*
 * Binds a quotation entry from the personal search result to the shared item_search_custom row,
 * showing only its name. Unlike the customer adapters, it sets no text colour.
 */
package com.drasavel.crm.abker.adapter.search;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.bean.SearchMineBean;

import java.util.List;

public class SearchQuotedAdapter extends CommonRecyclerAdapter<SearchMineBean.DataEntity.ListQuotedEntity> {
    /**
     * The row layout is always item_search_custom, whatever layoutId is passed.
     */
    public SearchQuotedAdapter(Context context, List<SearchMineBean.DataEntity.ListQuotedEntity> datas, int layoutId) {
        super(context, datas, R.layout.item_search_custom);
    }

    @Override
    public void convert(ViewHolder holder, SearchMineBean.DataEntity.ListQuotedEntity listQuotedEntity) {
        TextView name = (TextView) holder.itemView.findViewById(R.id.tv_search_custom_name);
        name.setText(listQuotedEntity.getName());
    }

    /**
     * This overload does nothing; the binding happens in the overload without a position.
     */
    @Override
    public void convert(ViewHolder holder, SearchMineBean.DataEntity.ListQuotedEntity listQuotedEntity, int position) {

    }
}
