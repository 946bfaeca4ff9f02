package com.drasavel.crm.abker.activity.inquiry.bean;

import java.io.Serializable;

/**
 * The buyer contact of an inquiry.
 */
public class InquiryContactInfo implements Serializable {

    private String name;
    private String email;
    private String phone;
    private String tel;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
