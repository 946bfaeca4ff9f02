package com.drasavel.crm.abker.activity.inquiry.bean;

import java.io.Serializable;

/**
 * One item wallet (cost/account/itemWallet): balance and free uses left.
 */
public class WalletItemInfo implements Serializable {

    private String item;
    private double amount;
    private int freeCount;

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getFreeCount() {
        return freeCount;
    }

    public void setFreeCount(int freeCount) {
        this.freeCount = freeCount;
    }
}
