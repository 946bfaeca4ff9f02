/*
 * Holds the full record for one company in customer intelligence: contact channels, location, size
 * and revenue, registration details, industry codes, and flags for what has been unlocked or
 * added. It is a plain mutable bean. Each field has a getter and setter with no checks or
 * conversion, so it keeps whatever the caller or deserializer supplies, including null.
 * Implementing Serializable lets Java serialization write the whole object, and that succeeds only
 * if the nested country and usSic4 values are serializable too.
 */
package com.drasavel.crm.abker.activity.guest.bean.intelligence;

import com.drasavel.crm.abker.activity.guest.bean.CountryInfo;

import java.io.Serializable;
import java.util.Map;

public class CustomerIntelligenceDetailInfo implements Serializable {
    /**
     * The primitive boolean, int and long fields in this class default to false or 0 when never
     * set, so a missing value cannot be told apart from a real false or zero.
     */
    private boolean added;
    private String address;
    private int buyContact;
    private String city;
    private String companyLocalName;
    private String companyName;
    /**
     * Declared with its fully qualified name even though CountryInfo is also imported. Both name
     * the same class, which matches the getter and setter types.
     */
    private com.drasavel.crm.abker.activity.guest.bean.CountryInfo country;
    private String email;
    /**
     * Employee count is an int, while revenue further down is kept as text, so any numeric use of
     * revenue needs parsing by the caller.
     */
    private int employee;
    private String entityType;
    private String fax;
    private String id;
    /**
     * The incorporation date is kept as text, unlike updateDate, which is a long. Neither is
     * parsed or converted in this class.
     */
    private String incorporationDate;
    private String overview;
    private String phone;
    private String postcode;
    private String productService;
    private String revenue;
    /**
     * status and statusName are separate strings set independently. Nothing here keeps them
     * consistent with each other, and status is not typed as CompanyStateEnum.
     */
    private String status;
    private String statusName;
    private boolean unlock;
    private boolean unlockAllContact;
    private boolean unlockDirector;
    private long updateDate;
    /**
     * Stored exactly as passed to the setter, without copying, so later changes to the caller's
     * map show through this object.
     */
    private Map<String, String> usSic4;
    private String website;
    /**
     * The field is named isAddCustoms, but its accessors are isAddCustoms() and setAddCustoms().
     * Mapping by field name therefore sees isAddCustoms, while mapping by bean accessors sees
     * addCustoms.
     */
    private boolean isAddCustoms;

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getBuyContact() {
        return buyContact;
    }

    public void setBuyContact(int buyContact) {
        this.buyContact = buyContact;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getEmployee() {
        return employee;
    }

    public void setEmployee(int employee) {
        this.employee = employee;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIncorporationDate() {
        return incorporationDate;
    }

    public void setIncorporationDate(String incorporationDate) {
        this.incorporationDate = incorporationDate;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getProductService() {
        return productService;
    }

    public void setProductService(String productService) {
        this.productService = productService;
    }

    public String getRevenue() {
        return revenue;
    }

    public void setRevenue(String revenue) {
        this.revenue = revenue;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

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

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    public boolean isUnlockAllContact() {
        return unlockAllContact;
    }

    public void setUnlockAllContact(boolean unlockAllContact) {
        this.unlockAllContact = unlockAllContact;
    }

    public boolean isUnlockDirector() {
        return unlockDirector;
    }

    public void setUnlockDirector(boolean unlockDirector) {
        this.unlockDirector = unlockDirector;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public Map<String, String> getUsSic4() {
        return usSic4;
    }

    public void setUsSic4(Map<String, String> usSic4) {
        this.usSic4 = usSic4;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public boolean isAddCustoms() {
        return isAddCustoms;
    }

    /**
     * The parameter is named addCustoms, so the bare field name needs no this-qualifier here.
     */
    public void setAddCustoms(boolean addCustoms) {
        isAddCustoms = addCustoms;
    }
}
