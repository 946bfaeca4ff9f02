package com.drasavel.crm.abker.activity.accountInfo.bean;

import java.io.Serializable;

/**
 * One balance of a wallet section (AccountSubCategoryEnum name in category): the paid amount,
 * the amount given free, the unit they count in and the expiry time (0 = none).
 */
public class AccountItemInfo implements Serializable {
    private String category;
    private String categoryName;
    private double amount;
    private double freeAmount;
    private String unit;
    private long expired;

    public String getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public double getAmount() {
        return amount;
    }

    public double getFreeAmount() {
        return freeAmount;
    }

    /**
     * Never null, so it can be appended to an amount.
     */
    public String getUnit() {
        return unit == null ? "" : unit;
    }

    public long getExpired() {
        return expired;
    }
}
