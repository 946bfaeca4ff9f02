package com.drasavel.crm.abker.modelbean.order;

import java.util.List;

public class OrderDetailModel {

    private String orderName;
    private String orderNo;
    private String customName;
    private double amount;
    private String currencyName;
    private long settlementTm;
    private String paymentName;
    private String payBank;
    private String payAccount;
    private String payNo;
    private String payBankAddr;
    private String payBankNo;
    private String rmk;
    private String dealTime;
    private List<OrderDetailProductModel> listAppOrderProdtVo;
    private int customId;
    private int currencyId;
    private String rgstName;
    private long rgstTm;
    private String orderProdtMount;
    private int orderId;
    private int paymentId;

    public String getOrderName() {
        return orderName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getCustomName() {
        return customName;
    }

    public double getAmount() {
        return amount;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public long getSettlementTm() {
        return settlementTm;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getPayBank() {
        return payBank;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public String getPayNo() {
        return payNo;
    }

    public String getPayBankAddr() {
        return payBankAddr;
    }

    public String getPayBankNo() {
        return payBankNo;
    }

    public String getRmk() {
        return rmk;
    }

    public String getDealTime() {
        return dealTime;
    }

    public List<OrderDetailProductModel> getListAppOrderProdtVo() {
        return listAppOrderProdtVo;
    }

    public int getCustomId() {
        return customId;
    }

    public int getCurrencyId() {
        return currencyId;
    }

    public String getRgstName() {
        return rgstName;
    }

    public long getRgstTm() {
        return rgstTm;
    }

    public String getOrderProdtMount() {
        return orderProdtMount;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getPaymentId() {
        return paymentId;
    }
}
