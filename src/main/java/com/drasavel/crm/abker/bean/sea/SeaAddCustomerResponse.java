/*
 * Holds the result of adding a customer: the created company and CRM customer ids, a success flag
 * and a list of CustomerClashResponse entries. The fields start null or false and change only
 * through the setters.
 */
package com.drasavel.crm.abker.bean.sea;

import com.drasavel.crm.abker.activity.customer.contact.CustomerClashResponse;

import java.io.Serializable;
import java.util.List;

public class SeaAddCustomerResponse implements Serializable{
    private String companyCustomerId;
    private String crmCustomerId;
    /**
     * The accessors are isSuccess() and setSuccess(), so JavaBeans-style mappers see this property
     * as success, not isSuccess.
     */
    private boolean isSuccess;
    private List<CustomerClashResponse> customerClash;

    public String getCompanyCustomerId() {
        return companyCustomerId;
    }

    public void setCompanyCustomerId(String companyCustomerId) {
        this.companyCustomerId = companyCustomerId;
    }

    public String getCrmCustomerId() {
        return crmCustomerId;
    }

    public void setCrmCustomerId(String crmCustomerId) {
        this.crmCustomerId = crmCustomerId;
    }

    /**
     * Returns the stored list, or null if it was never set, so check before iterating.
     */
    public List<CustomerClashResponse> getCustomerClash() {
        return customerClash;
    }

    public void setCustomerClash(List<CustomerClashResponse> customerClash) {
        this.customerClash = customerClash;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
