/*
 * Renders a chat conversation. The model's item type picks a layout: text, image, audio, video or
 * file, each in a sent and a received form. convert first fills the message body for that type. It
 * then fills the parts every row shares: the time, the avatar, and the status indicators driven by
 * isSend. The two avatar URLs must be set through setSenderHeadIcon and setContactHeadIcon before
 * rows bind. Clicks on pictures, videos, voice notes, files and the error button are registered as
 * child clicks for the host to handle.
 */
package com.drasavel.crm.abker.im.whatsapp.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.im.model.receive.ChatMessageModel;
import com.drasavel.crm.abker.im.whatsapp.utils.chat.BitmapUtil;
import com.drasavel.crm.abker.im.whatsapp.utils.chat.GlideUtils;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.FileUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.date.DateUtil;
import com.drasavel.crm.abker.utils.helper.FileHelper;

import java.util.List;

public class ChatAdapter extends BaseMultiItemQuickAdapter<ChatMessageModel, BaseViewHolder> {

    private String contactHeadIcon = null;
    private String headIcon = null;

    /**
     * ChatMessageModel must report an item type from 1 to 10. Odd types are sent layouts and even
     * types are received layouts. Both file layouts use separate resources.
     */
    public ChatAdapter(List<ChatMessageModel> data) {
        super(data);
        addItemType(1, R.layout.item_text_send);
        addItemType(2, R.layout.item_text_receive);
        addItemType(3, R.layout.item_image_send);
        addItemType(4, R.layout.item_image_receive);
        addItemType(5, R.layout.item_audio_send);
        addItemType(6, R.layout.item_audio_receive);
        addItemType(7, R.layout.item_video_send);
        addItemType(8, R.layout.item_video_receive);
        addItemType(9, R.layout.item_im_file);
        addItemType(10, R.layout.item_im_file_receive);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMessageModel item) {
        switch (helper.getItemViewType()) {
            case 1:
            case 2:
                helper.setText(R.id.tvText, item.getRecord());
                // A long press copies non-empty text through BaseUtils.copy. Returning false
                // leaves the long press unconsumed, so other long-click handling still runs.
                helper.getView(R.id.tvText).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (!StringUtils.isEmpty(item.getRecord())) {
                            BaseUtils.copy(item.getRecord());
                        }
                        return false;
                    }
                });
                break;
            case 3:
            case 4:
            case 7:
            case 8:
                ImageView msgImageView = helper.getView(R.id.bivPic);
                FrameLayout.LayoutParams parentParams = (FrameLayout.LayoutParams) msgImageView.getLayoutParams();
                // When both dimensions are known, BitmapUtil.getThumbnailsSize sets the box, with
                // height passed before width. Otherwise the width wraps the content and the height
                // is fixed at 400 px.
                if (item.getFileHeight() != 0 && item.getFileWidth() != 0) {
                    BitmapUtil.ImageSize size = BitmapUtil.getThumbnailsSize(item.getFileHeight(), item.getFileWidth());
                    parentParams.width = size.getWidth();
                    parentParams.height = size.getHeight();
                } else {
                    parentParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    parentParams.height = 400;
                }
                MyLog.e("------------------图片缩略图 宽 = " + parentParams.width + "  高 = " + parentParams.height);

                GlideUtils.loadImage(mContext, item.getFilePath(), msgImageView, R.mipmap.chat_default_img);
                // Video rows make the play layout clickable, show the play icon and hide the
                // progress bar. Image rows make img_lin clickable instead.
                if (helper.getItemViewType() == 7 || helper.getItemViewType() == 8) {
                    helper.addOnClickListener(R.id.ivPlayLayout);
                    helper.setGone(R.id.ivPlay, true);
                    helper.setGone(R.id.video_progress, false);
                } else {
                    helper.addOnClickListener(R.id.img_lin);
                }
                break;
            case 5:
            case 6:
                // A voice message shows its length in seconds, e.g. 7".
                helper.setText(R.id.tvDuration, item.getFileDuration() + "\"");
                helper.setGone(R.id.tvDuration, true);
                helper.addOnClickListener(R.id.rlAudio);
                break;
            case 9:
            case 10:
                helper.addOnClickListener(R.id.item_file_lin);
                helper.setText(R.id.item_file_name_tv, item.getFileName());
                // FileUtils.formatSize turns the byte count into the size text. The icon is chosen
                // by FileHelper from the file path.
                helper.setText(R.id.item_file_size_tv, FileUtils.formatSize(item.getFileSize()));
                helper.setImageResource(R.id.folder_img, FileHelper.getInstance()
                        .getImageResourceIdByFileType(item.getFilePath()));
                break;
        }

        // Every layout must contain tvTime, ivAvatar, ivError, pbSending, isRead and ivErrorWord,
        // since every type sets them here.
        helper.setText(R.id.tvTime, DateUtil.getChatFormatTime(item.getTime()));

        // sendType 1 shows the user's own avatar. Any other value shows the contact's avatar.
        GlideUtils.loadCircleImage(mContext, item.getSendType() == 1 ? headIcon : contactHeadIcon, ((ImageView) helper
                .getView(R.id.ivAvatar)), R.drawable.whats_app_def_icon);
        //消息发送状态：默认0  1->已发送->显示'已发送'图标 2->发送失败->重发按钮 3->发送敏感消息 13->已读消息->显示'已读'图标 5->未读消息
        int isSend = item.getIsSend();
        int sendType = item.getSendType();
        // isRead is shown for statuses 1, 5 and 13 only when sendType is not 2. For example,
        // status 13 with sendType 1 shows the read icon. Any status outside the listed codes hides
        // all three indicators.
        if (isSend == 1) {
            helper.setGone(R.id.ivError, false);
            helper.setGone(R.id.pbSending, false);
            helper.setGone(R.id.isRead, sendType != 2);
            helper.setImageResource(R.id.isRead, R.drawable.im_delivery);
        } else if (isSend == 5) {
            helper.setGone(R.id.isRead, sendType != 2);
            helper.setGone(R.id.ivError, false);
            helper.setGone(R.id.pbSending, false);
            helper.setImageResource(R.id.isRead, R.drawable.im_unread);
        } else if (isSend == 2) {
            // A failed message with a local id and msgType 4 hides the video progress bar and
            // shows the play icon again.
            if (!StringUtils.isEmpty(item.getLocalId()) && 4 == item.getMsgType()) {
                helper.setGone(R.id.video_progress, false);
                helper.setGone(R.id.ivPlay, true);
            }
            helper.setGone(R.id.ivError, true);
            helper.setGone(R.id.pbSending, false);
            helper.setGone(R.id.isRead, false);
            helper.setImageResource(R.id.ivError, R.drawable.msg_fail_icon);
        } else if (isSend == 3) {
            helper.setGone(R.id.pbSending, false);
            helper.setGone(R.id.ivError, true);
            helper.setGone(R.id.isRead, false);
            helper.setImageResource(R.id.ivError, R.drawable.msg_sensitive_icon);
        } else if (isSend == 0) {
            helper.setGone(R.id.pbSending, true);
            helper.setGone(R.id.ivError, false);
            helper.setGone(R.id.isRead, false);
            helper.setImageResource(R.id.isRead, R.drawable.im_delivery);
        } else if (isSend == 13) {
            helper.setGone(R.id.pbSending, false);
            helper.setGone(R.id.ivError, false);
            helper.setGone(R.id.isRead, sendType != 2);
            helper.setImageResource(R.id.isRead, R.drawable.im_read);
        } else {
            helper.setGone(R.id.ivError, false);
            helper.setGone(R.id.pbSending, false);
            helper.setGone(R.id.isRead, false);
        }
        // The error view is registered for clicks whether or not it is visible.
        helper.addOnClickListener(R.id.ivError);
        // Its frame, with its word, is shown as the icon is: 修改 for a message held back for a sensitive word, else 重试.
        ((View) helper.getView(R.id.ivError).getParent()).setVisibility(helper.getView(R.id.ivError).getVisibility());
        helper.setText(R.id.ivErrorWord, isSend == 3 ? "修改" : "重试");
    }

    /**
     * Only stores the URL. Rows show it when they are next bound.
     */
    public void setContactHeadIcon(String headicon) {
        contactHeadIcon = headicon;
    }

    public void setSenderHeadIcon(String headicon) {
        headIcon = headicon;
    }
}
