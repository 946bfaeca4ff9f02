/*
 * Binds each MessageInfo into one item_message_list row. The title and text pass through
 * StringUtils.emptyPlaceholder, and the title turns bold while the message is unread. The send
 * time is formatted by the adapter's shared HistoryDynamicTimeFormat. The row icon is picked from
 * the message's businessType after it is resolved to a MessageSubTypeEnum.
 */
package com.drasavel.crm.abker.activity.message.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.message.bean.MessageInfo;
import com.drasavel.crm.abker.activity.message.bean.MessageSubTypeEnum;
import com.drasavel.crm.abker.activity.message.bean.MessageTypeEnum;
import com.drasavel.crm.abker.im.whatsapp.utils.HistoryDynamicTimeFormat;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.Date;
import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<MessageInfo, BaseViewHolder> {

    /**
     * One formatter instance serves every row bound by this adapter, rather than a new one per
     * bind.
     */
    private HistoryDynamicTimeFormat mHistoryDynamicTimeFormat = new HistoryDynamicTimeFormat();

    public MessageListAdapter(List<MessageInfo> messageInfos) {
        super(R.layout.item_message_list, messageInfos);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageInfo messageInfo) {
        baseViewHolder.setText(R.id.itemMessage_title, StringUtils.emptyPlaceholder(messageInfo.getTitle()));
        baseViewHolder.setText(R.id.itemMessage_content, StringUtils.emptyPlaceholder(messageInfo.getText()));
        //已读 未读
        TextView title = baseViewHolder.getView(R.id.itemMessage_title);
        // Both branches set a typeface because rows are recycled: a row that last showed an unread
        // message would otherwise stay bold.
        if (messageInfo.isRead()){
            title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }else {
            title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        //消息时间
        baseViewHolder.setText(R.id.itemMessage_time, mHistoryDynamicTimeFormat.format(new Date(messageInfo.getSendTime())));

        MessageTypeEnum.getEnumByName(messageInfo.getCategory());
        // getEnumByName returns UN_KNOWN for a null or unmatched businessType, so the switch below
        // never receives null and cannot throw on it.
        MessageSubTypeEnum messageSubTypeEnum = MessageSubTypeEnum.getEnumByName(messageInfo.getBusinessType());
        switch (messageSubTypeEnum){
            case MESSAGE:
                baseViewHolder.setImageResource(R.id.itemMessage_typeImg, R.mipmap.icon_company_notice);
                break;
            // NOTIFY and NOTICE share the system notice icon, which is also the default icon.
            case NOTIFY:
            case NOTICE:
                baseViewHolder.setImageResource(R.id.itemMessage_typeImg, R.mipmap.icon_systom_notice);
                break;
            case ACTIVITY:
                baseViewHolder.setImageResource(R.id.itemMessage_typeImg, R.mipmap.icon_memo_to_remind);
                break;
            case LOGIN:
                baseViewHolder.setImageResource(R.id.itemMessage_typeImg, R.mipmap.icon_custom);
                break;
            case PUBLIC_INQUIRY:
                baseViewHolder.setImageResource(R.id.itemMessage_typeImg, R.mipmap.ic_inquiry_public);
                break;
            case PRIVATE_INQUIRY:
                baseViewHolder.setImageResource(R.id.itemMessage_typeImg, R.mipmap.ic_inquiry_exclusive);
                break;
            case EMAIL:
                baseViewHolder.setImageResource(R.id.itemMessage_typeImg, R.mipmap.icon_email);
                break;
            case MARKETING_EMAIL_TRACK:
            case EMAIL_TRACK:
                baseViewHolder.setImageResource(R.id.itemMessage_typeImg, R.mipmap.icon_foreign_trade);
                break;
            case CUSTOMER_RECOMMEND:
                baseViewHolder.setImageResource(R.id.itemMessage_typeImg, R.mipmap.icon_high_seas);
                break;

            // Reached by UN_KNOWN and CUSTOMER, the two constants with no case of their own.
            default:
                baseViewHolder.setImageResource(R.id.itemMessage_typeImg, R.mipmap.icon_systom_notice);

        }
    }
}
