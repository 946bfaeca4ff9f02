/*
 * Holds one product line for an order estimate: the product's id, name and number, the expected
 * order quantity, the FOB unit price and FOB total, and a currency name. Both constructors copy
 * their arguments straight into the fields. Neither computes the total from unit price and
 * quantity, so callers must pass a sumFobPrice that fits the other two. equals compares field by
 * field, so two lines match only when all seven fields match.
 */
package com.drasavel.crm.abker.bean;

public class AddProductBean2 {
    private int prodtId;
    private int preQty;//预计下单数量
    private String  prodtName;
    private String prodtNo;
    private double fobUnitPrice; //fob单价
    /**
     * Stored as given, never derived here: for preQty 100 and fobUnitPrice 2.5 the caller must
     * supply 250.0 itself.
     */
    private double sumFobPrice;//fob总金额
    private String currencyName;//币种名称

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public double getFobUnitPrice() {
        return fobUnitPrice;

    }

    public void setFobUnitPrice(double fobUnitPrice) {
        this.fobUnitPrice = fobUnitPrice;
    }

    public double getSumFobPrice() {
        return sumFobPrice;
    }

    public void setSumFobPrice(double sumFobPrice) {
        this.sumFobPrice = sumFobPrice;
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

    public int getPreQty() {
        return preQty;
    }

    public void setPreQty(int preQty) {
        this.preQty = preQty;
    }

    public AddProductBean2(int prodtId, int preQty, String prodtName, String prodtNo, double fobUnitPrice, double sumFobPrice,String currencyName) {
        this.prodtId = prodtId;
        this.preQty = preQty;
        this.prodtName = prodtName;
        this.prodtNo = prodtNo;
        this.fobUnitPrice = fobUnitPrice;
        this.sumFobPrice = sumFobPrice;
        this.currencyName=currencyName;
    }

    public AddProductBean2( int prodtId, int preQty, String prodtName, String prodtNo, double fobUnitPrice, double sumFobPrice) {
        this.prodtId = prodtId;
        this.preQty = preQty;
        this.prodtName = prodtName;
        this.prodtNo = prodtNo;
        this.fobUnitPrice = fobUnitPrice;
        this.sumFobPrice = sumFobPrice;
        this.currencyName=currencyName;
    }
    /**
     * Compares ints and doubles with == and strings with equals, so a stored price of 0.1+0.2 does
     * not match 0.3, because the two doubles differ in their last bits.
     */
    @Override
    public boolean equals(Object o) {
        AddProductBean2 bean= (AddProductBean2) o;
        if ((this.prodtId==bean.getProdtId())&&(this.preQty==bean.getPreQty())&&(this.prodtName.equals(bean.getProdtName()))&&(this.prodtNo.equals(bean.getProdtNo()))&&(this.fobUnitPrice==bean.getFobUnitPrice())&&(this.sumFobPrice==bean.getSumFobPrice())&&(this.currencyName.equals(bean.getCurrencyName()))){
            return true;
        }
        return false;
    }


}
