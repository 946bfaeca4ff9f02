/*
 * Holds an int id and three related code strings, each with a plain getter and setter and no
 * checks, so the fields are null or 0 until set.
 */
package com.drasavel.crm.abker.viewmodel.home.recommend.javabean;

/**
 * Unlike ClientsBean it does not implement Serializable, so Java serialization cannot write it out
 * as it stands.
 */
public class HsProductCodeBean {
    private int hsProductCodeId;
    private String hsProductCodeZh;
    private String hsProductCodeEn;
    private String hsProductCode;

    public void setHsProductCodeId(int hsProductCodeId) {
        this.hsProductCodeId = hsProductCodeId;
    }
    public int getHsProductCodeId() {
        return hsProductCodeId;
    }

    public void setHsProductCodeZh(String hsProductCodeZh) {
        this.hsProductCodeZh = hsProductCodeZh;
    }
    public String getHsProductCodeZh() {
        return hsProductCodeZh;
    }

    public void setHsProductCodeEn(String hsProductCodeEn) {
        this.hsProductCodeEn = hsProductCodeEn;
    }
    public String getHsProductCodeEn() {
        return hsProductCodeEn;
    }

    public void setHsProductCode(String hsProductCode) {
        this.hsProductCode = hsProductCode;
    }
    public String getHsProductCode() {
        return hsProductCode;
    }

}
