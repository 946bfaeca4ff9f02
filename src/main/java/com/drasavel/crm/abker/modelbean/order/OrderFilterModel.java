/*
 * Holds the criteria for an order list query: who registered the order, date ranges for
 * registration, settlement and deal time, ranges for back and amount, and the page number. Field
 * initialisers give every criterion a non-null default first, and then the constructor asks
 * UserManage for the logged-in user and, when there is one, puts that user's id and nickname in
 * place of the default member. Setters overwrite values without any checks, so a caller may set a
 * start later than its end and this class will not notice.
 */
package com.drasavel.crm.abker.modelbean.order;

import com.drasavel.crm.abker.activity.login.autologin.UserManage;
import com.drasavel.crm.abker.modelbean.UserModel;

public class OrderFilterModel {
    /**
     * Stays 0 only when no logged-in user is found in the constructor; otherwise the user's member
     * id replaces it.
     */
    private Integer rgstMemId = 0;
    /**
     * The default label reads as "me" and is shown only when UserManage returns no user; a
     * returned user's nickname replaces it.
     */
    private String rgstMemName = "我";
    /**
     * Date criteria start as empty strings rather than null, so the getters never return null
     * unless a setter stores null.
     */
    private String begainRgstDate = "";
    private String endRgstDate="";

    private String settlementStartDate="";
    private String settlementEndDate = "";

    /**
     * The back and amount bounds start at -1.0 rather than null, so reading one never unboxes a
     * null; the bounds are declared end before start, but each getter returns only its own field.
     */
    private Double backStart = -1.0;
    private Double backEnd = -1.0;

    private Double amountEnd = -1.0;
    private Double amountStart = -1.0;

    private String startDealTime = "";
    private String endDealTime = "";

    /**
     * Paging starts at 1; nothing here steps it forward, so a caller that loads more pages must
     * call setPage itself.
     */
    private Integer page = 1;

    public OrderFilterModel() {
        // 默认筛选当前登录用户
        UserModel userInfo = UserManage.getInstance().getUserInfo(null);
        // getUserInfo(null) can give null, for example when nobody is logged in, and in that case
        // both fields keep their initial values of 0 and "我".
        if (userInfo != null) {
            this.rgstMemId = userInfo.getMemId();
            this.rgstMemName = userInfo.getNickName();
        }
    }

    public Integer getRgstMemId() {
        return rgstMemId;
    }

    public void setRgstMemId(Integer rgstMemId) {
        this.rgstMemId = rgstMemId;
    }

    public String getRgstMemName() {
        return rgstMemName;
    }

    public void setRgstMemName(String rgstMemName) {
        this.rgstMemName = rgstMemName;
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

    public String getSettlementStartDate() {
        return settlementStartDate;
    }

    public void setSettlementStartDate(String settlementStartDate) {
        this.settlementStartDate = settlementStartDate;
    }

    public String getSettlementEndDate() {
        return settlementEndDate;
    }

    public void setSettlementEndDate(String settlementEndDate) {
        this.settlementEndDate = settlementEndDate;
    }

    public Double getBackStart() {
        return backStart;
    }

    public void setBackStart(Double backStart) {
        this.backStart = backStart;
    }

    public Double getBackEnd() {
        return backEnd;
    }

    public void setBackEnd(Double backEnd) {
        this.backEnd = backEnd;
    }

    public Double getAmountEnd() {
        return amountEnd;
    }

    public void setAmountEnd(Double amountEnd) {
        this.amountEnd = amountEnd;
    }

    public Double getAmountStart() {
        return amountStart;
    }

    public void setAmountStart(Double amountStart) {
        this.amountStart = amountStart;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public String getStartDealTime() {
        return startDealTime;
    }

    public void setStartDealTime(String startDealTime) {
        this.startDealTime = startDealTime;
    }

    public String getEndDealTime() {
        return endDealTime;
    }

    public void setEndDealTime(String endDealTime) {
        this.endDealTime = endDealTime;
    }
}
