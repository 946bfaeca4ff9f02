/*
 * Holds two SeaCompanyReportData profiles, one under supplier and one under buyer, and each is
 * null until set.
 */
package com.drasavel.crm.abker.bean.home.sea;

import java.io.Serializable;

/**
 * 公司画像返回数据
 *
 */

public class SeaCompanyReportResponse implements Serializable{
    /**
     * Both sides use the same type, so the getter a caller picks is what decides the role.
     */
    private SeaCompanyReportData supplier;
    private SeaCompanyReportData buyer;

    public SeaCompanyReportData getSupplier() {
        return supplier;
    }

    public void setSupplier(SeaCompanyReportData supplier) {
        this.supplier = supplier;
    }
    public SeaCompanyReportData getBuyer() {
        return buyer;
    }

    public void setBuyer(SeaCompanyReportData buyer) {
        this.buyer = buyer;
    }
}
