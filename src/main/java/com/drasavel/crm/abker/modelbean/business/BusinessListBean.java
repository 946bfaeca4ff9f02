package com.drasavel.crm.abker.modelbean.business;

public class BusinessListBean {

    private int id;
    private String name1;
    private String name2;

    public int getId() {
        return id;
    }

    public String getName1() {
        return name1;
    }

    public String getName2() {
        return name2;
    }
}
