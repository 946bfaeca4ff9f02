package com.drasavel.crm.abker.activity.accountInfo.bean;

import com.drasavel.crm.abker.utils.pay.PayTypeEnum;

import java.io.Serializable;

/**
 * The order the server created. The pay type is chosen on the phone and kept here only (not
 * sent back or read from the server).
 */
public class OrderResponseInfo implements Serializable {
    private String id;
    private transient PayTypeEnum payTypeEnum;

    public String getId() {
        return id;
    }

    public PayTypeEnum getPayTypeEnum() {
        return payTypeEnum;
    }

    public void setPayTypeEnum(PayTypeEnum payTypeEnum) {
        this.payTypeEnum = payTypeEnum;
    }
}
