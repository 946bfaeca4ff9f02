/*
 * Event carrying an inquiry and an origin inquiry id, both public.
 */
package com.drasavel.crm.abker.activity.inquiry.event;

import com.drasavel.crm.abker.activity.inquiry.bean.InquiryNewInfo;

/**
 * 询单购买
 */
public class InquiryBuyEvent {
    public InquiryNewInfo inquiryInfo;
    public String originInquiryId;
}
