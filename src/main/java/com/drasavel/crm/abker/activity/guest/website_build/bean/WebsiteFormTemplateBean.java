package com.drasavel.crm.abker.activity.guest.website_build.bean;

import java.io.Serializable;

/**
 * 描述：外贸建站 模板/站点（表单模板、页面数据模板简表）
 */
public class WebsiteFormTemplateBean implements Serializable {

    private String id;
    // 模板名称
    private String name;
    // 模板预览图
    private String image;
    // 模板预览地址
    private String webpageUrl;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public void setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }
}
