/*
 * Holds a phone contact as a country number and a phone number, both strings, with equals and
 * hashCode built over both so duplicates collapse in hash-based collections.
 */
package com.drasavel.crm.ABKE.bean;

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

    /**
     * Two beans are equal only when both countryNum and phoneNum match as strings.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && object instanceof ContactTypeInfoBean) {
            ContactTypeInfoBean info = (ContactTypeInfoBean) object;
            return !(!countryNum.equals(info.countryNum) || !phoneNum.equals(info.phoneNum));
        } else {
            return false;
        }
    }

    /**
     * With string hash a for countryNum and b for phoneNum, the result is 31*a + b, where a null
     * field counts as 0.
     */
    @Override
    public int hashCode() {
        int result = countryNum != null ? countryNum.hashCode() : 0;
        result = 31 * result + (phoneNum != null ? phoneNum.hashCode() : 0);
        return result;
    }

}
