package com.drasavel.crm.abker.bean;

public class BaseResponeBean {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
