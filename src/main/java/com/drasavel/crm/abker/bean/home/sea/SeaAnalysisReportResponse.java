/*
 * Wraps a single SeaAnalysisReportData under tradeOverview. The getter returns it as stored, and
 * it is null until set.
 */
package com.drasavel.crm.abker.bean.home.sea;

import java.io.Serializable;

/**
 * 贸易概览返回数据
 *
 */

public class SeaAnalysisReportResponse implements Serializable {
    private SeaAnalysisReportData tradeOverview;

    public SeaAnalysisReportData getTradeOverview() {
        return tradeOverview;
    }

    public void setTradeOverview(SeaAnalysisReportData tradeOverview) {
        this.tradeOverview = tradeOverview;
    }
}
