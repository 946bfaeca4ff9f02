/*
 * One quotation made for a customer: id, title, currency id and name, author nickname, creation
 * time, quote number, and the amount both in the quote currency and in RMB. Both amounts are
 * stored as given, and no conversion between them happens here, so they agree only if the source
 * sends matching values. currencyId and currencyName are also independent, so changing one does
 * not update the other.
 */
package com.drasavel.crm.abker.modelbean.custombean;

/**
 * "data": {
 "id": 4,
 "name": "测试报价单",
 "currencyId": 1,
 "datetime": 1501407520000,
 "quotedMount": 36,
 "currencyName": "USD"
 }
 */

public class CustomerQuoteBean {
    private int id;
    private String name;
    private int currencyId;
    private String nickName;
    /**
     * A raw long timestamp; formatting and time zone handling are left to the reader.
     */
    private long datetime;
    private String quotedNo;
    /**
     * A double, so sums of amounts can pick up binary rounding; for example, 0.1 plus 0.2 gives
     * 0.30000000000000004, and display code should round.
     */
    private double quotedMount;
    /**
     * Set separately from quotedMount; never computed from it here.
     */
    private double quotedMountRMB;
    private String currencyName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getDatetime() {
        return datetime;
    }

    public void setDatetime(long datetime) {
        this.datetime = datetime;
    }

    public String getQuotedNo() {
        return quotedNo;
    }

    public void setQuotedNo(String quotedNo) {
        this.quotedNo = quotedNo;
    }

    public double getQuotedMount() {
        return quotedMount;
    }

    public void setQuotedMount(double quotedMount) {
        this.quotedMount = quotedMount;
    }

    public double getQuotedMountRMB() {
        return quotedMountRMB;
    }

    public void setQuotedMountRMB(double quotedMountRMB) {
        this.quotedMountRMB = quotedMountRMB;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }
}
