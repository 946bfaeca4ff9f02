/*
 * Holds one company row from a customer-intelligence search result: the id, names, city, country,
 * unlock flag and update time. The fields are a subset of those in CustomerIntelligenceDetailInfo,
 * with the same names and types, so values can be copied across field by field. The class is a
 * plain bean with no validation. unlock defaults to false and updateDate to 0 when never set, and
 * country must be serializable for Java serialization of this object to succeed.
 */
package com.drasavel.crm.abker.activity.guest.bean.intelligence;

import com.drasavel.crm.abker.activity.guest.bean.CountryInfo;

import java.io.Serializable;

public class CustomerIntelligenceSearchInfo implements Serializable {
    private String id;
    private String city;
    private String companyLocalName;
    private String companyName;
    private CountryInfo country;
    private boolean unlock;
    /**
     * updateDate is a raw long, and this class applies no unit or format conversion to it.
     */
    private long updateDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCompanyLocalName() {
        return companyLocalName;
    }

    public void setCompanyLocalName(String companyLocalName) {
        this.companyLocalName = companyLocalName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public CountryInfo getCountry() {
        return country;
    }

    public void setCountry(CountryInfo country) {
        this.country = country;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }
}
