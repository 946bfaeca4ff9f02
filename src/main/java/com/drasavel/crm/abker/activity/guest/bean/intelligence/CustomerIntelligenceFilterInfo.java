/*
 * Carries the current customer-intelligence list filter as public mutable fields: the list mode,
 * paging, a keyword, and pairs of code and display name for country, status, revenue and employee
 * size.
 */
package com.drasavel.crm.abker.activity.guest.bean.intelligence;

import com.drasavel.crm.abker.model.ApiListResponse;

import java.io.Serializable;

public class CustomerIntelligenceFilterInfo implements Serializable {
    public com.drasavel.crm.abker.activity.guest.bean.intelligence.CustomerIntelligenceListEnum customerIntelligenceListEnum;
    public ApiListResponse.PageInfo pages;
    public String country;
    public String countryName;
    public String status;
    public String statusName;
    public String revenue;
    public String revenueName;
    public String employee;
    public String employeeName;
    public String keyword;
}
