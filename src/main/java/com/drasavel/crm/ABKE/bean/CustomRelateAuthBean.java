/*
 * Models a server reply as msg and code strings plus a data object of eight int values. Four of
 * them have names ending in Creat and four have names starting with auth. The class only stores
 * and returns these values and gives no meaning to any of them. DataEntity is an inner
 * (non-static) class, so outside code creates it through an instance, as bean.new DataEntity().
 */
package com.drasavel.crm.ABKE.bean;

public class CustomRelateAuthBean {

    private String msg;
    private String code;
    /**
     * This is null until setData runs, so check it before reading any of the eight ints.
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
     * Each int starts at 0 and keeps that value when never set, so an absent value reads the same
     * as an explicit 0.
     */
    public class DataEntity {

        private int quotedCreat;
        private int inquiryCreat;
        private int sampleCreat;
        private int authOrder;
        private int orderCreat;
        private int authSample;
        private int authInquiry;
        private int authQuoted;

        /**
         * Setters take any int, negatives included, and check no range.
         */
        public void setOrderCreat(int orderCreat) {
            this.orderCreat = orderCreat;
        }

        public void setAuthSample(int authSample) {
            this.authSample = authSample;
        }

        public void setInquiryCreat(int inquiryCreat) {
            this.inquiryCreat = inquiryCreat;
        }

        public void setQuotedCreat(int quotedCreat) {
            this.quotedCreat = quotedCreat;
        }

        public void setAuthOrder(int authOrder) {
            this.authOrder = authOrder;
        }

        public void setAuthQuoted(int authQuoted) {
            this.authQuoted = authQuoted;
        }

        public void setSampleCreat(int sampleCreat) {
            this.sampleCreat = sampleCreat;
        }

        public void setAuthInquiry(int authInquiry) {
            this.authInquiry = authInquiry;
        }

        public int getOrderCreat() {
            return orderCreat;
        }

        public int getAuthSample() {
            return authSample;
        }

        public int getInquiryCreat() {
            return inquiryCreat;
        }

        public int getQuotedCreat() {
            return quotedCreat;
        }

        public int getAuthOrder() {
            return authOrder;
        }

        public int getAuthQuoted() {
            return authQuoted;
        }

        public int getSampleCreat() {
            return sampleCreat;
        }

        public int getAuthInquiry() {
            return authInquiry;
        }
    }
}
