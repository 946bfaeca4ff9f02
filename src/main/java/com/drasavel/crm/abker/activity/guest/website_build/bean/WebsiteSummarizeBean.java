package com.drasavel.crm.abker.activity.guest.website_build.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：外贸建站 页面数据模板汇总（一个站点）
 */
public class WebsiteSummarizeBean implements Serializable {

    private String id;
    // 站点名称
    private String name;
    private String logo;
    // 站点类型：INDIVIDUAL_SITE 独立站，其它为站群
    private String type;
    private String typeDesc;
    // 站点域名
    private String domainName;
    // 运行状态描述
    private String websiteSummarizeStatusDesc;
    // 页面数
    private int webpageCount;
    // 收录页面数
    private int includedWebpageCount;
    private int pv;
    private int uv;
    // 询盘数
    private int inquiryCount;
    /**
     * 语言 key 列表，默认空列表，调用方直接 addAll / 遍历
     */
    private List<String> languageList = new ArrayList<>();
    private List<String> minorityLanguageList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String getWebsiteSummarizeStatusDesc() {
        return websiteSummarizeStatusDesc == null ? "" : websiteSummarizeStatusDesc;
    }

    public void setWebsiteSummarizeStatusDesc(String websiteSummarizeStatusDesc) {
        this.websiteSummarizeStatusDesc = websiteSummarizeStatusDesc;
    }

    public int getWebpageCount() {
        return webpageCount;
    }

    public void setWebpageCount(int webpageCount) {
        this.webpageCount = webpageCount;
    }

    public int getIncludedWebpageCount() {
        return includedWebpageCount;
    }

    public void setIncludedWebpageCount(int includedWebpageCount) {
        this.includedWebpageCount = includedWebpageCount;
    }

    public int getPv() {
        return pv;
    }

    public void setPv(int pv) {
        this.pv = pv;
    }

    public int getUv() {
        return uv;
    }

    public void setUv(int uv) {
        this.uv = uv;
    }

    public int getInquiryCount() {
        return inquiryCount;
    }

    public void setInquiryCount(int inquiryCount) {
        this.inquiryCount = inquiryCount;
    }

    public List<String> getLanguageList() {
        return languageList == null ? new ArrayList<>() : languageList;
    }

    public void setLanguageList(List<String> languageList) {
        this.languageList = languageList;
    }

    public List<String> getMinorityLanguageList() {
        return minorityLanguageList == null ? new ArrayList<>() : minorityLanguageList;
    }

    public void setMinorityLanguageList(List<String> minorityLanguageList) {
        this.minorityLanguageList = minorityLanguageList;
    }
}
