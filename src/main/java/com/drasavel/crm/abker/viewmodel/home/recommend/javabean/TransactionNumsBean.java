/*
 * Holds one value with an int count. BucketsBean has the same shape but keeps count as a string,
 * so the two are not interchangeable.
 */
package com.drasavel.crm.abker.viewmodel.home.recommend.javabean;

import java.io.Serializable;

public class TransactionNumsBean implements Serializable {
    private int count;
    private String val;
    public void setCount(int count) {
        this.count = count;
    }
    public int getCount() {
        return count;
    }

    public void setVal(String val) {
        this.val = val;
    }
    public String getVal() {
        return val;
    }
}
