package com.drasavel.crm.abker.activity.accountInfo.bean;

import java.io.Serializable;

/**
 * One paid order in the recharge record.
 */
public class RechargeOrderInfo implements Serializable {
    private String id;
    private String commodityName;
    private long payTime;
    private double amount;

    public String getId() {
        return id;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public long getPayTime() {
        return payTime;
    }

    public double getAmount() {
        return amount;
    }
}
