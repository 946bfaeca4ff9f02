package com.drasavel.crm.abker.modelbean.business;

public class BusinessRelateListBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
