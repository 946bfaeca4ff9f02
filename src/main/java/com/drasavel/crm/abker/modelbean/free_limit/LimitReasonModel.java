package com.drasavel.crm.abker.modelbean.free_limit;

public class LimitReasonModel {

    private int id;
    private String desc;

    public int getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }
}
