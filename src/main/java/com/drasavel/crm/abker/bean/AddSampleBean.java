/*
 * Holds one sample request line: the product's name, number and id, the sample count as text, the
 * total in RMB as a double, and a sample cost price kept as text. The constructors fill five
 * fields, all six, or none, and the five-argument form leaves sampleCostPrice null. No value is
 * derived from another, so amountRmb is taken as given and not recomputed from num.
 */
package com.drasavel.crm.abker.bean;

public class AddSampleBean {
    private String prodtName;
    private String prodtNo;
    private int prodtId;
    private String num;//询样个数
    private double amountRmb;//询样总价，人民币
    /**
     * Set only by the six-argument constructor or its setter and null otherwise, so readers must
     * allow for null.
     */
    private String  sampleCostPrice;

    public String getSampleCostPrice() {
        return sampleCostPrice;
    }

    public void setSampleCostPrice(String sampleCostPrice) {
        this.sampleCostPrice = sampleCostPrice;
    }

    public String getProdtName() {
        return prodtName;
    }

    public void setProdtName(String prodtName) {
        this.prodtName = prodtName;
    }

    public String getProdtNo() {
        return prodtNo;
    }
    public void setProdtNo(String prodtNo) {
        this.prodtNo = prodtNo;
    }

    public int getProdtId() {
        return prodtId;
    }

    public void setProdtId(int prodtId) {
        this.prodtId = prodtId;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public double getAmountRmb() {
        return amountRmb;
    }

    public void setAmountRmb(double amountRmb) {
        this.amountRmb = amountRmb;
    }

    public AddSampleBean(String prodtName, String prodtNo, int prodtId, String num, double amountRmb) {
        this.prodtName = prodtName;
        this.prodtNo = prodtNo;
        this.prodtId = prodtId;
        this.num = num;
        this.amountRmb = amountRmb;
    }

    public AddSampleBean(String prodtName, String prodtNo, int prodtId, String num, double amountRmb,String sampleCostPrice) {
        this.prodtName = prodtName;
        this.prodtNo = prodtNo;
        this.prodtId = prodtId;
        this.num = num;
        this.amountRmb = amountRmb;
        this.sampleCostPrice=sampleCostPrice;
    }

    public AddSampleBean() {

    }
}
