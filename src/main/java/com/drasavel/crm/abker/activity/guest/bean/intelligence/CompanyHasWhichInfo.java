package com.drasavel.crm.abker.activity.guest.bean.intelligence;

import java.io.Serializable;

/**
 * What an intelligence company record holds before it is unlocked: 0 = no, otherwise yes.
 */
public class CompanyHasWhichInfo implements Serializable {

    private String id;
    private int website;
    private int email;
    private int phone;
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getWebsite() {
        return website;
    }

    public void setWebsite(int website) {
        this.website = website;
    }

    public int getEmail() {
        return email;
    }

    public void setEmail(int email) {
        this.email = email;
    }

    public int getPhone() {
        return phone;
    }

    public void setPhone(int phone) {
        this.phone = phone;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
