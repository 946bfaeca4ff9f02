/*
 * Holds company profile sections, each a SeaAnalysisReportData.SubData, so bucket rows reuse
 * SubInfo from the trade overview. It matches four of that class's sections by name and adds
 * supplier and buyer in place of supplier_stat and buyer_stat. It has no count or platform name.
 */
package com.drasavel.crm.abker.bean.home.sea;

import java.io.Serializable;

/**
 * 公司画像返回数据
 *
 */

public class SeaCompanyReportData implements Serializable{
    /**
     * All six sections start null, and each getter returns its section unchanged, so check for
     * null before reading buckets.
     */
    private SeaAnalysisReportData.SubData orig_country;
    private SeaAnalysisReportData.SubData dest_country;
    private SeaAnalysisReportData.SubData hs_code_8;
    private SeaAnalysisReportData.SubData monthly_trend;
    /**
     * These are named supplier and buyer here, unlike supplier_stat and buyer_stat in
     * SeaAnalysisReportData, so mapping code must use these getters.
     */
    private SeaAnalysisReportData.SubData supplier;
    private SeaAnalysisReportData.SubData buyer;

    public SeaAnalysisReportData.SubData getHs_code_8() {
        return hs_code_8;
    }

    public void setHs_code_8(SeaAnalysisReportData.SubData hs_code_8) {
        this.hs_code_8 = hs_code_8;
    }

    public SeaAnalysisReportData.SubData getMonthly_trend() {
        return monthly_trend;
    }

    public void setMonthly_trend(SeaAnalysisReportData.SubData monthly_trend) {
        this.monthly_trend = monthly_trend;
    }

    public SeaAnalysisReportData.SubData getOrig_country() {
        return orig_country;
    }

    public void setOrig_country(SeaAnalysisReportData.SubData orig_country) {
        this.orig_country = orig_country;
    }

    public SeaAnalysisReportData.SubData getSupplier() {
        return supplier;
    }

    public void setSupplier(SeaAnalysisReportData.SubData supplier) {
        this.supplier = supplier;
    }

    public SeaAnalysisReportData.SubData getDest_country() {
        return dest_country;
    }

    public void setDest_country(SeaAnalysisReportData.SubData dest_country) {
        this.dest_country = dest_country;
    }

    public SeaAnalysisReportData.SubData getBuyer() {
        return buyer;
    }

    public void setBuyer(SeaAnalysisReportData.SubData buyer) {
        this.buyer = buyer;
    }
}
