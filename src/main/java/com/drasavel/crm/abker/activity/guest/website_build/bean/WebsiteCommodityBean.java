package com.drasavel.crm.abker.activity.guest.website_build.bean;

/**
 * 描述：HS编码搜索结果，commodity 为选中后写入表单的产品
 */
public class WebsiteCommodityBean {

    // 展示名称
    private String name;
    private WebsiteProductBean commodity;
    // 本地选中状态，不参与请求
    private transient boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public WebsiteProductBean getCommodity() {
        return commodity;
    }

    public void setCommodity(WebsiteProductBean commodity) {
        this.commodity = commodity;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
