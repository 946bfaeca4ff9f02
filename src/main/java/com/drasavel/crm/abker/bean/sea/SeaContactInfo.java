package com.drasavel.crm.abker.bean.sea;

import java.util.Map;

public class SeaContactInfo {

    private String showName;
    private String post;
    private String email;
    private String tel;
    private Map<String, String> otherContact;
    private String gender;
    private String sourceName;

    public String getShowName() {
        return showName;
    }

    public String getPost() {
        return post;
    }

    public String getEmail() {
        return email;
    }

    public String getTel() {
        return tel;
    }

    public Map<String, String> getOtherContact() {
        return otherContact;
    }

    public String getGender() {
        return gender;
    }

    public String getSourceName() {
        return sourceName;
    }
}
