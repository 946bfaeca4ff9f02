package com.drasavel.crm.abker.modelbean.supplier;

public class SupplierListModel {

    private int id;

    public int getId() {
        return id;
    }
}
