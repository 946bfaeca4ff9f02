/*
 * Holds a serializable result with a success flag, a company inquiry id, one inquiry detail object
 * and a list of customer clash entries. Each field is read and written through a plain getter and
 * setter that does no checks.
 */
package com.drasavel.crm.abker.activity.inquiry.bean;

import com.drasavel.crm.abker.activity.customer.contact.CustomerClashResponse;

import java.io.Serializable;
import java.util.List;

public class InquiryBuyResponse implements Serializable {
    private String companyInquiryId;
    /**
     * Defaults to false, so a response whose flag was never set reads as unsuccessful; its
     * accessors are isSuccess and setSuccess.
     */
    private boolean isSuccess;
    private InquiryNewInfo inquiryDetail;
    private List<CustomerClashResponse> customerClash;

    public String getCompanyInquiryId() {
        return companyInquiryId;
    }

    public void setCompanyInquiryId(String companyInquiryId) {
        this.companyInquiryId = companyInquiryId;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public InquiryNewInfo getInquiryDetail() {
        return inquiryDetail;
    }

    public void setInquiryDetail(InquiryNewInfo inquiryDetail) {
        this.inquiryDetail = inquiryDetail;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public List<CustomerClashResponse> getCustomerClash() {
        return customerClash;
    }

    public void setCustomerClash(List<CustomerClashResponse> customerClash) {
        this.customerClash = customerClash;
    }
}
