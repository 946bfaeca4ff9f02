package com.drasavel.crm.abker.widght.country_2.entity;

/**
 * 国家/地区（也用于语言列表）：名称、英文名或拼音、电话区号、代码等
 */
public class CountryEntity {
    private int countryId;
    //显示的名称
    private String countryName;
    //英文名，中文名时为拼音，用于排序和索引
    private String nameEn;
    private String nameZh;
    //电话区号，如"86"
    private String phoneCode;
    private String code;
    //国际简称
    private String interAbbr;
    //简称（语言时为语言代码）
    private String abbreviation;
    //时区（相对UTC的小时数）
    private int timeZone;
    //通话费率
    private double feeRate;

    public CountryEntity() {
    }

    public CountryEntity(String phoneCode, String countryName, int timeZone, double feeRate) {
        this.phoneCode = phoneCode;
        this.countryName = countryName;
        this.timeZone = timeZone;
        this.feeRate = feeRate;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameZh() {
        return nameZh;
    }

    public void setNameZh(String nameZh) {
        this.nameZh = nameZh;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInterAbbr() {
        return interAbbr;
    }

    public void setInterAbbr(String interAbbr) {
        this.interAbbr = interAbbr;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    /**
     * 索引字母：英文名/拼音的首字母（大写），不是字母时为"#"
     */
    public String getSection() {
        if (nameEn != null && nameEn.length() > 0) {
            char c = Character.toUpperCase(nameEn.charAt(0));
            if (c >= 'A' && c <= 'Z') {
                return String.valueOf(c);
            }
        }
        return "#";
    }
}
