package com.drasavel.crm.abker.global_phone.model;

/**
 * 全球电话账户余额：money 为余额（元），callLimit 为 1 时可拨打，certifyStatus 为是否已认证。
 */
public class BalanceEntity {
    private double money;
    private int callLimit;
    private boolean certifyStatus;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getCallLimit() {
        return callLimit;
    }

    public void setCallLimit(int callLimit) {
        this.callLimit = callLimit;
    }

    public boolean isCertifyStatus() {
        return certifyStatus;
    }

    public void setCertifyStatus(boolean certifyStatus) {
        this.certifyStatus = certifyStatus;
    }
}
