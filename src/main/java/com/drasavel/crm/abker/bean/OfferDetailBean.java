/*
 * Holds the result of an offer-detail call: a message, a String code and a DataEntity with the
 * offer's header values plus a list of ListAppQuotedProdtVoEntity line items. The classes only
 * store and return values and never compute totals, convert currencies or check that fields match.
 * The inner classes are non-static, so a DataEntity is built from an OfferDetailBean and each line
 * item from a DataEntity.
 */
package com.drasavel.crm.abker.bean;

import java.util.List;

/**
 * Fields start as null until their setters are called.
 */
public class OfferDetailBean {

    private String msg;
    /**
     * Kept as a String, unlike LoginBean's int code, so it reads as null rather than 0 when unset.
     */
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
     * Non-static inner class, built as offerBean.new DataEntity() and tied to that
     * OfferDetailBean.
     */
    public class DataEntity {

        private String name;
        private String customName;
        private int customId;
        /**
         * Held as a double, while quotedMountRmb and quotedProdtMountRmb are Strings; no code here
         * converts between them.
         */
        private double quotedMount;
        private int currencyId;
        private String quotedCurrency;
        /**
         * Ints here, while each line item stores its own quotedId and currencyId as Strings that
         * are not checked against these.
         */
        private int quotedId;
        private String rgstName;
        private int rgstMemId;
        private String rgstDatetime;
        private String quotedProdtMountRmb;
        private String rmk;
        private String quotedMountRmb;
        private String quotedNo;
        private String tm;
        /**
         * Null until set; the getter returns the same list reference, so changes made through it
         * change this bean.
         */
        private List<ListAppQuotedProdtVoEntity> listAppQuotedProdtVo;

        /**
         * Stores the caller's list without copying it; passing null clears it.
         */
        public void setListAppQuotedProdtVo(List<ListAppQuotedProdtVoEntity> listAppQuotedProdtVo) {
            this.listAppQuotedProdtVo = listAppQuotedProdtVo;
        }

        public void setRgstMemId(int rgstMemId) {
            this.rgstMemId = rgstMemId;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public void setQuotedMountRmb(String quotedMountRmb) {
            this.quotedMountRmb = quotedMountRmb;
        }

        public void setCustomId(int customId) {
            this.customId = customId;
        }

        public void setRgstName(String rgstName) {
            this.rgstName = rgstName;
        }

        public void setQuotedNo(String quotedNo) {
            this.quotedNo = quotedNo;
        }

        public void setRmk(String rmk) {
            this.rmk = rmk;
        }

        public void setQuotedMount(double quotedMount) {
            this.quotedMount = quotedMount;
        }

        public void setRgstDatetime(String rgstDatetime) {
            this.rgstDatetime = rgstDatetime;
        }

        public void setQuotedCurrency(String quotedCurrency) {
            this.quotedCurrency = quotedCurrency;
        }

        public void setQuotedProdtMountRmb(String quotedProdtMountRmb) {
            this.quotedProdtMountRmb = quotedProdtMountRmb;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTm(String tm) {
            this.tm = tm;
        }

        public void setQuotedId(int quotedId) {
            this.quotedId = quotedId;
        }

        public void setCurrencyId(int currencyId) {
            this.currencyId = currencyId;
        }

        public List<ListAppQuotedProdtVoEntity> getListAppQuotedProdtVo() {
            return listAppQuotedProdtVo;
        }

        public int getRgstMemId() {
            return rgstMemId;
        }

        public String getCustomName() {
            return customName;
        }

        public String getQuotedMountRmb() {
            return quotedMountRmb;
        }

        public int getCustomId() {
            return customId;
        }

        public String getRgstName() {
            return rgstName;
        }

        public String getQuotedNo() {
            return quotedNo;
        }

        public String getRmk() {
            return rmk;
        }

        public double getQuotedMount() {
            return quotedMount;
        }

        public String getRgstDatetime() {
            return rgstDatetime;
        }

        public String getQuotedCurrency() {
            return quotedCurrency;
        }

        public String getQuotedProdtMountRmb() {
            return quotedProdtMountRmb;
        }

        public String getName() {
            return name;
        }

        public String getTm() {
            return tm;
        }

        public int getQuotedId() {
            return quotedId;
        }

        public int getCurrencyId() {
            return currencyId;
        }

        /**
         * Line item with 12 String fields, all null until set. amount and amountRmb are stored as
         * given and never derived from num and unitPrice.
         */
        public class ListAppQuotedProdtVoEntity {

            private String quotedId;
            private String quotedProdt;
            private String amount;
            private String prodtName;
            private String prodtNo;
            private String currencyId;
            private String num;
            private String prodtcurrency;
            private String prodtId;
            private String amountRmb;
            private String unitPrice;
            private String rmk;

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            public void setRmk(String rmk) {
                this.rmk = rmk;
            }

            /**
             * Stores the text as given; it is not checked against num times unitPrice.
             */
            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setProdtNo(String prodtNo) {
                this.prodtNo = prodtNo;
            }

            public void setAmountRmb(String amountRmb) {
                this.amountRmb = amountRmb;
            }

            public void setProdtId(String prodtId) {
                this.prodtId = prodtId;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setProdtcurrency(String prodtcurrency) {
                this.prodtcurrency = prodtcurrency;
            }

            public void setQuotedId(String quotedId) {
                this.quotedId = quotedId;
            }

            public void setQuotedProdt(String quotedProdt) {
                this.quotedProdt = quotedProdt;
            }

            public void setCurrencyId(String currencyId) {
                this.currencyId = currencyId;
            }

            public void setProdtName(String prodtName) {
                this.prodtName = prodtName;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public String getRmk() {
                return rmk;
            }

            public String getAmount() {
                return amount;
            }

            public String getProdtNo() {
                return prodtNo;
            }

            public String getAmountRmb() {
                return amountRmb;
            }

            public String getProdtId() {
                return prodtId;
            }

            public String getNum() {
                return num;
            }

            public String getProdtcurrency() {
                return prodtcurrency;
            }

            /**
             * Returns the String quotedId, separate from the enclosing DataEntity's int quotedId.
             */
            public String getQuotedId() {
                return quotedId;
            }

            public String getQuotedProdt() {
                return quotedProdt;
            }

            public String getCurrencyId() {
                return currencyId;
            }

            public String getProdtName() {
                return prodtName;
            }
        }
    }
}
