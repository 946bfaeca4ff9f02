/*
 * Binds a chat transcript into three row layouts (text, voice and file) through the BRVAH
 * multi-type adapter, which picks the layout from each message's item type. For every row, convert
 * first decides whether a timestamp label shows. It then shows the left column for messages whose
 * sender is USER, with a rounded national-flag avatar for country, or the right column otherwise.
 * Finally it hands off to the binder for that row type. Voice rows read the shared playUrl to
 * decide which play icon animates, and onViewRecycled stops those animations when a holder is
 * recycled. The adapter itself only registers child view ids for click and long-click events.
 */
package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.adapter;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.website_build.util.NationalFlagDetector;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean.ChatMessageBean;
import com.drasavel.crm.abker.utils.FileUtils;
import com.drasavel.crm.abker.utils.MarkdownUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.UiUtils;
import com.drasavel.crm.abker.utils.ViewBgUtil;
import com.drasavel.crm.abker.utils.date.DateStyle;
import com.drasavel.crm.abker.utils.date.DateUtil;

import java.util.List;

public class VisitorChatAdapter extends BaseMultiItemQuickAdapter<ChatMessageBean, BaseViewHolder> {

    /**
     * Country name passed to NationalFlagDetector to pick the flag drawn as the avatar of USER
     * messages. It is read at bind time, so a change only affects rows bound afterwards.
     */
    public String country = "中国";

    /**
     * URL of the voice message to animate: a voice row whose getVideoUrl equals it shows the
     * animated icon, and every other row shows the still one. It is empty by default. Because it
     * is only read in convert, rows must be rebound (for example by notifying the adapter) before
     * a change shows.
     */
    public String playUrl = "";

    public VisitorChatAdapter(List<ChatMessageBean> data) {
        // The list becomes the base adapter's data. Each message's item type must be one of the
        // three keys registered below, because the base adapter maps that value to a layout.
        super(data);

        // 1: text, 2: voice, 3: file
        addItemType(1, R.layout.item_visitor_chat_text);
        addItemType(2, R.layout.item_visitor_chat_voice);
        addItemType(3, R.layout.item_visitor_chat_file);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMessageBean item) {
        // The layout position indexes into mData so the previous message can be compared. In these
        // calls setGone(id, true) makes a view visible and false makes it gone.
        int position = helper.getLayoutPosition();
        // The time label starts visible and is hidden below only when this message is within a
        // minute of the one before it.
        helper.setGone(R.id.chat_time_tv, true);
        if (position == 0) {
            //显示时间
            helper.setText(R.id.chat_time_tv, DateUtil.DateToString(item.getCreateDate(), DateStyle.YYYY_MM_DD_HH_MM_SS));
        } else {
            ChatMessageBean preData = mData.get(position - 1);
            // 60 * 1000 is one minute in milliseconds. Example: previous message at 10:00:00 and
            // this one at 10:00:59 gives 59000, so the label is hidden. At 10:01:01 the gap is
            // 61000 and the time is shown. A gap of exactly 60000 hides it.
            if (item.getCreateDate() - preData.getCreateDate() > 60 * 1000) {
                //显示时间
                helper.setText(R.id.chat_time_tv, DateUtil.DateToString(item.getCreateDate(), DateStyle.YYYY_MM_DD_HH_MM_SS));
            } else {
                helper.setGone(R.id.chat_time_tv, false);
            }
        }

        // USER messages are drawn in the left column and all others on the right. Both columns
        // exist in every layout, so the unused one must be hidden explicitly, or a recycled row
        // would keep the visibility from its previous bind.
        if (item.getSender() == ChatMessageBean.ChatSender.USER) {
            helper.setGone(R.id.chat_left_layout, true);
            helper.setGone(R.id.chat_right_layout, false);

            // The flag is looked up with the application context and the current country, then
            // clipped to 5dp rounded corners and scaled to the avatar's height.
            Drawable flagDrawable = NationalFlagDetector.getFlagDrawable(mContext.getApplicationContext(), country);
            helper.setImageDrawable(R.id.chat_left_avatar, flagDrawable);
            setImageViewRoundCorner(helper.getView(R.id.chat_left_avatar), UiUtils.dip2px(5));
            adjustImageScale(helper.getView(R.id.chat_left_avatar), flagDrawable);
        } else {
            helper.setGone(R.id.chat_left_layout, false);
            helper.setGone(R.id.chat_right_layout, true);
        }

        // Dispatches on the holder's view type so the binder always matches the inflated layout.
        // Any other type gets only the time and column setup.
        switch (helper.getItemViewType()) {
            case 1:
                setupText(helper, item);
                break;
            case 2:
                setupVoice(helper, item);
                break;
            case 3:
                setupFile(helper, item);
                break;
        }
    }

    /**
     * Fills the visible column with the rendered markdown. When a translation exists, it shows a
     * divider plus the translation, prefixed 译文： on the left or 原文： on the right. With no
     * translation both are hidden, so a recycled row cannot keep an old one.
     */
    private void setupText(BaseViewHolder helper, ChatMessageBean item) {
        if (item.getSender() == ChatMessageBean.ChatSender.USER) {
            //对方
            helper.setText(R.id.chat_left_text, renderMarkdown(item.getText()));
            if (StringUtils.isEmpty(item.getTranslateText())) {
                helper.setGone(R.id.chat_left_line, false);
                helper.setGone(R.id.chat_left_translate, false);
            } else {
                helper.setGone(R.id.chat_left_line, true);
                helper.setGone(R.id.chat_left_translate, true);
                helper.setText(R.id.chat_left_translate, "译文：" + item.getTranslateText());
            }
        } else {
            //我方
            helper.setText(R.id.chat_right_text, renderMarkdown(item.getText()));
            if (StringUtils.isEmpty(item.getTranslateText())) {
                helper.setGone(R.id.chat_right_line, false);
                helper.setGone(R.id.chat_right_translate, false);
            } else {
                helper.setGone(R.id.chat_right_line, true);
                helper.setGone(R.id.chat_right_translate, true);
                helper.setText(R.id.chat_right_translate, "原文：" + item.getTranslateText());
            }
        }
    }

    /**
     * Converts message text to styled text. Input that StringUtils.isEmpty reports as empty gives
     * an empty SpannableString instead of reaching MarkdownUtils.
     */
    private Spanned renderMarkdown(String markdownContent) {
        if (StringUtils.isEmpty(markdownContent)) {
            return new SpannableString("");
        }

        return MarkdownUtils.fromMarkdown(markdownContent);
    }


    /**
     * Binds a voice row in the same two-column way as text. isShowTranslate picks whether the
     * caption shows the translation, prefixed 译文：, or the plain text. When the chosen text is
     * empty, the divider, caption and translate button are hidden together. The method then sets
     * the play icon and the duration label.
     */
    private void setupVoice(BaseViewHolder helper, ChatMessageBean item) {
        if (item.getSender() == ChatMessageBean.ChatSender.USER) {
            //对方
            if (item.isShowTranslate()) {
                if (StringUtils.isEmpty(item.getTranslateText())) {
                    helper.setGone(R.id.chat_left_line, false);
                    helper.setGone(R.id.chat_left_text, false);
                    helper.setGone(R.id.chat_left_translate_btn, false);
                } else {
                    helper.setGone(R.id.chat_left_line, true);
                    helper.setGone(R.id.chat_left_text, true);
                    helper.setGone(R.id.chat_left_translate_btn, true);
                    helper.setText(R.id.chat_left_text, "译文：" + item.getTranslateText());
                }
            } else {
                if (StringUtils.isEmpty(item.getText())) {
                    helper.setGone(R.id.chat_left_line, false);
                    helper.setGone(R.id.chat_left_text, false);
                    helper.setGone(R.id.chat_left_translate_btn, false);
                } else {
                    helper.setGone(R.id.chat_left_line, true);
                    helper.setGone(R.id.chat_left_text, true);
                    helper.setGone(R.id.chat_left_translate_btn, true);
                    helper.setText(R.id.chat_left_text, item.getText());
                }
            }
            ImageView playIconIv = helper.getView(R.id.chat_left_play_icon);
            // The animated drawable is set before getDrawable is cast to AnimationDrawable and
            // started. A row whose URL differs gets the still icon, which also replaces any
            // animation left from an earlier bind of this holder.
            if (item.getVideoUrl().equals(playUrl)) {
                playIconIv.setImageResource(R.drawable.voice_anim_left);
                AnimationDrawable anim = (AnimationDrawable) playIconIv.getDrawable();
                anim.start();
            } else {
                playIconIv.setImageResource(R.drawable.chat_voice_play3);
            }
            // A duration of 0 hides the label; otherwise it shows whole seconds, so 12 becomes
            // "12s".
            if (item.getVoiceDuration() == 0) {
                helper.setGone(R.id.chat_left_duration_tv, false);
            } else {
                helper.setText(R.id.chat_left_duration_tv, item.getVoiceDuration() + "s");
                helper.setGone(R.id.chat_left_duration_tv, true);
            }
        } else {
            //我方
            if (item.isShowTranslate()) {
                if (StringUtils.isEmpty(item.getTranslateText())) {
                    helper.setGone(R.id.chat_right_line, false);
                    helper.setGone(R.id.chat_right_text, false);
                    helper.setGone(R.id.chat_right_translate_btn, false);
                } else {
                    helper.setGone(R.id.chat_right_line, true);
                    helper.setGone(R.id.chat_right_text, true);
                    helper.setGone(R.id.chat_right_translate_btn, true);
                    helper.setText(R.id.chat_right_text, "译文：" + item.getTranslateText());
                }
            } else {
                if (StringUtils.isEmpty(item.getText())) {
                    helper.setGone(R.id.chat_right_line, false);
                    helper.setGone(R.id.chat_right_text, false);
                    helper.setGone(R.id.chat_right_translate_btn, false);
                } else {
                    helper.setGone(R.id.chat_right_line, true);
                    helper.setGone(R.id.chat_right_text, true);
                    helper.setGone(R.id.chat_right_translate_btn, true);
                    helper.setText(R.id.chat_right_text, item.getText());
                }
            }
            ImageView playIconIv = helper.getView(R.id.chat_right_play_icon);
            if (item.getVideoUrl().equals(playUrl)) {
                playIconIv.setImageResource(R.drawable.voice_anim_right);
                AnimationDrawable anim = (AnimationDrawable) playIconIv.getDrawable();
                anim.start();
            } else {
                playIconIv.setImageResource(R.drawable.chat_voice_send_play3);
            }
            if (item.getVoiceDuration() == 0) {
                helper.setGone(R.id.chat_right_duration_tv, false);
            } else {
                helper.setText(R.id.chat_right_duration_tv, item.getVoiceDuration() + "s");
                helper.setGone(R.id.chat_right_duration_tv, true);
            }
        }

        // Both columns' voice areas and translate buttons are registered on every voice row, since
        // both exist in the layout. Only the left voice area also reports long clicks.
        helper.addOnClickListener(R.id.chat_left_voiceLayout, R.id.chat_right_voiceLayout,
                R.id.chat_left_translate_btn, R.id.chat_right_translate_btn);
        helper.addOnLongClickListener(R.id.chat_left_voiceLayout);
    }

    /**
     * Shows the file's name and formatted size in the visible column. It styles the bubble with a
     * white fill, a gray stroke of width 1 and radius 10 on all four corners. When getFileInfo is
     * null, none of these are set. Both bubbles are registered for clicks on every file row.
     */
    private void setupFile(BaseViewHolder helper, ChatMessageBean item) {
        if (item.getSender() == ChatMessageBean.ChatSender.USER) {
            //对方
            if (item.getFileInfo() != null) {
                helper.setText(R.id.chat_left_name, item.getFileInfo().getName());
                helper.setText(R.id.chat_left_size, FileUtils.formatSize(item.getFileInfo().getSize().floatValue()));
                ViewBgUtil.setViewBgWithStrokeAndRadius(helper.getView(R.id.chat_left_bubble), Color.parseColor("#FFFFFF"), Color.parseColor("#E5E6EB"), 1.0F, new float[]{10.0F, 10.0F, 10.0F, 10.0F});
            }
        } else {
            //我方
            if (item.getFileInfo() != null) {
                helper.setText(R.id.chat_right_name, item.getFileInfo().getName());
                helper.setText(R.id.chat_right_size, FileUtils.formatSize(item.getFileInfo().getSize().floatValue()));
                ViewBgUtil.setViewBgWithStrokeAndRadius(helper.getView(R.id.chat_right_bubble), Color.parseColor("#FFFFFF"), Color.parseColor("#E5E6EB"), 1.0F, new float[]{10.0F, 10.0F, 10.0F, 10.0F});
            }
        }
        helper.addOnClickListener(R.id.chat_right_bubble, R.id.chat_left_bubble);
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Only voice rows (type 2) carry the play icons. Stopping any AnimationDrawable on both
        // sides keeps an animation started for one message from running on a holder that is about
        // to be reused.
        if (holder.getItemViewType() == 2) {
            ImageView v = holder.getView(R.id.chat_left_play_icon);
            Drawable ad = v.getDrawable();
            if (ad instanceof AnimationDrawable) {
                ((AnimationDrawable) ad).stop();
            }
            ImageView vRight = holder.getView(R.id.chat_right_play_icon);
            Drawable adRight = vRight.getDrawable();
            if (adRight instanceof AnimationDrawable) {
                ((AnimationDrawable) adRight).stop();
            }
        }
    }

    /**
     * Scales the drawable so its height fills the view, keeping its aspect ratio by using the same
     * factor on both axes. The image matrix only affects drawing when the ImageView's scale type
     * is MATRIX.
     */
    private void adjustImageScale(ImageView imageView, Drawable drawable) {
        int viewWidth = imageView.getWidth();
        int viewHeight = imageView.getHeight();

        // A zero width or height means the view has not been laid out yet. Posting retries after
        // layout, and the retry posts again for as long as either size is still zero.
        if (viewWidth == 0 || viewHeight == 0) {
            // ImageView 尺寸尚未确定，等待 ImageView 加载完成
            imageView.post(() -> adjustImageScale(imageView, drawable));
            return;
        }

        // 图像的固有宽高
        drawable.getIntrinsicWidth();
        // Example: a view 40px high and a drawable 20px high give a scale of 2.0, so a drawable
        // 30px wide is drawn 60px wide, anchored at the top-left.
        int intrinsicHeight = drawable.getIntrinsicHeight();

        // 计算缩放比例（按高度）
        float scale = (float) viewHeight / intrinsicHeight;

        // 设置 Matrix
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(0, 0);
        imageView.setImageMatrix(matrix);
    }

    /**
     * Rounds the corners by giving the view an outline of its current width and height with the
     * given pixel radius, then enabling clipping to that outline. The outline is computed from the
     * view's size each time it is requested.
     */
    private void setImageViewRoundCorner(ImageView imageView, final int radiusPx) {
        imageView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radiusPx);
            }
        });
        imageView.setClipToOutline(true);
    }

}
