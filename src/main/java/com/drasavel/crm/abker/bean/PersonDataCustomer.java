/*
 * Holds a three-part result of msg, code and data, where data is a PersonDataCustomer.DataEntity.
 * That entity carries counts, percentage text, account and company details, and twelve text fields
 * named jan through dece. Both classes are plain mutable holders. Each field has one setter that
 * stores the argument unchanged and one getter that returns it, with no validation, conversion or
 * derived values. DataEntity is a non-static inner class, so every instance is tied to an
 * enclosing PersonDataCustomer and is created as outer.new DataEntity().
 */
package com.drasavel.crm.abker.bean;

//个人模块-运营分析-总览-客户数据
public class PersonDataCustomer {

    /**
     * Stored exactly as given. A null or empty message is kept and returned as is, since no
     * default is filled in.
     */
    private String msg;
    /**
     * Primitive int, so an unset code reads back as 0, the same as a code explicitly set to 0.
     */
    private int code;
    /**
     * Starts as null, and getData returns null until setData is called. Callers must check it
     * before reading any DataEntity field.
     */
    private DataEntity data;

    /**
     * Overwrites any earlier message in place; later calls simply win.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Keeps the reference passed in, so later changes to that DataEntity show through getData. A
     * DataEntity created from a different PersonDataCustomer can also be stored here, since
     * nothing checks which outer object it belongs to.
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

    /**
     * Hands back the very object given to setData, not a copy, or null if none was set.
     */
    public DataEntity getData() {
        return data;
    }

    /**
     * Its implicit no-argument constructor takes the enclosing PersonDataCustomer as a hidden
     * parameter, so any code that instantiates it by reflection must supply that outer instance.
     */
    public class DataEntity {

        /**
         * Five counters in this class are int: customCnt, quotedCnt, sampleCnt, orderCnt and
         * customLimit. Each defaults to 0 when never set, while the matching percentage fields are
         * String, so nothing inside the class ties a count to its percentage.
         */
        private int customCnt;
        /**
         * Kept as raw text. Nothing here parses beginTm or endTm or checks that one comes before
         * the other.
         */
        private String beginTm;
        private String endTm;
        private int quotedCnt;
        private int sampleCnt;
        private int orderCnt;
        /**
         * Percentages stay as text, so any numeric use needs parsing by the caller and must cope
         * with null or with anything a String can hold.
         */
        private String orderCntPercentage;
        private String sampleCntPercentage;
        private String customCntPercentage;
        private String quotedCntPercentage;
        private String memId;
        private String deptId;
        private String belgType;
        /**
         * Unlike the other four percentage fields, inquiryCntPercentage has no int count beside it
         * in this class.
         */
        private String inquiryCntPercentage;
        private int customLimit;
        /**
         * From accountId down to year the fields run in alphabetical order, which is why related
         * ones are scattered. For example, the twelve fields jan to dece are split up by
         * companyName, isDelete, msgId and others.
         */
        private String accountId;
        private String accountStatus;
        private String apr;
        private String aug;
        private String companyName;
        private String companyStatus;
        private String dece;
        private String feb;
        private String isDelete;
        private String jan;
        private String jul;
        private String jun;
        private String mar;
        private String may;
        private String msgId;
        private String msgKind;
        private String nickName;
        private String nov;
        private String oct;
        /**
         * Amount kept as a String, unlike the int counts above; a caller that sums or compares
         * amounts must convert it first.
         */
        private String orderAmount;
        private String picUrl;
        private String remindContent;
        private String remindId;
        private String remindTm;
        private String role;
        private String sep;
        private String serviceEd;
        private String tableName;
        private String title;
        private String tm;
        private String type;
        private String year;

        /**
         * Setters accept any value, including negative counts and null strings. Nothing ties
         * customCnt to customLimit or checks one against the other.
         */
        public void setCustomCnt(int customCnt) {
            this.customCnt = customCnt;
        }

        public void setBeginTm(String beginTm) {
            this.beginTm = beginTm;
        }

        public void setEndTm(String endTm) {
            this.endTm = endTm;
        }

        public void setQuotedCnt(int quotedCnt) {
            this.quotedCnt = quotedCnt;
        }

        public void setSampleCnt(int sampleCnt) {
            this.sampleCnt = sampleCnt;
        }

        public void setOrderCnt(int orderCnt) {
            this.orderCnt = orderCnt;
        }

        public void setOrderCntPercentage(String orderCntPercentage) {
            this.orderCntPercentage = orderCntPercentage;
        }

        public void setSampleCntPercentage(String sampleCntPercentage) {
            this.sampleCntPercentage = sampleCntPercentage;
        }

        public void setCustomCntPercentage(String customCntPercentage) {
            this.customCntPercentage = customCntPercentage;
        }

        public void setQuotedCntPercentage(String quotedCntPercentage) {
            this.quotedCntPercentage = quotedCntPercentage;
        }

        public void setMemId(String memId) {
            this.memId = memId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public void setBelgType(String belgType) {
            this.belgType = belgType;
        }

        public void setInquiryCntPercentage(String inquiryCntPercentage) {
            this.inquiryCntPercentage = inquiryCntPercentage;
        }

        /**
         * Plain int store, so a limit of 0 that was set and one never set look the same
         * afterwards.
         */
        public void setCustomLimit(int customLimit) {
            this.customLimit = customLimit;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setAccountStatus(String accountStatus) {
            this.accountStatus = accountStatus;
        }

        public void setApr(String apr) {
            this.apr = apr;
        }

        public void setAug(String aug) {
            this.aug = aug;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCompanyStatus(String companyStatus) {
            this.companyStatus = companyStatus;
        }

        public void setDece(String dece) {
            this.dece = dece;
        }

        public void setFeb(String feb) {
            this.feb = feb;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setJan(String jan) {
            this.jan = jan;
        }

        public void setJul(String jul) {
            this.jul = jul;
        }

        public void setJun(String jun) {
            this.jun = jun;
        }

        public void setMar(String mar) {
            this.mar = mar;
        }

        public void setMay(String may) {
            this.may = may;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public void setMsgKind(String msgKind) {
            this.msgKind = msgKind;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNov(String nov) {
            this.nov = nov;
        }

        public void setOct(String oct) {
            this.oct = oct;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setRemindContent(String remindContent) {
            this.remindContent = remindContent;
        }

        public void setRemindId(String remindId) {
            this.remindId = remindId;
        }

        public void setRemindTm(String remindTm) {
            this.remindTm = remindTm;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setSep(String sep) {
            this.sep = sep;
        }

        public void setServiceEd(String serviceEd) {
            this.serviceEd = serviceEd;
        }

        public void setTableName(String tableName) {
            this.tableName = tableName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTm(String tm) {
            this.tm = tm;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setYear(String year) {
            this.year = year;
        }

        /**
         * Getters return the stored value directly. int getters yield 0 when their setter was
         * never called, and String getters yield null.
         */
        public int getCustomCnt() {
            return customCnt;
        }

        public String getBeginTm() {
            return beginTm;
        }

        public String getEndTm() {
            return endTm;
        }

        public int getQuotedCnt() {
            return quotedCnt;
        }

        public int getSampleCnt() {
            return sampleCnt;
        }

        public int getOrderCnt() {
            return orderCnt;
        }

        public String getOrderCntPercentage() {
            return orderCntPercentage;
        }

        public String getSampleCntPercentage() {
            return sampleCntPercentage;
        }

        public String getCustomCntPercentage() {
            return customCntPercentage;
        }

        public String getQuotedCntPercentage() {
            return quotedCntPercentage;
        }

        public String getMemId() {
            return memId;
        }

        public String getDeptId() {
            return deptId;
        }

        public String getBelgType() {
            return belgType;
        }

        public String getInquiryCntPercentage() {
            return inquiryCntPercentage;
        }

        /**
         * Returned as int, so comparing it with customCnt needs no parsing here, unlike the same
         * pair in PersonOperateInquiry.DataEntity.OrderCountEntity.
         */
        public int getCustomLimit() {
            return customLimit;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getAccountStatus() {
            return accountStatus;
        }

        public String getApr() {
            return apr;
        }

        public String getAug() {
            return aug;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyStatus() {
            return companyStatus;
        }

        public String getDece() {
            return dece;
        }

        public String getFeb() {
            return feb;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public String getJan() {
            return jan;
        }

        public String getJul() {
            return jul;
        }

        public String getJun() {
            return jun;
        }

        public String getMar() {
            return mar;
        }

        public String getMay() {
            return may;
        }

        public String getMsgId() {
            return msgId;
        }

        public String getMsgKind() {
            return msgKind;
        }

        public String getNickName() {
            return nickName;
        }

        public String getNov() {
            return nov;
        }

        public String getOct() {
            return oct;
        }

        /**
         * Text form of the amount, returned unchanged; may be null if setOrderAmount was never
         * called.
         */
        public String getOrderAmount() {
            return orderAmount;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getRemindContent() {
            return remindContent;
        }

        public String getRemindId() {
            return remindId;
        }

        public String getRemindTm() {
            return remindTm;
        }

        public String getRole() {
            return role;
        }

        public String getSep() {
            return sep;
        }

        public String getServiceEd() {
            return serviceEd;
        }

        public String getTableName() {
            return tableName;
        }

        public String getTitle() {
            return title;
        }

        public String getTm() {
            return tm;
        }

        public String getType() {
            return type;
        }

        /**
         * year is a String, so comparisons between years are textual unless the caller converts
         * them.
         */
        public String getYear() {
            return year;
        }
    }
}
