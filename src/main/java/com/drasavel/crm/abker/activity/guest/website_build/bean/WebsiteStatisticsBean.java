/*
 * Holds one set of website statistics for a period and channel: identity strings, page, article,
 * product and inquiry counts, ratios, visitor figures and conversion counts. Unlike
 * WebsiteSourceBean, every string field starts as an empty string. Every numeric field is a
 * primitive int except useTime, which is a boxed Long. Accessors read and write fields directly
 * with no checks or derived values, so a new instance reads as empty strings and zeros until its
 * setters run.
 */
package com.drasavel.crm.abker.activity.guest.website_build.bean;

/**
 * 描述：外贸建站(统计信息)
 */
public class WebsiteStatisticsBean {

    /**
     * The ratios and the detection score are kept as strings, so any formatting, such as a percent
     * sign, is whatever the setter received.
     */
    private String accessWebpageRatio;// 建站页面访问量占比
    private String bounceRate;//跳出率
    private String channel;//推广渠道id
    private String channelDomainName;//推广渠道域名
    private String channelName;//推广渠道名称
    private String dataTemplateId;//时间(周日期)
    private String includedWebpageRatio;//建站页面被收录占比
    private String inquiryConversionRate;//询盘转化率
    private String websiteDetectionScore;//网站检测评分

    /**
     * These counts are primitive int, so they default to zero and cannot hold null.
     */
    private int articleCount;//文章数
    /**
     * int here but Long in WebsiteSourceBean, so moving a value from that bean needs an unboxing
     * that fails on null.
     */
    private int avgStayTime;//平均停留时间
    private int excludeChinaPv;//排除中国的pv
    private int excludeChinaUv;//排除中国的uv
    private int includedWebpageCount;//已收录页面数
    private int inquiryCount;//询盘总数
    private int ipCount;//ip数量
    private int isEndCount;//已结束询盘数
    /**
     * int here but String in WebsiteSourceBean, so moving between the beans needs parsing one way
     * and formatting the other.
     */
    private int isOpenTheFormCount;//打开表单次数
    private int multilingualWebpageCount;//多语言页面数
    private int productCount;//产品数
    /**
     * pv and uv are int here but Float in WebsiteSourceBean and WebsiteRegionalBean.
     */
    private int pv;//pv
    private int submitWebpageCount;//根据sitemap提交的页面数
    private int transCompanyCluesCount;//转线索数
    private int transCompanyCustomCount;//转客户数
    private int uv;//uv
    private int webpageCount;//建站页面数
    /**
     * The only boxed field here, so it is the only one whose getter can return null, and only
     * after setUseTime(null).
     */
    private Long useTime;


    /**
     * Gives every field a value: the nine strings become empty and the numeric fields become zero.
     */
    public WebsiteStatisticsBean() {
        this.accessWebpageRatio = "";
        this.bounceRate = "";
        this.channel = "";
        this.channelDomainName = "";
        this.channelName = "";
        this.dataTemplateId = "";
        this.includedWebpageRatio = "";
        this.inquiryConversionRate = "";
        this.websiteDetectionScore = "";

        this.articleCount = 0;
        this.avgStayTime = 0;
        this.excludeChinaPv = 0;
        this.excludeChinaUv = 0;
        this.includedWebpageCount = 0;
        this.inquiryCount = 0;
        this.ipCount = 0;
        this.isEndCount = 0;
        this.isOpenTheFormCount = 0;
        this.multilingualWebpageCount = 0;
        this.productCount = 0;
        this.pv = 0;
        this.submitWebpageCount = 0;
        this.transCompanyCluesCount = 0;
        this.transCompanyCustomCount = 0;
        // useTime starts at 0L, so getUseTime returns a non-null value until a setter passes null.
        this.useTime = 0L;
        this.uv = 0;
        this.webpageCount = 0;
    }

    /**
     * Returns an empty string on a fresh bean, not null, unless a setter stored null.
     */
    public String getAccessWebpageRatio() {
        return accessWebpageRatio;
    }

    public void setAccessWebpageRatio(String accessWebpageRatio) {
        this.accessWebpageRatio = accessWebpageRatio;
    }

    public String getBounceRate() {
        return bounceRate;
    }

    public void setBounceRate(String bounceRate) {
        this.bounceRate = bounceRate;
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

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getDataTemplateId() {
        return dataTemplateId;
    }

    public void setDataTemplateId(String dataTemplateId) {
        this.dataTemplateId = dataTemplateId;
    }

    public String getIncludedWebpageRatio() {
        return includedWebpageRatio;
    }

    public void setIncludedWebpageRatio(String includedWebpageRatio) {
        this.includedWebpageRatio = includedWebpageRatio;
    }

    public String getInquiryConversionRate() {
        return inquiryConversionRate;
    }

    public void setInquiryConversionRate(String inquiryConversionRate) {
        this.inquiryConversionRate = inquiryConversionRate;
    }

    public String getWebsiteDetectionScore() {
        return websiteDetectionScore;
    }

    public void setWebsiteDetectionScore(String websiteDetectionScore) {
        this.websiteDetectionScore = websiteDetectionScore;
    }

    public int getArticleCount() {
        return articleCount;
    }

    public void setArticleCount(int articleCount) {
        this.articleCount = articleCount;
    }

    public int getAvgStayTime() {
        return avgStayTime;
    }

    /**
     * Takes int, so a Long from WebsiteSourceBean must be narrowed, and values outside the int
     * range wrap around.
     */
    public void setAvgStayTime(int avgStayTime) {
        this.avgStayTime = avgStayTime;
    }

    public int getExcludeChinaPv() {
        return excludeChinaPv;
    }

    public void setExcludeChinaPv(int excludeChinaPv) {
        this.excludeChinaPv = excludeChinaPv;
    }

    public int getExcludeChinaUv() {
        return excludeChinaUv;
    }

    public void setExcludeChinaUv(int excludeChinaUv) {
        this.excludeChinaUv = excludeChinaUv;
    }

    public int getIncludedWebpageCount() {
        return includedWebpageCount;
    }

    public void setIncludedWebpageCount(int includedWebpageCount) {
        this.includedWebpageCount = includedWebpageCount;
    }

    public int getInquiryCount() {
        return inquiryCount;
    }

    public void setInquiryCount(int inquiryCount) {
        this.inquiryCount = inquiryCount;
    }

    public int getIpCount() {
        return ipCount;
    }

    public void setIpCount(int ipCount) {
        this.ipCount = ipCount;
    }

    public int getIsEndCount() {
        return isEndCount;
    }

    public void setIsEndCount(int isEndCount) {
        this.isEndCount = isEndCount;
    }

    public int getIsOpenTheFormCount() {
        return isOpenTheFormCount;
    }

    /**
     * Takes int, so a string count from WebsiteSourceBean such as "12" must be parsed before it is
     * passed in.
     */
    public void setIsOpenTheFormCount(int isOpenTheFormCount) {
        this.isOpenTheFormCount = isOpenTheFormCount;
    }

    public int getMultilingualWebpageCount() {
        return multilingualWebpageCount;
    }

    public void setMultilingualWebpageCount(int multilingualWebpageCount) {
        this.multilingualWebpageCount = multilingualWebpageCount;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public int getPv() {
        return pv;
    }

    /**
     * Takes int, so a Float view of 12.7f must be cast and arrives as 12.
     */
    public void setPv(int pv) {
        this.pv = pv;
    }

    public int getSubmitWebpageCount() {
        return submitWebpageCount;
    }

    public void setSubmitWebpageCount(int submitWebpageCount) {
        this.submitWebpageCount = submitWebpageCount;
    }

    public int getTransCompanyCluesCount() {
        return transCompanyCluesCount;
    }

    public void setTransCompanyCluesCount(int transCompanyCluesCount) {
        this.transCompanyCluesCount = transCompanyCluesCount;
    }

    public int getTransCompanyCustomCount() {
        return transCompanyCustomCount;
    }

    public void setTransCompanyCustomCount(int transCompanyCustomCount) {
        this.transCompanyCustomCount = transCompanyCustomCount;
    }

    /**
     * Returns the boxed Long; a caller that unboxes it gets NullPointerException only if
     * setUseTime was given null.
     */
    public Long getUseTime() {
        return useTime;
    }

    public void setUseTime(Long useTime) {
        this.useTime = useTime;
    }

    public int getUv() {
        return uv;
    }

    public void setUv(int uv) {
        this.uv = uv;
    }

    public int getWebpageCount() {
        return webpageCount;
    }

    /**
     * Stores the count as given, replacing the constructor's zero; like every setter here it
     * returns nothing and checks nothing.
     */
    public void setWebpageCount(int webpageCount) {
        this.webpageCount = webpageCount;
    }
}
