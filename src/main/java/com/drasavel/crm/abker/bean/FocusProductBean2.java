package com.drasavel.crm.abker.bean;

import java.io.Serializable;

public class FocusProductBean2 implements Serializable {

    private int prodtId;
    private String name;

    public FocusProductBean2(int prodtId, String name) {
        this.prodtId = prodtId;
        this.name = name;
    }

    public int getProdtId() {
        return prodtId;
    }
}
