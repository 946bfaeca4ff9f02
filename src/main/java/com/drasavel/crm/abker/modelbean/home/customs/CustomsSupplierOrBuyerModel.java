/*
 * Mutable holder for one aggregated row: an int count, a key string, a long buyer tally, two
 * double sums and a value string. Each field has a plain getter and setter with no checks, and
 * unset fields keep Java's defaults of zero and null.
 */
package com.drasavel.crm.abker.modelbean.home.customs;

public class CustomsSupplierOrBuyerModel {
    private int count;
    private String fk;
    /**
     * Held as a long, unlike the int count, so it can store tallies above Integer.MAX_VALUE.
     */
    private long num_buyer;
    private double sum_amount;
    private double sum_weight;
    private String val;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getFk() {
        return fk;
    }

    public void setFk(String fk) {
        this.fk = fk;
    }

    public long getNum_buyer() {
        return num_buyer;
    }

    public void setNum_buyer(long num_buyer) {
        this.num_buyer = num_buyer;
    }

    public double getSum_amount() {
        return sum_amount;
    }

    public void setSum_amount(double sum_amount) {
        this.sum_amount = sum_amount;
    }

    public double getSum_weight() {
        return sum_weight;
    }

    public void setSum_weight(double sum_weight) {
        this.sum_weight = sum_weight;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
