/*
 * Flat record of one customs transaction: buyer and supplier ids and addresses, origin and
 * destination country and port, product description, HS code, quantity with its unit, weight,
 * amount, price, vessel name and transport type. Every field has a plain getter and setter with no
 * validation or conversion. The numeric measures are primitive floats, so unset values read as
 * 0.0, while date is a boxed Long that stays null until set.
 */
package com.drasavel.crm.abker.bean.sea;

/**
 * 海关记录bean
 *
 */

public class CustomsRecordBean {

    /**
     * amount : 6600
     * buyerCustomerId : 2300020098797087
     * buyerT :
     * date : 1554220800000
     * destCountryCn : 摩洛哥
     * destCountryCode : MA
     * hsCode : null
     * id : 490364DL16016312
     * masterBillNo :
     * origCountryCn : 泰国
     * origCountryCode : TH
     * origPort : 林查班
     * origPortId : 2292027165631755
     * prodDesc : ENDOXAN/CYCLOPHOSPHAMIDE TABLES IP 50 MG
     * quantity : 440
     * quantityUnit : NO
     * supplierCustomerId : 1400002274030089
     * supplierT :
     * weight : 110
     */

    private float amount;
    /**
     * Ids are strings, so compare them with equals, not ==.
     */
    private String buyerCustomerId;
    private String buyerT;
    /**
     * Because this is a boxed Long, null means unset, and unboxing a null date into a long throws
     * NullPointerException, so check it before doing arithmetic.
     */
    private Long date;
    private String destCountryCn;
    private String destCountryCode;
    /**
     * Kept as a String, so any leading zeros in a code survive. It may be null.
     */
    private String hsCode;
    private String id;
    private String masterBillNo;
    private String origCountryCn;
    private String origCountryCode;
    private String origPort;
    private String origPortId;
    private String prodDesc;
    /**
     * A float holds about seven significant digits, so large values lose their last digits; for
     * example, 16777217 is stored as 16777216. The same applies to amount, weight and price.
     */
    private float quantity;
    /**
     * Unit text paired with quantity; nothing here converts between units.
     */
    private String quantityUnit;
    private String supplierCustomerId;
    private String supplierT;
    /**
     * As with quantity, a missing weight cannot be told apart from 0.
     */
    private float weight;
    private String vesselName;
    private String destPort;
    private String transType;
    /**
     * Stored, not computed, so it need not equal amount divided by quantity. With the sample's
     * 6600 and 440 the quotient is 15, but price is set separately.
     */
    private float price;
    private String buyerAddr;
    private String supplierAddr;

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getBuyerCustomerId() {
        return buyerCustomerId;
    }

    public void setBuyerCustomerId(String buyerCustomerId) {
        this.buyerCustomerId = buyerCustomerId;
    }

    public String getBuyerT() {
        return buyerT;
    }

    public void setBuyerT(String buyerT) {
        this.buyerT = buyerT;
    }

    public Long getDate() {
        return date;
    }

    /**
     * Accepts null, which marks the date as unset again.
     */
    public void setDate(Long date) {
        this.date = date;
    }

    public String getDestCountryCn() {
        return destCountryCn;
    }

    public void setDestCountryCn(String destCountryCn) {
        this.destCountryCn = destCountryCn;
    }

    public String getDestCountryCode() {
        return destCountryCode;
    }

    public void setDestCountryCode(String destCountryCode) {
        this.destCountryCode = destCountryCode;
    }

    public String getHsCode() {
        return hsCode;
    }

    public void setHsCode(String hsCode) {
        this.hsCode = hsCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMasterBillNo() {
        return masterBillNo;
    }

    public void setMasterBillNo(String masterBillNo) {
        this.masterBillNo = masterBillNo;
    }

    public String getOrigCountryCn() {
        return origCountryCn;
    }

    public void setOrigCountryCn(String origCountryCn) {
        this.origCountryCn = origCountryCn;
    }

    public String getOrigCountryCode() {
        return origCountryCode;
    }

    public void setOrigCountryCode(String origCountryCode) {
        this.origCountryCode = origCountryCode;
    }

    public String getOrigPort() {
        return origPort;
    }

    public void setOrigPort(String origPort) {
        this.origPort = origPort;
    }

    public String getOrigPortId() {
        return origPortId;
    }

    public void setOrigPortId(String origPortId) {
        this.origPortId = origPortId;
    }

    public String getProdDesc() {
        return prodDesc;
    }

    public void setProdDesc(String prodDesc) {
        this.prodDesc = prodDesc;
    }

    public float getQuantity() {
        return quantity;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public String getQuantityUnit() {
        return quantityUnit;
    }

    public void setQuantityUnit(String quantityUnit) {
        this.quantityUnit = quantityUnit;
    }

    public String getSupplierCustomerId() {
        return supplierCustomerId;
    }

    public void setSupplierCustomerId(String supplierCustomerId) {
        this.supplierCustomerId = supplierCustomerId;
    }

    public String getSupplierT() {
        return supplierT;
    }

    public void setSupplierT(String supplierT) {
        this.supplierT = supplierT;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public String getVesselName() {
        return vesselName;
    }

    public void setVesselName(String vesselName) {
        this.vesselName = vesselName;
    }

    public String getDestPort() {
        return destPort;
    }

    public void setDestPort(String destPort) {
        this.destPort = destPort;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getBuyerAddr() {
        return buyerAddr;
    }

    public void setBuyerAddr(String buyerAddr) {
        this.buyerAddr = buyerAddr;
    }

    public String getSupplierAddr() {
        return supplierAddr;
    }

    public void setSupplierAddr(String supplierAddr) {
        this.supplierAddr = supplierAddr;
    }
}
