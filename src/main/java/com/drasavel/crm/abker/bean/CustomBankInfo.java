/*
 * Holds a response made of a message string, a code string and a data object whose fields describe
 * a customer record together with its bank account details. Every data field, numeric-looking ids
 * included, is a String, so values arrive and leave as text and any numeric use needs parsing by
 * the caller. Setters store and getters return values unchanged; nothing validates, trims or
 * relates the fields to each other.
 */
package com.drasavel.crm.abker.bean;

/**
 * The three fields stay null until set, so getData returns null for a fresh wrapper and callers
 * must check it before reading any field of the payload.
 */
public class CustomBankInfo {

    private String msg;
    private String code;
    /**
     * DataEntity is a non-static inner class, so a payload is created through a wrapper instance,
     * as in info.new DataEntity().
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
     * Every field is a String with no initializer, so any field never set reads back as null
     * rather than as an empty string or zero.
     */
    public class DataEntity {

        /**
         * Ids held as text: string comparison treats "07" and "7" as different, while
         * Integer.parseInt gives 7 for both, so pick one form of comparison and use it
         * consistently.
         */
        private String customLevelId;
        /**
         * Time values here, in belgTm and in nextFuTm are stored without parsing, so sorting them
         * by string comparison matches time order only when the source uses one fixed-width
         * format.
         */
        private String rgstTm;
        /**
         * rgstMenId and menId are separate fields; nothing here keeps them equal or derives one
         * from the other.
         */
        private String rgstMenId;
        /**
         * swiftCode, bankName, accountBank, accountNo and bankAddr are plain text with no format
         * or length check here, so whatever text is set is returned as is, null included.
         */
        private String swiftCode;
        private String bankName;
        private String customId;
        private String countryId;
        private String customTypeId;
        /**
         * Held apart from customNo and accountNo; no code here links or derives any of the three
         * from another.
         */
        private String number;
        private String rmk;
        private String accountBank;
        private String accountNo;
        private String phoneCode;
        private String custGroupId;
        private String nextFuTm;
        private String addr;
        private String fax;
        private String website;
        private String customFromId;
        private String bankAddr;
        private String belgTm;
        private String accountId;
        private String mainProdt;
        private String areaCode;
        private String customNo;
        private String name;
        /**
         * Spelled as declared, and the accessors use the same spelling, so the JavaBeans property
         * name derived from setCostomScaleId and getCostomScaleId is costomScaleId.
         */
        private String costomScaleId;
        private String menId;
        private String belgType;

        public void setCustomLevelId(String customLevelId) {
            this.customLevelId = customLevelId;
        }

        public void setRgstTm(String rgstTm) {
            this.rgstTm = rgstTm;
        }

        public void setRgstMenId(String rgstMenId) {
            this.rgstMenId = rgstMenId;
        }

        public void setSwiftCode(String swiftCode) {
            this.swiftCode = swiftCode;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setCustomId(String customId) {
            this.customId = customId;
        }

        public void setCountryId(String countryId) {
            this.countryId = countryId;
        }

        public void setCustomTypeId(String customTypeId) {
            this.customTypeId = customTypeId;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setRmk(String rmk) {
            this.rmk = rmk;
        }

        public void setAccountBank(String accountBank) {
            this.accountBank = accountBank;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public void setPhoneCode(String phoneCode) {
            this.phoneCode = phoneCode;
        }

        public void setCustGroupId(String custGroupId) {
            this.custGroupId = custGroupId;
        }

        public void setNextFuTm(String nextFuTm) {
            this.nextFuTm = nextFuTm;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public void setFax(String fax) {
            this.fax = fax;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        public void setCustomFromId(String customFromId) {
            this.customFromId = customFromId;
        }

        public void setBankAddr(String bankAddr) {
            this.bankAddr = bankAddr;
        }

        public void setBelgTm(String belgTm) {
            this.belgTm = belgTm;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setMainProdt(String mainProdt) {
            this.mainProdt = mainProdt;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setCustomNo(String customNo) {
            this.customNo = customNo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCostomScaleId(String costomScaleId) {
            this.costomScaleId = costomScaleId;
        }

        public void setMenId(String menId) {
            this.menId = menId;
        }

        public void setBelgType(String belgType) {
            this.belgType = belgType;
        }

        public String getCustomLevelId() {
            return customLevelId;
        }

        public String getRgstTm() {
            return rgstTm;
        }

        public String getRgstMenId() {
            return rgstMenId;
        }

        public String getSwiftCode() {
            return swiftCode;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCustomId() {
            return customId;
        }

        public String getCountryId() {
            return countryId;
        }

        public String getCustomTypeId() {
            return customTypeId;
        }

        public String getNumber() {
            return number;
        }

        public String getRmk() {
            return rmk;
        }

        public String getAccountBank() {
            return accountBank;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public String getPhoneCode() {
            return phoneCode;
        }

        public String getCustGroupId() {
            return custGroupId;
        }

        public String getNextFuTm() {
            return nextFuTm;
        }

        public String getAddr() {
            return addr;
        }

        public String getFax() {
            return fax;
        }

        public String getWebsite() {
            return website;
        }

        public String getCustomFromId() {
            return customFromId;
        }

        public String getBankAddr() {
            return bankAddr;
        }

        public String getBelgTm() {
            return belgTm;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getMainProdt() {
            return mainProdt;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getCustomNo() {
            return customNo;
        }

        public String getName() {
            return name;
        }

        public String getCostomScaleId() {
            return costomScaleId;
        }

        public String getMenId() {
            return menId;
        }

        public String getBelgType() {
            return belgType;
        }
    }
}
