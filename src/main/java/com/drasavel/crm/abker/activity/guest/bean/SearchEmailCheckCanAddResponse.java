/*
 * Serializable holder for the result of asking whether emails can be added. It carries a list of
 * CustomerClashResponse entries and a repeat flag, set and read through plain accessors.
 */
package com.drasavel.crm.abker.activity.guest.bean;

import com.drasavel.crm.abker.activity.customer.contact.CustomerClashResponse;

import java.io.Serializable;
import java.util.List;

public class SearchEmailCheckCanAddResponse implements Serializable {

    private List<CustomerClashResponse> emailChecks;
    private boolean repeat;

    public List<CustomerClashResponse> getEmailChecks() {
        return emailChecks;
    }

    public void setEmailChecks(List<CustomerClashResponse> emailChecks) {
        this.emailChecks = emailChecks;
    }

    public boolean isRepeat() {
        return repeat;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }
}
