package com.drasavel.crm.abker.modelbean.home;

public class BannerModel {

    private String url;

    public String getUrl() {
        return url;
    }
}
