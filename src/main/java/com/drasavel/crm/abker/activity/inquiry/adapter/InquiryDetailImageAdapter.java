/*
 * Displays a list of image URLs, one per row, in the item_inquiry_detail_image layout.
 */
package com.drasavel.crm.abker.activity.inquiry.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.im.whatsapp.utils.chat.GlideUtils;

import java.util.List;

public class InquiryDetailImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public InquiryDetailImageAdapter(List<String> data) {
        super(R.layout.item_inquiry_detail_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // GlideUtils loads each URL into the row's image view, with chat_default_img passed as the
        // default image.
        GlideUtils.loadImage(mContext, item, (ImageView) helper.getView(R.id.itemInquiryDetailImage_img), R.mipmap.chat_default_img);
    }
}
