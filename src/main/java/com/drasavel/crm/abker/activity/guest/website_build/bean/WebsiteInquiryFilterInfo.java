package com.drasavel.crm.abker.activity.guest.website_build.bean;

import java.io.Serializable;

/**
 * 留言管理筛选条件。inquiryPackageId 在创建时取自 WebBuildingInfo，其余为 null 直到设置。
 */
public class WebsiteInquiryFilterInfo implements Serializable {
    private String inquiryPackageId;
    private String dataTemplateId;
    private Long startTime;
    private Long endTime;
    // 分配状态
    private String status;
    private String keyword;
    // 来源渠道
    private String channel;

    public WebsiteInquiryFilterInfo() {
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
