/*
 * Event carrying one inquiry in a public mutable field.
 */
package com.drasavel.crm.abker.activity.inquiry.event;

import com.drasavel.crm.abker.activity.inquiry.bean.InquiryNewInfo;

/**
 * 询单分配
 */
public class InquiryAssignEvent {
    public InquiryNewInfo inquiryInfo;
}
