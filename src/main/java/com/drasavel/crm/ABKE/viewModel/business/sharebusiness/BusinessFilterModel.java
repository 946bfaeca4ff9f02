/*
 * Holds the filter criteria for the business list. BusinessListViewModel serializes the whole
 * object with Gson and sends it as the query string. Gson by default writes each non-transient
 * field under its own name, so a renamed field changes the JSON key sent. The display-label fields
 * are sent too, and a field set to null is omitted from the JSON. The constructor replaces the
 * member defaults with the current user's, and page is overwritten with currentPage before each
 * list request.
 */
package com.drasavel.crm.ABKE.viewModel.business.sharebusiness;

import com.drasavel.crm.ABKE.activity.login.autologin.UserInfo;
import com.drasavel.crm.ABKE.activity.login.autologin.UserManage;

public class BusinessFilterModel {

    /**
     * Overwritten in the constructor with the current user's member id, so the 0 default only
     * survives if that id is null-free and zero.
     */
    private Integer belgMemId = 0;//生效范围
    /**
     * Display label paired with belgMemId; replaced by the user's nickname in the constructor.
     */
    private String name = "我";
    private Integer fromId = 0;//来源
    /**
     * Each Id or flag field has a paired name field holding its display label; setting one without
     * the other leaves them out of step in the JSON.
     */
    private String customFromName = "全部";
    private Integer dealProbabilityId = 0;//成单概率
    private String dealDescp = "全部";
    /**
     * Amount bounds default to -1.0 and are sent as numbers; the value a caller sets is passed
     * through unchanged.
     */
    private Double begainPreAmount = -1.0;//预算金额起始
    private Double endPreAmount = -1.0;//预算金额终止
    /**
     * Dates are plain strings sent as given; the empty default is serialized as an empty string,
     * not omitted.
     */
    private String begainPreDate = "";//预算日期起始
    private String endPreDate = "";//预算日期终止
    /**
     * Flag fields default to -1, unlike fromId and dealProbabilityId, which default to 0.
     */
    private Integer isInquiry = -1;//询价
    private String isInquiryName = "全部";
    private Integer isQuoted = -1;//报价
    private String isQuotedName = "全部";
    private Integer isSample = -1;//样品
    private String isSampleName = "全部";
    private Integer isOrder = -1;//订单
    private String isOrderName = "全部";
    /**
     * The registration date range has no label field and no comment of its own; like the other
     * dates it starts empty.
     */
    private String begainRgstDate = "";
    private String endRgstDate = "";
    /**
     * Starts at 1; getBusinessList overwrites it with currentPage right before serializing, and
     * the count request sends whatever value was last set here.
     */
    private Integer page = 1;//页数

    public BusinessFilterModel() {
        // Requires a logged-in user: if getUserInfoWithCurrentActivity returns null, the next line
        // throws and no filter is built.
        UserInfo userInfo = UserManage.getInstance().getUserInfoWithCurrentActivity();
        // Member id and nickname come from the same user object, keeping belgMemId and name
        // matched from the start.
        belgMemId = userInfo.getMemberId();
        name = userInfo.getNickName();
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
     * Any value set here is overwritten on the next list request, so paging is driven by
     * currentPage rather than this setter.
     */
    public void setPage(Integer page) {
        this.page = page;
    }
}
