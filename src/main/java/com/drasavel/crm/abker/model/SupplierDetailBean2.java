/*
 * Holds one supplier's detail record in private fields that are reached through getters and
 * setters. Most accessors store and return values unchanged. getRgstTm and getSupplierNo instead
 * pass the stored text through DateUtils and BaseUtils on each call and keep nothing, so what they
 * return is derived rather than the raw field. Contacts are held as a list of SupplierDetailBean's
 * nested contact type, and the inner ListSupplierContactEntity class pairs an int id with a name.
 */
package com.drasavel.crm.abker.model;

import com.drasavel.crm.abker.bean.SupplierDetailBean;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.DateUtils;

import java.util.List;

public class SupplierDetailBean2 {

    private int supplierId;
    private int supplierKindId;
    private String supplierKindName;
    private String supplierNo;
    private String number;
    private String name;
    private String legalName;
    private int countContact;
    private String mainProdt;
    private int regCapital;
    /**
     * bornDt is kept as a string and returned unchanged by getBornDt, unlike rgstTm.
     */
    private String bornDt;
    private String addr;
    private String areaCode;
    private String phoneCode;
    private String fax;
    private String website;
    /**
     * getRgstTm parses rgstTm with Long.parseLong, so the field must be null or a decimal long;
     * any other text makes that getter throw NumberFormatException.
     */
    private String rgstTm;
    private int rgstMemId;
    private String rgstName;
    private String rmk;
    private int memCnt;
    /**
     * Holds whatever list reference the setter receives. getListSupplierContact returns that same
     * object, so changes a caller makes to the list show up here.
     */
    private List<SupplierDetailBean.DataEntity.ListSupplierContactEntity> listSupplierContact;

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public void setRegCapital(int regCapital) {
        this.regCapital = regCapital;
    }

    /**
     * Stores the raw text with no check; a bad value only surfaces later, when getRgstTm parses
     * it.
     */
    public void setRgstTm(String rgstTm) {
        this.rgstTm = rgstTm;
    }

    public void setRgstMemId(int rgstMemId) {
        this.rgstMemId = rgstMemId;
    }

    /**
     * Stored as given; the BaseUtils processing happens on read, in getSupplierNo.
     */
    public void setSupplierNo(String supplierNo) {
        this.supplierNo = supplierNo;
    }

    public void setListSupplierContact(List<SupplierDetailBean.DataEntity.ListSupplierContactEntity> listSupplierContact) {
        this.listSupplierContact = listSupplierContact;
    }

    public void setRgstName(String rgstName) {
        this.rgstName = rgstName;
    }

    public void setSupplierKindId(int supplierKindId) {
        this.supplierKindId = supplierKindId;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public void setMainProdt(String mainProdt) {
        this.mainProdt = mainProdt;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setRmk(String rmk) {
        this.rmk = rmk;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBornDt(String bornDt) {
        this.bornDt = bornDt;
    }

    public void setSupplierKindName(String supplierKindName) {
        this.supplierKindName = supplierKindName;
    }

    public void setMemCnt(int memCnt) {
        this.memCnt = memCnt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setCountContact(int countContact) {
        this.countContact = countContact;
    }

    public String getWebsite() {
        return website;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public int getRegCapital() {
        return regCapital;
    }

    public String getRgstTm() {
        // Example: a null field gives an empty string. Otherwise the text is parsed as a long and
        // DateUtils.parseLongToDate turns it into the returned string, which is built anew on
        // every call.
        if (rgstTm != null)
            return DateUtils.parseLongToDate(Long.parseLong(rgstTm));
        else
            return "";
    }

    public int getRgstMemId() {
        return rgstMemId;
    }

    public String getSupplierNo() {
        // Returns what BaseUtils.dealStringEmpty2 produces for the stored number rather than the
        // field itself, so callers never read the raw value through this getter.
        return BaseUtils.dealStringEmpty2(supplierNo);
    }

    public List<SupplierDetailBean.DataEntity.ListSupplierContactEntity> getListSupplierContact() {
        return listSupplierContact;
    }

    public String getRgstName() {
        return rgstName;
    }

    public int getSupplierKindId() {
        return supplierKindId;
    }

    public String getLegalName() {
        return legalName;
    }

    public String getMainProdt() {
        return mainProdt;
    }

    public String getNumber() {
        return number;
    }

    public String getRmk() {
        return rmk;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getBornDt() {
        return bornDt;
    }

    public String getSupplierKindName() {
        return supplierKindName;
    }

    public int getMemCnt() {
        return memCnt;
    }

    public String getName() {
        return name;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getAddr() {
        return addr;
    }

    public String getFax() {
        return fax;
    }

    public int getCountContact() {
        return countContact;
    }

    /**
     * This is a non-static inner class, so code outside the outer object needs an enclosing
     * SupplierDetailBean2 instance to create one.
     */
    public class ListSupplierContactEntity {

        private int id;
        private String name;

        public void setName(String name) {
            this.name = name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }
}
