/*
 * Holds a country number and a phone number as text, with equality and hashing over both so
 * duplicate pairs collapse in hash-based collections.
 */
package com.drasavel.crm.abker.bean;

public class ContactTypeInfoBean {
    private String countryNum;
    private String phoneNum;

    public String getCountryNum() {
        return countryNum;
    }

    public void setCountryNum(String countryNum) {
        this.countryNum = countryNum;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public ContactTypeInfoBean(String countryNum, String phoneNum) {
        this.countryNum = countryNum;
        this.phoneNum = phoneNum;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other == null) || !(other instanceof ContactTypeInfoBean)) {
            return false;
        }
        ContactTypeInfoBean va = (ContactTypeInfoBean) other;
        // countryNum and phoneNum on this object must be non-null or equals throws
        // NullPointerException, whereas hashCode maps a null field to 0, so two beans with both
        // fields null hash to 0.
        return countryNum.equals(va.countryNum) && (phoneNum.equals(va.phoneNum));
    }

    @Override
    public int hashCode() {
        int result = countryNum != null ? countryNum.hashCode() : 0;
        result = 31 * result + (phoneNum != null ? phoneNum.hashCode() : 0);
        return result;
    }
}
