package com.drasavel.crm.ABKE.bean;

import java.util.List;

/**
 * Response wrapper for one order's detail: a message, a status code and the order payload. Nothing
 * is validated on set, so any field may be left at its Java default.
 */
public class OrderListDetailBean {

    private String msg;
    /**
     * code is a String here, unlike the int code in PersonDataCustomer and PersonOperateInquiry,
     * so status checks cannot be shared between these beans. Compare it with equals, e.g.
     * "0".equals(getCode()), not with ==.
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
     * Non-static inner class, so building one in code needs an existing OrderListDetailBean, as in
     * bean.new DataEntity(). A field whose setter is never called stays null for Strings and 0 for
     * numbers.
     */
    public class DataEntity {

        /**
         * As an int, an absent id and an id of 0 both read back as 0, so 0 cannot mean "no order".
         */
        private int orderId;
        private String orderNo;
        private String rgstTm;
        private int customId;
        private String customName;
        /**
         * amount is kept as text while orderProdtMount is a double. Summing or comparing them
         * needs parsing first, and parsing a null amount throws.
         */
        private String amount;
        private int rgstId;
        private String rgstName;
        /**
         * A double holds decimals in binary, so a value like 0.1 is not stored exactly; 0.1 + 0.2
         * gives 0.30000000000000004.
         */
        private double orderProdtMount;
        private String rmk;
        private String currencyName;
        private String paymentName;
        private String payBankNo;
        private String settlementTm;
        private String payBank;
        private String orderName;
        private String currencyId;
        private String paymentId;
        private String payBankAddr;
        private String payAccount;
        private String payNo;
        /**
         * Stays null until setListAppOrderProdtVo is called, so callers iterating it must check
         * for null first.
         */
        private List<ListAppOrderProdtVoEntity> listAppOrderProdtVo;

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setRgstTm(String rgstTm) {
            this.rgstTm = rgstTm;
        }

        public void setCustomId(int customId) {
            this.customId = customId;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setRgstId(int rgstId) {
            this.rgstId = rgstId;
        }

        public void setRgstName(String rgstName) {
            this.rgstName = rgstName;
        }

        public void setOrderProdtMount(double orderProdtMount) {
            this.orderProdtMount = orderProdtMount;
        }

        public void setRmk(String rmk) {
            this.rmk = rmk;
        }

        public void setCurrencyName(String currencyName) {
            this.currencyName = currencyName;
        }

        public void setPaymentName(String paymentName) {
            this.paymentName = paymentName;
        }

        public void setPayBankNo(String payBankNo) {
            this.payBankNo = payBankNo;
        }

        public void setSettlementTm(String settlementTm) {
            this.settlementTm = settlementTm;
        }

        public void setPayBank(String payBank) {
            this.payBank = payBank;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        public void setCurrencyId(String currencyId) {
            this.currencyId = currencyId;
        }

        public void setPaymentId(String paymentId) {
            this.paymentId = paymentId;
        }

        public void setPayBankAddr(String payBankAddr) {
            this.payBankAddr = payBankAddr;
        }

        public void setPayAccount(String payAccount) {
            this.payAccount = payAccount;
        }

        public void setPayNo(String payNo) {
            this.payNo = payNo;
        }

        /**
         * Stores the caller's list reference itself, so later changes to that list show through
         * getListAppOrderProdtVo.
         */
        public void setListAppOrderProdtVo(List<ListAppOrderProdtVoEntity> listAppOrderProdtVo) {
            this.listAppOrderProdtVo = listAppOrderProdtVo;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getRgstTm() {
            return rgstTm;
        }

        public int getCustomId() {
            return customId;
        }

        public String getCustomName() {
            return customName;
        }

        public String getAmount() {
            return amount;
        }

        public int getRgstId() {
            return rgstId;
        }

        public String getRgstName() {
            return rgstName;
        }

        public double getOrderProdtMount() {
            return orderProdtMount;
        }

        public String getRmk() {
            return rmk;
        }

        public String getCurrencyName() {
            return currencyName;
        }

        public String getPaymentName() {
            return paymentName;
        }

        public String getPayBankNo() {
            return payBankNo;
        }

        public String getSettlementTm() {
            return settlementTm;
        }

        public String getPayBank() {
            return payBank;
        }

        public String getOrderName() {
            return orderName;
        }

        public String getCurrencyId() {
            return currencyId;
        }

        public String getPaymentId() {
            return paymentId;
        }

        public String getPayBankAddr() {
            return payBankAddr;
        }

        public String getPayAccount() {
            return payAccount;
        }

        public String getPayNo() {
            return payNo;
        }

        /**
         * Returns the stored reference, not a copy.
         */
        public List<ListAppOrderProdtVoEntity> getListAppOrderProdtVo() {
            return listAppOrderProdtVo;
        }

        /**
         * Line item. Every field here is a String, including orderId and the numeric-looking
         * amount, unitPrice and num, whereas DataEntity.orderId is an int. Matching an item to its
         * order needs a conversion, e.g. String.valueOf(getOrderId()).equals(item.getOrderId()).
         */
        public class ListAppOrderProdtVoEntity {

            private String orderProdtId;
            private String orderId;
            private String prodtId;
            private String prodtNo;
            private String prodtName;
            /**
             * currencyId and orderProdtCurrency are separate fields; setting one never changes the
             * other.
             */
            private String currencyId;
            private String amount;
            private String unitPrice;
            private String num;
            private String orderProdtCurrency;

            public void setOrderProdtId(String orderProdtId) {
                this.orderProdtId = orderProdtId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setProdtId(String prodtId) {
                this.prodtId = prodtId;
            }

            public void setProdtNo(String prodtNo) {
                this.prodtNo = prodtNo;
            }

            public void setProdtName(String prodtName) {
                this.prodtName = prodtName;
            }

            public void setCurrencyId(String currencyId) {
                this.currencyId = currencyId;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setOrderProdtCurrency(String orderProdtCurrency) {
                this.orderProdtCurrency = orderProdtCurrency;
            }

            public String getOrderProdtId() {
                return orderProdtId;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getProdtId() {
                return prodtId;
            }

            public String getProdtNo() {
                return prodtNo;
            }

            public String getProdtName() {
                return prodtName;
            }

            public String getCurrencyId() {
                return currencyId;
            }

            public String getAmount() {
                return amount;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public String getNum() {
                return num;
            }

            public String getOrderProdtCurrency() {
                return orderProdtCurrency;
            }

        }
    }
}
