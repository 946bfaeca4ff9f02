/*
 * Binds message list entries to rows that show a type icon, a title, a formatted time and content
 * text. The icon is picked from the numeric message type id, the time string is parsed as a long
 * and handed to DateUtils for display, and the content comes from getAppContent.
 */
package com.drasavel.crm.ABKE.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.modelbean.message.MessageListBean;
import com.drasavel.crm.ABKE.utils.DateUtils;

import java.util.List;

public class MessageRecycleAdapter extends CommonRecyclerAdapter<MessageListBean>{


    public MessageRecycleAdapter(Context context, List<MessageListBean> data, int layoutId) {
        super(context, data, R.layout.item_message);
    }

    @Override
    public void convert(ViewHolder holder, MessageListBean messageListBean) {
        // The chosen icon is applied as the view's background, not as its image source.
        ImageView iv = (ImageView) holder.itemView.findViewById(R.id.iv_message_pic_type);
        // Each type id from 1 to 13 except 7 sets its own icon; 7 and 14 leave the background
        // untouched, and any other id, such as 0 or 20, falls back to the same icon as id 9.
        switch (messageListBean.getMsgTypeId()){
            case 1:
                iv.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_custom));
                break;
            case 2:
                iv.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_quiry));
                break;
            case 3:
                iv.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_high_seas));
                break;
            case 4:
                iv.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_fun));
                break;
            case 5:
                iv.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_email));
                break;
            case 6:
                iv.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_memo_to_remind));
                break;
            case 8:
                iv.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_permission));
                break;
            case 9:
                iv.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_systom_notice));
                break;
            case 10:
                iv.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_maintenance));
                break;
            case 11:
                iv.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_version_updating));
                break;
            case 12:
                iv.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_foreign_trade));
                break;
            case 13:
                iv.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_company_notice));
                break;
            // No background is set for these ids, so the view keeps whatever background it already
            // has.
            case 7:
            case 14:
                break;
            default:
                iv.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_systom_notice));

        }
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(messageListBean.getTitle());
        TextView tvTm = (TextView) holder.itemView.findViewById(R.id.tv_tm);
        String msgTm = messageListBean.getMsgTm();
        // A null time leaves the time view unchanged; a non-null value must be a decimal integer
        // string, because Long.parseLong throws NumberFormatException on anything else.
        if(null != msgTm){
            tvTm.setText(DateUtils.parseLongToMMddHHmm(Long.parseLong(msgTm)));
        }
        ((TextView) holder.itemView.findViewById(R.id.tv_content)).setText(messageListBean.getAppContent());
    }

    @Override
    public void convert(ViewHolder holder, MessageListBean o, int postion) {

    }
}
