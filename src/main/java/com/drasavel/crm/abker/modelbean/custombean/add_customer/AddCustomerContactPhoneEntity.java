package com.drasavel.crm.abker.modelbean.custombean.add_customer;

public class AddCustomerContactPhoneEntity {

    private String number;
    private String phoneCode;

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }
}
