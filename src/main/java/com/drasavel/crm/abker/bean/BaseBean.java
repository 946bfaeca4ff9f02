package com.drasavel.crm.abker.bean;

public class BaseBean {

    private String msg;
    private int code;

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }
}
