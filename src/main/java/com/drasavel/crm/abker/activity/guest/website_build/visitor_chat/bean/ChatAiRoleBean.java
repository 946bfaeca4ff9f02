package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean;

import java.io.Serializable;

/**
 * 描述：AI客服 业务默认智能体（角色），含自动翻译开关及所属频道
 */
public class ChatAiRoleBean implements Serializable {

    private String id;
    private String inquiryPackageId;
    private String name;
    // 自动翻译
    private boolean autoTranslate;
    private RoleChannel channel;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInquiryPackageId() {
        return inquiryPackageId;
    }

    public void setInquiryPackageId(String inquiryPackageId) {
        this.inquiryPackageId = inquiryPackageId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isAutoTranslate() {
        return autoTranslate;
    }

    public void setAutoTranslate(boolean autoTranslate) {
        this.autoTranslate = autoTranslate;
    }

    public RoleChannel getChannel() {
        return channel;
    }

    public void setChannel(RoleChannel channel) {
        this.channel = channel;
    }

    /**
     * 角色所在频道，id 为站点（页面数据模板）id
     */
    public static class RoleChannel implements Serializable {
        private String id;
        private String code;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
