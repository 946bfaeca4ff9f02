/*
 * Holds the reply for one sample record: a message and code string around a single data entry.
 * That entry carries cost figures, currency ids and names, customer, express, receiver address and
 * registration fields, plus a list of product lines. The product lines are a third, innermost
 * class whose fields are all strings. Every method only sets or returns one field. No total is
 * computed and nothing is validated, so any link between fields is left to the code that fills or
 * reads the bean.
 */
package com.drasavel.crm.abker.bean;

import java.util.List;

public class SampleListDetailBean {

    private String msg;
    private String code;
    /**
     * Null until setData is called, so callers must check it before reading any detail field.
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
     * A non-static inner class: creating one needs an enclosing SampleListDetailBean, as in
     * bean.new DataEntity(). Its own inner product-line class needs a DataEntity in the same way.
     */
    public class DataEntity {

        /**
         * The five cost figures, cost, freightCost, otherCost, prodtCost and selfPay, are separate
         * doubles. No code here adds them up or checks them against each other. Any one that is
         * never set reads as 0.0, which looks the same as a real zero.
         */
        private double cost;
        /**
         * The three id and name pairs are matched only by their numeric suffix. Each setter writes
         * one field on its own, so an id and the name with the same number can disagree.
         */
        private String currencyId1;
        private String currencyId2;
        private String currencyId3;
        private String currencyName1;
        private String currencyName2;
        private String currencyName3;
        /**
         * Int ids such as customId, expressTypeId, rgstId and sampleId default to 0 when never
         * set, so 0 cannot tell a missing id from an id whose value is zero.
         */
        private int customId;
        private String customName;
        private String expressName;
        private String expressNo;
        private int expressTypeId;
        private double freightCost;
        private String name;
        private double otherCost;
        /**
         * Free text kept beside otherCost. Nothing ties the two together, so either can be set
         * without the other.
         */
        private String otherCostExplain;
        private double prodtCost;
        /**
         * The receiver's address is split over receiver, recvAddr, recvCity, recvCountry,
         * recvPostcode and recvStreet. Each part is null until its own setter runs, and nothing
         * joins them into one address.
         */
        private String receiver;
        private String recvAddr;
        private String recvCity;
        private String recvCountry;
        private String recvPostcode;
        private String recvStreet;
        private int rgstId;
        private String rgstName;
        /**
         * Both times, rgstTm and sendOutTm, are kept as raw strings with no parsing, so their
         * format is whatever the caller stored.
         */
        private String rgstTm;
        private String rmk;
        private int sampleId;
        private String sampleNo;
        private double selfPay;
        private String sendOutTm;
        /**
         * Holds the product lines of this sample. Setter and getter pass the same list reference
         * through, so changes to the returned list show up in this entry. It stays null until it
         * is set.
         */
        private List<ListAppSampleProdtVoEntity> listAppSampleProdtVo;

        /**
         * Getters and setters are written in no fixed order; each still touches only the field
         * that shares its name.
         */
        public double getOtherCost() {
            return otherCost;
        }

        public void setOtherCost(double otherCost) {
            this.otherCost = otherCost;
        }

        public double getProdtCost() {
            return prodtCost;
        }

        public void setProdtCost(double prodtCost) {
            this.prodtCost = prodtCost;
        }

        public double getSelfPay() {
            return selfPay;
        }

        public void setSelfPay(double selfPay) {
            this.selfPay = selfPay;
        }

        public double getCost() {
            return cost;
        }

        public void setCost(double cost) {
            this.cost = cost;
        }

        public double getFreightCost() {
            return freightCost;
        }

        public void setFreightCost(double freightCost) {
            this.freightCost = freightCost;
        }

        public void setOtherCostExplain(String otherCostExplain) {
            this.otherCostExplain = otherCostExplain;
        }

        public void setExpressTypeId(int expressTypeId) {
            this.expressTypeId = expressTypeId;
        }

        public void setExpressNo(String expressNo) {
            this.expressNo = expressNo;
        }

        public void setRgstTm(String rgstTm) {
            this.rgstTm = rgstTm;
        }

        public void setSendOutTm(String sendOutTm) {
            this.sendOutTm = sendOutTm;
        }

        public void setSampleNo(String sampleNo) {
            this.sampleNo = sampleNo;
        }

        public void setCustomId(int customId) {
            this.customId = customId;
        }

        public void setCurrencyName1(String currencyName1) {
            this.currencyName1 = currencyName1;
        }

        public void setCurrencyId2(String currencyId2) {
            this.currencyId2 = currencyId2;
        }

        public void setRmk(String rmk) {
            this.rmk = rmk;
        }

        public void setCurrencyId3(String currencyId3) {
            this.currencyId3 = currencyId3;
        }

        public void setCurrencyName3(String currencyName3) {
            this.currencyName3 = currencyName3;
        }

        public void setCurrencyId1(String currencyId1) {
            this.currencyId1 = currencyId1;
        }

        public void setCurrencyName2(String currencyName2) {
            this.currencyName2 = currencyName2;
        }

        public void setRecvPostcode(String recvPostcode) {
            this.recvPostcode = recvPostcode;
        }

        public void setRecvCity(String recvCity) {
            this.recvCity = recvCity;
        }

        public void setRecvAddr(String recvAddr) {
            this.recvAddr = recvAddr;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public void setSampleId(int sampleId) {
            this.sampleId = sampleId;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public void setRecvStreet(String recvStreet) {
            this.recvStreet = recvStreet;
        }

        /**
         * Stores the list reference as given, without copying it or checking it for null.
         */
        public void setListAppSampleProdtVo(List<ListAppSampleProdtVoEntity> listAppSampleProdtVo) {
            this.listAppSampleProdtVo = listAppSampleProdtVo;
        }

        public void setRgstName(String rgstName) {
            this.rgstName = rgstName;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }

        public void setRecvCountry(String recvCountry) {
            this.recvCountry = recvCountry;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRgstId(int rgstId) {
            this.rgstId = rgstId;
        }

        public String getOtherCostExplain() {
            return otherCostExplain;
        }

        public int getExpressTypeId() {
            return expressTypeId;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public String getRgstTm() {
            return rgstTm;
        }

        public String getSendOutTm() {
            return sendOutTm;
        }

        public String getSampleNo() {
            return sampleNo;
        }

        public int getCustomId() {
            return customId;
        }

        public String getCurrencyName1() {
            return currencyName1;
        }

        public String getCurrencyId2() {
            return currencyId2;
        }

        public String getRmk() {
            return rmk;
        }

        public String getCurrencyId3() {
            return currencyId3;
        }

        public String getCurrencyName3() {
            return currencyName3;
        }

        public String getCurrencyId1() {
            return currencyId1;
        }

        public String getCurrencyName2() {
            return currencyName2;
        }

        public String getRecvPostcode() {
            return recvPostcode;
        }

        public String getRecvCity() {
            return recvCity;
        }

        public String getRecvAddr() {
            return recvAddr;
        }

        public String getReceiver() {
            return receiver;
        }

        public int getSampleId() {
            return sampleId;
        }

        public String getCustomName() {
            return customName;
        }

        public String getRecvStreet() {
            return recvStreet;
        }

        public List<ListAppSampleProdtVoEntity> getListAppSampleProdtVo() {
            return listAppSampleProdtVo;
        }

        public String getRgstName() {
            return rgstName;
        }

        public String getExpressName() {
            return expressName;
        }

        public String getRecvCountry() {
            return recvCountry;
        }

        public String getName() {
            return name;
        }

        public int getRgstId() {
            return rgstId;
        }

        /**
         * One product line of the sample. Every field is a String, including prodtId, num,
         * sampleCostPrice and amountRmb, so arithmetic on them needs parsing first. Code that
         * parses must handle null, because unset fields stay null.
         */
        public class ListAppSampleProdtVoEntity {

            private String amountRmb;
            /**
             * Quantity kept as text. An unset value is null rather than 0, unlike the int fields
             * of the outer entry.
             */
            private String num;
            private String prodtId;
            private String prodtName;
            private String prodtNo;
            /**
             * A String here but a double in ProductListBean.DataEntity, so copying between the two
             * types needs a conversion in each direction.
             */
            private String sampleCostPrice;
            /**
             * A String here while the outer entry's sampleId is an int. Comparing the two needs a
             * conversion, and a line whose sampleId is null matches no outer id.
             */
            private String sampleId;
            /**
             * Kept apart from sampleId and prodtId. Nothing here checks that it is unique within
             * the list, so duplicate lines are stored as given.
             */
            private String sampleProdtId;

            public String getAmountRmb() {
                return amountRmb;
            }

            public void setAmountRmb(String amountRmb) {
                this.amountRmb = amountRmb;
            }

            public void setProdtNo(String prodtNo) {
                this.prodtNo = prodtNo;
            }

            public void setSampleId(String sampleId) {
                this.sampleId = sampleId;
            }

            public void setProdtId(String prodtId) {
                this.prodtId = prodtId;
            }

            public void setSampleProdtId(String sampleProdtId) {
                this.sampleProdtId = sampleProdtId;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setSampleCostPrice(String sampleCostPrice) {
                this.sampleCostPrice = sampleCostPrice;
            }

            public void setProdtName(String prodtName) {
                this.prodtName = prodtName;
            }

            public String getProdtNo() {
                return prodtNo;
            }

            public String getSampleId() {
                return sampleId;
            }

            public String getProdtId() {
                return prodtId;
            }

            public String getSampleProdtId() {
                return sampleProdtId;
            }

            public String getNum() {
                return num;
            }

            public String getSampleCostPrice() {
                return sampleCostPrice;
            }

            public String getProdtName() {
                return prodtName;
            }
        }
    }
}
