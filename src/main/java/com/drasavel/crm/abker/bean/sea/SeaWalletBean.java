package com.drasavel.crm.abker.bean.sea;

public class SeaWalletBean {

    private String version;
    private boolean purchase;

    public String getVersion() {
        return version;
    }

    public boolean isPurchase() {
        return purchase;
    }
}
