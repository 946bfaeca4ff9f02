/*
 * Holds one response envelope: an int status code, a message and a single DataEntity payload, each
 * stored and returned by plain accessors with no checks or conversion. DataEntity is a flat record
 * that mixes reminder and message fields, account and company fields, counts with their
 * percentages, and one String per month. Nothing here computes, parses or validates, and every
 * value is kept exactly as set, so callers that read counts, percentages or month values must
 * convert them themselves. Because DataEntity is a non-static inner class, each instance is tied
 * to an enclosing PersonDataCustomer.
 */
package com.drasavel.crm.ABKE.bean;

public class PersonDataCustomer {

    /**
     * Message text carried beside the code; it is null until setMsg is called, since no
     * constructor sets it.
     */
    private String msg;
    /**
     * Stored as a primitive int, so an envelope whose code was never set reads 0, which this field
     * alone cannot tell apart from an explicit 0.
     */
    private int code;
    /**
     * Payload reference; it is null until setData is called, so callers of getData must check for
     * null before reading any DataEntity field.
     */
    private DataEntity data;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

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
     * Returns the stored reference itself, not a copy, so setters called on the result change what
     * this envelope holds.
     */
    public DataEntity getData() {
        return data;
    }

    /**
     * As a non-static inner class it can only be created through an existing envelope, as
     * envelope.new DataEntity(), and each instance keeps a hidden reference to that envelope.
     */
    public class DataEntity {

        /**
         * Reminder and message fields come first; like every String field here they have no format
         * imposed and start as null.
         */
        private String remindId;
        private String msgId;
        private String remindTm;
        private String remindContent;
        private String msgKind;
        private String type;
        private String title;
        /**
         * Kept as a String rather than a boolean, so callers must compare its text; nothing in
         * this class interprets it.
         */
        private String isDelete;
        private String belgType;
        private String tm;
        private String nickName;
        private String role;
        private String deptId;
        private String memId;
        private String accountId;
        /**
         * Month fields such as apr, aug, feb and jan are declared alphabetically and mixed in with
         * other fields, not in calendar order; each is an unparsed String, so code that walks the
         * months must call the getters in its own order.
         */
        private String apr;
        private String aug;
        private String beginTm;
        /**
         * A primitive int, so an absent count reads 0; customCntPercentage on the next line is a
         * separate String and is never computed from this value.
         */
        private int customCnt;
        /**
         * Percentages are held as text, not numbers; the class neither derives them from the
         * counts nor checks their range, so a percentage and its count can disagree.
         */
        private String customCntPercentage;
        private String dece;
        private String feb;
        private String inquiryCntPercentage;
        private String jan;
        private String jul;
        private String jun;
        private String mar;
        private String may;
        private String nov;
        private String oct;
        /**
         * An amount stored as a String, so no rounding or currency handling happens here; callers
         * must parse it if they need arithmetic.
         */
        private String orderAmount;
        private int orderCnt;
        private String orderCntPercentage;
        private int quotedCnt;
        private String quotedCntPercentage;
        private int sampleCnt;
        private String sampleCntPercentage;
        private String sep;
        private String year;
        /**
         * A primitive int that defaults to 0; nothing in this class compares it with customCnt, so
         * any limit check lives with the caller.
         */
        private int customLimit;
        private String endTm;
        private String serviceEd;
        private String companyName;
        private String companyStatus;
        private String accountStatus;
        private String picUrl;

        /**
         * The accessors below follow no field order; each getter returns the field as stored and
         * each setter overwrites it with no validation, so passing null simply clears a value.
         */
        public String getInquiryCntPercentage() {
            return inquiryCntPercentage;
        }

        public void setInquiryCntPercentage(String inquiryCntPercentage) {
            this.inquiryCntPercentage = inquiryCntPercentage;
        }

        public String getJul() {
            return jul;
        }

        public void setJul(String jul) {
            this.jul = jul;
        }

        public String getFeb() {
            return feb;
        }

        public void setFeb(String feb) {
            this.feb = feb;
        }

        public String getJun() {
            return jun;
        }

        public void setJun(String jun) {
            this.jun = jun;
        }

        public int getQuotedCnt() {
            return quotedCnt;
        }

        public void setQuotedCnt(int quotedCnt) {
            this.quotedCnt = quotedCnt;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getRemindTm() {
            return remindTm;
        }

        public void setRemindTm(String remindTm) {
            this.remindTm = remindTm;
        }

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public int getSampleCnt() {
            return sampleCnt;
        }

        public void setSampleCnt(int sampleCnt) {
            this.sampleCnt = sampleCnt;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDece() {
            return dece;
        }

        public void setDece(String dece) {
            this.dece = dece;
        }

        public String getRemindContent() {
            return remindContent;
        }

        public void setRemindContent(String remindContent) {
            this.remindContent = remindContent;
        }

        /**
         * These accessors use tableName, which is declared further down; Java resolves fields
         * regardless of where they sit in the class body.
         */
        public String getTableName() {
            return tableName;
        }

        public void setTableName(String tableName) {
            this.tableName = tableName;
        }

        public String getAccountStatus() {
            return accountStatus;
        }

        public void setAccountStatus(String accountStatus) {
            this.accountStatus = accountStatus;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        /**
         * Declared after its accessors; since it has no initializer, its position has no effect on
         * behaviour, and it starts as null like the other Strings.
         */
        private String  tableName;

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getNov() {
            return nov;
        }

        public void setNov(String nov) {
            this.nov = nov;
        }

        public String getRemindId() {
            return remindId;
        }

        public void setRemindId(String remindId) {
            this.remindId = remindId;
        }

        public String getJan() {
            return jan;
        }

        public void setJan(String jan) {
            this.jan = jan;
        }

        public String getServiceEd() {
            return serviceEd;
        }

        public void setServiceEd(String serviceEd) {
            this.serviceEd = serviceEd;
        }

        public String getBeginTm() {
            return beginTm;
        }

        public void setBeginTm(String beginTm) {
            this.beginTm = beginTm;
        }

        public String getCustomCntPercentage() {
            return customCntPercentage;
        }

        public void setCustomCntPercentage(String customCntPercentage) {
            this.customCntPercentage = customCntPercentage;
        }

        public String getSep() {
            return sep;
        }

        public void setSep(String sep) {
            this.sep = sep;
        }

        public String getMar() {
            return mar;
        }

        public void setMar(String mar) {
            this.mar = mar;
        }

        public String getOrderCntPercentage() {
            return orderCntPercentage;
        }

        public void setOrderCntPercentage(String orderCntPercentage) {
            this.orderCntPercentage = orderCntPercentage;
        }

        public String getOct() {
            return oct;
        }

        public void setOct(String oct) {
            this.oct = oct;
        }

        public String getApr() {
            return apr;
        }

        public void setApr(String apr) {
            this.apr = apr;
        }

        public String getMay() {
            return may;
        }

        public void setMay(String may) {
            this.may = may;
        }

        public String getMsgKind() {
            return msgKind;
        }

        public void setMsgKind(String msgKind) {
            this.msgKind = msgKind;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getCompanyStatus() {
            return companyStatus;
        }

        public void setCompanyStatus(String companyStatus) {
            this.companyStatus = companyStatus;
        }

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public int getOrderCnt() {
            return orderCnt;
        }

        public void setOrderCnt(int orderCnt) {
            this.orderCnt = orderCnt;
        }

        public String getQuotedCntPercentage() {
            return quotedCntPercentage;
        }

        public void setQuotedCntPercentage(String quotedCntPercentage) {
            this.quotedCntPercentage = quotedCntPercentage;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getAug() {
            return aug;
        }

        public void setAug(String aug) {
            this.aug = aug;
        }

        public int getCustomCnt() {
            return customCnt;
        }

        /**
         * Takes an int, while the same-named setter on PersonOperateInquiry's nested order record
         * takes a String, so values moved between the two need conversion.
         */
        public void setCustomCnt(int customCnt) {
            this.customCnt = customCnt;
        }

        public int getCustomLimit() {
            return customLimit;
        }

        public void setCustomLimit(int customLimit) {
            this.customLimit = customLimit;
        }

        public String getEndTm() {
            return endTm;
        }

        public void setEndTm(String endTm) {
            this.endTm = endTm;
        }

        public String getTm() {
            return tm;
        }

        public void setTm(String tm) {
            this.tm = tm;
        }

        public String getSampleCntPercentage() {
            return sampleCntPercentage;
        }

        public void setSampleCntPercentage(String sampleCntPercentage) {
            this.sampleCntPercentage = sampleCntPercentage;
        }

        public String getMemId() {
            return memId;
        }

        public void setMemId(String memId) {
            this.memId = memId;
        }

        public String getBelgType() {
            return belgType;
        }

        public void setBelgType(String belgType) {
            this.belgType = belgType;
        }
    }
}
