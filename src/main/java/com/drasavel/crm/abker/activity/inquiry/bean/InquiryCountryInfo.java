package com.drasavel.crm.abker.activity.inquiry.bean;

import java.io.Serializable;

/**
 * A country of an inquiry; shown by its Chinese name, else its English one.
 */
public class InquiryCountryInfo implements Serializable {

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

    public String showName() {
        return cname != null && !cname.isEmpty() ? cname : ename;
    }
}
