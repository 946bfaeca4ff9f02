package com.drasavel.crm.abker.utils.report;

import android.content.Context;

import com.drasavel.crm.abker.activity.login.PageEvent;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.utils.user.MemberUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Page and behaviour analytics. Every report is built at call time and handed to
 * MainApp.mReportAppDataViewModel, which uploads it in the background and ignores the reply.
 * Nothing is sent before the application has been created.
 */
public class ReportAppDataUtil {

    private static final String MODULE_CUSTOM = "custom";
    private static final String MODULE_IM = "IM";
    private static final String MODULE_MINE = "mine";
    private static final String MODULE_PHONE = "global_phone";
    private static final String MODULE_RECOMMEND = "recommend";

    /**
     * Reports one user action or app event. Empty module and page mark app-level events such as
     * start, foreground and background.
     */
    public static void appBehaviorReport(Context context, String module, String page, String action, String remark) {
        report(false, module, page, action, remark);
    }

    /**
     * Reports the device and build details of this install, once per app start.
     */
    public static void appDeviceReport(Context context) {
        report(true, "", "", "app_device", "");
    }

    public static void upload(String module, String page, String action) {
        upload(module, page, action, "");
    }

    public static void upload(String module, String page, String action, String remark) {
        appBehaviorReport(MainApp.getContext(), module, page, action, remark);
    }

    /**
     * 添加客户页
     */
    public static void uploadModuleCustomPageClientAdd(String action) {
        upload(MODULE_CUSTOM, "client_add", action, "");
    }

    public static void uploadModuleCustomPageClientAdd(String action, String remark) {
        upload(MODULE_CUSTOM, "client_add", action, remark);
    }

    /**
     * 添加联系人页
     */
    public static void uploadModuleCustomPageClientContactAdd(String action) {
        upload(MODULE_CUSTOM, "client_contact_add", action, "");
    }

    /**
     * 客户详情页
     */
    public static void uploadModuleCustomPageClientDetail(String action) {
        upload(MODULE_CUSTOM, "client_detail", action, "");
    }

    /**
     * 客户列表页
     */
    public static void uploadModuleCustomPageClientList(String action) {
        upload(MODULE_CUSTOM, "client_list", action, "");
    }

    public static void uploadModuleCustomPageClientList(String action, String remark) {
        upload(MODULE_CUSTOM, "client_list", action, remark);
    }

    /**
     * 待跟进客户详情页
     */
    public static void uploadModuleCustomPageFollowClientDetail(String action) {
        upload(MODULE_CUSTOM, "follow_client_detail", action, "");
    }

    /**
     * 待跟进客户列表页
     */
    public static void uploadModuleCustomPageFollowClientList(String action) {
        upload(MODULE_CUSTOM, "follow_client_list", action, "");
    }

    /**
     * 聊天记录页
     */
    public static void uploadModuleIMChatRecordPage(String action) {
        upload(MODULE_IM, "chat_record", action, "");
    }

    /**
     * 聊天室页
     */
    public static void uploadModuleIMChatRoomPage(String action) {
        upload(MODULE_IM, "chat_room", action, "");
    }

    /**
     * 编辑资料页
     */
    public static void uploadModuleMinePageEdit(String action) {
        upload(MODULE_MINE, "edit", action, "");
    }

    /**
     * 我的页
     */
    public static void uploadModuleMinePageMine(String action) {
        upload(MODULE_MINE, "mine", action, "");
    }

    /**
     * 实名认证页
     */
    public static void uploadModuleMinePageVerify(String action) {
        upload(MODULE_MINE, "verify", action, "");
    }

    public static void uploadModuleMinePageVerify(String action, String remark) {
        upload(MODULE_MINE, "verify", action, remark);
    }

    /**
     * 通话详情页
     */
    public static void uploadModulePhonePageCallDetail(String action) {
        upload(MODULE_PHONE, "call_detail", action, "");
    }

    public static void uploadModulePhonePageCallDetail(String action, String remark) {
        upload(MODULE_PHONE, "call_detail", action, remark);
    }

    /**
     * 拨号页
     */
    public static void uploadModulePhonePageDial(String action) {
        upload(MODULE_PHONE, "dial", action, "");
    }

    public static void uploadModulePhonePageDial(String action, String remark) {
        upload(MODULE_PHONE, "dial", action, remark);
    }

    /**
     * 充值页
     */
    public static void uploadModulePhonePageRecharge(String action) {
        upload(MODULE_PHONE, "recharge", action, "");
    }

    public static void uploadModulePhonePageRecharge(String action, String remark) {
        upload(MODULE_PHONE, "recharge", action, remark);
    }

    /**
     * 绑定号码页
     */
    public static void uploadModulePhonePageSetNum(String action) {
        upload(MODULE_PHONE, "set_number", action, "");
    }

    /**
     * 底部标签页
     */
    public static void uploadModulePhonePageTab(String action) {
        upload(MODULE_PHONE, "tab", action, "");
    }

    /**
     * 智能推荐详情页
     */
    public static void uploadModuleRecommendPageDetail(String action) {
        upload(MODULE_RECOMMEND, "detail", action, "");
    }

    /**
     * 关键词设置页
     */
    public static void uploadModuleRecommendPageSetting(String action) {
        upload(MODULE_RECOMMEND, "setting", action, "");
    }

    /**
     * Builds one report and hands it to the upload of its kind (device or behaviour).
     */
    private static void report(boolean device, String module, String page, String action, String remark) {
        if (MainApp.getContext() == null) {
            return;
        }
        ReportData data = new ReportData(module == null ? "" : module, page == null ? "" : page,
                action, remark == null ? "" : remark);
        data.setPageCode(PageEvent.currentPageCode);
        data.setEventTime(System.currentTimeMillis());
        // Logged-out reports carry empty ids, like the other uploads.
        int memId = MemberUtils.getMemId();
        data.setMemId(memId > 0 ? String.valueOf(memId) : "");
        data.setAccountId(memId > 0 ? MemberUtils.getAccountId() : "");
        // A copy, so the shared map is not changed through the report.
        Map<String, Object> common = new HashMap<>(PageEvent.getCommonInfo());
        data.setDevice(common);
        if (device) {
            MainApp.mReportAppDataViewModel.reportAppDeviceData(data);
        } else {
            MainApp.mReportAppDataViewModel.reportAppBehaviorData(data);
        }
    }
}
