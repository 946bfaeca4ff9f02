/*
 * Holds one response envelope: an int status code, a message and a DataEntity payload. DataEntity
 * carries independent int tallies such as addCustom, addQuoted and trackEmail, plus a single
 * OrderCountEntity record reached through getOrderCount. OrderCountEntity has the same field names
 * as PersonDataCustomer.DataEntity plus inquiryCnt, but keeps customCnt, customLimit, quotedCnt
 * and sampleCnt as Strings, so values copied between the two need conversion. Every member only
 * stores and returns values, with no checks or derived results. Both nested types are non-static
 * inner classes, so an OrderCountEntity can be created only through a DataEntity, which in turn
 * needs a PersonOperateInquiry.
 */
package com.drasavel.crm.ABKE.bean;

public class PersonOperateInquiry {

    /**
     * Message text; it is null until setMsg runs.
     */
    private String msg;
    /**
     * A primitive int status code that reads 0 if never set, the same as in PersonDataCustomer.
     */
    private int code;
    /**
     * Payload; it is null until setData runs, so callers must check it before reaching into the
     * tallies or the order record.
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
     * Returns the stored reference, not a copy, so changes made through it are seen by every
     * holder of this envelope.
     */
    public DataEntity getData() {
        return data;
    }
    /**
     * A non-static inner class, so it is created as envelope.new DataEntity() and keeps a
     * reference to its enclosing PersonOperateInquiry.
     */
    public class DataEntity {

        /**
         * Each tally here is a primitive int and so reads 0 when absent; none is derived from
         * another tally or from the order record, and no sign or range is checked.
         */
        private int addCustom;
        private int fuCustom;
        private int addQuoted;
        private int addSample;
        /**
         * The only object-typed field of this payload; it is null until setOrderCount is called,
         * so reading through getOrderCount needs a null check.
         */
        private OrderCountEntity orderCount;
        /**
         * The three email-related tallies are independent ints, and no total or ratio across them
         * is kept.
         */
        private int reciveCutomEmail;
        private int sendCutomEmail;
        private int trackEmail;
        private int fuAdd;

        /**
         * Each setter overwrites its field directly, so a later call replaces an earlier one and
         * nothing accumulates.
         */
        public void setAddCustom(int addCustom) {
            this.addCustom = addCustom;
        }

        public void setFuCustom(int fuCustom) {
            this.fuCustom = fuCustom;
        }

        public void setAddQuoted(int addQuoted) {
            this.addQuoted = addQuoted;
        }

        public void setAddSample(int addSample) {
            this.addSample = addSample;
        }

        /**
         * Stores the reference passed in, so the caller and this payload share one
         * OrderCountEntity; passing null clears it.
         */
        public void setOrderCount(OrderCountEntity orderCount) {
            this.orderCount = orderCount;
        }

        public void setReciveCutomEmail(int reciveCutomEmail) {
            this.reciveCutomEmail = reciveCutomEmail;
        }

        public void setSendCutomEmail(int sendCutomEmail) {
            this.sendCutomEmail = sendCutomEmail;
        }

        public void setTrackEmail(int trackEmail) {
            this.trackEmail = trackEmail;
        }

        public void setFuAdd(int fuAdd) {
            this.fuAdd = fuAdd;
        }

        public int getAddCustom() {
            return addCustom;
        }

        public int getFuCustom() {
            return fuCustom;
        }

        public int getAddQuoted() {
            return addQuoted;
        }

        public int getAddSample() {
            return addSample;
        }

        /**
         * May return null when no order record was set.
         */
        public OrderCountEntity getOrderCount() {
            return orderCount;
        }

        public int getReciveCutomEmail() {
            return reciveCutomEmail;
        }

        public int getSendCutomEmail() {
            return sendCutomEmail;
        }

        public int getTrackEmail() {
            return trackEmail;
        }

        public int getFuAdd() {
            return fuAdd;
        }

        /**
         * A non-static inner class of the inner DataEntity, so building one takes two enclosing
         * instances: envelope.new DataEntity() first, then data.new OrderCountEntity().
         */
        public class OrderCountEntity {

            /**
             * Carries the same field names as PersonDataCustomer.DataEntity plus inquiryCnt; every
             * field is a String that is null until set, except orderCnt.
             */
            private String remindId;
            private String msgId;
            private String remindTm;
            private String remindContent;
            private String msgKind;
            private String type;
            private String title;
            private String isDelete;
            private String belgType;
            private String tm;
            private String nickName;
            private String role;
            private String deptId;
            private String memId;
            private String accountId;
            private String apr;
            private String aug;
            private String beginTm;
            /**
             * customCnt is a String here although it is an int in PersonDataCustomer.DataEntity;
             * no parsing takes place, so a non-numeric value is stored unchanged.
             */
            private String customCnt;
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
            private String orderAmount;
            /**
             * The only primitive in this record, so it reads 0 when absent while every other field
             * reads null.
             */
            private int orderCnt;
            private String orderCntPercentage;
            private String quotedCntPercentage;
            private String sampleCntPercentage;
            private String sep;
            private String year;
            /**
             * customLimit is text here, so it cannot be compared with customCnt as a number
             * without parsing both.
             */
            private String customLimit;
            private String endTm;
            /**
             * inquiryCnt exists only in this record; its companion inquiryCntPercentage is held
             * separately and is never computed from it.
             */
            private String inquiryCnt;
            /**
             * quotedCnt and sampleCnt are Strings here but ints in PersonDataCustomer.DataEntity.
             */
            private String quotedCnt;
            private String sampleCnt;
            private String serviceEd;
            private String companyName;
            private String companyStatus;
            private String accountStatus;
            private String picUrl;
            /**
             * Declared with the other fields, unlike in PersonDataCustomer.DataEntity; like them
             * it starts as null.
             */
            private String  tableName;

            /**
             * Getters return fields as stored and setters overwrite them with no checks; a null
             * argument simply clears the field.
             */
            public String getPicUrl() {
                return picUrl;
            }

            public String getTableName() {
                return tableName;
            }

            public void setTableName(String tableName) {
                this.tableName = tableName;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getAccountStatus() {
                return accountStatus;
            }

            public void setAccountStatus(String accountStatus) {
                this.accountStatus = accountStatus;
            }

            public String getRemindId() {
                return remindId;
            }

            public void setRemindId(String remindId) {
                this.remindId = remindId;
            }

            public String getMsgId() {
                return msgId;
            }

            public void setMsgId(String msgId) {
                this.msgId = msgId;
            }

            public String getRemindTm() {
                return remindTm;
            }

            public void setRemindTm(String remindTm) {
                this.remindTm = remindTm;
            }

            public String getRemindContent() {
                return remindContent;
            }

            public void setRemindContent(String remindContent) {
                this.remindContent = remindContent;
            }

            public String getMsgKind() {
                return msgKind;
            }

            public void setMsgKind(String msgKind) {
                this.msgKind = msgKind;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(String isDelete) {
                this.isDelete = isDelete;
            }

            public String getBelgType() {
                return belgType;
            }

            public void setBelgType(String belgType) {
                this.belgType = belgType;
            }

            public String getTm() {
                return tm;
            }

            public void setTm(String tm) {
                this.tm = tm;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getRole() {
                return role;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public String getDeptId() {
                return deptId;
            }

            public void setDeptId(String deptId) {
                this.deptId = deptId;
            }

            public String getMemId() {
                return memId;
            }

            public void setMemId(String memId) {
                this.memId = memId;
            }

            public String getAccountId() {
                return accountId;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public String getApr() {
                return apr;
            }

            public void setApr(String apr) {
                this.apr = apr;
            }

            public String getAug() {
                return aug;
            }

            public void setAug(String aug) {
                this.aug = aug;
            }

            public String getBeginTm() {
                return beginTm;
            }

            public void setBeginTm(String beginTm) {
                this.beginTm = beginTm;
            }

            public String getCustomCnt() {
                return customCnt;
            }

            /**
             * Accepts any String; an empty or non-numeric count is kept as is, and callers
             * converting it to a number must handle that.
             */
            public void setCustomCnt(String customCnt) {
                this.customCnt = customCnt;
            }

            public String getCustomCntPercentage() {
                return customCntPercentage;
            }

            public void setCustomCntPercentage(String customCntPercentage) {
                this.customCntPercentage = customCntPercentage;
            }

            public String getDece() {
                return dece;
            }

            public void setDece(String dece) {
                this.dece = dece;
            }

            public String getFeb() {
                return feb;
            }

            public void setFeb(String feb) {
                this.feb = feb;
            }

            public String getInquiryCntPercentage() {
                return inquiryCntPercentage;
            }

            public void setInquiryCntPercentage(String inquiryCntPercentage) {
                this.inquiryCntPercentage = inquiryCntPercentage;
            }

            public String getJan() {
                return jan;
            }

            public void setJan(String jan) {
                this.jan = jan;
            }

            public String getJul() {
                return jul;
            }

            public void setJul(String jul) {
                this.jul = jul;
            }

            public String getJun() {
                return jun;
            }

            public void setJun(String jun) {
                this.jun = jun;
            }

            public String getMar() {
                return mar;
            }

            public void setMar(String mar) {
                this.mar = mar;
            }

            public String getMay() {
                return may;
            }

            public void setMay(String may) {
                this.may = may;
            }

            public String getNov() {
                return nov;
            }

            public void setNov(String nov) {
                this.nov = nov;
            }

            public String getOct() {
                return oct;
            }

            public void setOct(String oct) {
                this.oct = oct;
            }

            public String getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(String orderAmount) {
                this.orderAmount = orderAmount;
            }

            public int getOrderCnt() {
                return orderCnt;
            }

            /**
             * Takes an int, so this is the one setter in this record whose input cannot be null.
             */
            public void setOrderCnt(int orderCnt) {
                this.orderCnt = orderCnt;
            }

            public String getOrderCntPercentage() {
                return orderCntPercentage;
            }

            public void setOrderCntPercentage(String orderCntPercentage) {
                this.orderCntPercentage = orderCntPercentage;
            }

            public String getQuotedCntPercentage() {
                return quotedCntPercentage;
            }

            public void setQuotedCntPercentage(String quotedCntPercentage) {
                this.quotedCntPercentage = quotedCntPercentage;
            }

            public String getSampleCntPercentage() {
                return sampleCntPercentage;
            }

            public void setSampleCntPercentage(String sampleCntPercentage) {
                this.sampleCntPercentage = sampleCntPercentage;
            }

            public String getSep() {
                return sep;
            }

            public void setSep(String sep) {
                this.sep = sep;
            }

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public String getCustomLimit() {
                return customLimit;
            }

            /**
             * Stores the limit as text with no range or numeric check.
             */
            public void setCustomLimit(String customLimit) {
                this.customLimit = customLimit;
            }

            public String getEndTm() {
                return endTm;
            }

            public void setEndTm(String endTm) {
                this.endTm = endTm;
            }

            public String getInquiryCnt() {
                return inquiryCnt;
            }

            /**
             * Stored unchanged; nothing keeps it in step with inquiryCntPercentage.
             */
            public void setInquiryCnt(String inquiryCnt) {
                this.inquiryCnt = inquiryCnt;
            }

            public String getQuotedCnt() {
                return quotedCnt;
            }

            public void setQuotedCnt(String quotedCnt) {
                this.quotedCnt = quotedCnt;
            }

            public String getSampleCnt() {
                return sampleCnt;
            }

            public void setSampleCnt(String sampleCnt) {
                this.sampleCnt = sampleCnt;
            }

            public String getServiceEd() {
                return serviceEd;
            }

            public void setServiceEd(String serviceEd) {
                this.serviceEd = serviceEd;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getCompanyStatus() {
                return companyStatus;
            }

            public void setCompanyStatus(String companyStatus) {
                this.companyStatus = companyStatus;
            }
        }
    }
}
