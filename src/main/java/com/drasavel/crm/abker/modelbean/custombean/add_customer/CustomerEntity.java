package com.drasavel.crm.abker.modelbean.custombean.add_customer;

public class CustomerEntity {

    private String customNo;
    private String companyName;
    private String name;
    private int customFromId;
    private int countryId;
    private int custGroupId;
    private Integer followStatusId;
    private int customLevelId;
    private int customTypeId;
    private int costomScaleId;
    private String mainProdt;
    private String phoneCode;
    private String areaCode;
    private String number;
    private String website;
    private String fax;
    private String addr;
    private String rmk;

    public void setCustomNo(String customNo) {
        this.customNo = customNo;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCustomFromId(int customFromId) {
        this.customFromId = customFromId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCustGroupId(int custGroupId) {
        this.custGroupId = custGroupId;
    }

    public void setFollowStatusId(Integer followStatusId) {
        this.followStatusId = followStatusId;
    }

    public void setCustomLevelId(int customLevelId) {
        this.customLevelId = customLevelId;
    }

    public void setCustomTypeId(int customTypeId) {
        this.customTypeId = customTypeId;
    }

    public void setCostomScaleId(int costomScaleId) {
        this.costomScaleId = costomScaleId;
    }

    public void setMainProdt(String mainProdt) {
        this.mainProdt = mainProdt;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setRmk(String rmk) {
        this.rmk = rmk;
    }
}
