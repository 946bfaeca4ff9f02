/*
 * Describes a response carrying a message, a code and a list of records. Each record gives an
 * amount with its currency id and name, the ids of a back entry and of its order, and who
 * registered it and when. Getters return the stored references, so getData yields null until
 * setData runs. The code is kept as text, so callers compare it as a string.
 */
package com.drasavel.crm.abker.bean;

import java.util.List;

public class BackInfoBean2 {

    private String msg;
    private String code;

    /**
     * Can be null or empty, and these are different states for a caller that iterates it.
     */
    private List<DataEntity> data;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * A non-static inner class, so creating one with new needs an enclosing BackInfoBean2
     * instance, as in outer.new DataEntity().
     */
    public class DataEntity {
        private double amount;
        private String currencyName;
        private int currencyId;
        private int orderBackId;
        private int orderId;
        /**
         * Kept as text here, while BackRecordDetailBean's record holds the same name as an int, so
         * moving a value between the two needs a conversion.
         */
        private String rgstMemId;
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

        public void setRgstMemId(String rgstMemId) {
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

        public String getRgstMemId() {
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
