/*
 * Holds one supplier's detail record as private fields with a setter and getter for each. Almost
 * every getter hands its field back unchanged. The two exceptions are getRgstTm and getSupplierNo,
 * which reformat the value on each read, so callers get display text while the fields keep the
 * values that were set. Contacts are held as a list of the entity type nested in
 * SupplierDetailBean.DataEntity. A small inner class at the end pairs an id with a name.
 */
package com.drasavel.crm.ABKE.model;

import com.drasavel.crm.ABKE.bean.SupplierDetailBean;
import com.drasavel.crm.ABKE.utils.BaseUtils;
import com.drasavel.crm.ABKE.utils.DateUtils;

import java.util.List;

public class SupplierDetailBean2 {

    private String website;
    /**
     * The int fields default to 0 when no setter runs, so a 0 from a getter cannot be told apart
     * from a value that was never supplied.
     */
    private int supplierId;
    private int regCapital;
    private String rgstTm;
    private int rgstMemId;
    private String supplierNo;
    /**
     * The element type comes from SupplierDetailBean.DataEntity, not from the
     * ListSupplierContactEntity declared at the bottom of this class.
     */
    private List<SupplierDetailBean.DataEntity.ListSupplierContactEntity> listSupplierContact;
    private String rgstName;
    private int supplierKindId;
    private String legalName;
    private String mainProdt;
    private String number;
    private String rmk;
    private String areaCode;
    /**
     * getBornDt returns this field exactly as stored, unlike rgstTm, which its getter converts
     * from a numeric string.
     */
    private String bornDt;
    private String supplierKindName;
    private int memCnt;
    private String name;
    private String phoneCode;
    private String addr;
    private String fax;
    private int countContact;

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public void setRegCapital(int regCapital) {
        this.regCapital = regCapital;
    }

    public void setRgstTm(String rgstTm) {
        this.rgstTm = rgstTm;
    }

    public void setRgstMemId(int rgstMemId) {
        this.rgstMemId = rgstMemId;
    }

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

    /**
     * The getter returns a formatted date rather than the raw field, and a null field yields the
     * empty string instead of null.
     */
    public String getRgstTm() {

        /**
         * 时间戳转成日期字符串
         */
        if (rgstTm != null) {
            // rgstTm must hold a plain decimal long such as "1500000000000". Any text with
            // non-digit characters makes Long.parseLong throw NumberFormatException here, and the
            // exception reaches the caller.
            return  DateUtils.parseLongToDate(Long.parseLong(rgstTm));
        } else {
            // Mapping null to "" lets display code use the result without a null check.
            return "";
        }

    }

    public int getRgstMemId() {
        return rgstMemId;
    }

    public String getSupplierNo() {
        // The value passes through BaseUtils.dealStringEmpty2 on every read, and the stored field
        // is not changed by this getter.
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
     * This is a non-static inner class, so creating an instance requires an enclosing
     * SupplierDetailBean2 object. It carries only an int id and a String name.
     */
    public class ListSupplierContactEntity {
        private int id;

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

        /**
         * name stays null until setName is called, even though it is declared after the accessors
         * that use it.
         */
        private String name;
    }


}
