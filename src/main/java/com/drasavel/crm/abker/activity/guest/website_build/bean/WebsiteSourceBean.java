/*
 * Holds one row of per-channel website and inquiry statistics: channel identity, page, article and
 * product counts, indexing and access ratios, visitor figures and conversions. It has nearly the
 * same fields as WebsiteStatisticsBean, but several have different types. Here the form-open and
 * multilingual-page counts are strings, pv and uv are Float, and average stay time is Long. The
 * constructor zeroes only the numeric fields, so each string field is null until its setter runs.
 */
package com.drasavel.crm.abker.activity.guest.website_build.bean;

/**
 * 描述：外贸建站---询盘模块，渠道分析
 */
public class WebsiteSourceBean {

    /**
     * The constructor sets none of these string fields, so a caller that formats them must handle
     * null.
     */
    private String accessWebpageRatio;//建站页面访问量占比
    private String bounceRate;//跳出率
    private String channel;//推广渠道id
    private String channelDomainName;//推广渠道域名
    private String channelName;//推广渠道名称
    private String dataTemplateId;//时间(周日期)
    private String includedWebpageRatio;//建站页面被收录占比
    private String inquiryConversionRate;//询盘转化率
    /**
     * These two counts are strings here but int in WebsiteStatisticsBean, so copying between the
     * beans needs a parse or a conversion.
     */
    private String isOpenTheFormCount;//打开表单次数
    private String multilingualWebpageCount;//多语言页面数
    private String websiteDetectionScore;//网站检测评分

    private int articleCount;//文章数
    /**
     * Unlike pv and uv below, these two views are plain int and cannot be null.
     */
    private int excludeChinaPv;//排除中国的pv
    private int excludeChinaUv;//排除中国的uv
    private int includedWebpageCount;//已收录页面数
    private int inquiryCount;//收录询盘总数
    private int ipCount;//ip数量
    private int isEndCount;//已结束询盘数
    private int productCount;//产品数
    private int submitWebpageCount;//根据sitemap提交的页面数
    private int transCompanyCluesCount;//转线索数
    private int transCompanyCustomCount;//转客户数
    private int webpageCount;//建站页面数
    /**
     * Boxed Long here but int in WebsiteStatisticsBean, so assigning across the beans needs a
     * conversion in each direction.
     */
    private Long avgStayTime;//平均停留时间
    /**
     * Starts at 0L like avgStayTime; both can become null only through their setters.
     */
    private Long useTime;
    private Float pv;//pv
    private Float uv;//uv

    /**
     * Sets every numeric field to zero, boxed ones included, and leaves the eleven string fields
     * null.
     */
    public WebsiteSourceBean() {
        this.articleCount = 0;
        this.avgStayTime = 0L;
        this.excludeChinaPv = 0;
        this.excludeChinaUv = 0;
        this.includedWebpageCount = 0;
        this.inquiryCount = 0;
        this.ipCount = 0;
        this.isEndCount = 0;
        this.productCount = 0;
        // 0.00f and 0f are equal, so pv and uv both start at zero.
        this.pv = 0.00f;
        this.submitWebpageCount = 0;
        this.transCompanyCluesCount = 0;
        this.transCompanyCustomCount = 0;
        this.useTime = 0L;
        this.uv = 0f;
        this.webpageCount = 0;
    }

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

    public String getIsOpenTheFormCount() {
        return isOpenTheFormCount;
    }

    public void setIsOpenTheFormCount(String isOpenTheFormCount) {
        this.isOpenTheFormCount = isOpenTheFormCount;
    }

    public String getMultilingualWebpageCount() {
        return multilingualWebpageCount;
    }

    public void setMultilingualWebpageCount(String multilingualWebpageCount) {
        this.multilingualWebpageCount = multilingualWebpageCount;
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

    /**
     * Returns the boxed Long; unboxing it throws NullPointerException if setAvgStayTime was passed
     * null.
     */
    public Long getAvgStayTime() {
        return avgStayTime;
    }

    /**
     * Accepts null, which replaces the zero default set by the constructor.
     */
    public void setAvgStayTime(Long avgStayTime) {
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

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    /**
     * Float rather than int, so it can hold fractional views, while WebsiteStatisticsBean stores
     * pv as int.
     */
    public Float getPv() {
        return pv;
    }

    /**
     * Accepts null, which replaces the constructor's zero.
     */
    public void setPv(Float pv) {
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
     * Returns the boxed value, which is null only if a setter stored null there.
     */
    public Long getUseTime() {
        return useTime;
    }

    public void setUseTime(Long useTime) {
        this.useTime = useTime;
    }

    /**
     * Boxed like getPv: a null stored here causes NullPointerException only when the caller
     * unboxes it.
     */
    public Float getUv() {
        return uv;
    }

    public void setUv(Float uv) {
        this.uv = uv;
    }

    public int getWebpageCount() {
        return webpageCount;
    }

    /**
     * The last of the int counts; like the others it is stored as given, with zero as the
     * constructor default.
     */
    public void setWebpageCount(int webpageCount) {
        this.webpageCount = webpageCount;
    }
}
