/*
 * Holds one account's subscription state as returned by the account-info request: four single
 * sub-records and a list of inquiry sub-records, each reached through a plain getter and setter.
 */
package com.drasavel.crm.abker.activity.accountInfo.bean;

import java.io.Serializable;
import java.util.List;

public class AccountInfo implements Serializable {
    private AccountSubInfo crm;
    private AccountSubInfo customerSearch;
    private AccountSubInfo customsData;
    private AccountSubInfo emailSearch;
    /**
     * Unlike the four single slots, inquiry entries come as a list; the getter returns the same
     * list reference it was given, and it stays null until set.
     */
    private List<AccountSubInfo> inquiryPackage;

    public AccountSubInfo getCrm() {
        return crm;
    }

    public void setCrm(AccountSubInfo crm) {
        this.crm = crm;
    }

    public AccountSubInfo getCustomerSearch() {
        return customerSearch;
    }

    public void setCustomerSearch(AccountSubInfo customerSearch) {
        this.customerSearch = customerSearch;
    }

    public AccountSubInfo getCustomsData() {
        return customsData;
    }

    public void setCustomsData(AccountSubInfo customsData) {
        this.customsData = customsData;
    }

    public AccountSubInfo getEmailSearch() {
        return emailSearch;
    }

    public void setEmailSearch(AccountSubInfo emailSearch) {
        this.emailSearch = emailSearch;
    }

    public List<AccountSubInfo> getInquiryPackage() {
        return inquiryPackage;
    }

    public void setInquiryPackage(List<AccountSubInfo> inquiryPackage) {
        this.inquiryPackage = inquiryPackage;
    }
}
