/*
 * Event with a page type and an optional inquiry; the one-argument constructor leaves
 * inquiryNewInfo null.
 */
package com.drasavel.crm.abker.activity.inquiry.event;

import com.drasavel.crm.abker.activity.inquiry.bean.InquiryNewInfo;

public class AddClashCustomerSuccessEvent {
    public int pageType;
    public InquiryNewInfo inquiryNewInfo;

    public AddClashCustomerSuccessEvent(int pageType) {
        this.pageType = pageType;
    }

    public AddClashCustomerSuccessEvent(int pageType,InquiryNewInfo response) {
        this.pageType = pageType;
        this.inquiryNewInfo = response;
    }
}
