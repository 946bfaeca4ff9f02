package com.drasavel.crm.abker.im.whatsapp.bean;

/**
 * 翻译目标语言：countryName 为显示名，abbreviation 为语言简称。
 */
public class TransCountryBean {
    private String countryName;
    private String abbreviation;

    public TransCountryBean(String countryName, String abbreviation) {
        this.countryName = countryName;
        this.abbreviation = abbreviation;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getAbbreviation() {
        return abbreviation;
    }
}
