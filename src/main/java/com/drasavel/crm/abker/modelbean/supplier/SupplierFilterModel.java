/*
 * Holds the criteria for a supplier list query: supplier kind, registering member, a registration
 * date range and the page. Every field has a non-null default from its initialiser, and there is
 * no constructor.
 */
package com.drasavel.crm.abker.modelbean.supplier;

public class SupplierFilterModel {
    private Integer supplierKindId=0;
    /**
     * Unlike OrderFilterModel, nothing fills this in from the logged-in user, so it stays 0 until
     * setRgstMemId is called.
     */
    private Integer rgstMemId=0;
    private String begainRgstDate="";
    private String endRgstDate="";
    /**
     * Starts at 1 and changes only through setPage.
     */
    private Integer page=1;

    public Integer getRgstMemId() {
        return rgstMemId;
    }

    public void setRgstMemId(Integer rgstMemId) {
        this.rgstMemId = rgstMemId;
    }

    public Integer getSupplierKindId() {
        return supplierKindId;
    }

    public void setSupplierKindId(Integer supplierKindId) {
        this.supplierKindId = supplierKindId;
    }

    public String getBegainRgstDate() {
        return begainRgstDate;
    }

    public void setBegainRgstDate(String begainRgstDate) {
        this.begainRgstDate = begainRgstDate;
    }

    public String getEndRgstDate() {
        return endRgstDate;
    }

    public void setEndRgstDate(String endRgstDate) {
        this.endRgstDate = endRgstDate;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }
}
