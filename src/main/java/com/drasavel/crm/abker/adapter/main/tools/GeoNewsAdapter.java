/*
 * Fills the shared home news row layout from WebsiteArticleBean items: the title, the digest, the
 * formatted publish time, the first image, the view count and a fixed type tag. Each bind sets or
 * hides every view in the row, so a reused row does not keep text or an image from a previous
 * article.
 */
package com.drasavel.crm.abker.adapter.main.tools;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.im.whatsapp.utils.chat.GlideUtils;
import com.drasavel.crm.abker.modelbean.home.WebsiteArticleBean;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.date.DateUtil;

import java.util.List;

public class GeoNewsAdapter extends BaseQuickAdapter<WebsiteArticleBean, BaseViewHolder> {

    public GeoNewsAdapter(List<WebsiteArticleBean> data) {
        super(R.layout.item_home_news_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WebsiteArticleBean item) {
        helper.setText(R.id.item_news_title_view, item.getTitle());
        // An empty digest writes an empty string instead of skipping the view, so a reused row
        // does not show an older article's summary.
        if (StringUtils.isEmpty(item.getDigest())) {
            helper.setText(R.id.item_news_profile_view, "");
        } else {
            helper.setText(R.id.item_news_profile_view, item.getDigest());
        }
        helper.setText(R.id.item_news_time_view, DateUtil.getFormatTime(item.getPublishStatusTime()));
        // In setGone, false hides the image view and true shows it. Only the first entry of the
        // image list is loaded, and the default banner drawable is passed to GlideUtils as its
        // fallback.
        if (StringUtils.isEmpty(item.getImages())) {
            helper.setGone(R.id.item_news_img, false);
        } else {
            helper.setGone(R.id.item_news_img, true);
            ImageView imageView = helper.getView(R.id.item_news_img);
            GlideUtils.loadImage(mContext, item.getImages().get(0), imageView, R.drawable.banner_defalut);
        }
        helper.setText(R.id.item_news_read_num_tv, item.getViewCount() + "阅读");
        helper.setGone(R.id.item_news_type_tv,true);
        helper.setText(R.id.item_news_type_tv, "GEO知识");
    }
}
