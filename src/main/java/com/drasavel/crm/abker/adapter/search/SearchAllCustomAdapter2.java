/*
 * Binds a SearchCustomModel to the shared item_search_custom row. It shows the name in colour bg1
 * when getPurview is 0 and in main_333 for any other value.
 */
package com.drasavel.crm.abker.adapter.search;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.modelbean.custombean.SearchCustomModel;

import java.util.List;

/**
 * 搜索所有客户信息的适配器
 */
public class SearchAllCustomAdapter2 extends CommonRecyclerAdapter<SearchCustomModel> {
    public SearchAllCustomAdapter2(Context context, List<SearchCustomModel> datas) {
        super(context, datas, R.layout.item_search_custom);
    }

    @Override
    public void convert(ViewHolder holder, SearchCustomModel dataEntity) {
        TextView name = (TextView) holder.itemView.findViewById(R.id.tv_search_custom_name);
        name.setText(dataEntity.getName());
        // Setting the colour in both branches keeps recycled rows from showing a stale colour.
        // Example: purview 2 gives main_333.
        if(dataEntity.getPurview() == 0){
            name.setTextColor(mContext.getResources().getColor(R.color.bg1));
        }else{
            name.setTextColor(mContext.getResources().getColor(R.color.main_333));
        }
    }

    /**
     * This overload does nothing; the binding happens in the overload without a position.
     */
    @Override
    public void convert(ViewHolder holder, SearchCustomModel dataEntity, int position) {

    }
}
