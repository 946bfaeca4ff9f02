/*
 * Carries one row of factory-survey equipment data as a supplier id plus seven text fields, each
 * read and written through a getter and setter. It implements Serializable, so whole objects can
 * go through Java serialization.
 */
package com.drasavel.crm.abker.bean;

import java.io.Serializable;

public class FactorySurveyMachineBean implements Serializable {

    /**
     * Starts at -1 rather than the int default 0 when the no-arg constructor is used; every string
     * field starts as an empty string, not null.
     */
    private int supplierId = -1;
    private String eqpName = "";
    private String eqpBrand = "";
    private String eqpSpec = "";
    private String throughput = "";
    /**
     * Count and years of use are kept as text, so no parsing or range check happens here.
     */
    private String eqpCnt = "";
    private String usedYear = "";
    private String rmk = "";

    /**
     * Keeps all the field defaults above.
     */
    public FactorySurveyMachineBean(){

    }

    /**
     * Assigns every argument as given with no checks, so passing null replaces the empty-string
     * default with null.
     */
    public FactorySurveyMachineBean(int supplierId, String eqpName, String eqpBrand, String eqpSpec, String throughput, String eqpCnt, String usedYear, String rmk) {
        this.supplierId = supplierId;
        this.eqpName = eqpName;
        this.eqpBrand = eqpBrand;
        this.eqpSpec = eqpSpec;
        this.throughput = throughput;
        this.eqpCnt = eqpCnt;
        this.usedYear = usedYear;
        this.rmk = rmk;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public String getEqpName() {
        return eqpName;
    }

    public void setEqpName(String eqpName) {
        this.eqpName = eqpName;
    }

    public String getEqpBrand() {
        return eqpBrand;
    }

    public void setEqpBrand(String eqpBrand) {
        this.eqpBrand = eqpBrand;
    }

    public String getEqpSpec() {
        return eqpSpec;
    }

    public void setEqpSpec(String eqpSpec) {
        this.eqpSpec = eqpSpec;
    }

    public String getThroughput() {
        return throughput;
    }

    public void setThroughput(String throughput) {
        this.throughput = throughput;
    }

    public String getEqpCnt() {
        return eqpCnt;
    }

    public void setEqpCnt(String eqpCnt) {
        this.eqpCnt = eqpCnt;
    }

    public String getUsedYear() {
        return usedYear;
    }

    public void setUsedYear(String usedYear) {
        this.usedYear = usedYear;
    }

    public String getRmk() {
        return rmk;
    }

    public void setRmk(String rmk) {
        this.rmk = rmk;
    }
}
