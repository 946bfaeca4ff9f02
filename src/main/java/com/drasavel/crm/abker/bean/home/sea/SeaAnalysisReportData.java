/*
 * Holds a deserialized trade overview: six aggregation sections, each a SubData, plus a total
 * record count and a platform name. Each SubData holds a bucket count, a list of SubInfo rows, one
 * separate summary row and paging info of the ApiListResponse.PageInfo type. A SubInfo row's
 * meaning depends on the section it sits in, as its field comments show. All three classes are
 * Serializable, so Java serialization succeeds only while every nested field type stays
 * serializable too.
 */
package com.drasavel.crm.abker.bean.home.sea;

import com.drasavel.crm.abker.model.ApiListResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 贸易概览查询
 *
 */

public class SeaAnalysisReportData implements Serializable {
    /**
     * Every section starts null and its getter returns it unchanged, so callers must check for
     * null before reading buckets.
     */
    private SubData buyer_stat;
    private SubData supplier_stat;
    private SubData hs_code_8;
    private SubData monthly_trend;
    private SubData orig_country;
    private SubData dest_country;
    /**
     * This is a primitive long, so it reads 0 when never set rather than null.
     */
    private long count;
    /**
     * Free text stored alongside the sections; nothing here derives it from them.
     */
    private String platformName;

    public SubData getBuyer_stat() {
        return buyer_stat;
    }

    public void setBuyer_stat(SubData buyer_stat) {
        this.buyer_stat = buyer_stat;
    }

    public SubData getSupplier_stat() {
        return supplier_stat;
    }

    public void setSupplier_stat(SubData supplier_stat) {
        this.supplier_stat = supplier_stat;
    }

    public SubData getHs_code_8() {
        return hs_code_8;
    }

    public void setHs_code_8(SubData hs_code_8) {
        this.hs_code_8 = hs_code_8;
    }

    public SubData getMonthly_trend() {
        return monthly_trend;
    }

    public void setMonthly_trend(SubData monthly_trend) {
        this.monthly_trend = monthly_trend;
    }

    public SubData getOrig_country() {
        return orig_country;
    }

    public void setOrig_country(SubData orig_country) {
        this.orig_country = orig_country;
    }

    public SubData getDest_country() {
        return dest_country;
    }

    public void setDest_country(SubData dest_country) {
        this.dest_country = dest_country;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    /**
     * One aggregation section. numBuckets is a separate field and nothing here keeps it equal to
     * buckets.size(), so the two may differ, for example numBuckets 250 while buckets holds 10
     * rows of one page.
     */
    public static class SubData implements Serializable {
        private long numBuckets;
        private List<SubInfo> buckets;
        /**
         * A single SubInfo kept apart from the buckets list; nothing here sums the list into it.
         */
        private SubInfo allBuckets;
        /**
         * Paging info for the buckets list, of the shared ApiListResponse.PageInfo type.
         */
        private ApiListResponse.PageInfo pages;

        /**
         * Returns the stored list itself, with no copy, and it may be null, so edits through it
         * change this object.
         */
        public List<SubInfo> getBuckets() {
            return buckets;
        }

        public void setBuckets(List<SubInfo> buckets) {
            this.buckets = buckets;
        }

        public long getNumBuckets() {
            return numBuckets;
        }

        public void setNumBuckets(long numBuckets) {
            this.numBuckets = numBuckets;
        }

        public SubInfo getAllBuckets() {
            return allBuckets;
        }

        public void setAllBuckets(SubInfo allBuckets) {
            this.allBuckets = allBuckets;
        }

        public ApiListResponse.PageInfo getPages() {
            return pages;
        }

        public void setPages(ApiListResponse.PageInfo pages) {
            this.pages = pages;
        }
    }

    /**
     * One bucket row. Several fields look alike (amount_sum, amount and sumAmount; weight_sum,
     * weight and sumWeight; buyer_num and numBuyer; supplier_num and numSupplier), but each has
     * its own getter and setter and none is derived from another.
     */
    public static class SubInfo implements Serializable {
        private String id;
        private String fk;
        //进口国(地区)  出口国(地区)
        private String name;
        //进口国(地区)代码 \H S编码   供应商名称 \ 采购商名称 \ 分析月份
        private String val;
        //月份名称
        private String valCn;
        //总额
        private double amount_sum;
        //重量
        private double weight_sum;
        //交易记录次数
        private long count;

        /**
         * This value is independent of amount_sum and sumAmount; no code here links them.
         */
        private double amount;
        private double weight;
        /**
         * Counts are primitive longs, so unset values read as 0.
         */
        private long buyer_num;
        private long supplier_num;
        private long numBuyer;
        private long numSupplier;
        private long buyer_num_h;
        private long supplier_num_h;
        /**
         * This is stored on its own and not computed from the bucket's other amounts.
         */
        private double sumAmount;
        private double sumWeight;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFk() {
            return fk;
        }

        public void setFk(String fk) {
            this.fk = fk;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        public double getAmount_sum() {
            return amount_sum;
        }

        public void setAmount_sum(double amount_sum) {
            this.amount_sum = amount_sum;
        }

        /**
         * Returns 0 when never set, since count is a primitive long.
         */
        public long getCount() {
            return count;
        }

        public void setCount(long count) {
            this.count = count;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getBuyer_num() {
            return buyer_num;
        }

        public void setBuyer_num(long buyer_num) {
            this.buyer_num = buyer_num;
        }

        public long getSupplier_num() {
            return supplier_num;
        }

        public void setSupplier_num(long supplier_num) {
            this.supplier_num = supplier_num;
        }

        public double getWeight_sum() {
            return weight_sum;
        }

        public void setWeight_sum(double weight_sum) {
            this.weight_sum = weight_sum;
        }

        public long getBuyer_num_h() {
            return buyer_num_h;
        }

        public void setBuyer_num_h(long buyer_num_h) {
            this.buyer_num_h = buyer_num_h;
        }

        public long getSupplier_num_h() {
            return supplier_num_h;
        }

        public void setSupplier_num_h(long supplier_num_h) {
            this.supplier_num_h = supplier_num_h;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public String getValCn() {
            return valCn;
        }

        public void setValCn(String valCn) {
            this.valCn = valCn;
        }

        public long getNumBuyer() {
            return numBuyer;
        }

        public void setNumBuyer(long numBuyer) {
            this.numBuyer = numBuyer;
        }

        public long getNumSupplier() {
            return numSupplier;
        }

        public void setNumSupplier(long numSupplier) {
            this.numSupplier = numSupplier;
        }

        public double getSumAmount() {
            return sumAmount;
        }

        public void setSumAmount(double sumAmount) {
            this.sumAmount = sumAmount;
        }

        public double getSumWeight() {
            return sumWeight;
        }

        public void setSumWeight(double sumWeight) {
            this.sumWeight = sumWeight;
        }
    }


}
