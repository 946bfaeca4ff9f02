/*
 * Holds the result of a login call as a plain data tree: a message, an int code and a DataEntity
 * with the member's profile, a nested AccountEntity and a nested MemAuth of int flags. Each class
 * only stores and returns values through its getters and setters, with no parsing, checks or
 * derived fields. Values flow in only through setters and out only through getters. The nested
 * classes are non-static inner classes, so a DataEntity can exist only inside a LoginBean, and an
 * AccountEntity or MemAuth only inside a DataEntity.
 */
package com.drasavel.crm.abker.bean;

/**
 * Top-level holder whose three fields start as null, 0 and null until their setters are called.
 */
public class LoginBean {

    private String msg;
    /**
     * Kept as a primitive int, unlike the String code in OfferDetailBean, so an unset code reads
     * as 0 and can't be told apart from a code that was set to 0.
     */
    private int code;
    /**
     * Stays null until setData is called, so getData().getX() throws a NullPointerException on a
     * bean whose data was never set.
     */
    private DataEntity data;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Stores the given reference as is, so later changes to that DataEntity are seen through
     * getData; passing null clears it.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Non-static inner class: each instance keeps a hidden reference to its LoginBean and must be
     * built from one, as in loginBean.new DataEntity().
     */
    public class DataEntity {

        private String email;
        private String pswd;
        /**
         * Starts as "" rather than null, so getNickName returns "" before any set;
         * setNickName(null) still stores null.
         */
        private String nickName = "";
        private String rgstTm;
        private String session;
        private String mobile;
        private String emailDefaultSize;
        private String dept;
        private String sessionId;
        private String memRole;
        private String token;
        private String customLimit;
        private String emailDefaultFont;
        /**
         * Null until setAccount; an AccountEntity can only be built from an existing DataEntity,
         * as in dataEntity.new AccountEntity().
         */
        private AccountEntity account;
        /**
         * The explicit 0 on these three ints matches Java's default; status below has no
         * initializer but also starts at 0.
         */
        private int memId = 0;
        private int deptId = 0;
        private int accountId = 0;
        private int status;
        /**
         * Null until setMemAuth, unlike the int and accountName fields, which have non-null
         * defaults.
         */
        private MemAuth memAuth;
        /**
         * Starts as "", so getAccountName returns "" until a setter replaces it.
         */
        private String accountName = "";

        /**
         * Returns an int, while AccountEntity keeps its own accountId as a String; no code here
         * keeps the two in step.
         */
        public int getAccountId() {
            return accountId;
        }

        public void setAccountId(int accountId) {
            this.accountId = accountId;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        /**
         * Sets only the int deptId; the String dept field and MemAuth's deptId are separate and
         * not updated.
         */
        public void setDeptId(int deptId) {
            this.deptId = deptId;
        }

        public MemAuth getMemAuth() {
            return memAuth;
        }

        public void setMemAuth(MemAuth memAuth) {
            this.memAuth = memAuth;
        }

        /**
         * Stores the value exactly as passed, with no change or check.
         */
        public void setPswd(String pswd) {
            this.pswd = pswd;
        }

        /**
         * Changes only this object's nickName; MemAuth has its own nickName field that is not
         * touched.
         */
        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setRgstTm(String rgstTm) {
            this.rgstTm = rgstTm;
        }

        /**
         * session and sessionId are two separate fields; setting one leaves the other as it was.
         */
        public void setSession(String session) {
            this.session = session;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setEmailDefaultSize(String emailDefaultSize) {
            this.emailDefaultSize = emailDefaultSize;
        }

        public void setDept(String dept) {
            this.dept = dept;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void setMemRole(String memRole) {
            this.memRole = memRole;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setCustomLimit(String customLimit) {
            this.customLimit = customLimit;
        }

        public void setEmailDefaultFont(String emailDefaultFont) {
            this.emailDefaultFont = emailDefaultFont;
        }

        public void setAccount(AccountEntity account) {
            this.account = account;
        }

        /**
         * Sets only this int; MemAuth.memId and the String AccountEntity.memId are independent
         * copies that are not synced.
         */
        public void setMemId(int memId) {
            this.memId = memId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns whatever setPswd last stored, or null if it was never called.
         */
        public String getPswd() {
            return pswd;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRgstTm() {
            return rgstTm;
        }

        public String getSession() {
            return session;
        }

        public String getMobile() {
            return mobile;
        }

        /**
         * Returns 0 until setDeptId is called.
         */
        public int getDeptId() {
            return deptId;
        }

        public String getEmailDefaultSize() {
            return emailDefaultSize;
        }

        public String getDept() {
            return dept;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getMemRole() {
            return memRole;
        }

        public String getToken() {
            return token;
        }

        public String getCustomLimit() {
            return customLimit;
        }

        public String getEmailDefaultFont() {
            return emailDefaultFont;
        }

        public AccountEntity getAccount() {
            return account;
        }

        public int getMemId() {
            return memId;
        }

        /**
         * An int here, while AccountEntity.status is a String holding its own separate value.
         */
        public int getStatus() {
            return status;
        }

        /**
         * All 28 fields are Strings left null until set, including ids such as accountId and memId
         * that DataEntity keeps as ints. Non-static inner class of DataEntity, so each instance is
         * tied to one DataEntity.
         */
        public class AccountEntity {

            private String accountBelg;
            private String accountId;
            private String addr;
            private String areaId;
            private String belgTm;
            private String cityId;
            private String contact;
            private String contactJob;
            private String email;
            /**
             * Stored as text, not boolean; nothing here reads or interprets it.
             */
            private String isDelete;
            private String memId;
            private String memUploadId;
            private String mobile;
            private String name;
            private String nameAd;
            private String ossskey;
            /**
             * payYears and storeSpace are kept as raw text with no number conversion or
             * validation.
             */
            private String payYears;
            private String proviceId;
            private String regCityId;
            private String regContact;
            private String regContactJob;
            private String regIp;
            private String regProviceId;
            private String resources;
            private String rgstTm;
            private String status;
            private String storeSpace;
            private String tel;

            /**
             * Setters follow a different order from the fields; order has no effect, since each
             * one only assigns its own field.
             */
            public void setOssskey(String ossskey) {
                this.ossskey = ossskey;
            }

            public void setRgstTm(String rgstTm) {
                this.rgstTm = rgstTm;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            public void setRegContact(String regContact) {
                this.regContact = regContact;
            }

            public void setAccountBelg(String accountBelg) {
                this.accountBelg = accountBelg;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public void setAddr(String addr) {
                this.addr = addr;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setRegCityId(String regCityId) {
                this.regCityId = regCityId;
            }

            public void setPayYears(String payYears) {
                this.payYears = payYears;
            }

            public void setProviceId(String proviceId) {
                this.proviceId = proviceId;
            }

            public void setIsDelete(String isDelete) {
                this.isDelete = isDelete;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setResources(String resources) {
                this.resources = resources;
            }

            public void setRegContactJob(String regContactJob) {
                this.regContactJob = regContactJob;
            }

            public void setBelgTm(String belgTm) {
                this.belgTm = belgTm;
            }

            public void setContactJob(String contactJob) {
                this.contactJob = contactJob;
            }

            public void setStoreSpace(String storeSpace) {
                this.storeSpace = storeSpace;
            }

            public void setRegIp(String regIp) {
                this.regIp = regIp;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setNameAd(String nameAd) {
                this.nameAd = nameAd;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRegProviceId(String regProviceId) {
                this.regProviceId = regProviceId;
            }

            public void setMemUploadId(String memUploadId) {
                this.memUploadId = memUploadId;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setMemId(String memId) {
                this.memId = memId;
            }

            /**
             * Getters return the stored String reference, or null for any field never set.
             */
            public String getOssskey() {
                return ossskey;
            }

            public String getRgstTm() {
                return rgstTm;
            }

            public String getCityId() {
                return cityId;
            }

            public String getRegContact() {
                return regContact;
            }

            public String getAccountBelg() {
                return accountBelg;
            }

            public String getContact() {
                return contact;
            }

            public String getTel() {
                return tel;
            }

            public String getAddr() {
                return addr;
            }

            public String getEmail() {
                return email;
            }

            public String getRegCityId() {
                return regCityId;
            }

            public String getPayYears() {
                return payYears;
            }

            public String getProviceId() {
                return proviceId;
            }

            public String getIsDelete() {
                return isDelete;
            }

            public String getMobile() {
                return mobile;
            }

            public String getResources() {
                return resources;
            }

            public String getRegContactJob() {
                return regContactJob;
            }

            public String getBelgTm() {
                return belgTm;
            }

            public String getContactJob() {
                return contactJob;
            }

            public String getStoreSpace() {
                return storeSpace;
            }

            public String getRegIp() {
                return regIp;
            }

            /**
             * Returns the String form, not the int held by the enclosing DataEntity.getAccountId.
             */
            public String getAccountId() {
                return accountId;
            }

            public String getNameAd() {
                return nameAd;
            }

            public String getAreaId() {
                return areaId;
            }

            public String getName() {
                return name;
            }

            public String getRegProviceId() {
                return regProviceId;
            }

            public String getMemUploadId() {
                return memUploadId;
            }

            public String getStatus() {
                return status;
            }

            /**
             * Returns the String memId, separate from the int memId in DataEntity and MemAuth.
             */
            public String getMemId() {
                return memId;
            }
        }

        /**
         * Holds 24 fields, all defaulting to 0 or "", so no getter returns null unless a setter
         * was passed null. Non-static inner class of DataEntity.
         */
        public class MemAuth {

            private int memAuthId = 0;
            private int accountId = 0;
            private int memId = 0;
            private int assignCustom = 0;
            private int deleteCustom = 0;
            private int deleteContact = 0;
            private int bigData = 0;
            private int compyNotice = 0;
            private int isProdt = 0;
            private int editProdt = 0;
            private int deleteProdt = 0;
            private int editCustom = 0;
            private int editContact = 0;
            private int editSupplier = 0;
            private int deleteSupplier = 0;
            /**
             * isChanged and changedField are plain ints; nothing here sets one when the other
             * changes.
             */
            private int isChanged = 0;
            private int changedField = 0;
            private int isReg = 0;
            private String nickName = "";
            private int deptId = 0;
            private int isAdmin = 0;
            private String deptName = "";
            private int isManager = 0;
            private String otherDepts = "";

            /**
             * Lists all 24 fields in declaration order, wrapping the three String fields in single
             * quotes; a null String prints as 'null' through concatenation. With defaults it
             * yields MemAuth{memAuthId=0, accountId=0, ... nickName='', deptId=0, isAdmin=0,
             * deptName='', isManager=0, otherDepts=''}.
             */
            @Override
            public String toString() {
                return "MemAuth{" +
                        "memAuthId=" + memAuthId +
                        ", accountId=" + accountId +
                        ", memId=" + memId +
                        ", assignCustom=" + assignCustom +
                        ", deleteCustom=" + deleteCustom +
                        ", deleteContact=" + deleteContact +
                        ", bigData=" + bigData +
                        ", compyNotice=" + compyNotice +
                        ", isProdt=" + isProdt +
                        ", editProdt=" + editProdt +
                        ", deleteProdt=" + deleteProdt +
                        ", editCustom=" + editCustom +
                        ", editContact=" + editContact +
                        ", editSupplier=" + editSupplier +
                        ", deleteSupplier=" + deleteSupplier +
                        ", isChanged=" + isChanged +
                        ", changedField=" + changedField +
                        ", isReg=" + isReg +
                        ", nickName='" + nickName + '\'' +
                        ", deptId=" + deptId +
                        ", isAdmin=" + isAdmin +
                        ", deptName='" + deptName + '\'' +
                        ", isManager=" + isManager +
                        ", otherDepts='" + otherDepts + '\'' +
                        '}';
            }

            public int getMemAuthId() {
                return memAuthId;
            }

            /**
             * Each setter takes any int with no range check, so negative or large values are
             * stored as given.
             */
            public void setMemAuthId(int memAuthId) {
                this.memAuthId = memAuthId;
            }

            public int getAccountId() {
                return accountId;
            }

            public void setAccountId(int accountId) {
                this.accountId = accountId;
            }

            public int getMemId() {
                return memId;
            }

            public void setMemId(int memId) {
                this.memId = memId;
            }

            public int getAssignCustom() {
                return assignCustom;
            }

            public void setAssignCustom(int assignCustom) {
                this.assignCustom = assignCustom;
            }

            public int getDeleteCustom() {
                return deleteCustom;
            }

            public void setDeleteCustom(int deleteCustom) {
                this.deleteCustom = deleteCustom;
            }

            public int getDeleteContact() {
                return deleteContact;
            }

            public void setDeleteContact(int deleteContact) {
                this.deleteContact = deleteContact;
            }

            public int getBigData() {
                return bigData;
            }

            public void setBigData(int bigData) {
                this.bigData = bigData;
            }

            public int getCompyNotice() {
                return compyNotice;
            }

            public void setCompyNotice(int compyNotice) {
                this.compyNotice = compyNotice;
            }

            public int getIsProdt() {
                return isProdt;
            }

            public void setIsProdt(int isProdt) {
                this.isProdt = isProdt;
            }

            public int getEditProdt() {
                return editProdt;
            }

            public void setEditProdt(int editProdt) {
                this.editProdt = editProdt;
            }

            public int getDeleteProdt() {
                return deleteProdt;
            }

            public void setDeleteProdt(int deleteProdt) {
                this.deleteProdt = deleteProdt;
            }

            public int getEditCustom() {
                return editCustom;
            }

            public void setEditCustom(int editCustom) {
                this.editCustom = editCustom;
            }

            public int getEditContact() {
                return editContact;
            }

            public void setEditContact(int editContact) {
                this.editContact = editContact;
            }

            public int getEditSupplier() {
                return editSupplier;
            }

            public void setEditSupplier(int editSupplier) {
                this.editSupplier = editSupplier;
            }

            public int getDeleteSupplier() {
                return deleteSupplier;
            }

            public void setDeleteSupplier(int deleteSupplier) {
                this.deleteSupplier = deleteSupplier;
            }

            public int getIsChanged() {
                return isChanged;
            }

            public void setIsChanged(int isChanged) {
                this.isChanged = isChanged;
            }

            public int getChangedField() {
                return changedField;
            }

            public void setChangedField(int changedField) {
                this.changedField = changedField;
            }

            public int getIsReg() {
                return isReg;
            }

            public void setIsReg(int isReg) {
                this.isReg = isReg;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public int getDeptId() {
                return deptId;
            }

            public void setDeptId(int deptId) {
                this.deptId = deptId;
            }

            public int getIsAdmin() {
                return isAdmin;
            }

            /**
             * Takes any int; nothing here limits the value to 0 or 1.
             */
            public void setIsAdmin(int isAdmin) {
                this.isAdmin = isAdmin;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public int getIsManager() {
                return isManager;
            }

            public void setIsManager(int isManager) {
                this.isManager = isManager;
            }

            public String getOtherDepts() {
                return otherDepts;
            }

            /**
             * Stores one String as is; nothing here splits it into separate departments.
             */
            public void setOtherDepts(String otherDepts) {
                this.otherDepts = otherDepts;
            }
        }
    }
}
