/*
 * Models a server reply as msg and code strings plus a data object describing one inquiry. The
 * inquiry holds a list of product lines, and each product line holds a list of FOB price entries.
 * Every class only stores and returns values; none of them checks, converts or computes anything.
 * The nested classes are inner (non-static) classes, so outside code must create them through an
 * enclosing instance, as outer.new DataEntity() and then dataEntity.new
 * ListAppInquiryProtVoEntity(). A field that is never set keeps its Java default: null for strings
 * and lists, 0 for int, and 0.0 for double.
 */
package com.drasavel.crm.ABKE.bean;

import java.util.List;

public class BusinessDetailBean2 {

    /**
     * The reply message and code are both kept as strings, and nothing here compares code to any
     * value, so callers decide what counts as success.
     */
    private String msg;
    private String code;
    /**
     * This is null until setData is called, so callers must check it before reading any nested
     * field.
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
     * An int id in this class reads 0 when the value is absent, and that cannot be told apart from
     * a real id of 0.
     */
    public class DataEntity {

        private String preDate;
        private String custName;
        /**
         * rgstMemId, inquiryId, customFromId, customId and belgMemId are ints, while currencyId
         * and dealProbabilityId are strings. So whether an id needs parsing depends on which field
         * holds it.
         */
        private int rgstMemId;
        private int inquiryId;
        private String rgstDatetime;
        private String currencyName;
        private String currencyId;
        private String customFromName;
        /**
         * preAmountRmb and preAmount are stored as strings, not numbers, so any arithmetic on them
         * needs parsing first; totalPrice below is a double instead.
         */
        private String preAmountRmb;
        private int customFromId;
        private int customId;
        private String inquiryContent;
        private String inquiryNo;
        private String tm;
        private String name;
        private int belgMemId;
        private String rgstName;
        private String preAmount;
        private String dealProbabilityId;
        /**
         * isDelete is a string, not a boolean, so callers must compare its text.
         */
        private String isDelete;
        private String belgTm;
        private String dealDescp;
        /**
         * This is null until set, so a missing list and an empty list are different states here.
         */
        private List<ListAppInquiryProtVoEntity> listAppInquiryProtVo;
        /**
         * The value is stored as given; nothing in this class sums the products' totalPrice values
         * into it.
         */
        private double totalPrice;
        private String memName;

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

        /**
         * Keeps the caller's list reference rather than a copy, so later changes to that list show
         * through getListAppInquiryProtVo.
         */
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
         * Returns the stored list itself, not a copy, and returns null if the list was never set.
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
         * One product line of the inquiry; as an inner class of DataEntity, each instance is tied
         * to one DataEntity instance.
         */
        public class ListAppInquiryProtVoEntity {

            private String inquiryProdtId;
            private String prodtNo;
            /**
             * Unlike DataEntity.inquiryId, this inquiryId is a String, so matching a product line
             * to its inquiry needs a conversion between the two types.
             */
            private String inquiryId;
            private int prodtId;
            /**
             * totalPrice is kept independent of untPrice and preQty, and no code here checks that
             * it equals their product. For example, untPrice 2.5 with preQty 4 may carry any
             * totalPrice, not necessarily 10.0.
             */
            private double totalPrice;
            private int preQty;
            private String currency;
            private double untPrice;
            private String currencyId;
            private String prodtName;
            /**
             * This is null until set, like the outer product list.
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

            /**
             * Returns the stored list itself, or null if it was never set.
             */
            public List<ListAppProdtFobVoEntity> getListAppProdtFobVo() {
                return listAppProdtFobVo;
            }

            /**
             * One FOB price entry for a product line; it is nested two levels deep, so creating
             * one needs a ListAppInquiryProtVoEntity instance.
             */
            public class ListAppProdtFobVoEntity {

                private String currencyName;
                /**
                 * fobUnitPrice is a double, so decimal amounts can pick up binary rounding; for
                 * example, 0.1 + 0.2 gives 0.30000000000000004.
                 */
                private double fobUnitPrice;
                /**
                 * This currencyId is an int, while the product line's currencyId is a String, so
                 * comparing the two needs a conversion.
                 */
                private int currencyId;
                private String periodDt;
                /**
                 * minNum reads 0 when it was never set.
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
