/*
 * Holds the filter for the inquiry list; BusinessListViewModel turns it into JSON with Gson for
 * both the list request and the count request. Each criterion is an id sent to the server next to
 * a text label. The labels default to "全部", while the ids start at 0 or -1. The constructor seeds
 * the salesperson from the logged-in user, and page is overwritten from currentPage before each
 * list request.
 */
package com.drasavel.crm.abker.viewmodel.business.sharebusiness;

import com.drasavel.crm.abker.activity.login.autologin.UserManage;
import com.drasavel.crm.abker.modelbean.UserModel;

/**
 * Fields are boxed types, so a setter can store null, and Gson leaves null fields out of the JSON
 * by default.
 */
public class BusinessFilterModel {
    private Integer belgMemId = 0;//当前销售员ID
    private String name = "我";//默认当前销售员自己

    /**
     * Starts at 0 beside the label "全部"; the id and its label have separate setters, and nothing
     * here keeps them in step.
     */
    private Integer fromId = 0;                        //客户来源id
    private String customFromName = "全部";           //客户来源

    private Integer dealProbabilityId = 0;                //成交概率id
    private String dealDescp = "全部";                   //成交概率

    /**
     * Both amounts start at -1.00 and are sent as they are; nothing here checks that the start
     * amount is below the end amount.
     */
    private Double begainPreAmount = -1.00;        //起始预计金额
    private Double endPreAmount = -1.00;           //结束预计金额

    /**
     * Dates are kept as plain strings, empty by default, and are serialized without any parsing or
     * format check.
     */
    private String begainPreDate = "";    //起始预计成交开始时间	date
    private String endPreDate = "";       //起始预计成交结束时间	date

    /**
     * The four has-inquiry, has-quote, has-sample and has-order flags all start at -1, each beside
     * a "全部" label.
     */
    private Integer isInquiry = -1;
    private String isInquiryName = "全部";      //是否有询盘
    private Integer isQuoted = -1;
    private String isQuotedName = "全部";       //是否有报价
    private Integer isSample = -1;
    private String isSampleName = "全部";       //是否有样品
    private Integer isOrder = -1;
    private String isOrderName = "全部";        //是否有订单

    private String begainRgstDate = "";     //开始创建时间
    private String endRgstDate = "";        //结束创建时间
    /**
     * Starts at 1; the count request sends whatever value the last list request left here.
     */
    private Integer page = 1;


    /**
     * getUserInfo is called with null; when it returns a user, belgMemId and name take that user's
     * member id and nickname, otherwise they keep 0 and "我".
     */
    public BusinessFilterModel() {
        UserModel userInfo = UserManage.getInstance().getUserInfo(null);
        if (userInfo != null) {
            setBelgMemId(userInfo.getMemId());
            setName(userInfo.getNickName());
        }
    }

    public Integer getBelgMemId() {
        return belgMemId;
    }

    public void setBelgMemId(Integer belgMemId) {
        this.belgMemId = belgMemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getFromId() {
        return fromId;
    }

    public void setFromId(Integer fromId) {
        this.fromId = fromId;
    }

    public String getCustomFromName() {
        return customFromName;
    }

    public void setCustomFromName(String customFromName) {
        this.customFromName = customFromName;
    }

    public Integer getDealProbabilityId() {
        return dealProbabilityId;
    }

    public void setDealProbabilityId(Integer dealProbabilityId) {
        this.dealProbabilityId = dealProbabilityId;
    }

    public String getDealDescp() {
        return dealDescp;
    }

    public void setDealDescp(String dealDescp) {
        this.dealDescp = dealDescp;
    }

    public Double getBegainPreAmount() {
        return begainPreAmount;
    }

    public void setBegainPreAmount(Double begainPreAmount) {
        this.begainPreAmount = begainPreAmount;
    }

    public Double getEndPreAmount() {
        return endPreAmount;
    }

    public void setEndPreAmount(Double endPreAmount) {
        this.endPreAmount = endPreAmount;
    }

    public String getBegainPreDate() {
        return begainPreDate;
    }

    public void setBegainPreDate(String begainPreDate) {
        this.begainPreDate = begainPreDate;
    }

    public String getEndPreDate() {
        return endPreDate;
    }

    public void setEndPreDate(String endPreDate) {
        this.endPreDate = endPreDate;
    }

    public Integer getIsInquiry() {
        return isInquiry;
    }

    public void setIsInquiry(Integer isInquiry) {
        this.isInquiry = isInquiry;
    }

    public String getIsInquiryName() {
        return isInquiryName;
    }

    public void setIsInquiryName(String isInquiryName) {
        this.isInquiryName = isInquiryName;
    }

    public Integer getIsQuoted() {
        return isQuoted;
    }

    public void setIsQuoted(Integer isQuoted) {
        this.isQuoted = isQuoted;
    }

    public String getIsQuotedName() {
        return isQuotedName;
    }

    public void setIsQuotedName(String isQuotedName) {
        this.isQuotedName = isQuotedName;
    }

    public Integer getIsSample() {
        return isSample;
    }

    public void setIsSample(Integer isSample) {
        this.isSample = isSample;
    }

    public String getIsSampleName() {
        return isSampleName;
    }

    public void setIsSampleName(String isSampleName) {
        this.isSampleName = isSampleName;
    }

    public Integer getIsOrder() {
        return isOrder;
    }

    public void setIsOrder(Integer isOrder) {
        this.isOrder = isOrder;
    }

    public String getIsOrderName() {
        return isOrderName;
    }

    public void setIsOrderName(String isOrderName) {
        this.isOrderName = isOrderName;
    }

    public String getBegainRgstDate() {
        return begainRgstDate;
    }

    public void setBegainRgstDate(String begainRgstDate) {
        this.begainRgstDate = begainRgstDate;
    }

    public String getEndRgstDate() {
        return endRgstDate;
    }

    public void setEndRgstDate(String endRgstDate) {
        this.endRgstDate = endRgstDate;
    }

    public Integer getPage() {
        return page;
    }

    /**
     * getBusinessList writes currentPage here right before serializing, so a page set by other
     * code lasts only until the next list request.
     */
    public void setPage(Integer page) {
        this.page = page;
    }
}
