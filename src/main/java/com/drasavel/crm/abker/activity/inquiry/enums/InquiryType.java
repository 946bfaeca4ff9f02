/*
 * The three inquiry list kinds that the list view model switches on.
 */
package com.drasavel.crm.abker.activity.inquiry.enums;

/**
 * 询单类型
 */
public enum InquiryType {
    PRIVATE, PUBLIC, MY
}
