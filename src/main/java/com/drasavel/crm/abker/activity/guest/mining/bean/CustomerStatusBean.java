package com.drasavel.crm.abker.activity.guest.mining.bean;

import java.io.Serializable;

/**
 * A status (or level) with how many records have it.
 */
public class CustomerStatusBean implements Serializable {

    private String status;
    private String statusName;
    private int count;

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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
