/*
 * Lists message business subtypes, each paired with a display alias. getEnumByName maps a name
 * string to its constant by exact, case-sensitive match.
 */
package com.drasavel.crm.abker.activity.message.bean;

public enum MessageSubTypeEnum {

    UN_KNOWN("未知"),

    MESSAGE("普通消息"),
    NOTIFY("通知"),
    NOTICE("公司公告"),

    ACTIVITY("公司活动"),
    LOGIN("每日登录提醒"),

    PUBLIC_INQUIRY("公共询盘"),
    PRIVATE_INQUIRY("专属询盘"),

    EMAIL("邮件"),
    EMAIL_TRACK("普通邮件追踪"),
    MARKETING_EMAIL_TRACK("营销邮件追踪"),

    CUSTOMER_RECOMMEND("智能客户推荐"),
    CUSTOMER("客户详情");

    private String alias;

    MessageSubTypeEnum(String alias) {
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }

    /**
     * A null or unknown name yields UN_KNOWN rather than null, so callers can switch on the result
     * directly.
     */
    public static MessageSubTypeEnum getEnumByName(String name){
        for (MessageSubTypeEnum messageTypeEnum : MessageSubTypeEnum.values()) {
            if (messageTypeEnum.name().equals(name)) {
                return messageTypeEnum;
            }
        }

        return UN_KNOWN;
    }
}
