package com.drasavel.crm.abker.modelbean.custombean;

public class CustomerSampleBean {

    private int id;
    private String name;
    private long rgstTm;
    private String costRMB;
    private String selfPay;
    private String nickName;
    private String cost;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getRgstTm() {
        return rgstTm;
    }

    public String getCostRMB() {
        return costRMB;
    }

    public String getSelfPay() {
        return selfPay;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCost() {
        return cost;
    }
}
