package com.drasavel.crm.abker.modelbean.custombean;

public class MyTagModel {

    private int memCustomTagId;
    private String name;

    public int getMemCustomTagId() {
        return memCustomTagId;
    }

    public String getName() {
        return name;
    }
}
