package com.drasavel.crm.abker.activity.guest.bean;

import java.io.Serializable;

/**
 * A country as the customs and intelligence replies give it: ISO code, Chinese and English name.
 */
public class CountryInfo implements Serializable {

    private String code;
    private String cname;
    private String ename;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }
}
