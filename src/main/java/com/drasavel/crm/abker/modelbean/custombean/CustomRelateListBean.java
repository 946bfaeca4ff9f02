package com.drasavel.crm.abker.modelbean.custombean;

public class CustomRelateListBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
