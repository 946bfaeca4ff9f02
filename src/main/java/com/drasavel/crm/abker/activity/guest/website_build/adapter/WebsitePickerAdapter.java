/*
 * Shows each commodity as a row with its name and a check box that copies the item's selected
 * flag, so changing a selection means updating that flag and refreshing the row.
 */
package com.drasavel.crm.abker.activity.guest.website_build.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteCommodityBean;

import java.util.List;

public class WebsitePickerAdapter extends BaseQuickAdapter<WebsiteCommodityBean, BaseViewHolder> {

    public WebsitePickerAdapter(List<WebsiteCommodityBean> data) {
        super(R.layout.item_website_picker, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WebsiteCommodityBean item) {
        helper.setText(R.id.name_tv, item.getName());
        helper.setChecked(R.id.check_box, item.getSelected());
    }

}
