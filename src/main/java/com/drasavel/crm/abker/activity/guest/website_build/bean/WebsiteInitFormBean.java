/*
 * Carries the fields of a website setup form: company details, the chosen template, language,
 * trade and business-model choices, and nested industry and product entries. Each accessor reads
 * or writes its field directly. The list setters keep the caller's list object rather than a copy,
 * so later changes to that list show through the bean. No field is initialized, so each getter
 * returns null until its setter runs. joinProductNames is the only derived value, and it is built
 * from the aliases in the product list.
 */
package com.drasavel.crm.abker.activity.guest.website_build.bean;

import java.util.List;

public class WebsiteInitFormBean {

    private String backgroundAdvantage;//背景和优势
    private String brand;//品牌
    private String companyId;//所属公司
    private String companyName;
    private String companyProfile;//公司简介
    private String ename;//英文名
    private String id;
    private String status;//状态
    private String webpageTemplateId;//建站模板
    private List<String> businessModel;//业务模式
    private List<String> languageList;
    private List<String> minorityLanguageList;
    private List<String> tradeType;//外贸类型
    /**
     * Boxed Boolean, so it has three states: true, false, or null when it was never set.
     */
    private Boolean isOldCrm;


    private List<WebsiteIndustryBean> industry;//行业
    private List<WebsiteProductBean> product;//产品

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBackgroundAdvantage() {
        return backgroundAdvantage;
    }

    public void setBackgroundAdvantage(String backgroundAdvantage) {
        this.backgroundAdvantage = backgroundAdvantage;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyProfile() {
        return companyProfile;
    }

    public void setCompanyProfile(String companyProfile) {
        this.companyProfile = companyProfile;
    }

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWebpageTemplateId() {
        return webpageTemplateId;
    }

    public void setWebpageTemplateId(String webpageTemplateId) {
        this.webpageTemplateId = webpageTemplateId;
    }

    public List<String> getBusinessModel() {
        return businessModel;
    }

    public void setBusinessModel(List<String> businessModel) {
        this.businessModel = businessModel;
    }

    public List<String> getLanguageList() {
        return languageList;
    }

    public void setLanguageList(List<String> languageList) {
        this.languageList = languageList;
    }

    public List<String> getMinorityLanguageList() {
        return minorityLanguageList;
    }

    public void setMinorityLanguageList(List<String> minorityLanguageList) {
        this.minorityLanguageList = minorityLanguageList;
    }

    public List<String> getTradeType() {
        return tradeType;
    }

    public void setTradeType(List<String> tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * Returns the boxed flag as stored; unboxing it in a condition throws NullPointerException
     * when it was never set.
     */
    public Boolean getOldCrm() {
        return isOldCrm;
    }

    public void setOldCrm(Boolean oldCrm) {
        isOldCrm = oldCrm;
    }

    public List<WebsiteIndustryBean> getIndustry() {
        return industry;
    }

    public void setIndustry(List<WebsiteIndustryBean> industry) {
        this.industry = industry;
    }

    public List<WebsiteProductBean> getProduct() {
        return product;
    }

    public void setProduct(List<WebsiteProductBean> product) {
        this.product = product;
    }

    /**
     * Builds a display string from the product aliases in list order, separated by a full-width
     * comma, and returns an empty string for a null or empty list. For aliases "A", null, "B" the
     * result is "A，B".
     */
    public String joinProductNames(){
        if(product == null || product.isEmpty()){
            return "";
        }else{
            StringBuilder builder = new StringBuilder();
            for(WebsiteProductBean bean : product){
                // Null entries and null aliases are skipped without leaving an empty slot, so no
                // doubled separator appears.
                if(bean != null && bean.getAlias() != null){
                    // A separator goes before every alias except the first one written. If the
                    // first alias written is an empty string, the builder length stays zero, so no
                    // separator comes before the next alias.
                    if(builder.length() > 0){
                        builder.append("，");
                    }
                    builder.append(bean.getAlias());
                }
            }
            return builder.toString();
        }
    }
}
