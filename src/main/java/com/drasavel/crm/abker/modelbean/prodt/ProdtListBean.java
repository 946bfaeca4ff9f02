package com.drasavel.crm.abker.modelbean.prodt;

public class ProdtListBean {

    private int id;
    private String prodtKindName;
    private String name1;
    private String name2;
    private String name3;

    public int getId() {
        return id;
    }

    public String getProdtKindName() {
        return prodtKindName;
    }

    public String getName1() {
        return name1;
    }

    public String getName2() {
        return name2;
    }

    public String getName3() {
        return name3;
    }
}
