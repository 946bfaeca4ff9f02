package com.drasavel.crm.abker.bean;

public class UnitBean {

    private String name;
    private int id;

    public UnitBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
