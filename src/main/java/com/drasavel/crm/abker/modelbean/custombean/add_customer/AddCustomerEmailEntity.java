package com.drasavel.crm.abker.modelbean.custombean.add_customer;

public class AddCustomerEmailEntity {

    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
