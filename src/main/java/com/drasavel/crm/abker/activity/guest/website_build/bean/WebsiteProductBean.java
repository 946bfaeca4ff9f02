package com.drasavel.crm.abker.activity.guest.website_build.bean;

import java.io.Serializable;

/**
 * 描述：外贸建站 主要产品（HS编码商品）
 */
public class WebsiteProductBean implements Serializable {

    private String id;
    // HS编码
    private String hsCode;
    // 产品名称
    private String alias;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHsCode() {
        return hsCode;
    }

    public void setHsCode(String hsCode) {
        this.hsCode = hsCode;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
