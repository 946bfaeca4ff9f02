package com.drasavel.crm.abker.modelbean.custombean;

public class CustomerOrderBean {

    private int id;
    private String name;
    private long datetime;
    private String amount;
    private String currencyName;
    private String amountRMB;
    private String orderNo;
    private String nickName;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getDatetime() {
        return datetime;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getAmountRMB() {
        return amountRMB;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getNickName() {
        return nickName;
    }
}
