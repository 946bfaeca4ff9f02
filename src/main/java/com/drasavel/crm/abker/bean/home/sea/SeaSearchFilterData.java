package com.drasavel.crm.abker.bean.home.sea;

import com.drasavel.crm.abker.model.ApiListResponse;

import java.io.Serializable;
import java.util.List;

public class SeaSearchFilterData implements Serializable {

    public ApiListResponse.PageInfo pages;
    private String prodDesc;
    private String hsCode;
    private String buyerT;
    private String supplierT;
    private long startTime;
    private long endTime;
    private List<String> origCountryCode;
    private List<String> destCountryCode;
    private String sort;

    public void setPages(ApiListResponse.PageInfo pages) {
        this.pages = pages;
    }

    public String getProdDesc() {
        return prodDesc;
    }

    public void setProdDesc(String prodDesc) {
        this.prodDesc = prodDesc;
    }

    public void setHsCode(String hsCode) {
        this.hsCode = hsCode;
    }

    public void setBuyerT(String buyerT) {
        this.buyerT = buyerT;
    }

    public void setSupplierT(String supplierT) {
        this.supplierT = supplierT;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setOrigCountryCode(List<String> origCountryCode) {
        this.origCountryCode = origCountryCode;
    }

    public void setDestCountryCode(List<String> destCountryCode) {
        this.destCountryCode = destCountryCode;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
