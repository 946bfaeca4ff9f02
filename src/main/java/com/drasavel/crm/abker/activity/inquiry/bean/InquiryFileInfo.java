package com.drasavel.crm.abker.activity.inquiry.bean;

import java.io.Serializable;

/**
 * A file attached to an inquiry.
 */
public class InquiryFileInfo implements Serializable {

    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
