package com.drasavel.crm.abker.viewmodel.home.recommend.javabean;

import java.io.Serializable;

/**
 * The total over all buckets.
 */
public class AllBucketsBean implements Serializable {

    private String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
