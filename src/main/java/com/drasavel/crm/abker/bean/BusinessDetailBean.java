/*
 * Describes a response with a message, a code and one detailed record built as a three-level tree.
 * The record holds customer, owner, registration, deal and inquiry details plus a list of inquired
 * products, and each product holds its own list of FOB price tiers. Each level is a non-static
 * inner class of the one above, so building a price tier with new needs a product, which needs a
 * record, which needs a BusinessDetailBean. The classes only store and return values and never
 * sum, convert or check them.
 */
package com.drasavel.crm.abker.bean;

import java.util.List;

public class BusinessDetailBean {

    private String msg;
    private String code;

    /**
     * A single record, not a list, and null until setData is called.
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

    public class DataEntity {
        private int belgMemId;
        private String belgTm;
        /**
         * Held as text here, while each product's currencyId is an int, so matching a product to
         * the record's currency needs parsing: Integer.parseInt("1") gives 1.
         */
        private String currencyId;
        private String custName;
        private int customId;
        private String dealProbabilityId;
        /**
         * Kept as a string, not a boolean, so callers compare its text.
         */
        private String isDelete;
        private String rgstDatetime;
        private int rgstMemId;
        private String rgstName;
        private String name;
        /**
         * preAmount and preAmountRmb are text while totalPrice is a double, so arithmetic across
         * them needs parsing first, and Double.parseDouble throws on a null or empty string.
         */
        private String preAmount;
        private String preAmountRmb;
        private String preDate;
        private String tm;
        /**
         * The class keeps customFromId and customFromName independent, so setting one never
         * updates the other.
         */
        private int customFromId;
        private String customFromName;
        /**
         * Stored as given, and nothing here checks it against the sum of the products' totalPrice
         * values.
         */
        private double totalPrice;
        private String memName;

        /**
         * Null until setListAppInquiryProtVo is called, and each element is one inquired product
         * carrying its own list of price tiers.
         */
        private List<ListAppInquiryProtVoEntity> listAppInquiryProtVo;
        /**
         * An int here, while each product's inquiryId is a String, so linking a product back to
         * this record needs a conversion such as String.valueOf(inquiryId).
         */
        private int inquiryId;
        private String inquiryNo;
        private String inquiryContent;
        private String dealDescp;
        public void setPreDate(String preDate) {
            this.preDate = preDate;
        }

        public void setPreAmountRmb(String preAmountRmb) {
            this.preAmountRmb = preAmountRmb;
        }

        public void setMemName(String memName) {
            this.memName = memName;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setCustomFromId(int customFromId) {
            this.customFromId = customFromId;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setRgstMemId(int rgstMemId) {
            this.rgstMemId = rgstMemId;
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

        public void setCustomId(int customId) {
            this.customId = customId;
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

        public void setRgstDatetime(String rgstDatetime) {
            this.rgstDatetime = rgstDatetime;
        }

        public void setListAppInquiryProtVo(List<ListAppInquiryProtVoEntity> listAppInquiryProtVo) {
            this.listAppInquiryProtVo = listAppInquiryProtVo;
        }

        public void setDealDescp(String dealDescp) {
            this.dealDescp = dealDescp;
        }

        public void setInquiryId(int inquiryId) {
            this.inquiryId = inquiryId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTm(String tm) {
            this.tm = tm;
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

        public void setInquiryNo(String inquiryNo) {
            this.inquiryNo = inquiryNo;
        }

        public String getPreDate() {
            return preDate;
        }

        public String getPreAmountRmb() {
            return preAmountRmb;
        }

        public String getMemName() {
            return memName;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public int getCustomFromId() {
            return customFromId;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public int getRgstMemId() {
            return rgstMemId;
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

        public int getCustomId() {
            return customId;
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

        public String getRgstDatetime() {
            return rgstDatetime;
        }

        public List<ListAppInquiryProtVoEntity> getListAppInquiryProtVo() {
            return listAppInquiryProtVo;
        }

        public String getDealDescp() {
            return dealDescp;
        }

        public int getInquiryId() {
            return inquiryId;
        }

        public String getName() {
            return name;
        }

        public String getTm() {
            return tm;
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

        public String getInquiryNo() {
            return inquiryNo;
        }

        /**
         * One inquired product: its id, name and number, expected quantity, unit and total price,
         * currency name and id, and its FOB price tiers. It is non-static, so it needs an
         * enclosing DataEntity instance to be created.
         */
        public class ListAppInquiryProtVoEntity {
            private String currency;
            /**
             * inquiryProdtId and inquiryId are text in this class, whereas prodtId is an int.
             */
            private String inquiryProdtId;
            private int currencyId;
            private String inquiryId;
            private String prodtName;
            private int preQty;
            /**
             * Stored as given, not derived: for preQty 200 and untPrice 1.5 the total of 300.0
             * must come from the source, because nothing here multiplies them.
             */
            private double totalPrice;
            private double untPrice;
            private String prodtNo;
            private int prodtId;
            /**
             * Null until set. Each tier carries its own currency fields, and nothing ties them to
             * this product's currency and currencyId, so the two can disagree.
             */
            private List<ListAppProdtFobVoEntity> listAppProdtFobVo;

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public void setInquiryProdtId(String inquiryProdtId) {
                this.inquiryProdtId = inquiryProdtId;
            }

            public void setCurrencyId(int currencyId) {
                this.currencyId = currencyId;
            }

            public void setInquiryId(String inquiryId) {
                this.inquiryId = inquiryId;
            }

            public void setProdtName(String prodtName) {
                this.prodtName = prodtName;
            }

            public void setPreQty(int preQty) {
                this.preQty = preQty;
            }

            public void setTotalPrice(double totalPrice) {
                this.totalPrice = totalPrice;
            }

            public void setUntPrice(double untPrice) {
                this.untPrice = untPrice;
            }

            public void setProdtNo(String prodtNo) {
                this.prodtNo = prodtNo;
            }

            public void setProdtId(int prodtId) {
                this.prodtId = prodtId;
            }

            public void setListAppProdtFobVo(List<ListAppProdtFobVoEntity> listAppProdtFobVo) {
                this.listAppProdtFobVo = listAppProdtFobVo;
            }

            public String getCurrency() {
                return currency;
            }

            public String getInquiryProdtId() {
                return inquiryProdtId;
            }

            public int getCurrencyId() {
                return currencyId;
            }

            public String getInquiryId() {
                return inquiryId;
            }

            public String getProdtName() {
                return prodtName;
            }

            public int getPreQty() {
                return preQty;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            public double getUntPrice() {
                return untPrice;
            }

            public String getProdtNo() {
                return prodtNo;
            }

            public int getProdtId() {
                return prodtId;
            }

            public List<ListAppProdtFobVoEntity> getListAppProdtFobVo() {
                return listAppProdtFobVo;
            }

            /**
             * One FOB price tier with a currency, a unit price, a validity date and a minimum
             * order count. It is non-static, so it can only be created through an enclosing
             * ListAppInquiryProtVoEntity instance.
             */
            public class ListAppProdtFobVoEntity {
                private String currencyName;
                /**
                 * A double here, while AddProductFobBean keeps fobUnitPrice as text, and
                 * String.valueOf(2.5) gives "2.5" when converting between them.
                 */
                private double fobUnitPrice;
                private int currencyId;
                /**
                 * Kept as a plain string with no parsing, so any date check against it must parse
                 * it first.
                 */
                private String periodDt;//有效日期
                /**
                 * An int here, while AddProductFobBean keeps its minNum as text, so copying a tier
                 * into that class needs String.valueOf.
                 */
                private int minNum;//起订数量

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
