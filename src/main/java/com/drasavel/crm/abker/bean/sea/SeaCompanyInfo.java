package com.drasavel.crm.abker.bean.sea;

import com.drasavel.crm.abker.activity.guest.bean.CountryInfo;

import java.io.Serializable;
import java.util.List;

public class SeaCompanyInfo implements Serializable {

    private boolean add;
    private String id;
    private List<String> telArray;
    private List<String> emailArray;
    private String ename;
    private String showName;
    private String website;
    private String scale;
    private String countryName;
    private List<String> address;
    private String companyType;
    private CountryInfo country;

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public String getId() {
        return id;
    }

    public List<String> getTelArray() {
        return telArray;
    }

    public List<String> getEmailArray() {
        return emailArray;
    }

    public String getEname() {
        return ename;
    }

    public String getShowName() {
        return showName;
    }

    public String getWebsite() {
        return website;
    }

    public String getScale() {
        return scale;
    }

    public String getCountryName() {
        return countryName;
    }

    public List<String> getAddress() {
        return address;
    }

    public String getCompanyType() {
        return companyType;
    }

    public CountryInfo getCountry() {
        return country;
    }
}
