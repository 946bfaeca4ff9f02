/*
 * Binds keyword categories into a recycler list through CommonRecyclerAdapter, writing each
 * category's name and putting a recommended tag on the first row only. The position-aware convert
 * does all the binding, and the two-argument convert does nothing.
 */
package com.drasavel.crm.abker.adapter.main.recommend.add;

import android.content.Context;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.modelbean.home.recommend.keywords.KeywordCategoryModel;

import java.util.List;

/**
 * 推荐关键词适配器
 */
public class KeyWordsCategoryNormalAdapter extends CommonRecyclerAdapter<KeywordCategoryModel> {
    public KeyWordsCategoryNormalAdapter(Context mContext, List<KeywordCategoryModel> data) {
        super(mContext, data, R.layout.item_keywords_category_layout);
        this.mContext = mContext;
    }

    @Override
    public void convert(ViewHolder holder, KeywordCategoryModel entity) {

    }

    @Override
    public void convert(ViewHolder holder, KeywordCategoryModel keywordCategoryModel, int position) {
        holder.setText(R.id.item_category_name_view,keywordCategoryModel.getCategoryName());
        // The tag is cleared on every other row because holders are reused; otherwise a reused row
        // would keep the first row's tag.
        if(position == 0){
            holder.setText(R.id.item_category_match_tv,"推荐");
        }else{
            holder.setText(R.id.item_category_match_tv,"");
        }
    }
}
