package com.drasavel.crm.abker.activity.guest.global_search.bean;

import java.io.Serializable;

/**
 * A company suggested by the global search (hunter/suggestions).
 */
public class GlobalSearchCompanyBean implements Serializable {

    private String name;
    private String domain;
    private String logo;
    private int emailCount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getEmailCount() {
        return emailCount;
    }

    public void setEmailCount(int emailCount) {
        this.emailCount = emailCount;
    }
}
