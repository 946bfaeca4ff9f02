package com.drasavel.crm.abker.modelbean.nugget;

import java.util.List;

public class NuggetDetailModel {

    private List<NuggetDetailRecommendContactModel> recommendedContacts;
    private Integer isAdd;
    private String website;
    private String id;
    private String companyName;
    private String countryName;
    private int employeeCount;
    private String buildYear;
    private String industry;
    private int transactionsNum;
    private String business;
    private String importProduct;
    private String address;
    private String contactEmails;
    private String contactPhones;

    public List<NuggetDetailRecommendContactModel> getRecommendedContacts() {
        return recommendedContacts;
    }

    public Integer getIsAdd() {
        return isAdd;
    }

    public String getWebsite() {
        return website;
    }

    public String getId() {
        return id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCountryName() {
        return countryName;
    }

    public int getEmployeeCount() {
        return employeeCount;
    }

    public String getBuildYear() {
        return buildYear;
    }

    public String getIndustry() {
        return industry;
    }

    public int getTransactionsNum() {
        return transactionsNum;
    }

    public String getBusiness() {
        return business;
    }

    public String getImportProduct() {
        return importProduct;
    }

    public String getAddress() {
        return address;
    }

    public String getContactEmails() {
        return contactEmails;
    }

    public String getContactPhones() {
        return contactPhones;
    }
}
