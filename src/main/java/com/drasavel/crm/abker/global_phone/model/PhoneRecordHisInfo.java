package com.drasavel.crm.abker.global_phone.model;

/**
 * 一条充值订单：payType 3 为微信、4 为支付宝，payTm 为支付时间（毫秒），orderAmount 以分计。
 */
public class PhoneRecordHisInfo {
    private int id;
    private int payType;
    private long payTm;
    private Long orderAmount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public long getPayTm() {
        return payTm;
    }

    public void setPayTm(long payTm) {
        this.payTm = payTm;
    }

    public Long getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(Long orderAmount) {
        this.orderAmount = orderAmount;
    }
}
