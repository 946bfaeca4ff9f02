package com.drasavel.crm.abker.modelbean.order;

public class OrderAddProductModel {

    private Integer prodtId;
    private String prodtName;
    private String prodtNo;
    private int num;
    private double unitPrice;
    private Double amount;
    private Integer currencyId;
    private String currencyName;

    public void setProdtId(Integer prodtId) {
        this.prodtId = prodtId;
    }

    public void setProdtName(String prodtName) {
        this.prodtName = prodtName;
    }

    public void setProdtNo(String prodtNo) {
        this.prodtNo = prodtNo;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCurrencyId(Integer currencyId) {
        this.currencyId = currencyId;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }
}
