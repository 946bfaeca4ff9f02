package com.drasavel.crm.abker.bean;

public class ProductUnitBean {

    private int id;

    public ProductUnitBean(int id) {
        this.id = id;
    }
}
