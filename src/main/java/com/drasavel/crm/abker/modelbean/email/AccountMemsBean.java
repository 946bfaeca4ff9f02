package com.drasavel.crm.abker.modelbean.email;

public class AccountMemsBean {

    private String name;
    private int id;

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
