/*
 * Static helpers for inquiries. One turns a list of customer clash responses into a numbered,
 * newline-separated failure text. Two overloads decide whether an inquiry counts as bought: one
 * takes an InquiryStatusEnum and the other the manager status string of an InquiryNewInfo. Both
 * accept the same three statuses.
 */
package com.drasavel.crm.abker.activity.inquiry;

import android.text.TextUtils;

import com.drasavel.crm.abker.activity.customer.contact.CustomerClashResponse;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryNewInfo;
import com.drasavel.crm.abker.activity.inquiry.enums.InquiryStatusEnum;
import com.drasavel.crm.abker.utils.CollectionUtils;

import java.util.List;

/**
 * 询盘相关工具方法
 */
public class InquiryHelper {

    public static String getInquiryFailReason(List<CustomerClashResponse> infos) {
        // When CollectionUtils reports the list as empty, the fixed "未知" text is returned instead
        // of an empty string.
        if (CollectionUtils.isEmpty(infos)) {
            return "未知";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < infos.size(); i++) {
            // Numbering starts at 1 and no newline follows the last entry; reasons "A" and empty
            // give "1.A", a newline, then "2." followed by the unknown-reason text.
            stringBuilder.append(i + 1).append(".");
            if (TextUtils.isEmpty(infos.get(i).getClashReason())) {
                stringBuilder.append("未知原因");
            } else {
                stringBuilder.append(infos.get(i).getClashReason());
            }
            if (i != infos.size() - 1) {
                stringBuilder.append("\n");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 根据状态判断是否购买
     */
    public static boolean checkIsBuy(InquiryStatusEnum inquiryStatus) {
        // Switching on a null status throws NullPointerException, so callers must pass a value.
        switch (inquiryStatus) {
            case HAS_BUY:
            case DISTRIBUTE:
            case WAIT_DISTRIBUTE:
                return true;
            default:
                return false;
        }
    }

    /**
     * 根据状态判断是否购买
     */
    public static boolean checkIsBuy(InquiryNewInfo inquiryInfo) {
        String status = inquiryInfo.getManagerStatus();
        // The enum's state name sits on the left of equals, so a null manager status gives false
        // rather than throwing; a null inquiryInfo still throws.
        return InquiryStatusEnum.HAS_BUY.getStateName().equals(status)
                || InquiryStatusEnum.DISTRIBUTE.getStateName().equals(status)
                || InquiryStatusEnum.WAIT_DISTRIBUTE.getStateName().equals(status);
    }
}
