package com.drasavel.crm.abker.modelbean.supplier;

public class SupplierListModel {

    private int id;
    private String name;
    private String supplierNo;
    private String mainProdt;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSupplierNo() {
        return supplierNo;
    }

    public String getMainProdt() {
        return mainProdt;
    }
}
