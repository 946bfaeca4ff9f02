package com.drasavel.crm.abker.bean;

public class CustomerInitUnitBean {

    private int id;
    private String name;
    private int parentId;

    public CustomerInitUnitBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public CustomerInitUnitBean(int id, String name, int parentId) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }
}
