/*
 * Models a server reply as msg and code strings plus one data object holding a customer's profile
 * and bank account fields. The classes only store and return values, with no checks or
 * conversions. DataEntity is an inner (non-static) class, so outside code creates it through an
 * instance, as info.new DataEntity(). Every field in it, ids and codes included, is a String that
 * stays null until its setter runs.
 */
package com.drasavel.crm.ABKE.bean;

public class CustomBankInfo {

    /**
     * Both values are kept as strings, and no success check lives in this class.
     */
    private String msg;
    private String code;
    /**
     * This is null until setData is called, so getData().getName() throws a NullPointerException
     * on a reply that lacks data.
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
     * The class holds only strings, so the caller must parse numeric ids such as customId or
     * countryId and handle null before parsing.
     */
    public class DataEntity {

        /**
         * rgstMenId and menId are separate fields with no link in this class; setting one leaves
         * the other unchanged.
         */
        private String rgstMenId;
        private String customFromId;
        private String areaCode;
        private String customId;
        private String countryId;
        private String addr;
        private String number;
        private String accountBank;
        private String mainProdt;
        private String customLevelId;
        private String belgTm;
        private String custGroupId;
        private String name;
        private String rgstTm;
        /**
         * Time-like values such as rgstTm, nextFuTm and belgTm are plain strings; nothing here
         * parses them or validates their format.
         */
        private String nextFuTm;
        private String customNo;
        private String fax;
        /**
         * accountId, accountNo and accountBank are three independent strings, and nothing keeps
         * them consistent with each other.
         */
        private String accountId;
        private String rmk;
        private String bankAddr;
        private String website;
        private String accountNo;

        /**
         * phoneCode, areaCode and number are kept as separate strings; no method here joins them
         * into one phone string.
         */
        private String phoneCode;
        private String bankName;
        private String customTypeId;
        private String swiftCode;
        /**
         * belgType is a string, and this class enforces no set of allowed values for it.
         */
        private String belgType;
        private String costomScaleId;
        private String menId;

        /**
         * Setters are plain assignments: they accept null or empty strings without complaint and
         * overwrite any earlier value.
         */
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

        /**
         * Getters return the stored reference unchanged, which is null when the setter was never
         * called.
         */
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
