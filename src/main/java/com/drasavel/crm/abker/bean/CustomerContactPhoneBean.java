package com.drasavel.crm.abker.bean;

import java.io.Serializable;

public class CustomerContactPhoneBean implements Serializable {

    private String phoneCode;
    private String number;

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
