/*
 * Holds five int counters, each with a plain getter and setter.
 */
package com.drasavel.crm.abker.modelbean.home;

public class CustomerCountModel {

    private int customCnt;
    /**
     * Nothing here compares customCnt with customLimit or rejects negatives, so a count above the
     * limit or below zero is stored as given, and an unset count reads 0.
     */
    private int customLimit;
    private int quotedCnt;
    private int sampleCnt;
    private int orderCnt;

    public int getCustomCnt() {
        return customCnt;
    }

    public void setCustomCnt(int customCnt) {
        this.customCnt = customCnt;
    }

    public int getCustomLimit() {
        return customLimit;
    }

    public void setCustomLimit(int customLimit) {
        this.customLimit = customLimit;
    }

    public int getQuotedCnt() {
        return quotedCnt;
    }

    public void setQuotedCnt(int quotedCnt) {
        this.quotedCnt = quotedCnt;
    }

    public int getSampleCnt() {
        return sampleCnt;
    }

    public void setSampleCnt(int sampleCnt) {
        this.sampleCnt = sampleCnt;
    }

    public int getOrderCnt() {
        return orderCnt;
    }

    public void setOrderCnt(int orderCnt) {
        this.orderCnt = orderCnt;
    }
}
