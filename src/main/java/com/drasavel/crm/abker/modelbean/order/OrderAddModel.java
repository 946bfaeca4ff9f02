package com.drasavel.crm.abker.modelbean.order;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class OrderAddModel {

    private String orderName = "";
    private String orderNo;
    private double amount;
    private String payBank;
    private String payAccount;
    private String payNo;
    private String payBankAddr;
    private String payBankNo;
    private String rmk;
    private String settlementTm;
    private String dealTime;
    private Integer customId = 0;
    private int currencyId = 1; //未选币种时为美元，同客户、商机下添加订单
    private int paymentId;
    private Integer orderId;

    /**
     * 编辑订单时用已有订单的详情填充表单
     */
    public void refreshInfoWithDetail(OrderDetailModel detail) {
        orderId = detail.getOrderId();
        orderName = detail.getOrderName();
        orderNo = detail.getOrderNo();
        customId = detail.getCustomId();
        amount = detail.getAmount();
        currencyId = detail.getCurrencyId();
        paymentId = detail.getPaymentId();
        payBank = detail.getPayBank();
        payAccount = detail.getPayAccount();
        payNo = detail.getPayNo();
        payBankAddr = detail.getPayBankAddr();
        payBankNo = detail.getPayBankNo();
        rmk = detail.getRmk();
        settlementTm = detail.getSettlementTm() > 0
                ? new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(detail.getSettlementTm())) : null;
        dealTime = detail.getDealTime();
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setPayBank(String payBank) {
        this.payBank = payBank;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public void setPayBankAddr(String payBankAddr) {
        this.payBankAddr = payBankAddr;
    }

    public void setPayBankNo(String payBankNo) {
        this.payBankNo = payBankNo;
    }

    public void setRmk(String rmk) {
        this.rmk = rmk;
    }

    public void setSettlementTm(String settlementTm) {
        this.settlementTm = settlementTm;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public Integer getCustomId() {
        return customId;
    }

    public void setCustomId(Integer customId) {
        this.customId = customId;
    }

    public void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }
}
