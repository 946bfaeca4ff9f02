/*
 * Fills each row of an email list from an EmailListModel. Each row shows a reply or forward mark,
 * read-state styling, the sender or the recipients depending on the folder, a coloured letter
 * avatar, the time, the subject, a plain-text preview, and attachment and tracking tags. The
 * adapter keeps every open swipe row in one list, and opening or starting to open any row closes
 * the others, so at most one stays open. Helpers remove or refresh an email, mark all as read, and
 * find an email by id within the shown data.
 */
package com.drasavel.crm.abker.activity.email.newemail.adapter;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.email.EmailHelper;
import com.drasavel.crm.abker.activity.email.EmailModuleHelper;
import com.drasavel.crm.abker.activity.email.EmailUserHelper;
import com.drasavel.crm.abker.modelbean.email.EmailListModel;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.widght.swipitem.BGASwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

public class EmailAdapter extends BaseQuickAdapter<EmailListModel, BaseViewHolder> {
    /**
     * The swipe rows now open. It is shared by all rows: the delegate adds a row when it opens and
     * removes it when it closes.
     */
    private List<BGASwipeItemLayout> mOpenedLayout = new ArrayList<>();

    public EmailAdapter(List<EmailListModel> list) {
        super(R.layout.item_email, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmailListModel item) {
        BGASwipeItemLayout swipLayout = helper.getView(R.id.itemEmail_swipLayout);
        ImageView sendStateImg = helper.getView(R.id.itemEmail_sendStateImg);
        ImageView attachTagImg = helper.getView(R.id.itemEmail_attachTag);
        TextView sendUserTx = helper.getView(R.id.itemEmail_sendUser);
        TextView sendTimeTx = helper.getView(R.id.itemEmail_sendTime);
        TextView emailTitleTx = helper.getView(R.id.itemEmail_title);
        TextView emailContentTx = helper.getView(R.id.itemEmail_content);
        TextView headTx = helper.getView(R.id.itemEmail_headTx);
        TextView emailTrackTx = helper.getView(R.id.itemEmail_track);
        ImageView relationTypeImg = helper.getView(R.id.itemEmail_relationImg);

        // getInReplyTo acts as a code: "2" shows the forward icon, "1" the reply icon, and an
        // empty or any other value hides the icon. Every branch sets visibility because rows are
        // reused.
        if (TextUtils.isEmpty(item.getInReplyTo())) {
            sendStateImg.setVisibility(View.GONE);
        } else if (item.getInReplyTo().equals("2")) {
            sendStateImg.setVisibility(View.VISIBLE);
            sendStateImg.setImageResource(R.mipmap.ic_email_state_forward);
        } else if (item.getInReplyTo().equals("1")) {
            sendStateImg.setVisibility(View.VISIBLE);
            sendStateImg.setImageResource(R.mipmap.ic_email_state_replay);
        } else {
            sendStateImg.setVisibility(View.GONE);
        }

        // Drafts always count as read, so they get normal grey text and never show the read
        // toggle.
        boolean isRead = item.getIsRead() == 1;
        boolean isDrafts = "草稿箱".equals(item.getDisplayName());

        if (isDrafts) {
            isRead = true;
        }

        // setGone shows the toggle when its flag is true, so it is hidden only for drafts.
        helper.setGone(R.id.itemEmail_readOperation, !isDrafts);
        // The toggle's frame holds its picture and its word, shown or hidden together.
        ((View) helper.getView(R.id.itemEmail_readOperation).getParent()).setVisibility(isDrafts ? View.GONE : View.VISIBLE);
        // The icon shows the action the toggle will take, which is the opposite state: a read row
        // offers "mark unread".
        helper.setImageResource(R.id.itemEmail_readOperation, isRead ? R.mipmap.ic_email_swip_unread : R.mipmap.ic_email_swip_read);
        // Its word names that action too.
        helper.setText(R.id.itemEmail_readWord, isRead ? "标为未读" : "标为已读");

        // An unread row gets bold dark text, a read row normal grey. Both branches set typeface
        // and colour on all three views because a reused row keeps the last values.
        if (isRead) {
            sendUserTx.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            sendTimeTx.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            emailTitleTx.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            sendUserTx.setTextColor(mContext.getResources().getColor(R.color.main_666));
            sendTimeTx.setTextColor(mContext.getResources().getColor(R.color.main_666));
            emailTitleTx.setTextColor(mContext.getResources().getColor(R.color.main_666));
        } else {
            sendUserTx.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            sendTimeTx.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            emailTitleTx.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            sendUserTx.setTextColor(mContext.getResources().getColor(R.color.main_333));
            sendTimeTx.setTextColor(mContext.getResources().getColor(R.color.main_333));
            emailTitleTx.setTextColor(mContext.getResources().getColor(R.color.main_333));
        }

        // In the sent and drafts folders the row lists the recipients of type 1 joined by ",", or
        // "无收件人" (no recipient) when there are none, and the relation icon comes from those
        // recipients. Other folders fall back in order: contact name, then display name, then
        // address, then "无发件人" (no sender).
        if ("已发送".equals(item.getDisplayName()) || "草稿箱".equals(item.getDisplayName())) {
            String emailStr = EmailUserHelper.getEmailAllString(item.getEmailToDtos(), 1, ",");
            sendUserTx.setText(TextUtils.isEmpty(emailStr) ? "无收件人" : emailStr);
            setRelationType(EmailUserHelper.getEmailRelationType(item.getEmailToDtos(), 1), relationTypeImg);
        } else {
            setRelationType(EmailUserHelper.getEmailRelationType(item), relationTypeImg);
            sendUserTx.setText(!StringUtils.isEmpty(item.getContactName()) ? item.getContactName() : (!StringUtils.isEmpty(item.getFromDisplay()) ? item.getFromDisplay() : (!StringUtils.isEmpty(item.getFromAddress()) ? item.getFromAddress() : "无发件人")));
        }
        // The avatar colour is derived from the displayed name text, so the same name always gets
        // the same colour. SRC_ATOP tints the background drawable in place.
        headTx.getBackground().setColorFilter(EmailModuleHelper.getEmailColor(sendUserTx.getText().toString()), PorterDuff.Mode.SRC_ATOP);//色值填充
        headTx.setText(sendUserTx.getText().toString().substring(0, 1).toUpperCase());
        sendTimeTx.setText(EmailHelper.getEmailSendTime(item.getEmailTm()));
        emailTitleTx.setText(item.getSubject());
        // The plain-text preview is cached on the model the first time the item is bound, so
        // html2Text does not run again on each rebind while scrolling. Once set, the cached text
        // is reused whatever the body holds.
        if (TextUtils.isEmpty(item.getDelHtmlStr())) {
            item.setDelHtmlStr(StringUtils.html2Text(item.getBody()));
        }
        emailContentTx.setText(item.getDelHtmlStr());
        attachTagImg.setVisibility(item.getIsAnnex() == 1 ? View.VISIBLE : View.GONE);

        helper.addOnClickListener(R.id.itemEmail_track);
        helper.addOnClickListener(R.id.itemEmail_delete);
        helper.addOnClickListener(R.id.itemEmail_readOperation);
        // The tracking label appears only for tracked emails outside drafts. It reads "追踪(n)" once
        // the email has been opened n times (3 opens give "追踪(3)"), and "未打开" (not opened) at
        // zero.
        emailTrackTx.setVisibility(item.getIsTrack() == 1 && !"草稿箱".equals(item.getDisplayName()) ? View.VISIBLE : View.GONE);
        emailTrackTx.setText(item.getOpenCnt() > 0 ? ("追踪(" + item.getOpenCnt() + ")") : "未打开");

        // The delegate is replaced on every bind because the holder is reused. Opening or starting
        // to open a row closes all recorded rows first, so two rows never stay open together.
        swipLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
            @Override
            public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
                closeOpenedSwipeItemLayoutWithAnim();
                mOpenedLayout.add(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
                mOpenedLayout.remove(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
                closeOpenedSwipeItemLayoutWithAnim();
            }
        });
    }

    /**
     * Relation codes 1 to 4 each pick an icon, and any other value hides the image.
     */
    private void setRelationType(int relationType, ImageView relationTypeImg) {
        switch (relationType) {
            case 1:
                relationTypeImg.setImageResource(R.mipmap.ic_email_relation_customer);
                relationTypeImg.setVisibility(View.VISIBLE);
                break;
            case 2:
                relationTypeImg.setImageResource(R.mipmap.ic_email_relation_share);
                relationTypeImg.setVisibility(View.VISIBLE);
                break;
            case 3:
                relationTypeImg.setImageResource(R.mipmap.ic_email_relation_repeat);
                relationTypeImg.setVisibility(View.VISIBLE);
                break;
            case 4:
                relationTypeImg.setImageResource(R.mipmap.ic_email_relation_sea);
                relationTypeImg.setVisibility(View.VISIBLE);
                break;
            default:
                relationTypeImg.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Closes every recorded row with animation and empties the list. It returns false, with no
     * effect, when no row was open, and true otherwise.
     */
    public boolean closeOpenedSwipeItemLayoutWithAnim() {
        if (CollectionUtils.isEmpty(mOpenedLayout)) {
            return false;
        }
        for (BGASwipeItemLayout layout : mOpenedLayout) {
            layout.closeWithAnim();
        }
        mOpenedLayout.clear();
        return true;
    }

    /**
     * Removes the email by equality and redraws the whole list. It does nothing when the data is
     * null or empty.
     */
    public void removeData(EmailListModel email) {
        if (CollectionUtils.isEmpty(mData)) {
            return;
        }
        mData.remove(email);
        notifyDataSetChanged();
    }

    /**
     * Only the passed email's id is used. The first stored item with that id is redrawn from the
     * stored object, so the change must already be in that object.
     */
    public void updateData(EmailListModel email) {
        if (CollectionUtils.isEmpty(mData)) {
            return;
        }
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getEmailId() == email.getEmailId()) {
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Sets isRead to 1 on every stored item, then redraws the whole list.
     */
    public void allDataRead() {
        if (CollectionUtils.isEmpty(mData)) {
            return;
        }
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setIsRead(1);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the first stored item whose id matches, or null when there is no match or no data.
     */
    public EmailListModel getContainEmail(int emailId) {
        if (CollectionUtils.isEmpty(mData)) {
            return null;
        }
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getEmailId() == emailId) {
                return mData.get(i);
            }
        }
        return null;
    }

}
