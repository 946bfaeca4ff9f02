package com.drasavel.crm.abker.bean;

public class OfferAddProductBean {

    private String currencyName;
    private int currencyId;
    private int prodtId;
    private String prodtName;
    private String prodtNo;
    private String unitPrice;
    private double amount;
    private String num;

    public OfferAddProductBean(int prodtId, String prodtName, String prodtNo, String unitPrice, String num, double amount, String currencyName, int currencyId) {
        this.prodtId = prodtId;
        this.prodtName = prodtName;
        this.prodtNo = prodtNo;
        this.unitPrice = unitPrice;
        this.num = num;
        this.amount = amount;
        this.currencyName = currencyName;
        this.currencyId = currencyId;
    }

    public OfferAddProductBean() {
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public int getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
    }

    public int getProdtId() {
        return prodtId;
    }

    public void setProdtId(int prodtId) {
        this.prodtId = prodtId;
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

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
