/*
 * Holds one inquiry (business opportunity) record: quotation header, customer, owner, deal
 * forecast and product rows, all kept in plain fields behind getters and setters with no logic of
 * their own. Most codes, flags, amounts and dates are kept as strings as received, while ids and
 * the total price are numeric, so callers parse or compare them themselves. The product rows reuse
 * the nested entity type of BusinessDetailBean2, so both beans hold the same row objects. Nothing
 * is validated here. Unset reference fields stay null, and numeric fields stay 0.
 */
package com.drasavel.crm.abker.modelbean;

import com.drasavel.crm.abker.bean.BusinessDetailBean2;

import java.util.List;

public class BusinessDetailBean3 {
    private int inquiryId;       //询盘ID
    private String name;         //报价单标题
    private String currencyId;   //报价货币ID
    /**
     * Kept as a String, so checks must compare against "0" or "1"; comparing with an int never
     * matches.
     */
    private String tm;           //含税/不含税 ：0：含税  1：不含税
    private String inquiryNo;  //询盘号
    private String inquiryContent;   //询盘详细内容
    private String customFromName;//客户来源
    private int customFromId; //客户来源id
    /**
     * String flag: code that tests it must compare text, so null (never set) is neither deleted
     * nor not deleted.
     */
    private String isDelete; //是否删除 0为未删除
    private String rgstName; //注册人名字
    private int rgstMemId;//	创建人id
    private int belgMemId;//		所属人id
    /**
     * The three codes are strings, so "0", "1" and "2" must be compared as text; a null value
     * matches none of them.
     */
    private String belgTm;		//是否公海 1:公海 2:私海 0:全局
    private String custName;		//客户名字
    private int customId;//		客户Id
    /**
     * Held as a String id rather than a number, so it can be passed back as received without
     * conversion.
     */
    private String dealProbabilityId;	//成交率
    private String preAmount;			//预计金额
    /**
     * A string, not an epoch value, so any date arithmetic needs parsing first.
     */
    private String rgstDatetime;//	创建人时间
    private String dealDescp;	//成交说明
    private String memName;     // "所属人名字"
    /**
     * Stored independently of preAmount: setting one never updates the other, so both must be
     * filled from the same source to stay consistent.
     */
    private String preAmountRmb;
    /**
     * A double set directly by callers, not summed from listAppInquiryProtVo, so it reflects only
     * what was last assigned.
     */
    private double totalPrice;  //总价
    private String preDate;		//预成交日期

    /**
     * Null until setSetListAppInquiryProtVo is called; readers must handle null as well as an
     * empty list.
     */
    private List<BusinessDetailBean2.DataEntity.ListAppInquiryProtVoEntity> listAppInquiryProtVo;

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

    /**
     * Returns the stored list itself, so adding or removing rows through the result changes this
     * bean's contents.
     */
    public List<BusinessDetailBean2.DataEntity.ListAppInquiryProtVoEntity> getListAppInquiryProtVo() {
        return listAppInquiryProtVo;
    }

    public void setListAppInquiryProtVo(List<BusinessDetailBean2.DataEntity.ListAppInquiryProtVoEntity> listAppInquiryProtVo) {
        this.listAppInquiryProtVo = listAppInquiryProtVo;
    }
}
