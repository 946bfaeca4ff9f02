package com.drasavel.crm.abker.activity.inquiry.bean;

import java.io.Serializable;

/**
 * A product of an inquiry; shown by its name, else its English name.
 */
public class InquiryProductInfo implements Serializable {

    private String id;
    private String name;
    private String nameEn;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String showName() {
        return name != null && !name.isEmpty() ? name : nameEn;
    }
}
