/*
 * Holds one FOB price tier for a product: a minimum order number and a unit price, both kept as
 * text, plus a currency id and name. It implements Serializable, so it can be written out with
 * Java serialization. The no-argument constructor leaves every field null or zero, for filling
 * through the setters.
 */
package com.drasavel.crm.abker.bean;

import java.io.Serializable;

public class AddProductFobBean implements Serializable{
    private String minNum;
    private String fobUnitPrice;
    private int currencyId;
    private String currencyName;

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public String getMinNum() {
        return minNum;
    }

    public void setMinNum(String minNum) {
        this.minNum = minNum;
    }

    public String getFobUnitPrice() {
        return fobUnitPrice;
    }

    public void setFobUnitPrice(String fobUnitPrice) {
        this.fobUnitPrice = fobUnitPrice;
    }

    public int getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
    }

    public AddProductFobBean(String minNum, String fobUnitPrice, int currencyId,String currencyName) {
        this.minNum = minNum;
        this.fobUnitPrice = fobUnitPrice;
        this.currencyId = currencyId;
        this.currencyName=currencyName;
    }

    public AddProductFobBean() {

    }
    /**
     * Equality rests on the text of minNum and fobUnitPrice, not on their numeric value: a price
     * of "10" and one of "10.0" count as different.
     */
    @Override
    public boolean equals(Object o) {
        AddProductFobBean bean= (AddProductFobBean) o;
        if (this.minNum.equals(bean.getMinNum())&&this.fobUnitPrice.equals(bean.getFobUnitPrice())&&this.currencyId==bean.getCurrencyId()&&this.currencyName.equals(bean.getCurrencyName())&&this.currencyId==bean.getCurrencyId()){
            return true;
        }
        return false;
    }

}
