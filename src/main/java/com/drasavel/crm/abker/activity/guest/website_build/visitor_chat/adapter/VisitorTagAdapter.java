/*
 * Shows tag groups as header rows (type 1) with a group title and tag rows (type 2) whose look
 * depends on the item's isSelect flag.
 */
package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean.VisitorTagItem;
import com.drasavel.crm.abker.utils.ViewBgUtil;

import java.util.List;

public class VisitorTagAdapter extends BaseMultiItemQuickAdapter<VisitorTagItem, BaseViewHolder> {

    public VisitorTagAdapter(List<VisitorTagItem> data) {
        super(data);
        // 1: tag group title, 2: tag
        addItemType(1, R.layout.item_visitor_tag_header);
        addItemType(2, R.layout.item_visitor_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitorTagItem item) {

        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.title_text, item.title);
                break;
            case 2:
                TextView textView = helper.getView(R.id.tag_text);
                textView.setText(item.tag);
                // Selected tags use #1866FE text on a background of the same blue with alpha 0x1A.
                // Unselected ones use gray text on a light gray background, and both use radius 2.
                // Only isSelect is read here, so after it changes the adapter must be notified to
                // redraw.
                if (item.isSelect) {
                    textView.setTextColor(Color.parseColor("#1866FE"));
                    ViewBgUtil.setViewBgWithRadius(textView, Color.parseColor("#1A1866FE"), 2);
                } else {
                    textView.setTextColor(Color.parseColor("#666666"));
                    ViewBgUtil.setViewBgWithRadius(textView, Color.parseColor("#F5F5F5"), 2);
                }
                break;
        }
    }
}
