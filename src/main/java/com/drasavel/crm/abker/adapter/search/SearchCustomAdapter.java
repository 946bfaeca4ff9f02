/*
 * Binds a customer from the personal search result to the item_search_custom row. It shows the
 * name in colour bg1 when getPurview is 0 and in main_333 otherwise.
 */
package com.drasavel.crm.abker.adapter.search;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.bean.SearchMineBean;

import java.util.List;

/**
 * 搜索客户信息的适配器
 */
public class SearchCustomAdapter extends CommonRecyclerAdapter<SearchMineBean.DataEntity.ListCustomEntity> {
    /**
     * The row layout is always item_search_custom, whatever layoutId is passed.
     */
    public SearchCustomAdapter(Context context, List<SearchMineBean.DataEntity.ListCustomEntity> datas, int layoutId) {
        super(context, datas, R.layout.item_search_custom);
    }

    @Override
    public void convert(ViewHolder holder, SearchMineBean.DataEntity.ListCustomEntity listCustomEntity) {
        TextView name = (TextView) holder.itemView.findViewById(R.id.tv_search_custom_name);
        name.setText(listCustomEntity.getName());
        // Both branches set a colour, so a recycled row never keeps a previous customer's colour.
        // Example: purview 0 gives bg1.
        if(listCustomEntity.getPurview() == 0){
            name.setTextColor(mContext.getResources().getColor(R.color.bg1));
        }else{
            name.setTextColor(mContext.getResources().getColor(R.color.main_333));
        }
    }

    /**
     * This overload does nothing; the binding happens in the overload without a position.
     */
    @Override
    public void convert(ViewHolder holder, SearchMineBean.DataEntity.ListCustomEntity listCustomEntity, int position) {

    }
}
