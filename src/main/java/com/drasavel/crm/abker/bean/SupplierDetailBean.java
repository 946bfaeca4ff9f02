/*
 * Holds the reply for one supplier: a message and code string around a single data entry. That
 * entry holds company fields such as address, legal name, capital, kind and website, counters,
 * registration fields and a list of short contact entries. The contact entries carry only an int
 * id and a name. Every method only stores or returns one field, and no counter is computed from
 * the list.
 */
package com.drasavel.crm.abker.bean;

import java.util.List;

public class SupplierDetailBean {

    private String msg;
    private String code;
    /**
     * Null until setData is called, so callers check it before reading supplier fields.
     */
    private DataEntity data;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * A non-static inner class; like its own contact class, it can only be created through an
     * enclosing instance, as in bean.new DataEntity().
     */
    public class DataEntity {

        private String addr;
        private String areaCode;
        /**
         * Kept as a raw string with no date parsing, as are rgstTm and the other text fields.
         */
        private String bornDt;
        /**
         * A stored number, separate from listSupplierContact. It is not derived from the list, so
         * it can differ from the list's size, for example a count of 3 beside a list of 2.
         */
        private int countContact;
        private String fax;
        private String legalName;
        /**
         * The same list reference passes through the setter and the getter, so changes to the
         * returned list change this entry. It stays null until it is set.
         */
        private List<ListSupplierContactEntity> listSupplierContact;
        private String mainProdt;
        /**
         * Another stored counter with no link to any list here. It reads as 0 when never set.
         */
        private int memCnt;
        private String name;
        private String number;
        private String phoneCode;
        /**
         * Held as an int, so only whole values are kept, up to the int range of about 2.1 billion;
         * a larger figure cannot be stored in this field.
         */
        private int regCapital;
        private int rgstMemId;
        private String rgstName;
        private String rgstTm;
        private String rmk;
        private int supplierId;
        /**
         * The kind id and kind name are set by separate setters, so nothing keeps them consistent.
         */
        private int supplierKindId;
        private String supplierKindName;
        private String supplierNo;
        /**
         * The website, like the other String fields, is null until set and is stored without any
         * format check.
         */
        private String website;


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

        public void setListSupplierContact(List<ListSupplierContactEntity> listSupplierContact) {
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
            return rgstTm;
        }

        public int getRgstMemId() {
            return rgstMemId;
        }

        public String getSupplierNo() {
            return supplierNo;
        }

        public List<ListSupplierContactEntity> getListSupplierContact() {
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
         * A short contact entry with only an int id and a name. For full contact details a caller
         * has to use SupplierContactDetailBean, whose contact id is a String, so the id must be
         * converted to match.
         */
        public class ListSupplierContactEntity {

            /**
             * An id left unset reads as 0, the same as an id whose value is zero.
             */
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
}
