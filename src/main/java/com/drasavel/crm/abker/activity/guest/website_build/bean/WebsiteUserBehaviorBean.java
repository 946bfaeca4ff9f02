/*
 * Model for one recorded page visit, with two helpers that derive display values. channelImageRes
 * maps the channel domain to an icon resource through ChannelDetector. showPageName cuts the page
 * type name down to a two-character label. The remaining members are plain accessors.
 */
package com.drasavel.crm.abker.activity.guest.website_build.bean;

import com.drasavel.crm.abker.activity.guest.website_build.util.ChannelDetector;

import java.util.Arrays;

/**
 * 页面行为及记录的基本字段model
 */
public class WebsiteUserBehaviorBean {


    private String id;
    private String addressDetailName;

    private String channel;
    private String channelDomainName;
    private String languageName;
    private String pageTypeEnum;
    private String pageTypeName;
    //页面名称
    private String pageName;
    /**
     * Starts at 0 rather than null, so reading it before any set gives 0.
     */
    private Long useTime = 0L;
    private Long createDate;

    /**
     * 查询对应的渠道图标资源
     */
    public  int channelImageRes() {
        // The lookup key is channelDomainName, not channel.
        return ChannelDetector.getChannelImageResId(channelDomainName);
    }

    /**
     * Expects pageTypeName to be non-null and at least two characters long. For the four names in
     * cutStyle it keeps the last two characters, so 营销广告 gives 广告. Any other name keeps its first
     * two, so a name ABCD gives AB.
     */
    public String showPageName(){
      String[] cutStyle = new String[]{"营销广告", "专业客服","解决方案","客户案例"};
        if (Arrays.asList(cutStyle).contains(pageTypeName))  {
            return  pageTypeName.substring(pageTypeName.length()-2);
        }else {
            return  pageTypeName.substring(0,2);
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddressDetailName() {
        return addressDetailName;
    }

    public void setAddressDetailName(String addressDetailName) {
        this.addressDetailName = addressDetailName;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannelDomainName() {
        return channelDomainName;
    }

    public void setChannelDomainName(String channelDomainName) {
        this.channelDomainName = channelDomainName;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public String getPageTypeEnum() {
        return pageTypeEnum;
    }

    public void setPageTypeEnum(String pageTypeEnum) {
        this.pageTypeEnum = pageTypeEnum;
    }

    public String getPageTypeName() {
        return pageTypeName;
    }

    public void setPageTypeName(String pageTypeName) {
        this.pageTypeName = pageTypeName;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public Long getUseTime() {
        return useTime;
    }

    public void setUseTime(Long useTime) {
        this.useTime = useTime;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }
}
