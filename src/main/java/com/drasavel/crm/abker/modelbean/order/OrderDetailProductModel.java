/*
 * Holds one product line of an order: ids, name and number, unit price, amount, currency and
 * quantity. The constructor fills every boxed field with 0, 0.0 or an empty string, so each getter
 * returns a non-null value until a setter stores something else. Nothing here ties the numbers
 * together; amount is stored as given and is never worked out from unitPrice times num.
 */
package com.drasavel.crm.abker.modelbean.order;

public class OrderDetailProductModel {

    private Integer orderProdtId;
    private Integer orderId;
    private Integer prodtId;
    private String prodtName;
    private String prodtNo;
    private Double unitPrice;
    private Double amount;
    private Integer currencyId;
    private String orderProdtCurrency;
    private Integer num;

    /**
     * Without these defaults every Integer, Double and String field would start as null, and
     * unboxing such a getter result, for example getNum() into an int, would throw.
     */
    public OrderDetailProductModel() {
        this.orderProdtId = 0;
        this.orderId = 0;
        this.prodtId = 0;
        this.prodtName = "";
        this.prodtNo = "";
        // unitPrice and amount are kept separately; a caller that changes num or unitPrice must
        // also set amount itself.
        this.unitPrice = 0.0;
        this.amount = 0.0;
        // currencyId and orderProdtCurrency are independent fields, and neither setter updates the
        // other.
        this.currencyId = 0;
        this.orderProdtCurrency = "";
        this.num = 0;
    }

    public Integer getOrderProdtId() {
        return orderProdtId;
    }

    public void setOrderProdtId(Integer orderProdtId) {
        this.orderProdtId = orderProdtId;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public Integer getProdtId() {
        return prodtId;
    }

    public void setProdtId(Integer prodtId) {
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

    public Double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Integer getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(Integer currencyId) {
        this.currencyId = currencyId;
    }

    public String getOrderProdtCurrency() {
        return orderProdtCurrency;
    }

    public void setOrderProdtCurrency(String orderProdtCurrency) {
        this.orderProdtCurrency = orderProdtCurrency;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }
}
