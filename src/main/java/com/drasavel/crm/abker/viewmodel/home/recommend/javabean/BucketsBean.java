/*
 * Holds one count and value pair as strings. It is Serializable so it can travel inside
 * OriginCountryBean's buckets list when a ClientsBean is serialized.
 */
package com.drasavel.crm.abker.viewmodel.home.recommend.javabean;

import java.io.Serializable;

public class BucketsBean implements Serializable {
    private String count;
    private String val;
    public void setCount(String count) {
        this.count = count;
    }
    public String getCount() {
        return count;
    }
    public void setVal(String val) {
        this.val = val;
    }
    public String getVal() {
        return val;
    }
}
