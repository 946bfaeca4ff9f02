package com.drasavel.crm.abker.modelbean.order;

public class OrderListItemModel {

    private int id;
    private String name1;
    private String name2;
    private String money;
    private String currencyName;
    private String dealTime;

    public int getId() {
        return id;
    }

    public String getName1() {
        return name1;
    }

    public String getName2() {
        return name2;
    }

    public String getMoney() {
        return money;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getDealTime() {
        return dealTime;
    }
}
