/*
 * Lists recent conversations. Each row shows the contact's name, the time of the last message, the
 * avatar, a preview of the last message and, when set, a failed or sensitive-content icon.
 * updateData reloads every saved draft from the "sp_chat_record" preferences and the current
 * WhatsApp user before setting the rows. A draft stored under the key built from the account id
 * and contact number replaces the preview. The draft check returns before the status icon and
 * preview are set.
 */
package com.drasavel.crm.abker.im.whatsapp.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.im.model.receive.ContactInfoModel;
import com.drasavel.crm.abker.im.model.receive.WhatsAppUserInfo;
import com.drasavel.crm.abker.im.whatsapp.ChatHelper;
import com.drasavel.crm.abker.im.whatsapp.utils.HistoryDynamicTimeFormat;
import com.drasavel.crm.abker.im.whatsapp.utils.chat.GlideUtils;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.date.DateUtil;

import java.util.List;
import java.util.Map;

public class HistoryConverastionAdapter extends BaseQuickAdapter<ContactInfoModel,
        BaseViewHolder> {

    /**
     * One formatter per adapter, reused for every row's time.
     */
    HistoryDynamicTimeFormat mHistoryDynamicTimeFormat = new HistoryDynamicTimeFormat();
    /**
     * Filled by initSp. Drafts stay null until updateData first runs.
     */
    private Map<String, String> localDraftMap;
    WhatsAppUserInfo whatsAppUserInfo;

    public HistoryConverastionAdapter(List<ContactInfoModel> data) {
        super(R.layout.item_whatsapp_history_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactInfoModel item) {
        helper.setText(R.id.item_sender_name_tv, item.getNickName());
        helper.setText(R.id.item_sender_last_time_tv, formatDate(item.getTime()));
        TextView lastMsgTextView = (TextView) helper.getView(R.id.item_sender_last_msg_tv);
        ImageView headImg = (ImageView) helper.getView(R.id.item_sender_img);
        ImageView msgImg = (ImageView) helper.getView(R.id.msg_state_img);
        GlideUtils.loadCircleImage(mContext, item.getIcon(), headImg, R.drawable.whats_app_def_icon);

        // A draft is looked up only after updateData has loaded both the map and the user.
        if (localDraftMap != null && whatsAppUserInfo != null) {
            String key = ChatHelper.getInstance().formatLocalRecordKey(whatsAppUserInfo
                    .getAccountId(), item.getContactNum());
            String msg = localDraftMap.get(key);
            if (!StringUtils.isEmpty(msg)) {
                showDraftText(lastMsgTextView, msg);
                return;
            }
        }

        // isSend is a string here. "1" hides the icon, "2" shows the failed icon and "3" shows the
        // sensitive icon. Any other value leaves the icon as it was.
        if ("1".equals(item.getIsSend())) {
            msgImg.setVisibility(View.GONE);
        } else if ("2".equals(item.getIsSend())) {
            msgImg.setImageResource(R.drawable.msg_fail_icon);
            msgImg.setVisibility(View.VISIBLE);
        } else if ("3".equals(item.getIsSend())) {
            msgImg.setImageResource(R.drawable.msg_sensitive_icon);
            msgImg.setVisibility(View.VISIBLE);
        }

        showMsg(lastMsgTextView, item.getRecord(), item.getMsgType());

    }

    private void showDraftText(TextView lastMsgTextView, String msg) {
        SpannableStringBuilder spanText = new SpannableStringBuilder("[草稿]" + msg);
        // Indexes 0 to 4 cover exactly the four characters of "[草稿]", so only that prefix turns
        // red.
        spanText.setSpan(new ForegroundColorSpan(Color.RED), 0, 4, Spanned
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        lastMsgTextView.setText(spanText);
    }

    /**
     * 显示信息 和 type-> type：1文本信息；2图片；3语音；4视频；5文件
     */
    private void showMsg(TextView textView, String value, int type) {
        if (StringUtils.isEmpty(value)) {
            value = "";
        }

        // Type 1 and any unknown type show the record text. Types 2 to 5 show a bracketed
        // placeholder instead of the content.
        if (type == 2) {
            value = "[图片]";
        } else if (type == 3) {
            value = "[语音]";
        } else if (type == 4) {
            value = "[视频]";
        } else if (type == 5) {
            value = "[文件]";
        }
        textView.setText(value);

    }

    /**
     * 格式化 日期String 返回动态时间
     */
    private String formatDate(String date) {
        // An unparseable date gives an empty time. Otherwise the string is parsed again and its
        // milliseconds go to the dynamic formatter.
        if (DateUtil.StringToDate(date) == null) {
            return "";
        }
        return mHistoryDynamicTimeFormat.format(Long.valueOf(DateUtil.StringToDate(date).getTime()));
    }


    /**
     * 更新数据
     */
    public void updateData(List<ContactInfoModel> contactModels) {
        initSp();
        setNewData(contactModels);
    }

    private void initSp() {
        // getAll returns every entry in the file. The cast assumes that all the values are
        // strings.
        localDraftMap = (Map<String, String>) SharedPreferencesUtils.getSpByFileName
                (MainApp.getContext(), "sp_chat_record").getAll();
        whatsAppUserInfo = ChatHelper.getInstance().getUserInfo();
    }
}
