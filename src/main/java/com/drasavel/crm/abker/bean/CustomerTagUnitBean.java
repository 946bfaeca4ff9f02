package com.drasavel.crm.abker.bean;

public class CustomerTagUnitBean {

    private String tagName;
    private String color;

    public CustomerTagUnitBean(String tagName, String color) {
        this.tagName = tagName;
        this.color = color;
    }
}
