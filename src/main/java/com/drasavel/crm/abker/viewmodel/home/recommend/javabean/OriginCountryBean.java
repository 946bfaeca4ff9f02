/*
 * Groups country buckets for a client: an allBuckets summary, a list of BucketsBean entries and a
 * count string. All are public fields with accessors. It is Serializable because ClientsBean holds
 * it.
 */
package com.drasavel.crm.abker.viewmodel.home.recommend.javabean;

import java.io.Serializable;
import java.util.List;

public class OriginCountryBean implements Serializable {
    public AllBucketsBean allBuckets;
    public List<BucketsBean> buckets;
    /**
     * numBuckets is stored, not derived, so setBuckets does not update it.
     */
    public String numBuckets;

    public void setAllBuckets(AllBucketsBean allBuckets) {
        this.allBuckets = allBuckets;
    }
    public AllBucketsBean getAllBuckets() {
        return allBuckets;
    }

    public void setBuckets(List<BucketsBean> buckets) {
        this.buckets = buckets;
    }
    public List<BucketsBean> getBuckets() {
        return buckets;
    }

    public void setNumBuckets(String numBuckets) {
        this.numBuckets = numBuckets;
    }
    public String getNumBuckets() {
        return numBuckets;
    }
}
