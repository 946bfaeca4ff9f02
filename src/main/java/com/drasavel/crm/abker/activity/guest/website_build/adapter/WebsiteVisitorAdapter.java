/*
 * Fills a visitor row with a city, a rounded flag, the chat count, the last chat text and one line
 * of tags. Text and flag are cleared first, because a reused row would otherwise keep the previous
 * item's values. Tags are added by a posted task that waits for the layout's width and stops at
 * the first tag that does not fit. The flag is scaled with a matrix once its view has a size.
 */
package com.drasavel.crm.abker.activity.guest.website_build.adapter;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteVisitorBean;
import com.drasavel.crm.abker.activity.guest.website_build.util.NationalFlagDetector;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.UiUtils;
import com.drasavel.crm.abker.utils.ViewBgUtil;

import java.util.List;

public class WebsiteVisitorAdapter extends BaseQuickAdapter<WebsiteVisitorBean, BaseViewHolder> {

    public WebsiteVisitorAdapter(List<WebsiteVisitorBean> data) {
        super(R.layout.item_website_visitor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WebsiteVisitorBean item) {
        helper.setText(R.id.visitor_country_tv, "");
        helper.setImageDrawable(R.id.visitor_logo_iv, null);
        if (item.getSource() != null) {
            helper.setText(R.id.visitor_country_tv, item.getSource().getCityName());
            if (item.getSource().getAddress() != null && !StringUtils.isEmpty(item.getSource().getAddress().getCountry())) {
                Drawable flagDrawable = NationalFlagDetector.getFlagDrawable(mContext.getApplicationContext(), item.getSource().getAddress().getCountry());
                helper.setImageDrawable(R.id.visitor_logo_iv, flagDrawable);
                // Corners are rounded with a 5dp radius converted to pixels, and the flag is then
                // scaled to the view's height.
                setImageViewRoundCorner(helper.getView(R.id.visitor_logo_iv), UiUtils.dip2px(5));
                adjustImageScale(helper.getView(R.id.visitor_logo_iv), flagDrawable);
            }
        }
        helper.setText(R.id.visitor_count_tv, String.valueOf(item.getChatCount()));
        // A zero chat count hides the count with setVisible, which keeps its space in the row
        // instead of removing it.
        helper.setVisible(R.id.visitor_count_tv, !(item.getChatCount() == 0));
        helper.setText(R.id.visitor_content_tv, "");
        if (item.getLastChatLog() != null)
            helper.setText(R.id.visitor_content_tv, StringUtils.formatValue(item.getLastChatLog().getResult()));
        if (StringUtils.isEmpty(item.getAllTags())) {
            helper.setGone(R.id.visitor_tag_layout, false);
        } else {
            helper.setGone(R.id.visitor_tag_layout, true);
            addDynamicTagsWithLimit(helper.getView(R.id.visitor_tag_layout), item.getAllTags());
        }
    }

    /**
     * Clears the layout at once and cancels any task left by an earlier bind of this reused
     * layout, so a previous item's tags cannot be added after this item's.
     */
    private void addDynamicTagsWithLimit(LinearLayout layout, List<String> tags) {
        layout.removeAllViews();
        Object pending = layout.getTag(R.id.visitor_tag_layout);
        if (pending instanceof Runnable) layout.removeCallbacks((Runnable) pending);

        // The task runs after layout so getWidth gives the laid-out width; e.g. with a width of
        // 300 and tags taking 140 each with margin, two are added (280) and the third would reach
        // 420, so the loop stops.
        Runnable task = () -> {
            int maxWidth = layout.getWidth();
            // A layout still without width gets no tags, and the task is not posted again.
            if (maxWidth <= 0) return;

            int currentWidth = 0;
            for (String tag : tags) {
                TextView tagView = createTagView(tag);
                // measure(0, 0) passes unspecified specs, so each tag gets its natural width
                // before the fit check.
                tagView.measure(0, 0);
                int tagWidth = tagView.getMeasuredWidth();
                int margin = ((LinearLayout.LayoutParams) tagView.getLayoutParams() != null) ?
                        ((LinearLayout.LayoutParams) tagView.getLayoutParams()).rightMargin : 0;

                if (currentWidth + tagWidth + margin > maxWidth) {
                    break; // 超过最大宽度，停止添加
                }

                layout.addView(tagView);
                currentWidth += tagWidth + margin;
            }
        };
        // The task is stored under the layout's own id so the next bind of this layout can cancel
        // it before it runs.
        layout.setTag(R.id.visitor_tag_layout, task);
        layout.post(task);
    }

    /**
     * Builds one tag: 12sp text, 4dp by 2dp padding, a rounded background and an 8dp end margin,
     * wrapping its content.
     */
    private TextView createTagView(String textValue) {
        TextView tagView = new TextView(mContext);
        tagView.setText(textValue);
        tagView.setTextSize(12);
        tagView.setTextColor(Color.parseColor("#1866FE"));
        tagView.setPadding(
                UiUtils.dip2px(4), UiUtils.dip2px(2),
                UiUtils.dip2px(4), UiUtils.dip2px(2)
        );

        ViewBgUtil.setViewBgWithRadius(tagView, Color.parseColor("#1A1866FE"), 4f);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        params.setMarginEnd(UiUtils.dip2px(8));
        tagView.setLayoutParams(params);

        return tagView;
    }

    /**
     * Adds every tag at once with the same styling but no width check, so the line can hold more
     * tags than fit.
     */
    private void addDynamicTags(LinearLayout layout, List<String> tags) {
        layout.removeAllViews();

        for (String tag : tags) {
            TextView tagView = new TextView(mContext);
            tagView.setText(tag);
            tagView.setTextSize(12);
            tagView.setTextColor(Color.parseColor("#1866FE"));
            tagView.setPadding(
                    UiUtils.dip2px(4), UiUtils.dip2px(2),
                    UiUtils.dip2px(4), UiUtils.dip2px(2)
            );

            ViewBgUtil.setViewBgWithRadius(tagView, Color.parseColor("#1A1866FE"), 4f);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            params.setMarginEnd(UiUtils.dip2px(8));
            tagView.setLayoutParams(params);

            layout.addView(tagView);
        }
    }


    /**
     * Reposts itself until the view has a size, then scales the flag evenly so its intrinsic
     * height fills the view height; e.g. a 20px-high drawable in a 40px-high view gets scale 2,
     * and the zero translation keeps it at the top left.
     */
    private void adjustImageScale(ImageView imageView, Drawable drawable) {
        int viewWidth = imageView.getWidth();
        int viewHeight = imageView.getHeight();

        if (viewWidth == 0 || viewHeight == 0) {
            imageView.post(() -> adjustImageScale(imageView, drawable));
            return;
        }

        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();

        float heightScale = (float) viewHeight / drawableHeight;
        Matrix matrix = new Matrix();
        matrix.setScale(heightScale, heightScale);

        float dx = 0;
        float dy = 0;
        matrix.postTranslate(dx, dy);

        imageView.setImageMatrix(matrix);
    }

    /**
     * Gives the view an outline that is a rounded rectangle of its current size, and clipping to
     * that outline trims the drawn flag to those corners.
     */
    private void setImageViewRoundCorner(ImageView imageView, int radiusPx) {
        imageView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radiusPx);
            }
        });
        imageView.setClipToOutline(true);
    }

}
