/*
 * A BaseQuickAdapter list that shows each customer entry's name in a single text view of the
 * chosen-customer row layout.
 */
package com.drasavel.crm.abker.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.CustomChoseBean;

import java.util.List;

public class CustomListAdapter extends BaseQuickAdapter<CustomChoseBean.DataEntity, BaseViewHolder> {

    public CustomListAdapter(List<CustomChoseBean.DataEntity> datas) {
        super(R.layout.item_chose_custom, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomChoseBean.DataEntity item) {
        // The helper sets the text by view id, so no holder fields are needed.
        helper.setText(R.id.tv_chose_custom, item.getName());
    }
}
