package com.drasavel.crm.abker.activity.accountInfo.bean;

import java.io.Serializable;

/**
 * A package (or recharge option) that can be bought: current marks the package the account has
 * now, canBuy is false for packages below it.
 */
public class BuyPackageInfo implements Serializable {
    private String commodityId;
    private String commodityVersionName;
    private double price;
    private String desc;
    private boolean current;
    private boolean canBuy;

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getCommodityVersionName() {
        return commodityVersionName;
    }

    public void setCommodityVersionName(String commodityVersionName) {
        this.commodityVersionName = commodityVersionName;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public boolean isCanBuy() {
        return canBuy;
    }

    public void setCanBuy(boolean canBuy) {
        this.canBuy = canBuy;
    }
}
