package com.drasavel.crm.abker.activity.inquiry.bean;

import java.io.Serializable;

/**
 * A status tab of my inquiries.
 */
public class InquiryTabInfo implements Serializable {

    private String status;
    private String statusName;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
