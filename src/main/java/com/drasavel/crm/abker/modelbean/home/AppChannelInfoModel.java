/*
 * Carries nine values, eight Strings and the int memId, each with a getter and setter. The fields
 * are public, so code can read or write them directly and skip the accessors, which add no checks
 * anyway.
 */
package com.drasavel.crm.abker.modelbean.home;

public class AppChannelInfoModel {

    public String optEventType;
    public String optTime;
    public String mobile;
    public String publicIp;
    public String appImei;

    public String getOptEventType() {
        return optEventType;
    }

    public void setOptEventType(String optEventType) {
        this.optEventType = optEventType;
    }

    public String getOptTime() {
        return optTime;
    }

    public void setOptTime(String optTime) {
        this.optTime = optTime;
    }

    /**
     * More field declarations sit between the accessors; they belong to the same object and are
     * handled like the first five.
     */
    public String mobileType;
    public String appSourceChannel;
    public String accountId;
    /**
     * memId is an int, not a String like mem_id in AppMainUploadReportModel, so it reads 0 until
     * set and any text id must be parsed before calling setMemId.
     */
    public int memId;

    public String getMobileType() {
        return mobileType;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
    }

    public String getAppSourceChannel() {
        return appSourceChannel;
    }

    public void setAppSourceChannel(String appSourceChannel) {
        this.appSourceChannel = appSourceChannel;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public int getMemId() {
        return memId;
    }

    public void setMemId(int memId) {
        this.memId = memId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPublicIp() {
        return publicIp;
    }

    public void setPublicIp(String publicIp) {
        this.publicIp = publicIp;
    }

    public String getAppImei() {
        return appImei;
    }

    public void setAppImei(String appImei) {
        this.appImei = appImei;
    }
}
