/*
 * Binds NewsEntity items to the same home news row layout used for other article lists, filling
 * the title, a content preview, the release time, an image, the read count and an optional type
 * tag. Every view is either set or hidden on each bind, so reused rows carry nothing over from
 * earlier items.
 */
package com.drasavel.crm.abker.adapter.main.tools;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.im.whatsapp.utils.chat.GlideUtils;
import com.drasavel.crm.abker.modelbean.home.NewsEntity;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.date.DateUtil;

import java.util.List;

public class ItemNewsAdapter extends BaseQuickAdapter<NewsEntity, BaseViewHolder> {

    public ItemNewsAdapter(List<NewsEntity> data) {
        super(R.layout.item_home_news_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsEntity item) {
        helper.setText(R.id.item_news_title_view, item.getTitle());
        if (StringUtils.isEmpty(item.getContent())) {
            helper.setText(R.id.item_news_profile_view, "");
        } else {
            // Non-breaking spaces are removed, not turned into normal spaces, so content made of
            // the letter a, a non-breaking space and the letter b is shown as ab.
            helper.setText(R.id.item_news_profile_view, item.getContent().replace("\u00a0", ""));
        }
        helper.setText(R.id.item_news_time_view, DateUtil.getFormatTime(item.getReleaseTime()));
        if (StringUtils.isEmpty(item.getImgOss())) {
            helper.setGone(R.id.item_news_img, false);
        } else {
            helper.setGone(R.id.item_news_img, true);
            ImageView imageView = helper.getView(R.id.item_news_img);
            GlideUtils.loadImage(mContext, item.getImgOss(), imageView, R.drawable.banner_defalut);
        }
        helper.setText(R.id.item_news_read_num_tv, item.getReadCount() + "阅读");
        // The type tag is shown only when a type name exists. Otherwise setGone with false takes
        // it out of the layout.
        if (StringUtils.isEmpty(item.getTypeName())) {
            helper.setGone(R.id.item_news_type_tv, false);
        } else {
            helper.setGone(R.id.item_news_type_tv, true);
            helper.setText(R.id.item_news_type_tv, item.getTypeName());
        }
    }
}
