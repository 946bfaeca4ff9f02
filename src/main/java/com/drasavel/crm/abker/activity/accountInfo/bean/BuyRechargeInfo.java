package com.drasavel.crm.abker.activity.accountInfo.bean;

import java.io.Serializable;

/**
 * A recharge option (commoditySelectItem). convert() turns it into a BuyPackageInfo so the buy
 * dialog lists packages and recharges the same way; a recharge can always be bought.
 */
public class BuyRechargeInfo implements Serializable {
    private String id;
    private String name;
    private double price;
    private String desc;

    public BuyPackageInfo convert() {
        BuyPackageInfo info = new BuyPackageInfo();
        info.setCommodityId(id);
        info.setCommodityVersionName(name);
        info.setPrice(price);
        info.setDesc(desc);
        info.setCurrent(false);
        info.setCanBuy(true);
        return info;
    }
}
