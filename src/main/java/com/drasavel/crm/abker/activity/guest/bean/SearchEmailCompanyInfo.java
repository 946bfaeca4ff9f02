package com.drasavel.crm.abker.activity.guest.bean;

import java.io.Serializable;

/**
 * One company found by the e-mail search: page title, site link and description.
 */
public class SearchEmailCompanyInfo implements Serializable {

    private String title;
    private String link;
    private String description;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
