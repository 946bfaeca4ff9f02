/*
 * Wraps the push SDK as a lazily created singleton that starts the SDK, reads the registration id,
 * binds or removes the user alias, and holds the last jump target taken from an opened
 * notification. clickJumpMessage turns a JumpActionInfo into an activity start, choosing the
 * screen from the business type and checking the id first. A jump is silently dropped when the
 * type is empty or when the required id is missing or parses to 0.
 */
package com.drasavel.crm.abker.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.drasavel.crm.abker.activity.customer.new_customer.CustomerDetailActivity0725;
import com.drasavel.crm.abker.activity.email.marketemail.EmailTrackListActivity;
import com.drasavel.crm.abker.activity.email.newemail.EmailDetailActivity;
import com.drasavel.crm.abker.activity.home.recommend.RecommendDetailActivity;
import com.drasavel.crm.abker.activity.inquiry.InquiryDetailActivity;
import com.drasavel.crm.abker.activity.inquiry.enums.InquiryType;
import com.drasavel.crm.abker.activity.message.bean.MessageSubTypeEnum;
import com.drasavel.crm.abker.activity.web.WebViewMessageActivity;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.StringUtils;

/**
 * 极光推送 utils
 * */
public class PushUtilManager {
    private static final String TAG = "PushMessageReceiver";
    /**
     * Created on first getInstance call and never released, so the stored jumpActionInfo lives as
     * long as the process.
     */
    private static PushUtilManager instance;
    /**
     * 跳转信息bean 本地保存
     * */
    private JumpActionInfo jumpActionInfo;

    public JumpActionInfo getJumpActionInfo() {
        return jumpActionInfo;
    }

    /**
     * Overwrites the previous target; passing null clears it.
     */
    public void setJumpActionInfo(JumpActionInfo jumpActionInfo) {
        this.jumpActionInfo = jumpActionInfo;
    }

    /**
     * Checks for null twice, once outside and once inside the class lock, so that two threads
     * racing on the first call still build only one instance.
     */
    public static PushUtilManager getInstance() {
        if (instance == null) {
            synchronized (PushUtilManager.class) {
                if (instance == null) {
                    instance = new PushUtilManager();
                }
            }
        }
        return instance;
    }

    /*****
     * 初始化推送
     */
    public void init() {
        // Order matters: debug logging is switched off before init, and the badge reset and
        // registration-id read run only after init has been called.
        JPushInterface.setDebugMode(false);
        JPushInterface.init(MainApp.getApplication());
        JPushInterface.setBadgeNumber(MainApp.getContext(), 0);
        String registrationID = JPushInterface.getRegistrationID(MainApp.getContext());
        MyLog.e("registrationID = " + registrationID);
    }

    /*****
     * 获取registrationID
     */
    public String getRegistrationID() {
        return JPushInterface.getRegistrationID(MainApp.getContext());
    }

    /******
     * 为用户设置别名
     */
    public void registerPush(String userId) {
        // Uses sequence 1, the same sequence as deleteAlias, so the SDK reports both results with
        // that sequence number.
        JPushInterface.setAlias(MainApp.getApplication(), 1, userId);
    }

    /**
     * 取消推送
     */
    public void cancelPush() {
        JPushInterface.deleteAlias(MainApp.getApplication(), 1);
    }


    /*****
     * 点击推送消息之后，根据pushmodel 找到想要跳转的页面
     */
    public void clickJumpMessage(Context context, JumpActionInfo pushModel) {
        // A null model or empty business type ends the method before any lookup.
        if (pushModel == null || TextUtils.isEmpty(pushModel.getBusinessType())) {
            return;
        }
        MessageSubTypeEnum messageJumpType = MessageSubTypeEnum.getEnumByName(pushModel.getBusinessType());
        String linkId=pushModel.getBusinessId();
        // Parsed once from businessId for all branches; the email-type branches treat 0 as no
        // usable id and return without starting anything.
        int tempId = StringUtils.getIntFromString(linkId);
        switch (messageJumpType){
            case EMAIL://收信详情
                if (tempId == 0) {
                    return;
                }
                EmailDetailActivity.startAction(context, tempId);
                break;
            case PUBLIC_INQUIRY://公海询盘详情
                // Inquiry and recommendation screens take businessId as a string, so they check
                // only for empty text, not for a numeric value.
                if (TextUtils.isEmpty(linkId)) {
                    return;
                }
                InquiryDetailActivity.startAction(context, linkId, InquiryType.PUBLIC.name());
                break;
            case PRIVATE_INQUIRY://私海询盘详情
                if (TextUtils.isEmpty(linkId)) {
                    return;
                }
                // Private inquiries open with InquiryType.PRIVATE.
                InquiryDetailActivity.startAction(context, linkId, InquiryType.PRIVATE.name());
                break;
            case CUSTOMER_RECOMMEND: //推荐客户详情
                if (TextUtils.isEmpty(linkId)) {
                    return;
                }
                // The recommendation screen is opened with -1, null and 1 as its remaining
                // arguments.
                RecommendDetailActivity.startAction(context, linkId, -1, null,  1);
                break;
            case EMAIL_TRACK://发信详情追踪
                if (tempId == 0) {
                    return;
                }
                // Both email-track cases open the same screen and differ only in the last
                // argument: 1 here and 2 for the bulk-mail case.
                EmailTrackListActivity.startAction(context, tempId,  1);
                break;
            case MARKETING_EMAIL_TRACK://群发邮件
                if (tempId == 0) {
                    return;
                }
                EmailTrackListActivity.startAction(context, tempId,  2);
                break;
            case CUSTOMER:
                // This case builds the intent by hand with an empty customer name and fromType 1;
                // it has no zero check, so tempId is passed on exactly as parsed.
                Intent intent = new Intent(context, CustomerDetailActivity0725.class);
                intent.putExtra("customerName", "");
                intent.putExtra("customerId", tempId);
                intent.putExtra("fromType", 1);
                context.startActivity(intent);
                break;
            default:
                // Every other type opens a web page keyed by messageId rather than businessId, and
                // an empty messageId drops the jump; the page title reads "Details".
                if (TextUtils.isEmpty(pushModel.getMessageId())) {
                    return;
                }
                WebViewMessageActivity.startAction(context, pushModel.getMessageId(), "详情");
                break;
        }
    }


}
