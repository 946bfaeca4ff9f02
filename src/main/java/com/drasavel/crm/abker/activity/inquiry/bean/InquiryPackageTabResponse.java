/*
 * Serializable response wrapping a list of InquiryPackageTabInfo entries with a status string. The
 * setter keeps the list reference it is given and the getter returns that same instance, which may
 * be null.
 */
package com.drasavel.crm.abker.activity.inquiry.bean;

import java.io.Serializable;
import java.util.List;

public class InquiryPackageTabResponse implements Serializable {

    private List<InquiryPackageTabInfo> inquiryPackageInfoDtos;
    private String status;

    public List<InquiryPackageTabInfo> getInquiryPackageInfoDtos() {
        return inquiryPackageInfoDtos;
    }

    public void setInquiryPackageInfoDtos(List<InquiryPackageTabInfo> inquiryPackageInfoDtos) {
        this.inquiryPackageInfoDtos = inquiryPackageInfoDtos;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
