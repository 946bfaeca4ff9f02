/*
 * Gathers the values a caller may set for the international-phone service: account and member ids,
 * caller, callee and display numbers, area and fee codes, money, paging, request id, version and
 * country names. A caller fills only the fields one call needs and leaves the rest null or zero.
 * Every field is public. callRate, callType, feePrefix, matchCode, name and accounts have no
 * accessors and are used only as fields. Unlike the call-record models in this package, the class
 * does not implement Serializable.
 */
package com.drasavel.crm.abker.global_phone.model;

import java.util.List;

public class GlobalRequestBean {

    public String account;
    public String areaCode;
    /**
     * A list next to the single areaCode. setAreaCodes stores the given list itself, so later
     * changes made by the caller show up here.
     */
    public List<String> areaCodes;
    public String callThrough;
    public double callRate;
    public String callee;
    public String caller;
    public int callType;
    public String displayNumber;
    public String feePrefix;
    /**
     * memId and money are Strings here, while CallDetailRecordingInfo, CommentEntity and
     * PhoneAccountInfo hold memId as an int. Values must be converted when moving between them.
     */
    public String memId;
    public String money;
    public String phone;
    public String matchCode;
    /**
     * Kept as text rather than a boolean, so any string can be set; nothing here limits it.
     */
    public String isToday;
    /**
     * Boxed, so an unset page stays null. getPageNum and getPageSize unbox on return and throw
     * NullPointerException while the matching field is still null. Set the value first, or read
     * the field directly to test whether it is absent.
     */
    public Integer pageNum;
    public Integer pageSize;
    public String requestId;
    public String ver;
    public String feeRateGroup;
    public String countryEn;
    public String countryZh;
    public String name;
    /**
     * Holds several accounts next to the single account field. Like areaCodes, it keeps whatever
     * list reference is assigned.
     */
    public List<String> accounts;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setCallee(String callee) {
        this.callee = callee;
    }

    public String getCallee() {
        return callee;
    }

    public void setCaller(String caller) {
        this.caller = caller;
    }

    public String getCaller() {
        return caller;
    }


    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getDisplayNumber() {
        return displayNumber;
    }

    public void setDisplayNumber(String displayNumber) {
        this.displayNumber = displayNumber;
    }

    public String getMemId() {
        return memId;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIsToday() {
        return isToday;
    }

    public void setIsToday(String isToday) {
        this.isToday = isToday;
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * Takes a primitive and autoboxes it, so the setter can never reset pageNum to null. Assign
     * the field directly for that; the same holds for setPageSize.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getCallThrough() {
        return callThrough;
    }

    public void setCallThrough(String callThrough) {
        this.callThrough = callThrough;
    }

    public List<String> getAreaCodes() {
        return areaCodes;
    }

    public void setAreaCodes(List<String> areaCodes) {
        this.areaCodes = areaCodes;
    }

    public String getFeeRateGroup() {
        return feeRateGroup;
    }

    public void setFeeRateGroup(String feeRateGroup) {
        this.feeRateGroup = feeRateGroup;
    }

    public String getCountryEn() {
        return countryEn;
    }

    public void setCountryEn(String countryEn) {
        this.countryEn = countryEn;
    }

    public String getCountryZh() {
        return countryZh;
    }

    public void setCountryZh(String countryZh) {
        this.countryZh = countryZh;
    }
}
