/*
 * Holds one fee-rate row: area code and name, a per-area fee, phone code, country names in two
 * languages and a time zone. All fields are private and are set and read through plain accessors.
 */
package com.drasavel.crm.abker.global_phone.model;

import java.io.Serializable;

public class FeeRateInfoEntity implements Serializable{

    private String areaCode;
    private String areaName;
    private double fee;
    private String phoneCode;
    /**
     * Capitalised countryZH here, so the accessors are getCountryZH and setCountryZH. In
     * CallDetailRecordingInfo and GlobalRequestBean they are getCountryZh and setCountryZh, and
     * copying between the types must map them by hand.
     */
    private String countryZH;

    private String countryEn;
    /**
     * A bare int; nothing here fixes its unit or range.
     */
    private int timeZone;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaName() {
        return areaName;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getCountryZH() {
        return countryZH;
    }

    public void setCountryZH(String countryZH) {
        this.countryZH = countryZH;
    }

    public String getCountryEn() {
        return countryEn;
    }

    public void setCountryEn(String countryEn) {
        this.countryEn = countryEn;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }
}
