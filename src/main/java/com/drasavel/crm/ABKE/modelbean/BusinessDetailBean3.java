/*
 * Holds one business record as a plain mutable bean: every field is private and reached only
 * through its own getter and setter, with no validation, conversion or derived values. The numeric
 * ids customId, inquiryId, belgMemId, rgstMemId and customFromId are int, so an unset one reads as
 * 0. Text fields, including the amounts preAmount and preAmountRmb and the flag isDelete, read as
 * null until set. The line items reuse the nested entity type of BusinessDetailBean2 rather than a
 * type of their own.
 */
package com.drasavel.crm.ABKE.modelbean;

import com.drasavel.crm.ABKE.bean.BusinessDetailBean2;

import java.util.List;

public class BusinessDetailBean3 {

    private int belgMemId;
    private String belgTm;
    private String custName;
    private int customId;
    /**
     * dealProbabilityId and currencyId are Strings while the other ids in this class are int, so
     * comparing them with int ids needs a conversion.
     */
    private String dealProbabilityId;
    private String rgstName;
    /**
     * Kept as text, and no method here parses it, so any arithmetic on it is up to callers; it is
     * not tied to totalPrice.
     */
    private String preAmount;
    private String rgstDatetime;
    private String dealDescp;
    private int inquiryId;
    private String name;
    private String tm;
    private String inquiryContent;
    private String currencyId;
    private String customFromName;
    private String inquiryNo;

    /**
     * Typed with the nested entity of BusinessDetailBean2.DataEntity, and null until
     * setListAppInquiryProtVo runs.
     */
    private List<BusinessDetailBean2.DataEntity.ListAppInquiryProtVoEntity> listAppInquiryProtVo;

    /**
     * A String, not a boolean, so any text set here is returned unchanged.
     */
    private String isDelete;

    private int rgstMemId;
    private int customFromId;
    private String memName;

    /**
     * A double starting at 0.0; nothing keeps it in step with preAmount or with the items in
     * listAppInquiryProtVo.
     */
    private double totalPrice;

    private String preDate;

    /**
     * Text like preAmount; nothing here links the two or converts one into the other.
     */
    private String preAmountRmb;

    public String getPreDate() {
        return preDate;
    }

    public void setPreDate(String preDate) {
        this.preDate = preDate;
    }

    public String getPreAmountRmb() {
        return preAmountRmb;
    }

    public void setPreAmountRmb(String preAmountRmb) {
        this.preAmountRmb = preAmountRmb;
    }

    public String getMemName() {
        return memName;
    }

    public void setMemName(String memName) {
        this.memName = memName;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getCustomFromId() {
        return customFromId;
    }

    public void setCustomFromId(int customFromId) {
        this.customFromId = customFromId;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public int getRgstMemId() {
        return rgstMemId;
    }

    public void setRgstMemId(int rgstMemId) {
        this.rgstMemId = rgstMemId;
    }

    public int getBelgMemId() {
        return belgMemId;
    }

    public void setBelgMemId(int belgMemId) {
        this.belgMemId = belgMemId;
    }

    public String getBelgTm() {
        return belgTm;
    }

    public void setBelgTm(String belgTm) {
        this.belgTm = belgTm;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public int getCustomId() {
        return customId;
    }

    public void setCustomId(int customId) {
        this.customId = customId;
    }

    public String getDealProbabilityId() {
        return dealProbabilityId;
    }

    public void setDealProbabilityId(String dealProbabilityId) {
        this.dealProbabilityId = dealProbabilityId;
    }

    public String getRgstName() {
        return rgstName;
    }

    public void setRgstName(String rgstName) {
        this.rgstName = rgstName;
    }

    public String getPreAmount() {
        return preAmount;
    }

    public void setPreAmount(String preAmount) {
        this.preAmount = preAmount;
    }

    public String getRgstDatetime() {
        return rgstDatetime;
    }

    public void setRgstDatetime(String rgstDatetime) {
        this.rgstDatetime = rgstDatetime;
    }

    public String getDealDescp() {
        return dealDescp;
    }

    public void setDealDescp(String dealDescp) {
        this.dealDescp = dealDescp;
    }

    public int getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(int inquiryId) {
        this.inquiryId = inquiryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTm() {
        return tm;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public String getInquiryContent() {
        return inquiryContent;
    }

    public void setInquiryContent(String inquiryContent) {
        this.inquiryContent = inquiryContent;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public String getCustomFromName() {
        return customFromName;
    }

    public void setCustomFromName(String customFromName) {
        this.customFromName = customFromName;
    }

    public String getInquiryNo() {
        return inquiryNo;
    }

    public void setInquiryNo(String inquiryNo) {
        this.inquiryNo = inquiryNo;
    }

    public List<BusinessDetailBean2.DataEntity.ListAppInquiryProtVoEntity> getListAppInquiryProtVo() {
        return listAppInquiryProtVo;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getListAppInquiryProtVo.
     */
    public void setListAppInquiryProtVo(List<BusinessDetailBean2.DataEntity.ListAppInquiryProtVoEntity> listAppInquiryProtVo) {
        this.listAppInquiryProtVo = listAppInquiryProtVo;
    }
}
