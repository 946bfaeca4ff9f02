/*
 * Holds a response made of a message string, a code string and a data object. The data object
 * carries a flat set of inquiry fields plus a list of line items, and each line item carries its
 * own list of price entries. The three levels are nested non-static inner classes, so an instance
 * of each inner level can only be created through an instance of the level that encloses it. No
 * method computes or checks anything: every setter stores its argument and every getter returns
 * the stored value, so all rules about content come from whoever fills the object.
 */
package com.drasavel.crm.abker.bean;

import java.util.List;

/**
 * msg, code and data stay null until their setters run, and nothing here looks at code before data
 * is read, so a caller must check getData for null itself.
 */
public class BusinessDetailBean2 {

    private String msg;
    private String code;
    /**
     * DataEntity is a non-static inner class, so it needs a wrapper as its enclosing instance, as
     * in wrapper.new DataEntity(); setData still accepts a DataEntity that was built from a
     * different wrapper.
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
     * Inquiry-level fields with no initializers: the int and double fields read back as 0 and 0.0
     * when never set, while the String fields and the item list read back as null, so a caller
     * cannot tell an unset number from a real zero.
     */
    public class DataEntity {

        private String preDate;
        private String memName;
        /**
         * Stored as its own double; no code here sums the line items' totalPrice values into it,
         * so the two agree only if the data placed in them agrees.
         */
        private double totalPrice;
        /**
         * An int here but a String in ListAppInquiryProtVoEntity, so matching an item to its
         * inquiry needs a conversion, for example comparing 42 with "42" through
         * String.valueOf(42).
         */
        private int inquiryId;
        private int rgstMemId;
        private int customId;
        private String currencyName;
        private String rgstDatetime;
        private String rgstName;
        /**
         * A String here and in each line item, but an int in ListAppProdtFobVoEntity, so comparing
         * currency ids across levels needs Integer.parseInt or String.valueOf.
         */
        private String currencyId;
        private String inquiryContent;
        private String customFromName;
        /**
         * This amount and preAmount are held as text, unlike totalPrice, so arithmetic on them
         * needs parsing first; Double.parseDouble throws NullPointerException on null and
         * NumberFormatException on non-numeric text.
         */
        private String preAmountRmb;
        private int customFromId;
        /**
         * A String rather than a boolean, so the values that mark deletion are set by the data
         * source; no code here interprets them.
         */
        private String isDelete;
        private int belgMemId;
        private String belgTm;
        private String custName;
        private String dealProbabilityId;
        private String preAmount;
        private String dealDescp;
        private String name;
        private String inquiryNo;
        private String tm;
        /**
         * Null until setListAppInquiryProtVo runs; the setter keeps the given list itself rather
         * than a copy, so later changes to that list show through this bean.
         */
        private List<ListAppInquiryProtVoEntity> listAppInquiryProtVo;

        public void setPreDate(String preDate) {
            this.preDate = preDate;
        }

        public void setMemName(String memName) {
            this.memName = memName;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setRgstMemId(int rgstMemId) {
            this.rgstMemId = rgstMemId;
        }

        public void setCustomId(int customId) {
            this.customId = customId;
        }

        public void setRgstDatetime(String rgstDatetime) {
            this.rgstDatetime = rgstDatetime;
        }

        public void setListAppInquiryProtVo(List<ListAppInquiryProtVoEntity> listAppInquiryProtVo) {
            this.listAppInquiryProtVo = listAppInquiryProtVo;
        }

        public void setCurrencyName(String currencyName) {
            this.currencyName = currencyName;
        }

        public void setInquiryId(int inquiryId) {
            this.inquiryId = inquiryId;
        }

        public void setInquiryContent(String inquiryContent) {
            this.inquiryContent = inquiryContent;
        }

        public void setCurrencyId(String currencyId) {
            this.currencyId = currencyId;
        }

        public void setCustomFromName(String customFromName) {
            this.customFromName = customFromName;
        }

        public void setPreAmountRmb(String preAmountRmb) {
            this.preAmountRmb = preAmountRmb;
        }

        public void setCustomFromId(int customFromId) {
            this.customFromId = customFromId;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setBelgMemId(int belgMemId) {
            this.belgMemId = belgMemId;
        }

        public void setBelgTm(String belgTm) {
            this.belgTm = belgTm;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public void setDealProbabilityId(String dealProbabilityId) {
            this.dealProbabilityId = dealProbabilityId;
        }

        public void setRgstName(String rgstName) {
            this.rgstName = rgstName;
        }

        public void setPreAmount(String preAmount) {
            this.preAmount = preAmount;
        }

        public void setDealDescp(String dealDescp) {
            this.dealDescp = dealDescp;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTm(String tm) {
            this.tm = tm;
        }

        public void setInquiryNo(String inquiryNo) {
            this.inquiryNo = inquiryNo;
        }

        public String getPreDate() {
            return preDate;
        }

        public String getMemName() {
            return memName;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public int getRgstMemId() {
            return rgstMemId;
        }

        public int getCustomId() {
            return customId;
        }

        public String getRgstDatetime() {
            return rgstDatetime;
        }

        /**
         * Returns the stored list reference, so a caller that adds or removes items changes this
         * bean's contents, and a null result means the list was never set.
         */
        public List<ListAppInquiryProtVoEntity> getListAppInquiryProtVo() {
            return listAppInquiryProtVo;
        }

        public String getCurrencyName() {
            return currencyName;
        }

        public int getInquiryId() {
            return inquiryId;
        }

        public String getInquiryContent() {
            return inquiryContent;
        }

        public String getCurrencyId() {
            return currencyId;
        }

        public String getCustomFromName() {
            return customFromName;
        }

        public String getPreAmountRmb() {
            return preAmountRmb;
        }

        public int getCustomFromId() {
            return customFromId;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public int getBelgMemId() {
            return belgMemId;
        }

        public String getBelgTm() {
            return belgTm;
        }

        public String getCustName() {
            return custName;
        }

        public String getDealProbabilityId() {
            return dealProbabilityId;
        }

        public String getRgstName() {
            return rgstName;
        }

        public String getPreAmount() {
            return preAmount;
        }

        public String getDealDescp() {
            return dealDescp;
        }

        public String getName() {
            return name;
        }

        public String getTm() {
            return tm;
        }

        public String getInquiryNo() {
            return inquiryNo;
        }

        /**
         * One line item of the inquiry; being inner to DataEntity, it is created as dataEntity.new
         * ListAppInquiryProtVoEntity(), and its prodtId and preQty read 0 and its two prices read
         * 0.0 until set.
         */
        public class ListAppInquiryProtVoEntity {

            private String currency;
            private String inquiryProdtId;
            private String prodtNo;
            private String currencyId;
            private String inquiryId;
            private int prodtId;
            /**
             * No code ties totalPrice to untPrice times preQty: with untPrice 2.5 and preQty 4, a
             * caller expecting 10.0 must compute it, because getTotalPrice returns only what
             * setTotalPrice stored, or 0.0.
             */
            private double totalPrice;
            private double untPrice;
            private int preQty;
            private String prodtName;
            /**
             * Null until set; like the item list of DataEntity, it is stored and returned by
             * reference, so edits through either side affect the same list.
             */
            private List<ListAppProdtFobVoEntity> listAppProdtFobVo;

            public void setInquiryProdtId(String inquiryProdtId) {
                this.inquiryProdtId = inquiryProdtId;
            }

            public void setProdtNo(String prodtNo) {
                this.prodtNo = prodtNo;
            }

            public void setInquiryId(String inquiryId) {
                this.inquiryId = inquiryId;
            }

            public void setProdtId(int prodtId) {
                this.prodtId = prodtId;
            }

            public void setTotalPrice(double totalPrice) {
                this.totalPrice = totalPrice;
            }

            public void setPreQty(int preQty) {
                this.preQty = preQty;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public void setUntPrice(double untPrice) {
                this.untPrice = untPrice;
            }

            public void setCurrencyId(String currencyId) {
                this.currencyId = currencyId;
            }

            public void setProdtName(String prodtName) {
                this.prodtName = prodtName;
            }

            public void setListAppProdtFobVo(List<ListAppProdtFobVoEntity> listAppProdtFobVo) {
                this.listAppProdtFobVo = listAppProdtFobVo;
            }

            public String getInquiryProdtId() {
                return inquiryProdtId;
            }

            public String getProdtNo() {
                return prodtNo;
            }

            public String getInquiryId() {
                return inquiryId;
            }

            public int getProdtId() {
                return prodtId;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            public int getPreQty() {
                return preQty;
            }

            public String getCurrency() {
                return currency;
            }

            public double getUntPrice() {
                return untPrice;
            }

            public String getCurrencyId() {
                return currencyId;
            }

            public String getProdtName() {
                return prodtName;
            }

            public List<ListAppProdtFobVoEntity> getListAppProdtFobVo() {
                return listAppProdtFobVo;
            }

            /**
             * Third nesting level: building one needs a line item, as item.new
             * ListAppProdtFobVoEntity(), and that item in turn needed a DataEntity, which needed a
             * wrapper.
             */
            public class ListAppProdtFobVoEntity {

                private String currencyName;
                private double fobUnitPrice;
                /**
                 * An int here while the enclosing item and DataEntity keep currencyId as a String;
                 * Integer.parseInt on their text throws NumberFormatException for null or
                 * non-digit values, so convert with care when comparing.
                 */
                private int currencyId;
                /**
                 * Kept as raw text; no parsing or format check happens here, so any string set is
                 * returned unchanged.
                 */
                private String periodDt;
                /**
                 * Reads 0 when unset; nothing here keeps it non-negative or checks a line item's
                 * preQty against it.
                 */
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
    }
}
