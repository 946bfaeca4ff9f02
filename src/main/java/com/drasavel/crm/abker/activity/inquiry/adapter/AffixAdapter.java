/*
 * Binds inquiry attachment entries to list rows. Entries whose URL FileHelper treats as an image
 * are loaded with Glide into a thumbnail, which is blurred until setBuy(true) is called. Other
 * files get a numbered label and a file-type icon instead. The purchase flag is shared by all rows
 * and read each time a row is bound.
 */
package com.drasavel.crm.abker.activity.inquiry.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryFileInfo;
import com.drasavel.crm.abker.utils.UiUtils;
import com.drasavel.crm.abker.utils.helper.FileHelper;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class AffixAdapter extends BaseQuickAdapter<InquiryFileInfo, BaseViewHolder> {

    /**
     * Defaults to false, so thumbnails start blurred. Nothing is refreshed when it changes, so
     * rows already bound keep their look until they are bound again.
     */
    boolean isBuy = false;

    public AffixAdapter(List<InquiryFileInfo> data) {
        super(R.layout.item_affix, data);
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    @Override
    protected void convert(BaseViewHolder helper, InquiryFileInfo item) {
        if (FileHelper.getInstance().isImage(item.getUrl())) {
            // setGone shows the view when passed true and hides it when passed false, so this
            // branch reveals the thumbnail and the file branch below hides it.
            helper.setGone(R.id.itemAffix_img, true);

            ImageView imageView = helper.getView(R.id.itemAffix_img);
            // Images stay blurred until the inquiry has been bought
            MultiTransformation<Bitmap> multiTransformation;
            // Transformations run in the listed order: crop to the view, then blur when not
            // bought, then round the corners.
            if (isBuy) {
                multiTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(UiUtils.dip2px(10)));
            } else {
                multiTransformation = new MultiTransformation<>(new CenterCrop(), new BlurTransformation(14, 1), new RoundedCorners(UiUtils.dip2px(10)));
            }
            // The launcher icon is used both while loading and when loading fails.
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .transform(multiTransformation)
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher);

            Glide.with(mContext).load(item.getUrl()).apply(options).into(imageView);
        } else {
            helper.setGone(R.id.itemAffix_img, false);

            // The label is the prefix followed by the 1-based layout position, so the third row
            // reads 附件3.
            helper.setText(R.id.itemAffix_name, "附件" + (helper.getLayoutPosition() + 1));
            helper.setImageResource(R.id.itemAffix_typeImg, FileHelper.getInstance().getImageResourceIdByFileType(item.getUrl()));
        }
    }
}
