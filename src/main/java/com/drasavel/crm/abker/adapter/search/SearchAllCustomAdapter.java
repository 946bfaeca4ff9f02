/*
 * Binds a searched customer to a row that shows its name in a colour chosen by getPurview: 0 uses
 * bg1 and any other value uses main_333.
 */
package com.drasavel.crm.abker.adapter.search;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.bean.SearchCustomBean;

import java.util.List;

/**
 * 搜索所有客户信息的适配器
 */
public class SearchAllCustomAdapter extends CommonRecyclerAdapter<SearchCustomBean.DataEntity> {
    /**
     * The row layout is always item_search_custom, whatever layoutId is passed.
     */
    public SearchAllCustomAdapter(Context context, List<SearchCustomBean.DataEntity> datas, int layoutId) {
        super(context, datas, R.layout.item_search_custom);
    }

    @Override
    public void convert(ViewHolder holder, SearchCustomBean.DataEntity dataEntity) {
        TextView name = (TextView) holder.itemView.findViewById(R.id.tv_search_custom_name);
        name.setText(dataEntity.getName());

        // Both branches set a colour, so a recycled row never keeps the previous customer's
        // colour. Example: purview 0 gives bg1, and purview 1 gives main_333.
        if (dataEntity.getPurview() == 0){
            name.setTextColor(mContext.getResources().getColor(R.color.bg1));
        }else{
            name.setTextColor(mContext.getResources().getColor(R.color.main_333));
        }

    }

    /**
     * This overload does nothing; the name and colour are bound in the overload without a
     * position.
     */
    @Override
    public void convert(ViewHolder holder, SearchCustomBean.DataEntity dataEntity, int position) {

    }
}
