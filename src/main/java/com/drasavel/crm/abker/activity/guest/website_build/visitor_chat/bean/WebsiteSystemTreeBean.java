package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：系统树节点（产品系列），children 为下一级系列
 */
public class WebsiteSystemTreeBean implements Serializable {

    private String id;
    private String name;
    private String image;
    private String type;
    private List<WebsiteSystemTreeBean> children = new ArrayList<>();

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<WebsiteSystemTreeBean> getChildren() {
        return children == null ? new ArrayList<>() : children;
    }

    public void setChildren(List<WebsiteSystemTreeBean> children) {
        this.children = children;
    }
}
