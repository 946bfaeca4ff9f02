package com.drasavel.crm.abker.bean.sea;

public class SeaCountryInfo {

    private String cname;
    private String code;
    private String ename;

    public SeaCountryInfo(String cname, String code) {
        this.cname = cname;
        this.code = code;
    }

    public SeaCountryInfo() {
    }

    public String getCname() {
        return cname;
    }

    public String getCode() {
        return code;
    }

    public String getEname() {
        return ename;
    }
}
