/*
 * Holds one row of per-country inquiry statistics: the country name and code, inquiry and IP
 * counts, conversions to clues and customers, and page and visitor views. The constructor sets
 * every field to an empty string or zero, so a fresh row has no nulls.
 */
package com.drasavel.crm.abker.activity.guest.website_build.bean;

/**
 * 描述：外贸建站---询盘模块---地域分析
 */
public class WebsiteRegionalBean {

    private String countryName;//地域(中文名)
    private String dataTemplateId;//国家代码
    private int inquiryCount;//询盘公司总数
    private int ipCount;//ip数量（非公司维度）
    private int isEndCount;//已转化公司询盘数
    private int transCompanyCluesCount;//转线索数
    private int transCompanyCustomCount;//转客户数
    /**
     * pv and uv are boxed Float while the counts are int, so only these two can hold null, and
     * only through their setters.
     */
    private Float pv;//pv
    private Float uv;//uv

    /**
     * The 0.00f and 0f literals are the same value, so both views start at zero.
     */
    public WebsiteRegionalBean() {
        this.countryName = "";
        this.dataTemplateId = "";
        this.inquiryCount = 0;
        this.ipCount = 0;
        this.isEndCount = 0;
        this.pv = 0.00f;
        this.uv = 0f;
        this.transCompanyCluesCount = 0;
        this.transCompanyCustomCount = 0;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getDataTemplateId() {
        return dataTemplateId;
    }

    public void setDataTemplateId(String dataTemplateId) {
        this.dataTemplateId = dataTemplateId;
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

    /**
     * Returns the boxed value; a caller that unboxes it gets NullPointerException if setPv was
     * given null.
     */
    public Float getPv() {
        return pv;
    }

    public void setPv(Float pv) {
        this.pv = pv;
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

    public Float getUv() {
        return uv;
    }

    public void setUv(Float uv) {
        this.uv = uv;
    }
}
