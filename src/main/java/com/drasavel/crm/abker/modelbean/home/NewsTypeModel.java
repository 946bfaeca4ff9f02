package com.drasavel.crm.abker.modelbean.home;

public class NewsTypeModel {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
