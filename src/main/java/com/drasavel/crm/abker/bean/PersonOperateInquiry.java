/*
 * Holds a msg, code and data result in which data is a PersonOperateInquiry.DataEntity of eight
 * int tallies plus one nested OrderCountEntity. Values flow one way, in through plain setters and
 * out through getters, and no method computes, validates or converts anything. OrderCountEntity
 * repeats every field name of PersonDataCustomer.DataEntity and adds inquiryCnt. It stores
 * customCnt, customLimit, quotedCnt and sampleCnt as String, while orderCnt stays int. The classes
 * nest three deep as non-static inner classes, so an OrderCountEntity needs a DataEntity, which
 * needs a PersonOperateInquiry, e.g. inquiry.new DataEntity() followed by data.new
 * OrderCountEntity().
 */
package com.drasavel.crm.abker.bean;

public class PersonOperateInquiry {
    private String msg;
    /**
     * int as in PersonDataCustomer, reading back as 0 if setCode was never called.
     */
    private int code;
    /**
     * Null until setData runs, so reaching the nested counts through getData().getOrderCount()
     * needs two null checks, one for data and one for orderCount.
     */
    private DataEntity data;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Stores the reference itself; the caller and this object then share the same DataEntity.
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
     * Each instance keeps a hidden reference to the PersonOperateInquiry it was created from. Its
     * setters are listed in a different order from the fields, with setFuCustom last.
     */
    public class DataEntity {
        /**
         * The eight int counters all default to 0, so a counter left unset and one set to 0 cannot
         * be told apart.
         */
        private int fuCustom;
        private int trackEmail;
        private int fuAdd;
        private int addSample;
        private int reciveCutomEmail;
        /**
         * The only non-primitive member of DataEntity; stays null unless setOrderCount is called.
         */
        private OrderCountEntity orderCount;
        private int addQuoted;
        private int sendCutomEmail;
        private int addCustom;

        public void setTrackEmail(int trackEmail) {
            this.trackEmail = trackEmail;
        }

        public void setFuAdd(int fuAdd) {
            this.fuAdd = fuAdd;
        }

        public void setAddSample(int addSample) {
            this.addSample = addSample;
        }

        public void setReciveCutomEmail(int reciveCutomEmail) {
            this.reciveCutomEmail = reciveCutomEmail;
        }

        /**
         * Stores the given reference, so caller and DataEntity share one OrderCountEntity
         * afterwards. Passing null clears it.
         */
        public void setOrderCount(OrderCountEntity orderCount) {
            this.orderCount = orderCount;
        }

        public void setAddQuoted(int addQuoted) {
            this.addQuoted = addQuoted;
        }

        public void setSendCutomEmail(int sendCutomEmail) {
            this.sendCutomEmail = sendCutomEmail;
        }

        public void setAddCustom(int addCustom) {
            this.addCustom = addCustom;
        }

        public void setFuCustom(int fuCustom) {
            this.fuCustom = fuCustom;
        }

        /**
         * Counter getters return the raw int with no adjustment; each gives 0 until its setter has
         * run.
         */
        public int getTrackEmail() {
            return trackEmail;
        }

        public int getFuAdd() {
            return fuAdd;
        }

        public int getAddSample() {
            return addSample;
        }

        public int getReciveCutomEmail() {
            return reciveCutomEmail;
        }

        /**
         * Returns the shared OrderCountEntity or null, never a fresh or copied object.
         */
        public OrderCountEntity getOrderCount() {
            return orderCount;
        }

        public int getAddQuoted() {
            return addQuoted;
        }

        public int getSendCutomEmail() {
            return sendCutomEmail;
        }

        public int getAddCustom() {
            return addCustom;
        }

        public int getFuCustom() {
            return fuCustom;
        }

        /**
         * Inner class of DataEntity, so each instance carries a hidden reference to a DataEntity
         * and, through it, to a PersonOperateInquiry. Reflection-based construction must pass the
         * enclosing DataEntity.
         */
        public class OrderCountEntity {
            /**
             * Fields are declared alphabetically from accountId to year, which spreads the twelve
             * fields jan through dece among the others.
             */
            private String accountId;
            private String accountStatus;
            private String apr;
            private String aug;
            private String beginTm;
            private String belgType;
            private String companyName;
            private String companyStatus;
            /**
             * customCnt, customLimit, quotedCnt and sampleCnt are String here although
             * PersonDataCustomer.DataEntity holds them as int. For example, getCustomCnt() on a
             * fresh OrderCountEntity returns null, while the same call on a fresh
             * PersonDataCustomer.DataEntity returns 0.
             */
            private String customCnt;
            private String customCntPercentage;
            private String customLimit;
            private String dece;
            private String deptId;
            private String endTm;
            private String feb;
            /**
             * inquiryCnt appears only in this class of the two, stored as text beside
             * inquiryCntPercentage.
             */
            private String inquiryCnt;
            private String inquiryCntPercentage;
            private String isDelete;
            private String jan;
            private String jul;
            private String jun;
            private String mar;
            private String may;
            private String memId;
            private String msgId;
            private String msgKind;
            private String nickName;
            private String nov;
            private String oct;
            /**
             * Kept as text; any arithmetic on the amount needs conversion by the caller.
             */
            private String orderAmount;
            /**
             * The one count kept as int in this class, defaulting to 0 when never set.
             */
            private int orderCnt;
            private String orderCntPercentage;
            private String picUrl;
            private String quotedCnt;
            private String quotedCntPercentage;
            private String remindContent;
            private String remindId;
            private String remindTm;
            private String role;
            private String sampleCnt;
            private String sampleCntPercentage;
            private String sep;
            private String serviceEd;
            private String tableName;
            private String title;
            private String tm;
            private String type;
            private String year;

            /**
             * Each setter stores its argument unchanged, null included, and none depends on
             * another having been called first.
             */
            public void setInquiryCntPercentage(String inquiryCntPercentage) {
                this.inquiryCntPercentage = inquiryCntPercentage;
            }

            public void setJul(String jul) {
                this.jul = jul;
            }

            public void setFeb(String feb) {
                this.feb = feb;
            }

            public void setJun(String jun) {
                this.jun = jun;
            }

            /**
             * Takes a String, so a numeric count must be turned into text by the caller; no format
             * is checked.
             */
            public void setQuotedCnt(String quotedCnt) {
                this.quotedCnt = quotedCnt;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public void setRemindTm(String remindTm) {
                this.remindTm = remindTm;
            }

            public void setMsgId(String msgId) {
                this.msgId = msgId;
            }

            public void setSampleCnt(String sampleCnt) {
                this.sampleCnt = sampleCnt;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setDece(String dece) {
                this.dece = dece;
            }

            public void setRemindContent(String remindContent) {
                this.remindContent = remindContent;
            }

            public void setTableName(String tableName) {
                this.tableName = tableName;
            }

            public void setAccountStatus(String accountStatus) {
                this.accountStatus = accountStatus;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public void setOrderAmount(String orderAmount) {
                this.orderAmount = orderAmount;
            }

            public void setNov(String nov) {
                this.nov = nov;
            }

            public void setRemindId(String remindId) {
                this.remindId = remindId;
            }

            public void setJan(String jan) {
                this.jan = jan;
            }

            public void setServiceEd(String serviceEd) {
                this.serviceEd = serviceEd;
            }

            public void setBeginTm(String beginTm) {
                this.beginTm = beginTm;
            }

            public void setCustomCntPercentage(String customCntPercentage) {
                this.customCntPercentage = customCntPercentage;
            }

            public void setSep(String sep) {
                this.sep = sep;
            }

            public void setMar(String mar) {
                this.mar = mar;
            }

            public void setOrderCntPercentage(String orderCntPercentage) {
                this.orderCntPercentage = orderCntPercentage;
            }

            public void setOct(String oct) {
                this.oct = oct;
            }

            public void setApr(String apr) {
                this.apr = apr;
            }

            public void setMay(String may) {
                this.may = may;
            }

            public void setMsgKind(String msgKind) {
                this.msgKind = msgKind;
            }

            public void setIsDelete(String isDelete) {
                this.isDelete = isDelete;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setCompanyStatus(String companyStatus) {
                this.companyStatus = companyStatus;
            }

            public void setDeptId(String deptId) {
                this.deptId = deptId;
            }

            /**
             * Unlike its neighbours, this setter takes an int, matching the orderCnt field.
             */
            public void setOrderCnt(int orderCnt) {
                this.orderCnt = orderCnt;
            }

            public void setQuotedCntPercentage(String quotedCntPercentage) {
                this.quotedCntPercentage = quotedCntPercentage;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            /**
             * Any text is accepted, including text that does not parse as a number.
             */
            public void setInquiryCnt(String inquiryCnt) {
                this.inquiryCnt = inquiryCnt;
            }

            public void setAug(String aug) {
                this.aug = aug;
            }

            public void setCustomCnt(String customCnt) {
                this.customCnt = customCnt;
            }

            /**
             * The limit is stored as text and nothing compares it with customCnt.
             */
            public void setCustomLimit(String customLimit) {
                this.customLimit = customLimit;
            }

            public void setEndTm(String endTm) {
                this.endTm = endTm;
            }

            public void setTm(String tm) {
                this.tm = tm;
            }

            public void setSampleCntPercentage(String sampleCntPercentage) {
                this.sampleCntPercentage = sampleCntPercentage;
            }

            public void setMemId(String memId) {
                this.memId = memId;
            }

            public void setBelgType(String belgType) {
                this.belgType = belgType;
            }

            /**
             * Getters return the stored values. Every String getter gives null, and getOrderCnt
             * gives 0, when the matching setter was never called.
             */
            public String getInquiryCntPercentage() {
                return inquiryCntPercentage;
            }

            public String getJul() {
                return jul;
            }

            public String getFeb() {
                return feb;
            }

            public String getJun() {
                return jun;
            }

            public String getQuotedCnt() {
                return quotedCnt;
            }

            public String getRole() {
                return role;
            }

            public String getYear() {
                return year;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getRemindTm() {
                return remindTm;
            }

            public String getMsgId() {
                return msgId;
            }

            public String getSampleCnt() {
                return sampleCnt;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getDece() {
                return dece;
            }

            public String getRemindContent() {
                return remindContent;
            }

            public String getTableName() {
                return tableName;
            }

            public String getAccountStatus() {
                return accountStatus;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getOrderAmount() {
                return orderAmount;
            }

            public String getNov() {
                return nov;
            }

            public String getRemindId() {
                return remindId;
            }

            public String getJan() {
                return jan;
            }

            public String getServiceEd() {
                return serviceEd;
            }

            public String getBeginTm() {
                return beginTm;
            }

            public String getCustomCntPercentage() {
                return customCntPercentage;
            }

            public String getSep() {
                return sep;
            }

            public String getMar() {
                return mar;
            }

            public String getOrderCntPercentage() {
                return orderCntPercentage;
            }

            public String getOct() {
                return oct;
            }

            public String getApr() {
                return apr;
            }

            public String getMay() {
                return may;
            }

            public String getMsgKind() {
                return msgKind;
            }

            public String getIsDelete() {
                return isDelete;
            }

            public String getNickName() {
                return nickName;
            }

            public String getCompanyStatus() {
                return companyStatus;
            }

            public String getDeptId() {
                return deptId;
            }

            /**
             * Returns an int, so this is the only count here usable in arithmetic without parsing.
             */
            public int getOrderCnt() {
                return orderCnt;
            }

            public String getQuotedCntPercentage() {
                return quotedCntPercentage;
            }

            public String getAccountId() {
                return accountId;
            }

            /**
             * Returns the text exactly as stored; parsing and null handling are left to the
             * caller.
             */
            public String getInquiryCnt() {
                return inquiryCnt;
            }

            public String getAug() {
                return aug;
            }

            /**
             * Returns text, so comparing it with getCustomLimit means parsing both, and either may
             * be null.
             */
            public String getCustomCnt() {
                return customCnt;
            }

            public String getCustomLimit() {
                return customLimit;
            }

            public String getEndTm() {
                return endTm;
            }

            public String getTm() {
                return tm;
            }

            public String getSampleCntPercentage() {
                return sampleCntPercentage;
            }

            public String getMemId() {
                return memId;
            }

            /**
             * Last getter in the class; like the rest it returns the field as stored, or null.
             */
            public String getBelgType() {
                return belgType;
            }
        }
    }
}
