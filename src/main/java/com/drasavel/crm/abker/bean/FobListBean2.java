/*
 * Holds a list response of FOB price rows: a message, a code and a list of DataEntity entries,
 * each with a currency, unit price, period and minimum number. All members only store and return
 * values.
 */
package com.drasavel.crm.abker.bean;

import java.util.List;

public class FobListBean2 {

    private String msg;
    private String code;

    /**
     * Null until setData runs; the list is stored and returned by reference, not copied.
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
     * Non-static inner class, so each row is created through a FobListBean2 instance.
     */
    public class DataEntity {
        private String currencyName;
        /**
         * A double, so prices carry binary floating-point rounding; for example 0.1 + 0.2 yields
         * 0.30000000000000004.
         */
        private double fobUnitPrice;
        private int currencyId;
        /**
         * The period is kept as unparsed text.
         */
        private String periodDt;
        private int minNum;

        public void setCurrencyName(String currencyName) {
            this.currencyName = currencyName;
        }

        public void setFobUnitPrice(double fobUnitPrice) {
            this.fobUnitPrice = fobUnitPrice;
        }

        public void setCurrencyId(int currencyId) {
            this.currencyId = currencyId;
        }

        public void setPeriodDt(String periodDt) {
            this.periodDt = periodDt;
        }

        public void setMinNum(int minNum) {
            this.minNum = minNum;
        }

        public String getCurrencyName() {
            return currencyName;
        }

        public double getFobUnitPrice() {
            return fobUnitPrice;
        }

        public int getCurrencyId() {
            return currencyId;
        }

        public String getPeriodDt() {
            return periodDt;
        }

        public int getMinNum() {
            return minNum;
        }
    }
}
