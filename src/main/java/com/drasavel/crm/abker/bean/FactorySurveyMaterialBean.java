package com.drasavel.crm.abker.bean;

import java.io.Serializable;

public class FactorySurveyMaterialBean implements Serializable {

    private String name;
    private String source;
    private String supplyStatus;
    private String rmk;
    private int supplierId;

    public FactorySurveyMaterialBean(int supplierId, String name, String source, String supplyStatus, String rmk) {
        this.supplierId = supplierId;
        this.name = name;
        this.source = source;
        this.supplyStatus = supplyStatus;
        this.rmk = rmk;
    }

    public String getName() {
        return name;
    }

    public String getSource() {
        return source;
    }

    public String getSupplyStatus() {
        return supplyStatus;
    }

    public String getRmk() {
        return rmk;
    }
}
