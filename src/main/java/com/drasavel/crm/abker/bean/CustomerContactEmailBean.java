package com.drasavel.crm.abker.bean;

import java.io.Serializable;

public class CustomerContactEmailBean implements Serializable {

    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
