package com.drasavel.crm.abker.activity.accountInfo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One product section of the account wallet: its category (a BuyTypeEnum name), the package
 * version bought, when it expires (0 = no expiry) and its balance items.
 */
public class AccountSubInfo implements Serializable {
    private String category;
    private String versionName;
    private long expired;
    private List<AccountItemInfo> items;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public long getExpired() {
        return expired;
    }

    public void setExpired(long expired) {
        this.expired = expired;
    }

    public List<AccountItemInfo> getItems() {
        return items;
    }

    public void setItems(List<AccountItemInfo> items) {
        this.items = items;
    }
}
