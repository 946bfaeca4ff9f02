/*
 * Serializable filter for user behaviour queries; the constructor fills inquiryPackageId from
 * WebBuildingInfo, and every other field stays null until a setter assigns it.
 */
package com.drasavel.crm.abker.activity.guest.website_build.bean;

import java.io.Serializable;
import java.util.List;

public class WebsiteUserBehaviorFilterInfo implements Serializable {
    private String inquiryPackageId;
     private String dataTemplateId;
    /**
     * These bounds have no default, unlike the statistics filter, so an unset range stays null
     * rather than 0.
     */
    private Long startTime;
    private Long endTime;
    private String channelDomainName;
    /**
     * The setter stores the caller's list itself, so later changes to that list show up here.
     */
    private List<String> includeStringAddress;
    public WebsiteUserBehaviorFilterInfo() {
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

    public String getChannelDomainName() {
        return channelDomainName;
    }

    public void setChannelDomainName(String channelDomainName) {
        this.channelDomainName = channelDomainName;
    }

    public List<String> getIncludeStringAddress() {
        return includeStringAddress;
    }

    public void setIncludeStringAddress(List<String> includeStringAddress) {
        this.includeStringAddress = includeStringAddress;
    }
}
