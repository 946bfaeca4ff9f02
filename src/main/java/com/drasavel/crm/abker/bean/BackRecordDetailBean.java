/*
 * Describes a response carrying a message, a code and a single record, where BackInfoBean2 carries
 * a list. The record holds an amount with its currency id and name, the ids of a back entry and
 * its order, and the registering member's id, name and times. Getters hand back the stored values,
 * so getData returns null until setData has run.
 */
package com.drasavel.crm.abker.bean;

public class BackRecordDetailBean {

    private String msg;
    private String code;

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
     * A non-static inner class, so it can only be created through an enclosing
     * BackRecordDetailBean instance.
     */
    public class DataEntity {
        /**
         * A double with no rounding, so sums of amounts can carry binary fraction errors: 0.1 plus
         * 0.2 gives 0.30000000000000004.
         */
        private double amount;
        private String currencyName;
        private int currencyId;
        private int orderBackId;
        private int orderId;
        /**
         * An int here, unlike the String field of the same name in BackInfoBean2's record, so an
         * unset value reads as 0 rather than null.
         */
        private int rgstMemId;
        private String tm;
        private String rgstTm;
        private String rgstName;

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setCurrencyName(String currencyName) {
            this.currencyName = currencyName;
        }

        public void setCurrencyId(int currencyId) {
            this.currencyId = currencyId;
        }

        public void setOrderBackId(int orderBackId) {
            this.orderBackId = orderBackId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setRgstMemId(int rgstMemId) {
            this.rgstMemId = rgstMemId;
        }

        public void setTm(String tm) {
            this.tm = tm;
        }

        public void setRgstTm(String rgstTm) {
            this.rgstTm = rgstTm;
        }

        public void setRgstName(String rgstName) {
            this.rgstName = rgstName;
        }

        public double getAmount() {
            return amount;
        }

        public String getCurrencyName() {
            return currencyName;
        }

        public int getCurrencyId() {
            return currencyId;
        }

        public int getOrderBackId() {
            return orderBackId;
        }

        public int getOrderId() {
            return orderId;
        }

        public int getRgstMemId() {
            return rgstMemId;
        }

        public String getTm() {
            return tm;
        }

        public String getRgstTm() {
            return rgstTm;
        }

        public String getRgstName() {
            return rgstName;
        }
    }
}
