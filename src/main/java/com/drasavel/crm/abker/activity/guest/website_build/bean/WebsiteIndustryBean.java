package com.drasavel.crm.abker.activity.guest.website_build.bean;

import java.io.Serializable;

/**
 * 描述：外贸建站 行业
 */
public class WebsiteIndustryBean implements Serializable {

    private String id;
    // 行业中文名
    private String cname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }
}
