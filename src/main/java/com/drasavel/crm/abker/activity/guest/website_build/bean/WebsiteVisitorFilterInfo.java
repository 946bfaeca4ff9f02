package com.drasavel.crm.abker.activity.guest.website_build.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 访客会话筛选条件，整体作为请求体发送（GsonUtils.beanToMap），null 字段不发送。
 * inquiryPackageId 在创建时取自 WebBuildingInfo。
 */
public class WebsiteVisitorFilterInfo implements Serializable {
    private String inquiryPackageId;
    private String dataTemplateId;
    private String keyword;
    private Long startTime;
    private Long endTime;
    // 处理标识
    private List<String> handleSuggestions;
    // 客户诉求
    private List<String> customerNeeds;
    // 站点频道
    private ChatSessionChannel channel = new ChatSessionChannel();

    public WebsiteVisitorFilterInfo() {
        this.inquiryPackageId = WebBuildingInfo.getInquiryPackageId();
    }

    public String getInquiryPackageId() {
        return inquiryPackageId;
    }

    public void setInquiryPackageId(String inquiryPackageId) {
        this.inquiryPackageId = inquiryPackageId;
    }

    public String getDataTemplateId() {
        return dataTemplateId;
    }

    public void setDataTemplateId(String dataTemplateId) {
        this.dataTemplateId = dataTemplateId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public List<String> getHandleSuggestions() {
        return handleSuggestions;
    }

    public void setHandleSuggestions(List<String> handleSuggestions) {
        this.handleSuggestions = handleSuggestions;
    }

    public List<String> getCustomerNeeds() {
        return customerNeeds;
    }

    public void setCustomerNeeds(List<String> customerNeeds) {
        this.customerNeeds = customerNeeds;
    }

    public ChatSessionChannel getChannel() {
        return channel;
    }

    public void setChannel(ChatSessionChannel channel) {
        this.channel = channel;
    }

    /**
     * 会话所属频道：Website（独立站）或 WebsiteGroups（站群），及其站点和语言
     */
    public static class ChatSessionChannel implements Serializable {
        private String code;
        private String name;
        private String id;
        private List<String> languageList;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<String> getLanguageList() {
            return languageList;
        }

        public void setLanguageList(List<String> languageList) {
            this.languageList = languageList;
        }
    }
}
