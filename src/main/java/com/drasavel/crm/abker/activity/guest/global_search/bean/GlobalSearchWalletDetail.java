package com.drasavel.crm.abker.activity.guest.global_search.bean;

import java.io.Serializable;

/**
 * One wallet entry of the global search and mining wallets: category and the points left.
 */
public class GlobalSearchWalletDetail implements Serializable {

    private String category;
    private int amount;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
