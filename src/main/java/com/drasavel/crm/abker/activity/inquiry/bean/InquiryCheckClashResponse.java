/*
 * Serializable holder for a clash check: a flag telling whether a clash was found, an inquiry id,
 * and the list of clashing customer entries, all stored as given by unchecked setters.
 */
package com.drasavel.crm.abker.activity.inquiry.bean;

import com.drasavel.crm.abker.activity.customer.contact.CustomerClashResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 检查重复信息
 */
public class InquiryCheckClashResponse implements Serializable {
    private List<CustomerClashResponse> customerClash;
    /**
     * Set only through setClash and never derived from whether customerClash is empty.
     */
    private boolean isClash;
    private String inquiryId;

    public List<CustomerClashResponse> getCustomerClash() {
        return customerClash;
    }

    public void setCustomerClash(List<CustomerClashResponse> customerClash) {
        this.customerClash = customerClash;
    }

    public boolean isClash() {
        return isClash;
    }

    public void setClash(boolean clash) {
        isClash = clash;
    }

    public String getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }
}
